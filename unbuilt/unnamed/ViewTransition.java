/*
 * Click handler that drives a MotionLayout along a transition. The constructor reads a target view
 * id and action flags from XML attributes. attachListener registers this object on that view, or
 * on the layout itself when no id is given, if the flags fit the current state. onClick then moves
 * the layout forward or backward along the transition according to the same flags.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.u528;
import androidx.constraintlayout.motion.widget.u52a;

public final class ViewTransition implements View.OnClickListener {
    public final SceneTransition transition;
    /**
     * -1 means the MotionLayout itself receives the click.
     */
    public int viewId = -1;
    /**
     * 17 sets both the 1 and 16 bits, so by default both the forward and backward branches of
     * onClick are allowed.
     */
    public int actionFlags = 17;

    public ViewTransition(Context context, SceneTransition sceneTransition, XmlResourceParser parser) {
        transition = sceneTransition;
        TypedArray styledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), Styleables.transitionOnClick);
        // Attribute index 1 supplies the target view id and index 0 the flags. Any other index is
        // ignored, and the array is recycled afterwards.
        for (int indexCount = styledAttributes.getIndexCount(), i = 0; i < indexCount; i++) {
            int index = styledAttributes.getIndex(i);
            if (index == 1) {
                viewId = styledAttributes.getResourceId(index, viewId);
            } else if (index == 0) {
                actionFlags = styledAttributes.getInt(index, actionFlags);
            }
        }
        styledAttributes.recycle();
    }

    public final void attachListener(MotionLayout motionLayout, int currentState, SceneTransition sceneTransition) {
        View view;
        int targetId = viewId;
        if (targetId == -1) {
            view = motionLayout;
        } else {
            view = motionLayout.findViewById(targetId);
        }
        // A missing target view means no listener is attached.
        if (view != null) {
            int startId = sceneTransition.startStateId;
            int endId = sceneTransition.endStateId;
            // A transition with no start state always gets the listener, whatever the current
            // state.
            if (startId == -1) {
                view.setOnClickListener(this);
                return;
            }
            int mode = this.actionFlags;
            int forwardFlag = mode & 1;
            boolean listen = true;
            // The listener is attached when the 1 or 256 bit is set and the layout is at the start
            // state, or when the 16 or 4096 bit is set and it is at the end state. For example,
            // flags 17 at the end state match through the 16 bit.
            boolean matches = (forwardFlag != 0 && currentState == startId) | (forwardFlag != 0 && currentState == startId) | ((mode & 256) != 0 && currentState == startId) | ((mode & 16) != 0 && currentState == endId);
            if (!((mode & 4096) != 0 && currentState == endId) && !matches) {
                listen = false;
            }
            if (listen) {
                view.setOnClickListener(this);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        SceneTransition clicked = this.transition;
        u52a motionScene = clicked.scene;
        MotionLayout motionLayout = motionScene.Ϳ;
        if (!motionLayout.ࢢ) {
            return;
        }
        // A transition with no start state runs from wherever the layout is. If the current state
        // is -1, only the end state id is applied. The id is stored in the ഺ object, created on
        // demand, when the layout is not attached to a window, and otherwise passed to ޏ.
        if (clicked.startStateId == -1) {
            int currentState = motionLayout.getCurrentState();
            if (currentState == -1) {
                int endStateId = clicked.endStateId;
                if (!motionLayout.isAttachedToWindow()) {
                    if (motionLayout.ഺ == null) {
                        motionLayout.ഺ = new u528(motionLayout);
                    }
                    motionLayout.ഺ.Ԫ = endStateId;
                } else {
                    motionLayout.ޏ(endStateId, -1);
                }
                return;
            }
            // Otherwise a copy of the clicked transition is made that starts at the current state,
            // and the layout runs it with ނ(1.0f).
            SceneTransition fromCurrent = new SceneTransition(clicked.scene, clicked);
            fromCurrent.startStateId = currentState;
            fromCurrent.endStateId = clicked.endStateId;
            motionLayout.setTransition(fromCurrent);
            motionLayout.ނ(1.0f);
            motionLayout.ൎ = null;
            return;
        }
        SceneTransition activeTransition = motionScene.ԩ;
        int mode = this.actionFlags;
        int forwardFlag = mode & 1;
        int backwardFlag = mode & 16;
        // The 1 and 256 bits mean forward and the 16 and 4096 bits mean backward. With both
        // directions set, the click toggles.
        boolean forward = forwardFlag != 0 || (mode & 256) != 0;
        boolean backward = backwardFlag != 0 || (mode & 4096) != 0;
        // For example, flags 17 at progress 0.7 clear forward, so the click goes backward.
        if (forward && backward) {
            if (activeTransition != clicked) {
                motionLayout.setTransition(clicked);
            }
            // Toggle: go forward unless already at the end or past halfway
            if (motionLayout.getCurrentState() != motionLayout.getEndState() && !(motionLayout.getProgress() > 0.5f)) {
                backward = false;
            } else {
                forward = false;
            }
        }
        // A transition that is not the active one proceeds only from a fitting state. It needs its
        // start or end state when it has a start state, and anything but its end state when it has
        // none.
        if (clicked != activeTransition) {
            int endStateId = clicked.endStateId;
            int startStateId = clicked.startStateId;
            if (startStateId == -1) {
                if (motionLayout.ࡩ == endStateId) {
                    return;
                }
            } else {
                int state = motionLayout.ࡩ;
                if (state != startStateId && state != endStateId) {
                    return;
                }
            }
        }
        // The branches are checked in the order 1, 16, 256, 4096. The 1 and 16 bits call ނ with
        // 1.0 or 0.0, while the 256 and 4096 bits set the progress directly to 1 or 0.
        if (forward && forwardFlag != 0) {
            motionLayout.setTransition(clicked);
            motionLayout.ނ(1.0f);
            motionLayout.ൎ = null;
        } else if (backward && backwardFlag != 0) {
            motionLayout.setTransition(clicked);
            motionLayout.ނ(0.0f);
        } else if (forward && (mode & 256) != 0) {
            motionLayout.setTransition(clicked);
            motionLayout.setProgress(1.0f);
        } else if (backward && (mode & 4096) != 0) {
            motionLayout.setTransition(clicked);
            motionLayout.setProgress(0.0f);
        }
    }
}
