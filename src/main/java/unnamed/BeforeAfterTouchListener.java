/*
 * Shows binding.ivBefore only while a finger is pressed on the view, and hides it again on release
 * or cancel.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import background.remover.eraser.removeobjects.retouch.databinding.ActivityReplaceBgOperateBinding;

/**
 * Press and hold to see the "before" view; releasing hides it again.
 */
public final class BeforeAfterTouchListener implements View.OnTouchListener {
    public final ActivityReplaceBgOperateBinding binding;

    public BeforeAfterTouchListener(ActivityReplaceBgOperateBinding binding) {
        this.binding = binding;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            binding.ivBefore.setVisibility(View.VISIBLE);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            binding.ivBefore.setVisibility(View.GONE);
        }
        // Consuming ACTION_DOWN is what keeps the later ACTION_UP coming to this listener.
        return true;
    }
}
