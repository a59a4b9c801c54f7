/*
 * Flattens a JSONObject into a deterministic key=value string for signing. Keys are sorted,
 * empty-string values and the keys sign and key are dropped, and nested objects and arrays are
 * rendered recursively through the two methods.
 */
package app.sign;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSONObject To Sign String
 */
public class JsonSignString {

    /**
     * Any exception, such as a JSONException from get, is printed and the text built so far is
     * returned, so a failure yields a partial or empty string rather than a throw.
     */
    public static String toSignString(JSONObject obj) {
        StringBuilder signStr = new StringBuilder();
        try {
            Iterator<String> iterator = obj.keys();
            List<String> keys = new ArrayList<>();
            while (iterator.hasNext()) {
                keys.add(iterator.next());
            }
            String[] keysArr = keys.toArray(new String[0]);
            // Sorting gives a fixed order regardless of JSON key order; for example {"b":2,"a":1}
            // becomes a=1&b=2.
            Arrays.sort(keysArr);
            for (int i = 0; i < keysArr.length; i++) {
                String key = keysArr[i];
                Object value = obj.get(key);
                if ("".equals(value) || "sign".equals(key) || "key".equals(key)) {
                    continue;
                }
                if (i != 0) {
                    signStr.append("&");
                }
                // Nested objects are wrapped in braces, for example {"a":{"y":1,"x":2}} gives
                // a={x=2&y=1}.
                if (value instanceof JSONObject) {
                    signStr.append(key)
                            .append("=")
                            .append("{")
                            .append(toSignString((JSONObject) value))
                            .append("}");
                } else if (value instanceof JSONArray) {
                    signStr.append(key)
                            .append("=")
                            .append(arrayToSignString((JSONArray) value));
                } else {
                    signStr.append(key)
                            .append("=")
                            .append(value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signStr.toString();
    }

    /**
     * Elements are joined by commas inside brackets, and objects inside arrays are rendered
     * without braces, so [1,{"x":2}] gives [1,x=2]. Unlike toSignString, JSON errors propagate to
     * the caller.
     */
    public static String arrayToSignString(JSONArray array) throws JSONException {
        StringBuilder signStr = new StringBuilder();
        signStr.append("[");
        for (int i = 0; i < array.length(); i++) {
            if (i != 0) {
                signStr.append(",");
            }
            Object item = array.get(i);
            if (item instanceof JSONObject) {
                signStr.append(toSignString((JSONObject) item));
            } else if (item instanceof JSONArray) {
                signStr.append(arrayToSignString((JSONArray) item));
            } else {
                signStr.append(item);
            }
        }
        signStr.append("]");
        return signStr.toString();
    }
}
