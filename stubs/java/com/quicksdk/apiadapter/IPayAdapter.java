// 替身（stand-in）：QuickSDK 渠道支付适配器接口，方法为 mangtu 适配器覆写的那些。
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public interface IPayAdapter {
    void charge(Activity activity, OrderInfo orderInfo, GameRoleInfo gameRoleInfo);

    void pay(Activity activity, String productCode, String extand, OrderInfo orderInfo, GameRoleInfo gameRoleInfo);

    String getPayParams();
}
