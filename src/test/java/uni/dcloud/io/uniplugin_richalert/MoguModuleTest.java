package uni.dcloud.io.uniplugin_richalert;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.UniSDKInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoguModuleTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets its own activity and
     * module.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final MoguModule module = bind(activity);

    /**
     * This takes a Context, so a test can also bind the module to the application rather than an
     * activity.
     */
    private static MoguModule bind(Context context) {
        MoguModule module = new MoguModule();
        module.mUniSDKInstance = new UniSDKInstance(context);
        return module;
    }

    private void initMogu(String titleLineColor) {
        module.initMogu("app", "key", "Title", "#112233", titleLineColor);
    }

    private String started() {
        return HostExample.started(activity);
    }

    /**
     * show with empty options and a null callback is expected to use placeholder app values, a
     * fixed oaid and userId=userid, whatever initMogu kept; the .* parts skip keys that sit
     * between these in sorted order.
     */
    private void assertShowUsesDefaults() {
        module.show(new JSONObject(), null);
        String started = started();
        assertTrue(started, started.matches(".*appId=YOUR_APP_ID, appKey=YOUR_APP_KEY, oaid=123654789, .*"
                + "statusBarColor=#FFAEC7B1, .*titleText=赚钱圈, titleTextColor=#FFFFFFFF, userId=userid}"));
    }

    @Test
    public void showOpensForTheFixedUserWithDefaults() {
        assertShowUsesDefaults();
    }

    @Test
    public void initMoguKeepsAllFiveForOpen() {
        initMogu("#445566");
        module.openMogu("u1", "o1");
        // The tab colours, titleBackColor and showCustomerService=false appear here though no
        // argument sets them, so they are fixed values; "#445566" comes out opaque as #FF445566.
        assertEquals("com.fendasz.moku.planet.MAIN {appId=app, appKey=key, oaid=o1, showCustomerService=false, "
                + "statusBarColor=#FF445566, tabBackgroundColor=#FFF5F5F5, tabIndicatorColor=#FF7A9E7E, "
                + "tabSelectedTextColor=#FF7A9E7E, tabTextColor=#FFB5CDB7, titleBackColor=#FFFFFFFF, "
                + "titleColor=#FF445566, titleText=Title, titleTextColor=#FF112233, userId=u1}", started());
    }

    @Test
    public void openMoguUsesTheKeptOaid() {
        initMogu("#445566");
        module.openMogu("u1");
        assertFalse(started().contains("oaid="));
        module.setMoguOaid("kept");
        module.openMogu("u1");
        // The comma rules out a longer value, since showCustomerService sorts right after oaid.
        assertTrue(started().contains("oaid=kept,"));
    }

    @Test
    public void openMoguWithEmptyOaidStartsWithout() {
        initMogu("#445566");
        module.openMogu("u1", "");
        String started = started();
        assertTrue(started, started.contains("userId=u1") && !started.contains("oaid="));
    }

    @Test
    public void dismissAndDestroyCloseOnlyAShowingAlert() {
        // Dismissing with no alert set must not throw; the later repeat calls on a hidden alert
        // must do nothing.
        module.dismiss();
        RichAlert alert = new RichAlert(activity);
        module.alert = alert;
        alert.show();
        module.dismiss();
        assertFalse(alert.isShowing());
        module.dismiss();
        alert.show();
        module.destroy();
        assertFalse(alert.isShowing());
        module.destroy();
    }

    @Test
    public void initMoguOutsideAnActivityKeepsNothing() {
        // The application context is not an Activity; the test expects no exception, and show
        // still gives the defaults.
        bind(RuntimeEnvironment.getApplication()).initMogu("app", "key", "Title", "#112233", "#445566");
        assertShowUsesDefaults();
    }

    @Test(expected = IllegalArgumentException.class)
    public void unparseableColourThrowsFromTheNextOpen() {
        // initMogu must accept the bad colour; the IllegalArgumentException is expected only from
        // openMogu.
        initMogu("not a colour");
        module.openMogu("u1", "o1");
    }

    @Test
    public void failedStartIsOnlyPrinted() {
        initMogu("#445566");
        module.openMogu("", "o1");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
