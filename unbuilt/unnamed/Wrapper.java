/*
 * Pairs a wrapped source with a closed flag that starts false.
 */
package unnamed;

public final class Wrapper
    implements SourceWrapper
{
	public final WrappedSource source;
    public boolean closed;

    public Wrapper(WrappedSource source)
    {
        this.source = source;
    }
}
