// Stand-in for the uni-app runtime's log helper.
package io.dcloud.feature.uniapp.utils;

import android.util.Log;

public class UniLogUtils {
    public static void w(String msg) {
        Log.w("UniLogUtils", msg);
    }
}
