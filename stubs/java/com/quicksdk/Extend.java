// 替身（stand-in）：QuickSDK 的 Extend，渠道类型取自 AppConfig。
package com.quicksdk;

import com.quicksdk.utility.AppConfig;

public class Extend {
    private static Extend instance;

    public static Extend getInstance() {
        if (instance == null) {
            instance = new Extend();
        }
        return instance;
    }

    public int getChannelType() {
        return AppConfig.getInstance().getChannelType();
    }
}
