/*
 * Value adapter that reads a JSON number as a Double when kind is 0 and as a Float otherwise,
 * consuming a JSON null and returning null for it.
 */
package unnamed;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

public final class NumberAdapter extends ValueAdapter {
    public final int kind;

    public NumberAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object read(JsonInput reader) throws MalformedJsonException {
        Number n = null;
        switch (this.kind) {
            case 0:
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    n = reader.nextDouble();
                }
                return n;
            default:
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    // Narrowed from the double read, so 0.1 comes back as the float nearest 0.1,
                    // and values beyond float range become infinity.
                    n = (float) reader.nextDouble();
                }
                return n;
        }
    }
}
