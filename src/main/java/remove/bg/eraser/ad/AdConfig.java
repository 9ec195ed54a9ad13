/*
 * Parses the JSON array embedded in AD_CONFIG into AdConfig objects with Gson and returns them in
 * a HashMap keyed by each entry's id. Each object holds a name, id, type and two long values, and
 * plain getters and setters expose them. init retries itself on a parse exception, using a static
 * counter shared by every call, and returns null when nothing usable is produced.
 */
package remove.bg.eraser.ad;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import com.google.gson.Gson;

public class AdConfig {

    private  long cacheTime;
    private String id;
    private long impressionTime;
    private String name;
    private String type;


    /**
     * Returns null, not an empty map, when the array parses to null or to no entries. It also
     * returns null once the retries are spent.
     */
    public static HashMap<String, AdConfig> init() {
        try {
            Gson gson = new Gson();
            // The anonymous Guava TypeToken subclass captures the generic List<AdConfig> type.
            // Gson's TypeToken.get then wraps it, so fromJson builds AdConfig elements instead of
            // generic maps.
            Type type = new TypeToken<List<AdConfig>>() {
            }.getType();
            List<AdConfig> list = (List<AdConfig>) gson.fromJson(AD_CONFIG, com.google.gson.reflect.TypeToken.get(type));
            if (list != null && list.size() > 0) {
                HashMap<String, AdConfig> adConfigHashMap = new HashMap<String, AdConfig>();
                for (AdConfig adConfig1 : list) {
                    // Entries sharing an id collapse to one key, and the later entry in the array
                    // replaces the earlier one.
                    adConfigHashMap.put(adConfig1.getId(), adConfig1);
                }
                return adConfigHashMap;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // TRY_COUNT is static and nothing here resets it. At most two retries therefore happen
            // across all init calls in the process, not two per call.
            if (TRY_COUNT < 2) {
                TRY_COUNT += 1;
                return init();
            }
        }

        return null;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public String getId() {
        return id;
    }

    public long getImpressionTime() {
        return impressionTime;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImpressionTime(long impressionTime) {
        this.impressionTime = impressionTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Counts recursive retries of init. It starts at 0 and stops retrying once it reaches 2.
     */
    private static int TRY_COUNT = 0;



    /**
     * Gson binds keys to fields by their exact names (name, id, type, impressionTime, cacheTime).
     * A renamed field would silently stay at its default value.
     */
    private static final String AD_CONFIG = "[\n" +
            "  {\n" +
            "    \"name\": \"Home\",\n" +
            "    \"id\": \"YOUR_HOME_PLACEMENT_ID\",\n" +
            "    \"type\": \"native\",\n" +
            "    \"impressionTime\": 500000,\n" +
            "    \"cacheTime\": 3000000\n" +
            "  },\n" +
            "{\n" +
            "    \"name\": \"result\",\n" +
            "    \"id\": \"YOUR_RESULT_PLACEMENT_ID\",\n" +
            "    \"type\": \"native\",\n" +
            "    \"impressionTime\": 90000,\n" +
            "    \"cacheTime\": 3000000\n" +
            "  },\n" +
            "{\n" +
            "    \"name\": \"Banner_Album\",\n" +
            "    \"id\": \"YOUR_BANNER_ALBUM_PLACEMENT_ID\",\n" +
            "    \"type\": \"banner_native\",\n" +
            "    \"impressionTime\": 70000,\n" +
            "    \"cacheTime\": 3000000\n" +
            "  },\n" +
            "{\n" +
            "    \"name\": \"banner_search\",\n" +
            "    \"id\": \"YOUR_BANNER_SEARCH_PLACEMENT_ID\",\n" +
            "    \"type\": \"native\",\n" +
            "    \"impressionTime\": 95000,\n" +
            "    \"cacheTime\": 3000000\n" +
            "  }\n" +
            "]";

}
