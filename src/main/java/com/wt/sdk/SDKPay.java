/*
 * Payment plugin that hands each pay request to SDKSDK with the Activity it was built with. It
 * reports no optional method as supported.
 */
package com.wt.sdk;

import android.app.Activity;
import android.util.Log;

public class SDKPay implements IPay {
    private String TAG = "SDKPay";
    private Activity activity;

    public SDKPay(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void pay(PayParam data) {
        // 支付
        Log.e(TAG, "-------------pay");
        SDKSDK.getInstance().pay(activity, data);
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        return false;
    }
}
