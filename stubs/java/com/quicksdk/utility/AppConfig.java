// 替身（stand-in）：QuickSDK 的配置，值由 QuickSdkApplication 从 assets/quicksdk_config.properties 读入。
package com.quicksdk.utility;

import java.util.Properties;

public class AppConfig {
    private static AppConfig instance;
    public final Properties values = new Properties();

    public static AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public int getChannelType() {
        return Integer.parseInt(values.getProperty("channelType", "0"));
    }

    public String getProductCode() {
        return values.getProperty("productCode");
    }

    public String getConfigValue(String key) {
        return values.getProperty(key);
    }
}
