/*
 * Exposes uni-app JS methods that start a third-party task SDK through MokuHelper and open its
 * main screen with a styled title bar. initMogu stores the credentials, title and colours in
 * fields that gotoMoku later reads, and setMoguOaid stores an oaid for the one-argument openMogu.
 * Each JS entry point acts only when the instance context is an Activity and otherwise does
 * nothing. gotoMoku starts the SDK, registers a StyleConfig, then launches the main activity. The
 * alert field is shared by tracking, the dialog listeners and destroy.
 */
package uni.dcloud.io.uniplugin_richalert;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.fendasz.moku.planet.entity.StyleConfig;
import com.fendasz.moku.planet.exception.MokuException;
import com.fendasz.moku.planet.helper.MokuHelper;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniDestroyableModule;
import io.dcloud.feature.uniapp.utils.UniLogUtils;

public class MoguModule extends UniDestroyableModule {

    /**
     * Passed to every startSdk call; this default stays in use until initMogu runs with an
     * Activity context.
     */
    private String appid = "YOUR_APP_ID";
    // todo 请替换成自己的秘钥对， 不替换的话， 其他APP能直接使用你的出包使用产出
    private String appkey = "YOUR_APP_KEY";
    /**
     * Dialog set by tracking and cleared by its dismiss listener, so destroy only sees a dialog
     * that has not yet been dismissed.
     */
    RichAlert alert;

    /**
     * Stays null until setMoguOaid runs, and gotoMoku treats null like an empty string.
     */
    private String oaid;

    @UniJSMethod(uiThread = true)
    public void show(JSONObject options, final UniJSCallback jsCallback) {
        // show initialises the SDK and then calls gotoMoku with fixed literal values as the user
        // id and oaid.
        if( mUniSDKInstance.getContext() instanceof Activity) {
            Activity context = (Activity) mUniSDKInstance.getContext();
            MokuHelper.initSdk(context);
            gotoMoku(context, "userid", "123654789");
        }
    }

    /**
     * Defaults used when initMogu never runs. Both colours go through Color.parseColor, so they
     * need a form like "#FFFFFF".
     */
    private String title = "赚钱圈";
    private String titleFontColor = "#FFFFFF";
    private String titleLineColor = "#AEC7B1";

    @UniJSMethod(uiThread = true)
    public void initMogu(String appid, String appkey, String title, String titleFontColor, String titleLineColor) {
        if( mUniSDKInstance.getContext() instanceof Activity) {
            Activity context = (Activity) mUniSDKInstance.getContext();
            // The SDK is initialised before the fields are stored. With a non-Activity context
            // nothing is stored, and the defaults remain.
            MokuHelper.initSdk(context);
            this.appid = appid;
            this.appkey = appkey;
            this.title = title;
            this.titleFontColor = titleFontColor;
            this.titleLineColor = titleLineColor;
        }
    }

    @UniJSMethod(uiThread = true)
    public void openMogu(String userid) {
        if( mUniSDKInstance.getContext() instanceof Activity) {
            Activity context = (Activity) mUniSDKInstance.getContext();
            // Reads the oaid stored by setMoguOaid, which may still be null.
            gotoMoku(context, userid, this.oaid);
        }
    }

    @UniJSMethod(uiThread = true)
    public void openMogu(String userid, String oaid) {
        if( mUniSDKInstance.getContext() instanceof Activity) {
            Activity context = (Activity) mUniSDKInstance.getContext();
            gotoMoku(context, userid, oaid);
        }
    }

    @UniJSMethod(uiThread = true)
    public void setMoguOaid(String moguOaid) {
        this.oaid = moguOaid;
    }

    /**
     * Stops after printing a startSdk failure, so nothing opens on an unstarted SDK.
     * Color.parseColor throws IllegalArgumentException on an unparseable colour string, and
     * nothing here catches it.
     */
    private void gotoMoku(Context mContext, String userId, String oaid) {
        try {
            // TextUtils.isEmpty is true for null or "". For example, openMogu("u1") with no prior
            // setMoguOaid takes the four-argument startSdk.
            if (TextUtils.isEmpty(oaid)) {
                MokuHelper.startSdk(mContext, userId, appid, this.appkey);
            } else {
                MokuHelper.startSdk(mContext, userId, appid, this.appkey, oaid);
            }
        } catch (MokuException e) {
            e.printStackTrace();
            return;
        }
        // 这里自定义样式（注意：使用自定义样式需要在startMokuMainActivity前调用initStyleConfig来初始化）
        StyleConfig styleConfig = new StyleConfig();
        // 是否显示联系客服按钮，需要开启客服请将此开关打开
        styleConfig.setShowCustomerService(false);

        // 便签标题栏文字
        styleConfig.setTitleText(title);
        // 便签标题栏背景颜色
        styleConfig.setTitleColor(mContext.getResources().getColor(R.color.green_morandi));
        // 便签标题栏背景颜色
        styleConfig.setTitleColor(Color.parseColor(titleLineColor));
        // 状态栏颜色
        styleConfig.setStatusBarColor(mContext.getResources().getColor(R.color.green_morandi));
        // 状态栏颜色
        styleConfig.setStatusBarColor(Color.parseColor(titleLineColor));
        // 便签标题栏返回按钮颜色
        styleConfig.setTitleBackColor(mContext.getResources().getColor(R.color.white));
        // 便签标题栏文字颜色
        styleConfig.setTitleTextColor(Color.parseColor(titleFontColor));


        // sdk便签背景色
        styleConfig.setTabBackgroundColor(mContext.getResources().getColor(R.color.moku_gray_very_light));
        // sdk便签指示器颜色
        styleConfig.setTabIndicatorColor(mContext.getResources().getColor(R.color.green_morandi));
        // sdk便签文字颜色
        styleConfig.setTabTextColor(mContext.getResources().getColor(R.color.green_morandi_light));
        // sdk便签选中文字颜色
        styleConfig.setTabSelectedTextColor(mContext.getResources().getColor(R.color.green_morandi));
        // 是否显示联系客服按钮，需要开启客服请将此开关打开
        styleConfig.setShowCustomerService(false);
        // 自定义样式
        MokuHelper.initStyleConfig(styleConfig);

        // Launching comes last, so the style registered just above applies. A launch failure is
        // only printed, and JS gets no callback.
        try {
            MokuHelper.startMokuMainActivity(mContext);
        } catch (MokuException e) {
            e.printStackTrace();
        }

    }

    public static int defColor = Color.BLACK;

    /**
     * Stores the dialog so destroy can reach it. A back-button cancel reports to JS, and any
     * dismiss clears alert.
     */
    private void tracking(RichAlert dialog, final UniJSCallback jsCallback) {
        alert = dialog;
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                JSONObject result = new JSONObject();
                // JS receives {"type":"backCancel"} for a cancel. A plain dismiss sends nothing.
                result.put("type", "backCancel");
                // invoke 是调用, 会执行js代码中的回调函数。
                jsCallback.invoke(result);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the field lets destroy skip a dialog that is already closed.
                alert = null;
            }
        });
    }

    @UniJSMethod(uiThread = true)
    public void dismiss() {
        // dismiss and module teardown both go through the same dismissal path.
        destroy();
    }

    @Override
    public void destroy() {
        // The null check covers a dialog that was never tracked or was already dismissed.
        // isShowing avoids dismissing a hidden dialog.
        if (null != alert && alert.isShowing()){
            UniLogUtils.w("Dismiss the active dialog");
            alert.dismiss();
        }
    }
}
