/*
 * Drives the app the way lua does. start brings up the WT server from the SDK's WT_ServerURL,
 * grants permissions and builds AppActivity. call and pressBack pass input in, then settle drains
 * the main looper and the AsyncTask queue so results are logged before assertions run. luaReceived
 * and log read ShadowLog back, and the server lives in a static field across start calls.
 */
package org.cocos2dx.lua;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.KeyEvent;

import com.sun.net.httpserver.HttpServer;
import com.wt.sdk.WTSDK;
import com.wt.server.WTServer;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import sdk.bridge.Interaction_Bridge;

/**
 * 宿主这一边（启动命令与测试共用）：WT 服务器替身、权限、AppActivity、lua 的调用、日志
 */
public class Game {
    /**
     * Resolved against the working directory. Each line is "WHAT JSON", and sample and Launch both
     * read it by 1-based line number.
     */
    public static final String SAMPLE = "src/test/java/org/cocos2dx/lua/calls.txt";
    private static HttpServer server;

    /**
     * 启动 WT 服务器替身（每个 JVM 一次），用户允许时给两个权限，建出 AppActivity
     */
    public static AppActivity start(boolean permissionsAllowed) throws IOException {
        // Only the first start in a JVM, or the first start after stopServer, starts a server.
        if (server == null) {
            server = WTServer.start(WTSDK.getInstance().getSDKParams().getString("WT_ServerURL"));
        }
        if (permissionsAllowed) {
            allowPermissions();
        }
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * 示例调用文件（calls.txt）第 line 行的 JSON
     */
    public static JSONObject sample(int line) throws IOException, JSONException {
        // sample(3) reads list index 2 and keeps the text after the first space; a line with no
        // space throws ArrayIndexOutOfBoundsException.
        return new JSONObject(Files.readAllLines(Paths.get(SAMPLE)).get(line - 1).split(" ", 2)[1]);
    }

    public static void allowPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void stopServer() {
        server.stop(0);
        server = null;
    }

    /**
     * 像 lua 一样调用，等主线程与网络任务都做完
     */
    public static void call(int what, String json, int luaFunc) {
        Interaction_Bridge.luaCallSDK(what, json, luaFunc);
        settle();
    }

    public static void pressBack(AppActivity activity) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
    }

    public static void settle() {
        // Three rounds let work that one side queued onto the other also finish. SERIAL_EXECUTOR
        // runs tasks in submission order, so the latch opens only after earlier tasks are done. On
        // a 15-second timeout, await returns false instead of throwing.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            CountDownLatch done = new CountDownLatch(1);
            AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
            try {
                done.await(15, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * lua 回调 luaFunc 最后收到的 JSON，没有收到时为 null
     */
    public static JSONObject luaReceived(int luaFunc) throws JSONException {
        String prefix = "lua function " + luaFunc + " <- ";
        String received = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge")) {
            // The trailing space keeps prefix "lua function 1 <- " from matching function 12.
            // Later matches overwrite earlier ones, so the last answer wins.
            if (item.msg.startsWith(prefix)) {
                received = item.msg.substring(prefix.length());
            }
        }
        return received == null ? null : new JSONObject(received);
    }

    /**
     * 到此为止的日志，一行一条：标签: 内容
     */
    public static String log() {
        StringBuilder sb = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            sb.append(item.tag).append(": ").append(item.msg).append('\n');
        }
        return sb.toString();
    }
}
