// 替身（stand-in）：HuoSDK 的支付成功信息。
package com.huosdk.gamesdk.model;

public class PaymentCallbackInfo {
}
