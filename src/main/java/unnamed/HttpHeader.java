/*
 * Holds one header as an immutable name and value pair whose equality, hash and text form all
 * treat a null name or value as an ordinary value.
 */
package unnamed;

import android.text.TextUtils;

public final class HttpHeader {
    public final String name;
    public final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && HttpHeader.class == obj.getClass()) {
            HttpHeader other = (HttpHeader)obj;
            return TextUtils.equals(this.name, other.name) && TextUtils.equals(this.value, other.value);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Nulls count as 0, so a header with both fields null hashes to 0, and one with a null
        // name hashes to just its value's hash.
        return (this.name == null ? 0 : this.name.hashCode()) * 31 + (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public final String toString() {
        return "Header[name=" + this.name + ",value=" + this.value + "]";
    }
}
