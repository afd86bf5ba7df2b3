// 替身（stand-in）：QuickSDK 的异常上报，不上传，只记录。
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {
    public static void reportError(Throwable throwable, ExNode node) {
        Log.e("ExCollector", "reportError " + node, throwable);
    }
}
