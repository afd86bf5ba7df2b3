/*
 * Game Activity that drives the SDK. onCreate registers the listener, initialises the SDK with
 * this Activity and forwards the create event. Each later lifecycle event goes to WTSDK after the
 * framework's own handling. A permission answer with request code 1 resumes SDKSDK initialisation,
 * and the back key goes to the user plugin's exit flow instead of closing the Activity.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.wt.sdk.SDKSDK;
import com.wt.sdk.WTSDK;
import com.wt.sdk.plugin.WTUser;

/**
 * 游戏的 Activity：创建 WT SDK，把生命周期交给它
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WTSDK.getInstance().setSDKListener(new SmsIAPListener());
        // Assumes WTSDK.onAppCreate already ran from the Application, since plugin lookup reads
        // its config. init comes before the forwarded onCreate so the create event reaches any
        // callback a plugin registered during init.
        WTSDK.getInstance().init(this);
        WTSDK.getInstance().onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        WTSDK.getInstance().onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        WTSDK.getInstance().onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        WTSDK.getInstance().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        WTSDK.getInstance().onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        WTSDK.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WTSDK.getInstance().onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        WTSDK.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        WTSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // SDKSDK 申请的权限（请求码 1）有了答复，继续初始化
        if (requestCode == 1) {
            SDKSDK.getInstance().initSDK();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key and stops the default finish. Closing is left to
        // the plugin's exit flow, which does nothing if no user plugin loaded.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WTUser.getInstance().exit();
            return true;
        }
        // Other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }
}
