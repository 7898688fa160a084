package uni.dcloud.io.uniplugin_richalert;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.TreeMap;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.UniSDKInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** Plays the uni-app host and prints each Intent that the task-wall stand-in started. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MoguModule module = new MoguModule();
        module.mUniSDKInstance = new UniSDKInstance(activity);
        module.initMogu("demo-app", "demo-key", "Tasks", "#FFEE88", "#336699");
        module.setMoguOaid("oaid-1");
        module.openMogu("user-1");
        System.out.println(started(activity));
        module.openMogu("user-2", "oaid-2");
        System.out.println(started(activity));
        module.show(new JSONObject(), null);
        System.out.println(started(activity));
        module.destroy();
    }

    /** The next started Intent's action and sorted extras, colours as #AARRGGBB. */
    static String started(Activity activity) {
        // This removes and returns a started Intent, or gives null if none is left, and then
        // getExtras throws NullPointerException; so call started() only after something was
        // started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Bundle extras = intent.getExtras();
        TreeMap<String, Object> values = new TreeMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            // Integer extras are the StyleConfig colours; %08X prints a negative int unsigned, so
            // 0xFF445566 becomes "#FF445566". The boolean showCustomerService passes through
            // unchanged, and the TreeMap keeps keys in alphabetical order so the text is stable.
            values.put(key, value instanceof Integer ? String.format("#%08X", value) : value);
        }
        // This gives, for example, "com.fendasz.moku.planet.MAIN {appId=app, appKey=key, ...}".
        return intent.getAction() + " " + values;
    }
}
