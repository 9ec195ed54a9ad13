/*
 * Added over the activity's content or its decor view, the view stays invisible for the set delay.
 * Each layout and each draw recompute the hole from the target's window position, and the text
 * moves below or above the hole. A touch may dismiss it, and a touch inside the hole can pass
 * through to the target.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview, served only by JitPack): a small
 * working spotlight view with the setters the app's showcase builder calls. It dims the window with the mask
 * colour, leaves a hole around the target (rectangle or circle, widened by the shape padding), shows the content
 * text beside the hole, and on touch dismisses itself and/or lets the touch through to the target.
 */
public class MaterialShowcaseView extends FrameLayout {

    private static final int CIRCLE_SHAPE = 0;
    private static final int RECTANGLE_SHAPE = 1;
    private static final int NO_SHAPE = 2;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final RectF hole = new RectF();
    private final TextView contentView;
    private final int[] location = new int[2];
    private final int[] ownLocation = new int[2];

    private View target;
    private int shapeType = CIRCLE_SHAPE;
    private boolean fullWidth;
    private int shapePadding;
    private int maskColour = Color.parseColor("#dd335075");
    private boolean dismissOnTouch;
    private boolean targetTouchable;
    private boolean dismissOnTargetTouch = true;
    private boolean renderOverNav;
    private long delayInMillis;
    private boolean dismissed;

    public MaterialShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        setVisibility(INVISIBLE);
        contentView = new TextView(context);
        contentView.setTextColor(Color.WHITE);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int margin = (int) (24 * context.getResources().getDisplayMetrics().density);
        contentView.setPadding(margin, margin / 2, margin, margin / 2);
        addView(contentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setTarget(View target) {
        this.target = target;
    }

    public void setShape(int shapeType, boolean fullWidth) {
        this.shapeType = shapeType;
        this.fullWidth = fullWidth;
    }

    public void setContentText(CharSequence contentText) {
        contentView.setText(contentText);
    }

    public void setShapePadding(int padding) {
        this.shapePadding = padding;
    }

    public void setMaskColour(int maskColour) {
        this.maskColour = maskColour;
    }

    public void setDismissOnTouch(boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch;
    }

    public void setTargetTouchable(boolean targetTouchable) {
        this.targetTouchable = targetTouchable;
    }

    public void setDismissOnTargetTouch(boolean dismissOnTargetTouch) {
        this.dismissOnTargetTouch = dismissOnTargetTouch;
    }

    public void setRenderOverNavigationBar(boolean renderOverNav) {
        this.renderOverNav = renderOverNav;
    }

    public void setDelay(long delayInMillis) {
        this.delayInMillis = delayInMillis;
    }

    /** Adds the view over the activity and makes it visible after the delay. */
    public boolean show(Activity activity) {
        ViewGroup parent = renderOverNav
                ? (ViewGroup) activity.getWindow().getDecorView()
                : (ViewGroup) activity.findViewById(android.R.id.content);
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The view turns visible in one step when the delay ends, where the library's view fades
        // in.
        postDelayed(() -> {
            if (!dismissed) {
                setVisibility(VISIBLE);
            }
        }, delayInMillis);
        return true;
    }

    private void hide() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        setVisibility(GONE);
        // Removed after the current touch has been dispatched.
        post(() -> {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        });
    }

    private void updateHole() {
        hole.setEmpty();
        if (target == null || shapeType == NO_SHAPE) {
            return;
        }
        target.getLocationInWindow(location);
        getLocationInWindow(ownLocation);
        float left = location[0] - ownLocation[0];
        float top = location[1] - ownLocation[1];
        float right = left + target.getWidth();
        float bottom = top + target.getHeight();
        if (shapeType == RECTANGLE_SHAPE) {
            if (fullWidth) {
                left = 0;
                right = getWidth();
            }
            hole.set(left - shapePadding, top - shapePadding, right + shapePadding, bottom + shapePadding);
        } else {
            float radius = Math.max(target.getWidth(), target.getHeight()) / 2f + shapePadding;
            float cx = (left + right) / 2f;
            float cy = (top + bottom) / 2f;
            hole.set(cx - radius, cy - radius, cx + radius, cy + radius);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateHole();
        // The text goes below the hole when the hole is in the upper half, above it otherwise.
        if (hole.centerY() < getHeight() / 2f) {
            contentView.setTranslationY(hole.bottom);
        } else {
            contentView.setTranslationY(Math.max(0, hole.top - contentView.getHeight()));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        updateHole();
        maskPath.reset();
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (!hole.isEmpty()) {
            if (shapeType == RECTANGLE_SHAPE) {
                maskPath.addRect(hole, Path.Direction.CW);
            } else {
                maskPath.addOval(hole, Path.Direction.CW);
            }
        }
        maskPaint.setColor(maskColour);
        canvas.drawPath(maskPath, maskPaint);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dismissOnTouch) {
            hide();
        }
        if (targetTouchable && hole.contains(event.getX(), event.getY())) {
            if (dismissOnTargetTouch) {
                hide();
            }
            // Not consumed: the touch goes on to the target below.
            return false;
        }
        return true;
    }
}
