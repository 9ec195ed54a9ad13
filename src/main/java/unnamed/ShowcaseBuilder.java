/*
 * A fluent wrapper around one MaterialShowcaseView, which the constructor creates. Each setter
 * passes its value straight to that view and returns the builder for chaining. The shape is the
 * only setting held back: shapeType and fullWidth are public fields with no setters, and show()
 * applies them just before it displays the view. They must be assigned before show() is called.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/**
 * Builder of one tutorial spotlight (MaterialShowcaseView's Builder): the setters go to the view, shapeType
 * (0 circle, 1 rectangle, 2 none) and fullWidth pick the hole's shape when it is shown.
 */
public final class ShowcaseBuilder {
    public final Activity activity;
    public final MaterialShowcaseView showcaseView;
    /**
     * It defaults to 0, and fullWidth defaults to false.
     */
    public int shapeType;
    public boolean fullWidth;

    public ShowcaseBuilder(Activity activity) {
        this.activity = activity;
        this.showcaseView = new MaterialShowcaseView(activity);
    }

    public ShowcaseBuilder setTarget(View target) {
        showcaseView.setTarget(target);
        return this;
    }

    public ShowcaseBuilder setContentText(int resId) {
        // The string resource is resolved against the activity when this is called.
        showcaseView.setContentText(activity.getString(resId));
        return this;
    }

    public ShowcaseBuilder setDismissOnTouch(boolean dismissOnTouch) {
        showcaseView.setDismissOnTouch(dismissOnTouch);
        return this;
    }

    public ShowcaseBuilder setShapePadding(int padding) {
        showcaseView.setShapePadding(padding);
        return this;
    }

    public ShowcaseBuilder setMaskColour(int maskColour) {
        showcaseView.setMaskColour(maskColour);
        return this;
    }

    public ShowcaseBuilder setTargetTouchable(boolean targetTouchable) {
        showcaseView.setTargetTouchable(targetTouchable);
        return this;
    }

    public ShowcaseBuilder setDismissOnTargetTouch(boolean dismissOnTargetTouch) {
        showcaseView.setDismissOnTargetTouch(dismissOnTargetTouch);
        return this;
    }

    public ShowcaseBuilder renderOverNavigationBar() {
        showcaseView.setRenderOverNavigationBar(true);
        return this;
    }

    public ShowcaseBuilder setDelay(int delayInMillis) {
        showcaseView.setDelay(delayInMillis);
        return this;
    }

    public MaterialShowcaseView show() {
        // The shape is applied last, so the field values at show time are the ones used.
        showcaseView.setShape(shapeType, fullWidth);
        showcaseView.show(activity);
        // The shown view is returned so the caller can keep a handle on it.
        return showcaseView;
    }
}
