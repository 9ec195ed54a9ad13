/*
 * Applies one of three fixed extractions chosen by mode: the "flags" array of a JSONObject, the
 * value paired with a given key in a JSONArray of key/value objects, or an int parsed from a
 * string.
 */
package unnamed;

import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResponseValueFunction implements Function {
    public final int mode;

    public ResponseValueFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        String string;
        switch (this.mode) {
            case 0:
                return ((JSONObject) obj).optJSONArray("flags");
            case 1:
                JSONArray jsonArray = (JSONArray) obj;
                // Scans in order and returns the first match, so a later duplicate key is ignored;
                // no match yields null.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    if (jsonObject.optString("key").equals("afma_video_player_type")) {
                        string = jsonObject.optString("value");
                        return string;
                    }
                }
                return null;
            default:
                // Any mode other than 0 or 1 lands here; a non-numeric string throws
                // NumberFormatException.
                return Integer.parseInt((String) obj);
        }
    }
}
