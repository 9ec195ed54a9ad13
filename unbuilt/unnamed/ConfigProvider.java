/*
 * Builds a ConfigBundle from five providers. Each get() call reads every provider afresh, so
 * nothing is cached between calls.
 */
package unnamed;

public final class ConfigProvider implements Factory {
    public final SetSource contextProvider;
    public final SetSource nameProvider;
    public final SetSource versionProvider;
    public final SetSource settingsProvider;
    public final SetSource tagProvider;

    public ConfigProvider(Lazy contextProvider, NameFactory nameProvider, Lazy versionProvider, Lazy settingsProvider, Lazy tagProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.versionProvider = versionProvider;
        this.settingsProvider = settingsProvider;
        this.tagProvider = tagProvider;
    }

    @Override
    public final ConfigBundle get() {
        // Each provider is read a different way. The context comes from ContextFactory.create on
        // its module, and the name is the NameFactory holder's value. The version and tag come
        // through get(), and settings come from the SettingsFactory's component. The casts require
        // each field to hold that exact factory type.
        return new ConfigBundle(ContextFactory.create(((ContextFactory) this.contextProvider).module), (String) ((NameFactory) this.nameProvider).holder.value, (VersionInfo) this.versionProvider.get(), ((SettingsFactory) this.settingsProvider).component.settings(), (String) this.tagProvider.get());
    }
}
