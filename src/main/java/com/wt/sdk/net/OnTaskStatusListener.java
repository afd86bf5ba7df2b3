/*
 * Receives a network task's pre-execute, progress and result callbacks, as relayed by WTTask.
 */
package com.wt.sdk.net;

/**
 * 网络任务的状态监听
 */
public interface OnTaskStatusListener<T> {
    void onPreExecute();

    void onProgressUpdate(Void... values);

    void onPostExecute(T result);
}
