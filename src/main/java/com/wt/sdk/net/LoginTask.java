/*
 * Background task that POSTs the channel's login extension string to the server's login path
 * through WTTask.post.
 */
package com.wt.sdk.net;

import android.content.Context;

/**
 * 登录验证：把渠道的 extension（channelId*+*uid*+*token）交给 WT 服务器
 */
public class LoginTask extends WTTask {
    private final String extension;

    public LoginTask(Context context, String extension) {
        this.extension = extension;
    }

    @Override
    protected String doInBackground(Void... voids) {
        return post("login", "extension", extension);
    }
}
