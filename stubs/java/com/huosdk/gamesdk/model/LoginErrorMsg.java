// 替身（stand-in）：HuoSDK 的登录失败信息。
package com.huosdk.gamesdk.model;

public class LoginErrorMsg {
    public int code;
    public String msg;
}
