/*
 * Converts a JSON object string into a map of its top-level keys and values.
 */
package sdk.bridge;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JsonUtil {
    /**
     * json 对象转为 Map；不是 json 对象时为空 Map
     */
    public static Map<String, Object> jsonToMap(String json) {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Text that is not a JSON object throws here before any entry is added, so the map
            // comes back empty.
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Nested values stay JSONObject or JSONArray, and JSON null becomes
                // JSONObject.NULL rather than Java null.
                map.put(key, object.get(key));
            }
        } catch (JSONException e) {
            Log.e("JsonUtil", "不是 json 对象：" + json);
        }
        return map;
    }
}
