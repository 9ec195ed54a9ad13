/*
 * Holds one string and uses it three ways. As a supplier it returns itself, as a matcher it
 * compares a text span with the string, and on failure it throws a JsonIOException carrying the
 * string.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonIOException;

public final class BillingRequest implements ScanMatcher, Supplier {
    public String value;

    public BillingRequest(String value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this;
    }

    @Override
    public final boolean match(CharSequence charSequence, int start, int end, FilterContext filterContext) {
        // A mismatch returns true. An exact match keeps state bits 0–1, sets bit 4, clears the
        // rest and returns false; for example, state 13 becomes 5.
        if (!TextUtils.equals(charSequence.subSequence(start, end), this.value)) {
            return true;
        }
        filterContext.state = (filterContext.state & 3) | 4;
        return false;
    }

    @Override
    public final Object fail() {
        throw new JsonIOException(this.value);
    }

    public BillingRequest() {}
}
