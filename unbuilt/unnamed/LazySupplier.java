/*
 * Supplier whose type picks the result: a frame processor factory built by reflection, a boxed -1,
 * a thrown exception, a new EmptyState, or a random Base64 token.
 */
package unnamed;

import android.util.Base64;

public final class LazySupplier implements ValueSupplier {
    public final int type;

    public LazySupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        Integer defaultValue = -1;
        switch (type) {
            case 0:
                // creates the default video frame processor factory through reflection
                try {
                    Class<?> builderClass = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                    Object builder = builderClass.getConstructor().newInstance();
                    Object factory = builderClass.getMethod("build").invoke(builder);
                    return (FrameProcessorFactory) factory;
                } catch (Exception e) {
                    // Any reflection failure, such as the class missing from the classpath, is
                    // rethrown unchecked with the cause kept.
                    throw new IllegalStateException(e);
                }
            case 1:
            case 2:
                // Types 1 and 2 give the same -1 result.
                return defaultValue;
            case 3:
                throw new IllegalStateException();
            case 4:
                return new EmptyState();
            default: {
                // Any type other than 0 to 4 lands here; each call draws 12 fresh bytes, which
                // encode to 16 Base64 data characters, so tokens differ between calls.
                byte[] bytes = new byte[12];
                RandomProvider.RANDOM.nextBytes(bytes);
                return Base64.encodeToString(bytes, 10);
            }
        }
    }
}
