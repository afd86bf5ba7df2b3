// 替身（stand-in）：HuoSDK 的登录成功信息。
package com.huosdk.gamesdk.model;

public class LogincallBack {
    public String mem_id;
    public String user_token;
}
