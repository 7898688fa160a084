// Stand-in for the task-wall SDK (an ad service): its screen is an Intent that carries the start and style.
package com.fendasz.moku.planet.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.fendasz.moku.planet.entity.StyleConfig;
import com.fendasz.moku.planet.exception.MokuException;

public class MokuHelper {
    private static Context initialized;
    private static Intent start;
    private static StyleConfig styleConfig;

    public static void initSdk(Context context) {
        initialized = context.getApplicationContext();
    }

    public static void startSdk(Context context, String userId, String appId, String appKey) throws MokuException {
        startSdk(context, userId, appId, appKey, null);
    }

    public static void startSdk(Context context, String userId, String appId, String appKey, String oaid)
            throws MokuException {
        start = null;
        if (initialized != context.getApplicationContext()) {
            throw new MokuException("initSdk was not called");
        }
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            throw new MokuException("empty userId, appId or appKey");
        }
        start = new Intent("com.fendasz.moku.planet.MAIN")
                .putExtra("userId", userId).putExtra("appId", appId).putExtra("appKey", appKey);
        if (oaid != null) {
            start.putExtra("oaid", oaid);
        }
    }

    public static void initStyleConfig(StyleConfig style) {
        styleConfig = style;
    }

    public static void startMokuMainActivity(Context context) throws MokuException {
        if (start == null) {
            throw new MokuException("not started");
        }
        context.startActivity(new Intent(start).putExtras(styleConfig.getValues()));
    }
}
