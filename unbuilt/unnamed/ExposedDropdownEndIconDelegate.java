/*
 * Makes a text field's end icon drive an AutoCompleteTextView as a dropdown menu. attachToEditText
 * installs touch and dismiss listeners. Clicks, touches and accessibility events then call
 * toggleDropdown, which opens or closes the popup and flips isDropdownOpen through
 * setDropdownOpen. A 300 ms window after an accessibility click swallows the next toggle, so a
 * click that arrives through two paths flips the popup only once. setUpAnimators must run before
 * setDropdownOpen, because it creates both fade animators and fetches the accessibility manager
 * that other methods use.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import background.remover.eraser.removeobjects.retouch.R;

import java.util.WeakHashMap;

public final class ExposedDropdownEndIconDelegate extends EndIconDelegate {
    public AccessibilityManager accessibilityManager;
    public AutoCompleteTextView autoCompleteTextView;
    public final DialogDismissListener dropdownClickListener = new DialogDismissListener(this, 3);
    public boolean dropdownClicked;
    public boolean dropdownEditable;
    public final int fadeInDuration;
    public final int fadeOutDuration;
    public ValueAnimator fadeInAnimator;
    public ValueAnimator fadeOutAnimator;
    public final DropdownFocusListener focusChangeListener = new DropdownFocusListener(this, 2);
    public boolean isDropdownOpen;
    /**
     * Starts at Long.MAX_VALUE, so the first elapsed value in toggleDropdown is negative and falls
     * outside the 300 ms window.
     */
    public long lastTouchTime = Long.MAX_VALUE;
    public final EraseObjectDrawListener touchListener = new EraseObjectDrawListener(this, 16);
    public final TimeInterpolator easingInterpolator;

    public ExposedDropdownEndIconDelegate(EndIconHost endIconHost) {
        super(endIconHost);
        fadeInDuration = MotionUtils.getDuration(endIconHost.getContext(), R.attr.motionDurationShort3, 67);
        // Both durations read the same attribute; only the fallbacks differ: 67 ms for fade-in and
        // 50 ms for fade-out.
        fadeOutDuration = MotionUtils.getDuration(endIconHost.getContext(), R.attr.motionDurationShort3, 50);
        easingInterpolator = MotionUtils.getInterpolator(endIconHost.getContext(), R.attr.motionEasingLinearInterpolator, Interpolators.LINEAR);
    }

    @Override
    public final void onFocusCleared() {
        // Dismisses only when touch exploration is on, the field is editable (input type not 0)
        // and the edit text has lost focus; the posted runnable runs either way.
        if (accessibilityManager.isTouchExplorationEnabled() && this.autoCompleteTextView.getInputType() != 0 && !this.editText.hasFocus()) {
            this.autoCompleteTextView.dismissDropDown();
        }
        this.autoCompleteTextView.post(new DropdownRunnable(this, 23));
    }

    @Override
    public final int getEndIconContentDescription() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override
    public final int getEndIconDrawable() {
        return R.drawable.mtrl_dropdown_arrow;
    }

    @Override
    public final View.OnFocusChangeListener getOnFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final View.OnClickListener getOnClickListener() {
        return dropdownClickListener;
    }

    @Override
    public final DropdownAccessibilityDelegate getAccessibilityDelegate() {
        return touchListener;
    }

    @Override
    public final boolean isEndIconVisible(int i) {
        // The icon is visible for every mode except 0.
        return i != 0;
    }

    @Override
    public final boolean isDropdownEditable() {
        return dropdownEditable;
    }

    @Override
    public final boolean isIconActivated() {
        return isDropdownOpen;
    }

    @Override
    public final void attachToEditText(EditText editText) {
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        }
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) editText;
        this.autoCompleteTextView = autoCompleteTextView;
        autoCompleteTextView.setOnTouchListener(new ViewTouchListener(this, 1));
        this.autoCompleteTextView.setOnDismissListener(new DropdownDismissListener(this));
        this.autoCompleteTextView.setThreshold(0);
        this.textInputLayout.setErrorIconDrawable(null);
        // For a non-editable field under touch exploration, the edit text is marked not important
        // for accessibility (value 2).
        if (editText.getInputType() == 0 && this.accessibilityManager.isTouchExplorationEnabled()) {
            WeakHashMap weakHashMap = ViewCompat.viewMap;
            this.editText.setImportantForAccessibility(2);
        }
        this.textInputLayout.setEndIconVisible(true);
    }

    @Override
    public final void initAccessibilityNodeInfo(NodeInfoCompat nodeInfoCompat) {
        boolean z;
        if (this.autoCompleteTextView.getInputType() == 0) {
            // A non-editable field is reported with the Spinner class name.
            nodeInfoCompat.setClassName(Spinner.class.getName());
        }
        // API 26 and later read the hint flag directly; older versions test bit 4 of the node's
        // flags; a set flag clears the hint text.
        if (Build.VERSION.SDK_INT >= 26) {
            z = nodeInfoCompat.info.isShowingHintText();
        } else {
            z = nodeInfoCompat.hasFlag(4);
        }
        if (z) {
            nodeInfoCompat.setHintText((CharSequence) null);
        }
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        if (this.accessibilityManager.isEnabled() && this.autoCompleteTextView.getInputType() == 0) {
            // 32768 and 8 are the accessibility-focused and view-focused event types; they trigger
            // a toggle only when the state says open but no popup is showing, which re-syncs the
            // two.
            boolean z = accessibilityEvent.getEventType() == 32768 || accessibilityEvent.getEventType() == 8;
            if (z && this.isDropdownOpen && !this.autoCompleteTextView.isPopupShowing()) {
                z = true;
            } else {
                z = false;
            }
            // Type 1 is a view click.
            if (accessibilityEvent.getEventType() == 1 || z) {
                toggleDropdown();
                this.dropdownClicked = true;
                // Marking the click and its time makes a toggle that follows within 300 ms be
                // swallowed instead of undoing this one.
                this.lastTouchTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public final void setUpAnimators() {
        ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        ofFloat.setInterpolator(easingInterpolator);
        ofFloat.setDuration((long) fadeInDuration);
        ofFloat.addUpdateListener(new FadeUpdateListener(this, 7));
        fadeInAnimator = ofFloat;
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
        ofFloat2.setInterpolator(easingInterpolator);
        ofFloat2.setDuration((long) fadeOutDuration);
        // Both animators share the same update listener; only fade-out also gets an end listener.
        ofFloat2.addUpdateListener(new FadeUpdateListener(this, 7));
        fadeOutAnimator = ofFloat2;
        ofFloat2.addListener(new FadeOutEndListener(this, 11));
        this.accessibilityManager = (AccessibilityManager) this.context.getSystemService("accessibility");
    }

    @Override
    public final void tearDown() {
        AutoCompleteTextView textView = this.autoCompleteTextView;
        if (textView != null) {
            textView.setOnTouchListener(null);
            this.autoCompleteTextView.setOnDismissListener(null);
        }
    }

    public final void setDropdownOpen(boolean z) {
        // Repeating the current value does nothing; any change cancels fade-in and starts
        // fade-out, whichever way the state moved.
        if (this.isDropdownOpen != z) {
            this.isDropdownOpen = z;
            this.fadeInAnimator.cancel();
            this.fadeOutAnimator.start();
        }
    }

    public final void toggleDropdown() {
        if (this.autoCompleteTextView != null) {
            boolean z = false;
            long elapsed = System.currentTimeMillis() - this.lastTouchTime;
            // Outside the 300 ms window after the last toggle the pending click flag is cleared
            if (!(elapsed >= 0 && elapsed <= 300)) {
                z = true;
            }
            if (z) {
                this.dropdownClicked = false;
            }
            // Example: an accessibility click toggles at time t and sets dropdownClicked; a second
            // toggle at t+100 ms is inside the window, so it clears the flag and returns without
            // toggling; at t+500 ms the flag is cleared first and the toggle goes ahead.
            if (!this.dropdownClicked) {
                setDropdownOpen(!this.isDropdownOpen);
                if (this.isDropdownOpen) {
                    this.autoCompleteTextView.requestFocus();
                    this.autoCompleteTextView.showDropDown();
                    return;
                }
                this.autoCompleteTextView.dismissDropDown();
                return;
            }
            this.dropdownClicked = false;
        }
    }
}
