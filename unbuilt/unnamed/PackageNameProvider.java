/*
 * Gives the package name of the provider's context as a factory value.
 */
package unnamed;

public final class PackageNameProvider implements Factory
{
    public final SetSource context;
    
    public PackageNameProvider(final TracerProvider provider) {
        super();
        // The field's declared type is SetSource, so get() must cast it back to TracerProvider.
        context = provider;
    }
    
    @Override
    public final Object get() {
        final String packageName = ((TracerProvider) context).getContext().getPackageName();
        // A null package name is rejected here instead of being returned.
        CollectionUtils.checkNotNull(packageName);
        return packageName;
    }
}
