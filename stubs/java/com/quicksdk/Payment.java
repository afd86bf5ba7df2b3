// 替身（stand-in）：QuickSDK 的 Payment，交给渠道的 PayAdapter；替身不生成 QuickSDK 订单号。
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.apiadapter.mangtu.PayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class Payment {
    private static Payment instance;

    public static Payment getInstance() {
        if (instance == null) {
            instance = new Payment();
        }
        return instance;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {
        Log.d("QuickSDK.Payment", "pay cpOrderID=" + orderInfo.getCpOrderID());
        PayAdapter.getInstance().pay(activity, null, null, orderInfo, gameRoleInfo);
    }
}
