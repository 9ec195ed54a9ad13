package unnamed;

import android.animation.ValueAnimator;

public final class RangeAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  // reference range slider
  public final RangeSlider owner;
  // range value to be update
  public final RangeValue target;
  // boolean value to change end or start value
  public final boolean isEnd;

  public RangeAnimatorUpdateListener(RangeSlider slider, RangeValue value, boolean isEnd) {
    owner = slider;
    target = value;
    this.isEnd = isEnd;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator valueAnimator) {
    RangeSlider slider = owner;

    Object animatedValue = valueAnimator.getAnimatedValue();
    // The animator must run on int values; any other type throws ClassCastException here.
    int intValue = ((Integer) animatedValue).intValue();
    // A reversed slider swaps sides: isEnd false writes end and isEnd true writes start.
    if (slider.reversed) {
      if (!isEnd) target.end = intValue;
      else target.start = intValue;

    } else {
      if (!isEnd) target.start = intValue;
      else target.end = intValue;
    }

    // Notified on every frame, after the range has already been updated.
    CrashlyticsNetworkTask listener = slider.listener;
    if (listener != null) {
      // if listener is not null
      listener.applyAndRefresh(target);
    }
  }
}
