/*
 * Defers reporting an exception to its q1.a owner as a Runnable. The stored kind picks which of
 * two static handlers receives it.
 */
package unnamed;

public final class ErrorNotifier implements Runnable
{
    public final int kind;
    public final com.applovin.impl.q1.a owner;
    public final Exception error;
    
    public ErrorNotifier(final com.applovin.impl.q1.a owner, final Exception error, final int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.error = error;
    }
    
    @Override
    public final void run() {
        // Kind 0 goes to the first handler; any other value goes to the second.
        switch (kind) {
            case 0: {
                com.applovin.impl.q1.a.Ԯ(this.owner, this.error);
                return;
            }
            default: {
                com.applovin.impl.q1.a.ԯ(this.owner, this.error);
                return;
            }
        }
    }
}
