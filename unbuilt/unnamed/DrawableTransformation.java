/*
 * Applies a bitmap transformation to a drawable resource. The drawable is converted to a bitmap
 * resource using a pool taken from the context, then run through the wrapped transformation, and
 * the result is wrapped again as a drawable using the context's Resources. Equality, hash and disk
 * cache key come only from the wrapped transformation, so isRequired never affects them.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableTransformation implements Transformation {
    public final Transformation wrapped;
    public final boolean isRequired;

    public DrawableTransformation(Transformation transformation, boolean isRequired) {
        this.wrapped = transformation;
        this.isRequired = isRequired;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DrawableTransformation) {
            return this.wrapped.equals(((DrawableTransformation) obj).wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final Resource transform(AppContext2 context, Resource resource, int width, int height) {
        BitmapPool bitmapPool = com.bumptech.glide.u37f.Ϳ(context).ޛ;
        Drawable drawable = (Drawable) resource.get();
        BitmapDrawableResource bitmapResource = DispatchConstants.convert(bitmapPool, drawable, width, height);
        // If conversion failed, a required transformation throws and an optional one returns the
        // original resource unchanged.
        if (bitmapResource == null) {
            if (this.isRequired) {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            }
            return resource;
        }
        Resource transform = this.wrapped.transform(context, bitmapResource, width, height);
        // A result equal to the converted input means nothing changed. The intermediate resource
        // is recycled and the original drawable resource is returned.
        if (transform.equals(bitmapResource)) {
            transform.recycle();
            return resource;
        }
        Resources resources = context.getResources();
        return new BitmapDrawableResource(resources, transform);
    }
}
