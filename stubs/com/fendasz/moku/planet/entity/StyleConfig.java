// Stand-in for the task-wall SDK's screen style: each value is kept under its setter's name less "set".
package com.fendasz.moku.planet.entity;

import android.os.Bundle;

public class StyleConfig {
    private final Bundle values = new Bundle();

    public Bundle getValues() {
        return values;
    }

    public void setTitleText(String text) { values.putString("titleText", text); }
    public void setShowCustomerService(boolean show) { values.putBoolean("showCustomerService", show); }
    public void setTitleColor(int color) { values.putInt("titleColor", color); }
    public void setStatusBarColor(int color) { values.putInt("statusBarColor", color); }
    public void setTitleBackColor(int color) { values.putInt("titleBackColor", color); }
    public void setTitleTextColor(int color) { values.putInt("titleTextColor", color); }
    public void setTabBackgroundColor(int color) { values.putInt("tabBackgroundColor", color); }
    public void setTabIndicatorColor(int color) { values.putInt("tabIndicatorColor", color); }
    public void setTabTextColor(int color) { values.putInt("tabTextColor", color); }
    public void setTabSelectedTextColor(int color) { values.putInt("tabSelectedTextColor", color); }
}
