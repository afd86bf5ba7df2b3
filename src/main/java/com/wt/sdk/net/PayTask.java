/*
 * Background task that POSTs an order's money, product ID and extension to the server's order path
 * and yields the response text.
 */
package com.wt.sdk.net;

import android.app.Activity;

import com.wt.sdk.PayParam;

/**
 * 下单：向 WT 服务器取订单号
 */
public class PayTask extends WTTask {
    private final PayParam payParam;

    public PayTask(Activity activity, PayParam payParam) {
        this.payParam = payParam;
    }

    @Override
    protected String doInBackground(Void... voids) {
        // Product ID and extension must be non-null because post URL-encodes every value. Money is
        // sent as its String.valueOf text.
        return post("order", "money", String.valueOf(payParam.getMoney()), "productID", payParam.getProductId(),
                "extension", payParam.getExtension());
    }
}
