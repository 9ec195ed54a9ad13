/*
 * An event that carries a session UUID and an optional list of typed properties, with equality,
 * hashing and JSON read and write on top of the base event. Reading builds each property from its
 * "type" tag (boolean, dateTime, double, long or string), and any other tag aborts the read.
 * Writing emits the id and hands the list to a shared list writer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class TypedPropertiesEvent extends BaseEvent {
    public UUID sessionId;
    public List typedProperties;

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        // Comparing exact classes means a subclass instance is never equal to this class;
        // super.equals compares the base-event fields first.
        if (o == null || TypedPropertiesEvent.class != o.getClass() || !super.equals(o)) {
            return false;
        }
        TypedPropertiesEvent that = (TypedPropertiesEvent) o;
        UUID uuid = this.sessionId;
        // Null-safe: two null session ids count as equal, null and non-null do not.
        if (uuid == null ? that.sessionId != null : !uuid.equals(that.sessionId)) {
            return false;
        }
        List list = this.typedProperties;
        List list2 = that.typedProperties;
        if (list != null) {
            z = list.equals(list2);
        } else if (list2 != null) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        UUID uuid = this.sessionId;
        int i = 0;
        // Standard 31-multiplier combination on top of the base hash; a null field contributes 0.
        int result = (hashCode + (uuid != null ? uuid.hashCode() : 0)) * 31;
        List list = this.typedProperties;
        if (list != null) {
            i = list.hashCode();
        }
        return result + i;
    }

    @Override
    public void readFromJson(JSONObject json) throws JSONException {
        super.readFromJson(json);
        // A missing "id" makes getString throw JSONException, and a malformed UUID string makes
        // fromString throw IllegalArgumentException.
        this.sessionId = UUID.fromString(json.getString("id"));
        // If the array is absent, typedProperties becomes null, not an empty list.
        JSONArray typedPropertiesJson = json.optJSONArray("typedProperties");
        ArrayList arrayList = null;
        if (typedPropertiesJson != null) {
            arrayList = new ArrayList(typedPropertiesJson.length());
            for (int i = 0; i < typedPropertiesJson.length(); i++) {
                JSONObject typedPropertyJson = typedPropertiesJson.getJSONObject(i);
                String type = typedPropertyJson.getString("type");
                TypedProperty typedProperty = null;
                if ("boolean".equals(type)) {
                    typedProperty = new BooleanProperty();
                } else if ("dateTime".equals(type)) {
                    typedProperty = new DateTimeProperty();
                } else if ("double".equals(type)) {
                    typedProperty = new DoubleProperty();
                } else if ("long".equals(type)) {
                    typedProperty = new LongProperty();
                } else if (!"string".equals(type)) {
                    // An unknown tag throws before the field assignment below, so typedProperties
                    // keeps its old value while sessionId has already been overwritten.
                    throw new JSONException(ShowcaseUtils.concat("Unsupported type: ", type));
                } else {
                    typedProperty = new StringProperty();
                }
                typedProperty.readFromJson(typedPropertyJson);
                arrayList.add(typedProperty);
            }
        }
        this.typedProperties = arrayList;
    }

    @Override
    public void writeToJson(JSONStringer json) throws JSONException {
        super.writeToJson(json);
        json.key("id").value(this.sessionId);
        JsonWriterUtils.writeList(json, "typedProperties", this.typedProperties);
    }

    @Override
    public String getType() {
        // Every instance reports the type "event".
        return "event";
    }
}
