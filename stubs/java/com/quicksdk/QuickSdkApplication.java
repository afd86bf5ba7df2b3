// 替身（stand-in）：QuickSDK 的 Application，启动时把 assets 里的配置读进 AppConfig。
package com.quicksdk;

import android.app.Application;
import android.util.Log;

import com.quicksdk.utility.AppConfig;

import java.io.IOException;
import java.io.InputStream;

public class QuickSdkApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        try (InputStream in = getAssets().open("quicksdk_config.properties")) {
            AppConfig.getInstance().values.load(in);
            Log.d("QuickSdkApplication", "AppConfig " + AppConfig.getInstance().values);
        } catch (IOException e) {
            Log.e("QuickSdkApplication", "读取 quicksdk_config.properties 失败", e);
        }
    }
}
