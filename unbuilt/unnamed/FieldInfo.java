/*
 * Immutable record of one reflected field, holding its serialized name, the Field, a value adapter
 * and several flags.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class FieldInfo {
    public FieldInfo(String str, Field field, boolean containsKey, boolean isEnumField, boolean reflectionAdapterRequired, Method method, boolean isSerializedNameNeeded, ValueAdapter typeAdapter, FieldTypeInfo typeToken, FieldRequirement isRequired, boolean forcePrivateAccess, boolean isDeclared) {
        // These flags come from differently named parameters: readOnly from
        // reflectionAdapterRequired, serializeNulls from forcePrivateAccess, complex from
        // isDeclared and hidden from isEnumField.
        this.readOnly = reflectionAdapterRequired;
        this.adapter = typeAdapter;
        this.serializeNulls = forcePrivateAccess;
        this.complex = isDeclared;
        this.name = str;
        this.field = field;
        // This value is taken from the Field, so a null field throws here; name holds the separate
        // str argument.
        this.fieldName = field.getName();
        this.hidden = isEnumField;
    }
    public final boolean complex;
    public final Field field;
    public final String fieldName;
    public final boolean hidden;
    public final ValueAdapter adapter;
    public final String name;
    public final boolean readOnly;
    public final boolean serializeNulls;
}
