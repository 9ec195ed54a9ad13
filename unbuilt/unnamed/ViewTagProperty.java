/*
 * Reads and writes one of four accessibility attributes on a View, picked by the variant of the
 * ViewTagPropertyImpl subclass: screen-reader focusable, pane title, state description or heading.
 * On platforms at or above minSdkVersion the platform accessors are called directly. Otherwise the
 * value lives in a view tag, and a change installs an accessibility delegate wrapper and sends a
 * tag-changed notification.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

public abstract class ViewTagProperty {
    public final int keyId;
    public final int minSdkVersion;
    public final int tagKey;
    public final Class tagType;

    /**
     * The first argument becomes tagKey, the tag slot used on older platforms, and the third
     * becomes keyId, which is only passed to notifyTagChanged.
     */
    public ViewTagProperty(int region, Class schemaIndex, int tagKey, int minSdkVersion) {
        this.tagKey = region;
        this.tagType = schemaIndex;
        this.keyId = tagKey;
        this.minSdkVersion = minSdkVersion;
    }

    public final Object getValue(View view) {
        if (Build.VERSION.SDK_INT >= this.minSdkVersion) {
            // Every instance must be a ViewTagPropertyImpl, since both accessors cast this; any
            // variant other than 0, 1 or 2 is treated as heading.
            switch (((ViewTagPropertyImpl) this).variant) {
                case 0:
                    return ViewAccessibilityApi.isScreenReaderFocusable(view);
                case 1:
                    return ViewAccessibilityApi.getAccessibilityPaneTitle(view);
                case 2:
                    return ViewStateDescriptionApi.getStateDescription(view);
                default:
                    return ViewAccessibilityApi.isAccessibilityHeading(view);
            }
        }
        Object tag = view.getTag(this.tagKey);
        // A missing tag, or one of the wrong type, reads as null.
        if (this.tagType.isInstance(tag)) {
            return tag;
        }
        return null;
    }

    public final void setValue(View view, Object value) {
        if (Build.VERSION.SDK_INT >= this.minSdkVersion) {
            switch (((ViewTagPropertyImpl) this).variant) {
                case 0:
                    ViewAccessibilityApi.setScreenReaderFocusable(view, (Boolean) value);
                    break;
                case 1:
                    ViewAccessibilityApi.setAccessibilityPaneTitle(view, (CharSequence) value);
                    break;
                case 2:
                    ViewStateDescriptionApi.setStateDescription(view, (CharSequence) value);
                    break;
                default:
                    ViewAccessibilityApi.setAccessibilityHeading(view, (Boolean) value);
                    break;
            }
            return;
        }
        // Older platforms keep the value as a view tag and only notify when it changes.
        Object value2 = getValue(view);
        boolean z = false;
        int variant = ((ViewTagPropertyImpl) this).variant;
        // Pane title and state description compare as text with TextUtils.equals, which treats two
        // nulls as equal. Flags treat null as false, so going from no tag to false counts as no
        // change and writes nothing.
        if (variant == 1 || variant == 2) {
            z = !TextUtils.equals((CharSequence) value2, (CharSequence) value);
        } else {
            Boolean flag2 = (Boolean) value2;
            boolean z2 = flag2 != null && flag2.booleanValue();
            Boolean flag3 = (Boolean) value;
            if (z2 != (flag3 != null && flag3.booleanValue())) {
                z = true;
            }
        }
        if (z) {
            View.AccessibilityDelegate delegate = ViewCompat.getDelegate(view);
            // An existing bridge delegate is unwrapped to reuse its wrapper, any other delegate is
            // wrapped, and with none a fresh wrapper is made; the delegate is set before the tag
            // is stored and the change announced.
            AccessibilityDelegateWrapper wrapper = delegate == null ? null : delegate instanceof AccessibilityDelegateBridge ? ((AccessibilityDelegateBridge) delegate).wrapper : new AccessibilityDelegateWrapper(delegate);
            AccessibilityDelegateWrapper cast = wrapper == null ? new AccessibilityDelegateWrapper() : wrapper;
            ViewCompat.setDelegate(view, cast);
            view.setTag(this.tagKey, value);
            ViewCompat.notifyTagChanged(this.keyId, view);
        }
    }
}
