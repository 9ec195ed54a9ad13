/*
 * Shows a view's text in upper case using the locale field, leaving the stored text unchanged;
 * focus changes are ignored.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformationMethod implements TransformationMethod {
    public Locale locale;

    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }

    public CharSequence getTransformation(CharSequence source, View view) {
        // A null source gives null instead of throwing.
        return source != null ? source.toString().toUpperCase(locale) : null;
    }
}
