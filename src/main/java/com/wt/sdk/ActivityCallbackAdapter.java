/*
 * Base class whose lifecycle hooks do nothing. WTSDK holds one and forwards each Activity event to
 * it, so a plugin overrides only the hooks it needs.
 */
package com.wt.sdk;

import android.content.Intent;

/**
 * Activity 生命周期回调，插件按需覆写
 */
public class ActivityCallbackAdapter {
    public void onCreate() {
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
