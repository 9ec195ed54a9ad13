/*
 * Holds a mutable flag and counter; clone makes a field-by-field copy through Object.clone, so the
 * copy and the original change independently.
 */
package unnamed;

public final class CopyableState
    implements Cloneable
{

    public boolean enabled;
    public int count;

    public CopyableState()
    {
    }

    @Override
    public final CopyableState clone()
    {
        try
        {
            return (CopyableState)super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
