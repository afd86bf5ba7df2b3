// 替身（stand-in）：QuickSDK 的回调接口，方法为 SDKSDK 实现的那些。
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface LoginNotifier {
    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String msg, String trace);
}
