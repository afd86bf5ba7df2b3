// 替身（stand-in）：HuoSDK 的回调接口，方法为 mangtu 适配器实现的那些。
package com.huosdk.gamesdk.listener;

public interface OnLogoutListener {
    void logoutError(int logoutType, String originalData, String msg);

    void logoutSuccess(int logoutType, String originalData, String msg);
}
