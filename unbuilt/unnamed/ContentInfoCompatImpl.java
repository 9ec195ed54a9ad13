/*
 * Wraps one of several platform objects behind one interface, and flavor records which constructor
 * ran. Flavor 1 holds a ContentInfo and answers the clip, source and flags getters by casting the
 * delegate. Flavor 4 holds a window-insets helper built from a view or a controller, or a
 * different helper below API level 30. Only flavor 1 gets its own toString.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsetsController;

import java.util.Objects;

public final class ContentInfoCompatImpl implements u1013 {
    public final int flavor;
    public final Object delegate;

    public ContentInfoCompatImpl(ContentInfo contentInfo) {
        flavor = 1;
        Objects.requireNonNull(contentInfo);
        delegate = contentInfo;
    }

    public ContentInfoCompatImpl(View view) {
        flavor = 4;
        // WindowInsetsController exists from API 30, so older devices get the other helper.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsHelper helper = new WindowInsetsHelper(view);
            helper.view = view;
            delegate = helper;
        } else {
            delegate = new ContentInfoHelper(view);
        }
    }

    public ContentInfoCompatImpl(WindowInsetsController controller) {
        flavor = 4;
        // No view is available on this path, so the helper gets null and the controller is set
        // directly.
        WindowInsetsHelper helper = new WindowInsetsHelper(null);
        helper.insetsController = controller;
        delegate = helper;
    }

    /**
     * The getters cast without checking flavor, so they are valid only on a flavor-1 instance; on
     * flavor 4 the cast throws ClassCastException.
     */
    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) delegate;
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo) delegate).getClip();
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) delegate).getSource();
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) delegate).getFlags();
    }

    @Override
    public String toString() {
        switch (flavor) {
            case 1:
                return "ContentInfoCompat{" + ((ContentInfo) delegate) + "}";
        }
        return super.toString();
    }
}
