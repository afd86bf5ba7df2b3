/*
 * Base for background tasks that POST form-encoded data to the configured server and return the
 * raw response body. Subclasses implement doInBackground by calling post. AsyncTask runs
 * onPreExecute and onPostExecute on the main thread, and each relays to the optional listener. An
 * IO error becomes a fixed JSON text with state 0, so listeners get text rather than null in that
 * case.
 */
package com.wt.sdk.net;

import android.os.AsyncTask;
import android.util.Log;

import com.wt.sdk.SDKParams;
import com.wt.sdk.WTSDK;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 向 WT 服务器（WT_ServerURL）POST 的任务，结果的文字交给监听
 */
abstract class WTTask extends AsyncTask<Void, Void, String> {
    private static final String TAG = "WTTask";
    /**
     * Optional. Set it before execute, because onPreExecute fires as soon as the task starts.
     */
    private OnTaskStatusListener<String> listener;

    public void setOnTaskStatusListener(OnTaskStatusListener<String> listener) {
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.onPreExecute();
        }
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        if (listener != null) {
            listener.onProgressUpdate(values);
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (listener != null) {
            listener.onPostExecute(result);
        }
    }

    /**
     * 带上 WT_AppID 与 WT_ChannelID 以及 params（名、值交替）POST 到 path；失败时返回 state 0，不返回 null
     */
    protected String post(String path, String... params) {
        // WTSDK.onAppCreate must have loaded the config before any task runs.
        SDKParams sdkParams = WTSDK.getInstance().getSDKParams();
        try {
            // The body starts with the numeric app and channel IDs, each 0 when its key is
            // missing. As ints, they need no URL encoding.
            StringBuilder body = new StringBuilder("appID=" + sdkParams.getInt("WT_AppID") + "&channelID=" + sdkParams.getInt("WT_ChannelID"));
            // params alternate name and value, so the array needs an even length. Only values are
            // encoded: for example, ("extension", "1*+*2") appends &extension=1*%2B*2.
            for (int i = 0; i < params.length; i += 2) {
                body.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            // The path is appended directly to WT_ServerURL, so the base must end with a
            // separator: a base ending in /api/ plus login gives /api/login.
            HttpURLConnection conn = (HttpURLConnection) new URL(sdkParams.getString("WT_ServerURL") + path).openConnection();
            // Ten-second connect and read limits. A timeout is an IOException and yields the state
            // 0 result.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // Enabling output makes HttpURLConnection send a POST carrying the body written next.
            conn.setDoOutput(true);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            StringBuilder result = new StringBuilder();
            // getInputStream throws IOException on an HTTP error status, which also leads to the
            // fallback. Lines are joined without separators.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
            }
            return result.toString();
        } catch (IOException e) {
            Log.e(TAG, "请求 WT 服务器失败 " + path, e);
            return "{\"state\":0}";
        }
    }
}
