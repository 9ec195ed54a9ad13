/*
 * Holds a timestamp, an optional name and a list of frames, read from and written to JSON through
 * ProviderConstant7 helpers, with value equality and hashing over all three fields.
 */
package unnamed;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class FrameEntry
    implements JsonSerializable
{

    public long timestamp;
    public String name;
    public List frames;

    public FrameEntry()
    {
    }
    
    @Override
    public final void readFromJson(JSONObject jsonobject)
        throws JSONException
    {
        // getLong throws JSONException when this key is absent or not numeric, so the timestamp is
        // required while name falls back to null.
        timestamp = jsonobject.getLong("");
        name = jsonobject.optString("name", null);
        frames = ProviderConstant7.readList(jsonobject, "frames", JsonFactories.READER);
    }

    @Override
    public final void writeToJson(JSONStringer jsonstringer)
        throws JSONException
    {
        ProviderConstant7.writeValue(jsonstringer, "", timestamp);
        ProviderConstant7.writeValue(jsonstringer, "name", name);
        ProviderConstant7.writeList(jsonstringer, "frames", frames);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        // Requires the exact class, so null or any other type compares unequal.
        if(obj == null || FrameEntry.class != obj.getClass()) {
            return false;
        }
        FrameEntry other = (FrameEntry)obj;
        if(timestamp != other.timestamp) {
            return false;
        }
        if(name != null) {
            if(!name.equals(other.name)) {
                return false;
            }
        } else if(other.name != null) {
            return false;
        }
        if(frames != null) {
            return frames.equals(other.frames);
        } else {
            return other.frames == null;
        }
    }
    
    @Override
    public final int hashCode()
    {
        int j;
        int k;
        int l;
        if(name != null) {
            j = name.hashCode();
        } else {
            j = 0;
        }
        // Folds the high 32 bits of the timestamp into the low ones so both halves affect the
        // hash.
        k = (int)(timestamp ^ timestamp >>> 32);
        if(frames != null) {
            l = frames.hashCode();
        } else {
            l = 0;
        }
        // Equals 961·k + 31·j + l; for timestamp 1 with null name and frames, k is 1 and the hash
        // is 961. Null fields add 0, matching equals, which treats two nulls as equal.
        return l + (k * 31 + j) * 31;
    }
}
