/*
 * Identifies a custom-tabs session by a session callback, a PendingIntent, or both; the
 * constructor rejects a token with neither. Equality and hashing use the PendingIntent when one is
 * present and fall back to the callback's binder, so two tokens match on whichever identity they
 * share.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;

public final class CustomTabsSessionToken {
    public final SessionCallback sessionId;
    public final PendingIntent pendingIntent;

    public CustomTabsSessionToken(SessionCallback sessionId, PendingIntent pendingIntent) {
        if (sessionId == null && pendingIntent == null) {
            throw new IllegalStateException("CustomTabsSessionToken must have either a session id or a callback (or both).");
        }
        this.sessionId = sessionId;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CustomTabsSessionToken)) return false;
        CustomTabsSessionToken that = (CustomTabsSessionToken) other;
        // Tokens that disagree on having a PendingIntent never match; with intent P on both sides,
        // tokens holding callbacks S1 and S2 are still equal, because the intent decides.
        if ((this.pendingIntent == null) != (that.pendingIntent == null)) {
            return false;
        } else if (this.pendingIntent != null) {
            return ((Object) this.pendingIntent).equals(that.pendingIntent);
        } else {
            // The constructor guarantees a session here whenever pendingIntent is null.
            if (this.sessionId == null) {
                throw new IllegalStateException("CustomTabSessionToken must have valid binder or pending session");
            }
            IBinder binder1 = this.sessionId.asBinder();
            if (that.sessionId == null) {
                throw new IllegalStateException("CustomTabSessionToken must have valid binder or pending session");
            }
            IBinder binder2 = that.sessionId.asBinder();
            return binder1.equals(binder2);
        }
    }

    @Override
    public final int hashCode() {
        // This follows the same precedence as equals, so equal tokens always hash alike.
        if (this.pendingIntent != null) {
            return this.pendingIntent.hashCode();
        } else if (this.sessionId != null) {
            IBinder binder = this.sessionId.asBinder();
            return binder.hashCode();
        } else {
            throw new IllegalStateException("CustomTabSessionToken must have valid binder or pending session");
        }
    }
}
