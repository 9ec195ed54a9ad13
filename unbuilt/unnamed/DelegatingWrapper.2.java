package unnamed;

public final class DelegatingWrapper extends ProviderWrapperBase {
    public DelegatingWrapper(WrapperSource source) {
        super(source);
    }
}
