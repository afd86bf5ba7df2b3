// 替身（stand-in）：HuoSDK 的支付失败信息。
package com.huosdk.gamesdk.model;

public class PaymentErrorMsg {
    public int code;
    public String msg;
}
