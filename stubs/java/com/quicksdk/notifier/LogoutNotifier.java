// 替身（stand-in）：QuickSDK 的回调接口，方法为 SDKSDK 实现的那些。
package com.quicksdk.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String msg, String trace);
}
