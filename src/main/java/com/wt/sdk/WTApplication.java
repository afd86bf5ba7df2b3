/*
 * Application subclass that lets QuickSdkApplication handle each lifecycle event first, then
 * passes the application and the event's argument to the WTSDK singleton.
 */
package com.wt.sdk;

import android.content.Context;
import android.content.res.Configuration;

import com.quicksdk.QuickSdkApplication;

public class WTApplication extends QuickSdkApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        WTSDK.getInstance().onAppCreate(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Called after super, so WTSDK receives an application whose base context is already
        // attached.
        WTSDK.getInstance().onAppAttachBaseContext(this, base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        WTSDK.getInstance().onAppConfigurationChanged(this, newConfig);

    }
}
