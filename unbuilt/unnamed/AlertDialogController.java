/*
 * Holds the state of an alert dialog, such as its title, message, icon, three buttons, list and
 * custom view, which the dialog's onCreate reads once to build its views. The constructor reads
 * layout ids, a button icon size and a show-title flag from the alert dialog style, then asks the
 * dialog's delegate for window feature 1 (FEATURE_NO_TITLE), so the window adds no title bar of
 * its own above the alert layout. setButton turns a click listener into a Message from a handler
 * bound to the dialog and stores it under one of the button codes. The static helpers search a
 * view tree for text editors, show or hide scroll indicators, and choose between a custom panel
 * and a default one.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.alex.max.R;

public final class AlertDialogController {
    public AlertController$RecycleListView listView;
    public ImageView iconView;
    public NestedScrollView scrollView;
    public View headerView;
    public Button positiveButton;
    public CharSequence positiveButtonText;
    public Message positiveButtonMessage;
    public Drawable positiveButtonIcon;
    public ListAdapter listAdapter;
    public CharSequence message;
    public TextView messageView;
    public final Context context;
    public View customView;
    /**
     * -1 means no row is preselected; onCreate checks and selects a row only when this is above
     * -1.
     */
    public int checkedItem;
    public Button neutralButton;
    public CharSequence neutralButtonText;
    public Message neutralButtonMessage;
    public Drawable neutralButtonIcon;
    public final BaseDialog dialog;
    /**
     * A non-zero resource id here takes priority over the icon drawable when the title is built.
     */
    public int iconId;
    public final Window window;
    public CharSequence title;

    public TextView titleView;
    /**
     * When true, onCreate sets the padding of the custom frame to zero around the custom view.
     */
    public boolean customPaddingSet;
    public Drawable icon;
    public final boolean showTitle;

    public Button negativeButton;
    public CharSequence negativeButtonText;
    public Message negativeButtonMessage;
    public Drawable negativeButtonIcon;

    public final int alertDialogLayout;
    public final int buttonIconSize;
    public final int buttonPanelLayout;

    public final int listItemLayout;
    public final int listLayout;
    public final DispatchHandler handler;
    /**
     * Inflated in onCreate only when customView is null and this is non-zero, so a view set
     * directly wins over a layout id.
     */
    public int customViewLayoutRes;
    public final ButtonListener buttonClickListener;

    public AlertDialogController(Context context, BaseDialog dialog, Window window) {
        this.customPaddingSet = false;
        this.iconId = 0;
        this.checkedItem = -1;
        this.buttonClickListener = new ButtonListener(this, 0);

        this.context = context;
        this.dialog = dialog;
        this.window = window;
        // Kind 0 handler that holds the dialog weakly; the Messages from setButton are sent to it.
        this.handler = new DispatchHandler(dialog);

        TypedArray a = context.obtainStyledAttributes(null, StyleableIds.alertDialog, R.attr.alertDialogStyle, 0);
        this.alertDialogLayout = a.getResourceId(0, 0);
        a.getResourceId(2, 0);
        this.listLayout = a.getResourceId(4, 0);
        a.getResourceId(5, 0);
        this.listItemLayout = a.getResourceId(7, 0);
        this.buttonPanelLayout = a.getResourceId(3, 0);
        this.showTitle = a.getBoolean(6, true);
        this.buttonIconSize = a.getDimensionPixelSize(1, 0);
        // Every read from the style must come before this call, because a recycled TypedArray can
        // no longer be read.
        a.recycle();
        dialog.getDelegate().requestWindowFeature(1);
    }

    /**
     * Depth-first search that checks the view itself, then its children from last to first, and
     * stops at the first text editor it finds; a view that is not a ViewGroup has no children to
     * search.
     */
    public static boolean containsTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        while (childCount > 0) {
            childCount--;
            if (containsTextEditor(viewGroup.getChildAt(childCount))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Visibility 0 is VISIBLE and 4 is INVISIBLE, so an indicator keeps its space when hidden; the
     * up view shows when the content can scroll up (-1), the down view when it can scroll down
     * (1), and a null indicator is skipped.
     */
    public static void updateScrollIndicators(View view, View view2, View view3) {
        int i = 4;
        if (view2 != null) {
            view2.setVisibility(view.canScrollVertically(-1) ? 0 : 4);
        }
        if (view3 != null) {
            if (view.canScrollVertically(1)) {
                i = 0;
            }
            view3.setVisibility(i);
        }
    }

    /**
     * With no custom panel the default is used, and inflated if it is a stub; otherwise the
     * default is detached from its parent so only the custom one stays, and that is inflated if it
     * is a stub; with both null the result is null.
     */
    public static ViewGroup inflateIfStub(View view, View view2) {
        if (view == null) {
            return (ViewGroup) (view2 instanceof ViewStub ? ((ViewStub) view2).inflate() : view2);
        }

        if (view2 != null) {
            ViewParent parent = view2.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view2);
            }
        }
        return (ViewGroup) (view instanceof ViewStub ? ((ViewStub) view).inflate() : view);
    }

    /**
     * Codes -1, -2 and -3 are the positive, negative and neutral buttons, and any other code
     * throws; the Message carries the code as what and the listener as obj, a null listener stores
     * a null Message, and each call clears that button's icon.
     */
    public final void setButton(int i, CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        Message message;
        if (onClickListener != null) {
            message = this.handler.obtainMessage(i, onClickListener);
        } else {
            message = null;
        }
        if (i != -3) {
            if (i != -2) {
                if (i != -1) {
                    throw new IllegalArgumentException("Button does not exist");
                }
                this.positiveButtonText = charSequence;
                this.positiveButtonMessage = message;
                this.positiveButtonIcon = null;
                return;
            }
            this.negativeButtonText = charSequence;
            this.negativeButtonMessage = message;
            this.negativeButtonIcon = null;
            return;
        }
        this.neutralButtonText = charSequence;
        this.neutralButtonMessage = message;
        this.neutralButtonIcon = null;
    }
}
