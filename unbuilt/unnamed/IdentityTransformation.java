/*
 * Image transformation that returns the given resource unchanged and writes nothing into the
 * disk-cache key digest.
 */
package unnamed;

import java.security.MessageDigest;

public final class IdentityTransformation implements ImageTransformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override // unnamed.ImageTransformation
    public final ImageResource transform(AppContext2 context, ImageResource resource, int i6, int i7) {
        return resource;
    }

    @Override // unnamed.ImageTransformation
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
