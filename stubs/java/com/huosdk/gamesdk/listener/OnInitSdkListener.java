// 替身（stand-in）：HuoSDK 的回调接口，方法为 mangtu 适配器实现的那些。
package com.huosdk.gamesdk.listener;

public interface OnInitSdkListener {
    void initError(String code, String msg);

    void initSuccess(String code, String msg);
}
