// 替身（stand-in）：support-v4 的 ActivityCompat，只含 SDKSDK 调用的权限申请，交给 Activity.requestPermissions。
package android.support.v4.app;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        Log.d("ActivityCompat", "requestPermissions " + Arrays.toString(permissions) + " requestCode=" + requestCode);
        // Unlike support-v4, there is no fallback below API 23; this always calls
        // Activity.requestPermissions.
        activity.requestPermissions(permissions, requestCode);
    }
}
