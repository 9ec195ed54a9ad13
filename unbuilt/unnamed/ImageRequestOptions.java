/*
 * Holds the settings for one image load request, such as cache policy, priority, placeholders,
 * size override, signature, theme and per-class transformations, in mutable fields paired with a
 * bitmask in flags that records which settings were set explicitly. Each setter writes its field,
 * sets its bit and returns this, or, while isAutoCloneEnabled, does the same on a clone so the
 * receiver stays unchanged. apply merges another instance by copying only the values whose bits it
 * carries. equals and hashCode cover the same set of values.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import background.remover.eraser.removeobjects.retouch.R;

import com.bumptech.glide.Priority;

public abstract class ImageRequestOptions implements Cloneable {
    /**
     * Bits used by the setters and apply: 0x2 size multiplier, 0x4 disk cache, 0x8 priority,
     * 0x10/0x20 error drawable/id, 0x40/0x80 placeholder drawable/id, 0x100 memory cache, 0x200
     * override size, 0x400 signature, 0x800 transformations, 0x1000 resource class, 0x2000/0x4000
     * fallback drawable/id, 0x8000 theme, 0x10000 transformation allowed, 0x20000 required,
     * 0x40000 hardware config, 0x80000 cache only, 0x100000 animation pool.
     */
    public int flags;
    public float sizeMultiplier = 1.0f;
    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.DEFAULT;
    public Priority priority = Priority.NORMAL;


    public Drawable errorPlaceholder;
    public int errorId;

    public boolean isMemoryCacheable = true;
    /**
     * Both overrides stay at -1 until override() stores the caller's values.
     */
    public int overrideHeight = -1;
    public int overrideWidth = -1;
    public Key2 signature = EmptySignature.INSTANCE;

    //transform
    public boolean isTransformationRequired;
    /**
     * Set true by addTransformation; apply copies it under bit 0x10000, and whenever it ends up
     * false apply wipes all transformations.
     */
    public boolean isTransformationAllowed = true;

    public LoadOptions options = new LoadOptions();
    public TransformationMap transformations = new TransformationMap();

    public Drawable placeholder;
    public int placeholderId;

    public int fallbackId;
    public Drawable fallbackDrawable;


    public Class resourceClass = Object.class;
    /**
     * Becomes false once addTransformation runs; apply resets it to true when transformations are
     * not allowed.
     */
    public boolean isTransformationUnset = true;

    public boolean useAnimationPool;

    /**
     * While true, checkNotLocked throws; clone() returns an unlocked copy that can be changed.
     */
    public boolean isLocked;
    /**
     * While true, every setter works on a fresh clone and returns that clone; clones start with
     * this off, so further calls on the clone change it in place.
     */
    public boolean isAutoCloneEnabled;

    public boolean disallowHardwareConfig;

    public boolean onlyRetrieveFromCache;

    @Nullable
    public Resources.Theme theme;

    /**
     * Example: isSet(0x804, 0x4) is true because 0x804 & 0x4 is 4, while isSet(0x804, 0x8) is
     * false.
     */
    public static boolean isSet(int flags, int flag) {
        return (flags & flag) != 0;
    }

    @Override
    public boolean equals(Object o) {
        // Delegates to isEquivalentTo, which ignores flags, useAnimationPool and
        // isTransformationUnset, so options that differ only in those are equal.
        if (o instanceof ImageRequestOptions) {
            return isEquivalentTo((ImageRequestOptions) o);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds in exactly the values isEquivalentTo compares, seeded with 17 and the multiplier's
        // bit pattern, so equal options give equal hashes.
        int result = HashCodeUtil.hashInt(Float.floatToIntBits(sizeMultiplier), 17);
        result = HashCodeUtil.hashInt(errorId, result);
        result = HashCodeUtil.hashObject(result, errorPlaceholder);
        result = HashCodeUtil.hashInt(placeholderId, result);
        result = HashCodeUtil.hashObject(result, placeholder);
        result = HashCodeUtil.hashInt(fallbackId, result);
        result = HashCodeUtil.hashObject(result, fallbackDrawable);

        result = HashCodeUtil.hashBoolean(result, isMemoryCacheable);
        result = HashCodeUtil.hashInt(overrideHeight, result);
        result = HashCodeUtil.hashInt(overrideWidth, result);
        result = HashCodeUtil.hashBoolean(result, isTransformationRequired);
        result = HashCodeUtil.hashBoolean(result, isTransformationAllowed);
        result = HashCodeUtil.hashBoolean(result, disallowHardwareConfig);
        result = HashCodeUtil.hashBoolean(result, onlyRetrieveFromCache);
        result = HashCodeUtil.hashObject(result, diskCacheStrategy);
        result = HashCodeUtil.hashObject(result, priority);
        result = HashCodeUtil.hashObject(result, options);
        result = HashCodeUtil.hashObject(result, transformations);
        result = HashCodeUtil.hashObject(result, resourceClass);
        result = HashCodeUtil.hashObject(result, signature);
        result = HashCodeUtil.hashObject(result, theme);
        return result;
    }

    // Copies every value whose flag is set in the other options.
    public ImageRequestOptions apply(ImageRequestOptions other) {
        // With auto-clone on, the merge is done on a copy and the copy is returned, leaving this
        // instance as it was.
        if (isAutoCloneEnabled) {
            return clone().apply(other);
        }

        if (isSet(other.flags, 2)) {
            sizeMultiplier = other.sizeMultiplier;
        }
        if (isSet(other.flags, 262144)) {
            disallowHardwareConfig = other.disallowHardwareConfig;
        }
        if (isSet(other.flags, 1048576)) {
            useAnimationPool = other.useAnimationPool;
        }
        if (isSet(other.flags, 4)) {
            diskCacheStrategy = other.diskCacheStrategy;
        }
        if (isSet(other.flags, 8)) {
            priority = other.priority;
        }
        // The error drawable and error id exclude each other: taking one zeroes the other and
        // clears its bit. If other carries both bits, the id block runs second, so
        // errorPlaceholder ends null.
        if (isSet(other.flags, 16)) {
            errorPlaceholder = other.errorPlaceholder;
            errorId = 0;
            flags &= ~0x20;
        }
        if (isSet(other.flags, 32)) {
            errorId = other.errorId;
            errorPlaceholder = null;
            flags &= ~0x10;
        }
        // Same exclusive pairing for the placeholder, with bits 0x40 (drawable) and 0x80 (id).
        if (isSet(other.flags, 64)) {
            placeholder = other.placeholder;
            placeholderId = 0;
            flags &= ~0x80;
        }
        if (isSet(other.flags, 128)) {
            placeholderId = other.placeholderId;
            placeholder = null;
            flags &= ~0x40;
        }
        if (isSet(other.flags, 256)) {
            isMemoryCacheable = other.isMemoryCacheable;
        }
        // Width and height share bit 0x200 and are always copied together.
        if (isSet(other.flags, 512)) {
            overrideWidth = other.overrideWidth;
            overrideHeight = other.overrideHeight;
        }
        if (isSet(other.flags, 1024)) {
            signature = other.signature;
        }
        if (isSet(other.flags, 4096)) {
            resourceClass = other.resourceClass;
        }
        // Same exclusive pairing for the fallback, with bits 0x2000 (drawable) and 0x4000 (id).
        if (isSet(other.flags, 8192)) {
            fallbackDrawable = other.fallbackDrawable;
            fallbackId = 0;
            flags &= ~0x4000;
        }
        if (isSet(other.flags, 16384)) {
            fallbackId = other.fallbackId;
            fallbackDrawable = null;
            flags &= ~0x2000;
        }
        if (isSet(other.flags, 32768)) {
            theme = other.theme;
        }
        if (isSet(other.flags, 65536)) {
            isTransformationAllowed = other.isTransformationAllowed;
        }
        if (isSet(other.flags, 131072)) {
            isTransformationRequired = other.isTransformationRequired;
        }
        if (isSet(other.flags, 2048)) {
            // Other's entries are added into this map with putAll; the existing map object is
            // kept.
            transformations.putAll(other.transformations);
            isTransformationUnset = other.isTransformationUnset;
        }
        if (isSet(other.flags, 524288)) {
            onlyRetrieveFromCache = other.onlyRetrieveFromCache;
        }
        // Runs after all copies, so a false isTransformationAllowed, whether taken from other or
        // already here, wipes the map and clears bits 0x800 and 0x20000 (0x20800 together).
        if (!isTransformationAllowed) {
            transformations.clear();
            isTransformationRequired = false;
            flags &= ~0x20800;
            isTransformationUnset = true;
        }
        // Other's bits are ORed in last. For example, this holding 0x20 (error id) merged with
        // other holding 0x10 loses 0x20 above and ends with 0x10 set.
        flags |= other.flags;
        // Option values are merged every time, with no flag bit gating them.
        options.values.putAll(other.options.values);
        checkNotLocked();
        return this;
    }

    @NonNull
    @Override
    public ImageRequestOptions clone() {
        try {
            // super.clone copies fields shallowly, so options and transformations get fresh
            // containers filled from this one; without that the clone and the source would write
            // to the same containers.
            final ImageRequestOptions clone = (ImageRequestOptions) super.clone();
            clone.options = new LoadOptions();
            clone.options.values.putAll(options.values);
            clone.transformations = new TransformationMap();
            clone.transformations.putAll(transformations);

            // The copy starts unlocked and without auto-clone, so it can be edited in place even
            // when the source cannot.
            clone.isLocked = false;
            clone.isAutoCloneEnabled = false;
            return clone;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch is not expected; it is rethrown
            // unchecked.
            throw new RuntimeException(e);
        }
    }

    @NonNull
    public final ImageRequestOptions resourceClass(@NonNull Class resourceClass) {
        if (isAutoCloneEnabled) {
            return clone().resourceClass(resourceClass);
        }

        this.resourceClass = resourceClass;
        flags |= 0x1000;
        checkNotLocked();
        return this;
    }

    @NonNull
    public final ImageRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        if (isAutoCloneEnabled) {
            return clone().diskCacheStrategy(strategy);
        }

        this.diskCacheStrategy = strategy;
        flags |= 0x4;
        checkNotLocked();
        return this;
    }

    public final boolean isEquivalentTo(ImageRequestOptions other) {
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
        // floatToIntBits value hashCode uses; priority is an enum and compared by identity.
        return Float.compare(other.sizeMultiplier, sizeMultiplier) == 0
                && errorId == other.errorId
                && HashCodeUtil.areEqual(errorPlaceholder, other.errorPlaceholder)
                && placeholderId == other.placeholderId
                && HashCodeUtil.areEqual(placeholder, other.placeholder)
                && fallbackId == other.fallbackId
                && HashCodeUtil.areEqual(fallbackDrawable, other.fallbackDrawable)
                && isMemoryCacheable == other.isMemoryCacheable
                && overrideHeight == other.overrideHeight
                && overrideWidth == other.overrideWidth
                && isTransformationRequired == other.isTransformationRequired
                && isTransformationAllowed == other.isTransformationAllowed
                && disallowHardwareConfig == other.disallowHardwareConfig
                && onlyRetrieveFromCache == other.onlyRetrieveFromCache
                && diskCacheStrategy.equals(other.diskCacheStrategy)
                && priority == other.priority
                && options.equals(other.options)
                && transformations.equals(other.transformations)
                && resourceClass.equals(other.resourceClass)
                && HashCodeUtil.areEqual(signature, other.signature)
                && HashCodeUtil.areEqual(theme, other.theme);
    }

    @NonNull
    public final ImageRequestOptions downsampleAndTransform(
            @NonNull Transformation2 downsampleStrategy, @NonNull ResourceTransformation transformation) {
        if (isAutoCloneEnabled) {
            return clone().downsampleAndTransform(downsampleStrategy, transformation);
        }

        set(DownsampleStrategies.OPTION, downsampleStrategy);
        // Stores the downsample strategy under DownsampleStrategies.OPTION, then registers the
        // transformation as optional, so isTransformationRequired is not set here.
        return transform(transformation, false);
    }

    @NonNull
    public final ImageRequestOptions override(int overrideWidth, int overrideHeight) {
        if (isAutoCloneEnabled) {
            return clone().override(overrideWidth, overrideHeight);
        }

        this.overrideWidth = overrideWidth;
        this.overrideHeight = overrideHeight;
        // Both dimensions are stored as given, with no range check.
        flags |= 0x200;
        checkNotLocked();
        return this;
    }

    @NonNull
    public final ImageRequestOptions placeholder() {
        if (isAutoCloneEnabled) {
            return clone().placeholder();
        }

        // Always the fixed picker placeholder resource; choosing an id drops any placeholder
        // drawable and its bit 0x40, as apply does.
        this.placeholderId = R.drawable.ic_picker_image_place_holder;
        flags |= 0x80;
        this.placeholder = null;
        flags &= ~0x40;
        checkNotLocked();
        return this;
    }

    @NonNull
    public final ImageRequestOptions priority(@NonNull Priority priority) {
        if (isAutoCloneEnabled) {
            return clone().priority(priority);
        }

        // This check comes after the auto-clone branch, so with auto-clone on a clone is made
        // first and the call on it throws.
        if (priority == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.priority = priority;
        this.flags |= 0x8;
        checkNotLocked();
        return this;
    }

    public final void checkNotLocked() {
        // Throws IllegalStateException while isLocked is set; use clone() to get a copy that can
        // be changed.
        if (isLocked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
    }

    public final ImageRequestOptions set(@NonNull Option option, @NonNull Transformation2 value) {
        if (isAutoCloneEnabled) {
            return clone().set(option, value);
        }

        ParcelWriter.checkNotNull(option);
        // No flag bit is set, since apply merges option values unconditionally.
        options.values.put(option, value);
        checkNotLocked();
        return this;
    }

    @NonNull
    public final ImageRequestOptions signature(@NonNull UriKey signature) {
        if (isAutoCloneEnabled) {
            return clone().signature(signature);
        }

        this.signature = signature;
        flags |= 0x0400;
        checkNotLocked();
        return this;
    }

    @NonNull
    public final ImageRequestOptions disableMemoryCache() {
        if (isAutoCloneEnabled) {
            return clone().disableMemoryCache();
        }

        this.isMemoryCacheable = false;
        // Bit 0x100 records the false value so apply carries it over; without the bit the target
        // would keep its default of true.
        flags |= 0x100;
        checkNotLocked();
        return this;
    }

    public final ImageRequestOptions transform(
            @NonNull Transformation transformation, boolean isRequired) {
        if (isAutoCloneEnabled) {
            return clone().transform(transformation, isRequired);
        }

        // One DrawableTransformation is shared by the Drawable and BitmapDrawable entries; Bitmap
        // gets the transformation itself and GifDrawable a GifDrawableTransformation wrapper, all
        // with the same isRequired.
        DrawableTransformation drawableTransformation =
                new DrawableTransformation(transformation, isRequired);
        addTransformation(Bitmap.class, transformation, isRequired);
        addTransformation(Drawable.class, drawableTransformation, isRequired);
        addTransformation(BitmapDrawable.class, drawableTransformation, isRequired);
        addTransformation(GifDrawable.class, new GifDrawableTransformation(transformation), isRequired);
        checkNotLocked();
        return this;
    }

    @NonNull
    public final ImageRequestOptions addTransformation(
            @NonNull Class resourceClass,
            @NonNull Transformation transformation,
            boolean isRequired) {
        if (isAutoCloneEnabled) {
            return clone().addTransformation(resourceClass, transformation, isRequired);
        }

        ParcelWriter.checkNotNull(transformation);
        transformations.put(resourceClass, transformation);
        // Bits 0x800 and 0x10000 are always set and isTransformationAllowed becomes true, undoing
        // an earlier disallow taken from apply.
        flags |= 0x0800 | 0x10000;
        isTransformationAllowed = true;
        isTransformationUnset = false;
        if (isRequired) {
            // Required adds bit 0x20000, which apply uses to copy isTransformationRequired.
            flags |= 0x20000 | 0x0800;
            isTransformationRequired = true;
        }
        checkNotLocked();
        return this;
    }

    @NonNull
    public final ImageRequestOptions useAnimationPool() {
        if (isAutoCloneEnabled) {
            return clone().useAnimationPool();
        }

        useAnimationPool = true;
        // Bit 0x100000 lets apply copy the true value onto another options object.
        flags |= 0x100000;
        checkNotLocked();
        return this;
    }
}
