/*
 * A dialog that builds its alert layout from the state in its AlertDialogController. The
 * constructor resolves a theme, then creates the controller with the themed context and the
 * window. Setters on the controller have to run before onCreate, because onCreate reads them once:
 * it inflates the layout, fills in the title, message, buttons and list or custom view, then hides
 * empty panels and places spacers, dividers and scroll indicators based on what is left visible.
 * After creation, setTitle still updates the shown title through the stored title view, and the
 * scroll view gets each key event before the default handling.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.alex.max.R;

import java.util.WeakHashMap;

public final class AlertDialogImpl extends BaseDialog implements DialogInterface {
    public final AlertDialogController alert;

    public AlertDialogImpl(Context context, int themeResId) {
        super(context, resolveDialogTheme(themeResId, context));
        // Runs after super so that getContext() returns the themed context and getWindow() is
        // non-null.
        this.alert = new AlertDialogController(getContext(), this, getWindow());
    }

    /**
     * Example: 0x7f0e0001 has 0x7f in its top byte, so it is returned as it is; 0 has a top byte
     * of 0, so the alertDialogTheme attribute of the context's theme is resolved instead.
     */
    public static int resolveDialogTheme(int themeResId, Context context) {
        // a full resource id is used as is, anything else falls back to the theme attribute
        if (((themeResId >>> 24) & 0xFF) >= 1) {
            return themeResId;
        }

        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        boolean hasTitle;
        boolean hasCustomView;
        boolean hasButtonPanel;

        super.onCreate(savedInstanceState);
        AlertDialogController alertController = this.alert;
        // Has to come first, since every findViewById below looks in this layout, and the ids used
        // must exist in it.
        alertController.dialog.setContentView(alertController.alertDialogLayout);
        Window window = alertController.window;

        View parentPanel = window.findViewById(R.id.parentPanel);
        View topPanel = parentPanel.findViewById(R.id.topPanel);
        View contentPanel = parentPanel.findViewById(R.id.contentPanel);
        View buttonPanel = parentPanel.findViewById(R.id.buttonPanel);
        ViewGroup customPanel = parentPanel.findViewById(R.id.customPanel);

        View customTopPanel;
        View customContentPanel;
        View customButtonPanel;
        View customView = alertController.customView;
        Context context = alertController.context;
        // A view set directly wins; otherwise the layout id is inflated with customPanel as the
        // parent for its layout params but is not attached to it.
        if (customView == null) {
            if (alertController.customViewLayoutRes != 0) {
                customView = LayoutInflater.from(context).inflate(alertController.customViewLayoutRes, customPanel, false);
            } else {
                customView = null;
            }
        }
        hasCustomView = customView != null;
        // without a text editor in the content, the input method is not needed
        if (!hasCustomView || !AlertDialogController.containsTextEditor(customView)) {
            // setFlags with the same value for flag and mask changes only that one bit
            // (FLAG_ALT_FOCUSABLE_IM).
            window.setFlags(131072, 131072);
        }
        if (hasCustomView) {
            FrameLayout customLayout = window.findViewById(R.id.custom);
            // -1 by -1 is MATCH_PARENT in both directions, so the custom view fills the custom
            // frame.
            customLayout.addView(customView, new ViewGroup.LayoutParams(-1, -1));
            if (alertController.customPaddingSet) {
                customLayout.setPadding(0, 0, 0, 0);
            }
            if (alertController.listView != null) {
                ((LinearParams) customPanel.getLayoutParams()).weight = 0.0f;
            }
        } else {
            // 8 is GONE, so the empty custom panel takes no space.
            customPanel.setVisibility(8);
        }

        // A custom view may carry its own top, content and button panels; when it does,
        // inflateIfStub uses them and removes the default panels.
        customTopPanel = customPanel.findViewById(R.id.topPanel);
        customContentPanel = customPanel.findViewById(R.id.contentPanel);
        customButtonPanel = customPanel.findViewById(R.id.buttonPanel);
        ViewGroup topView = AlertDialogController.inflateIfStub(customTopPanel, topPanel);
        ViewGroup contentView = AlertDialogController.inflateIfStub(customContentPanel, contentPanel);
        View bottomView = AlertDialogController.inflateIfStub(customButtonPanel, buttonPanel);
        NestedScrollView scrollView = window.findViewById(R.id.scrollView);
        alertController.scrollView = scrollView;
        scrollView.setFocusable(false);
        alertController.scrollView.setNestedScrollingEnabled(false);
        // The message view is looked up inside whichever content panel won.
        TextView textView = contentView.findViewById(android.R.id.message);
        alertController.messageView = textView;
        if (textView != null) {
            CharSequence charSequence = alertController.message;
            if (charSequence != null) {
                textView.setText(charSequence);
            } else {
                textView.setVisibility(8);
                alertController.scrollView.removeView(alertController.messageView);
                if (alertController.listView != null) {
                    ViewGroup viewGroup = (ViewGroup) alertController.scrollView.getParent();
                    int indexOfChild = viewGroup.indexOfChild(alertController.scrollView);
                    viewGroup.removeViewAt(indexOfChild);
                    viewGroup.addView(alertController.listView, indexOfChild, new ViewGroup.LayoutParams(-1, -1));
                } else {
                    contentView.setVisibility(8);
                }
            }
        }

        Button positiveButton = bottomView.findViewById(android.R.id.button1);
        alertController.positiveButton = positiveButton;
        ButtonListener buttonListener = alertController.buttonClickListener;
        positiveButton.setOnClickListener(buttonListener);
        // Used as a bitmask of visible buttons: 1 for positive, 2 for negative, 4 for neutral, so
        // positive plus neutral gives 5; inside the positive branch it briefly holds the icon size
        // before being set to 1.
        int buttonPanelSize;
        // A button is shown when it has text or an icon; an icon alone still counts.
        if (TextUtils.isEmpty(alertController.positiveButtonText) && alertController.positiveButtonIcon == null) {
            alertController.positiveButton.setVisibility(8);
            buttonPanelSize = 0;
        } else {
            alertController.positiveButton.setText(alertController.positiveButtonText);
            Drawable drawable = alertController.positiveButtonIcon;
            buttonPanelSize = alertController.buttonIconSize;
            if (drawable != null) {
                // Icons are given square bounds of buttonIconSize and set as the left compound
                // drawable.
                alertController.positiveButtonIcon.setBounds(0, 0, buttonPanelSize, buttonPanelSize);
                alertController.positiveButton.setCompoundDrawables(alertController.positiveButtonIcon, null, null, null);
            }
            alertController.positiveButton.setVisibility(0);
            buttonPanelSize = 1;
        }

        Button negativeButton = bottomView.findViewById(android.R.id.button2);
        alertController.negativeButton = negativeButton;
        negativeButton.setOnClickListener(buttonListener);
        if (TextUtils.isEmpty(alertController.negativeButtonText) && alertController.negativeButtonIcon == null) {
            alertController.negativeButton.setVisibility(8);
        } else {
            alertController.negativeButton.setText(alertController.negativeButtonText);
            Drawable drawable2 = alertController.negativeButtonIcon;
            buttonPanelSize |= 2;
            if (drawable2 != null) {
                alertController.negativeButtonIcon.setBounds(0, 0, alertController.buttonIconSize, alertController.buttonIconSize);
                alertController.negativeButton.setCompoundDrawables(alertController.negativeButtonIcon, null, null, null);
            }
            alertController.negativeButton.setVisibility(0);
        }

        Button neutralButton = bottomView.findViewById(android.R.id.button3);
        alertController.neutralButton = neutralButton;
        neutralButton.setOnClickListener(buttonListener);
        if (TextUtils.isEmpty(alertController.neutralButtonText) && alertController.neutralButtonIcon == null) {
            alertController.neutralButton.setVisibility(8);
        } else {
            alertController.neutralButton.setText(alertController.neutralButtonText);
            Drawable drawable3 = alertController.neutralButtonIcon;
            buttonPanelSize |= 4;
            if (drawable3 != null) {
                alertController.neutralButtonIcon.setBounds(0, 0, alertController.buttonIconSize, alertController.buttonIconSize);
                alertController.neutralButton.setCompoundDrawables(alertController.neutralButtonIcon, null, null, null);
            }
            alertController.neutralButton.setVisibility(0);
        }

        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogCenterButtons, typedValue, true);
        // Centering applies only when exactly one button is shown (1, 2 or 4); with 3, 5, 6 or 7
        // no button is changed.
        if (typedValue.data != 0) {
            LinearLayout.LayoutParams layoutParams2;
            if (buttonPanelSize == 1) {
                layoutParams2 = (LinearLayout.LayoutParams) alertController.positiveButton.getLayoutParams();
                layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
                layoutParams2.weight = 0.5f;
                alertController.positiveButton.setLayoutParams(layoutParams2);
            } else if (buttonPanelSize == 2) {
                layoutParams2 = ((LinearLayout.LayoutParams) alertController.negativeButton.getLayoutParams());
                layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
                layoutParams2.weight = 0.5f;
                alertController.negativeButton.setLayoutParams(layoutParams2);
            } else if (buttonPanelSize == 4) {
                layoutParams2 = ((LinearLayout.LayoutParams) alertController.neutralButton.getLayoutParams());
                layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
                layoutParams2.weight = 0.5f;
                alertController.neutralButton.setLayoutParams(layoutParams2);
            }
        }

        // With no button visible, the whole button panel is hidden, and this later turns on the
        // no-buttons spacer.
        if (buttonPanelSize == 0) {
            bottomView.setVisibility(8);
        }

        View view;
        // A header view is added at index 0 with wrap-content height (-2) and replaces the title
        // template, so the title and icon fields are not used.
        if (alertController.headerView != null) {
            topView.addView(alertController.headerView, 0, new ViewGroup.LayoutParams(-1, -2));
            view = window.findViewById(R.id.title_template);
            view.setVisibility(android.view.View.GONE);
        } else {
            ImageView iconView3 = window.findViewById(android.R.id.icon);
            alertController.iconView = iconView3;
            hasTitle = !TextUtils.isEmpty(alertController.title);
            // The title shows only when it is non-empty and the style allows titles; the icon
            // comes from iconId, then from the drawable, and with neither the icon is hidden and
            // its padding is given to the title.
            if (hasTitle && alertController.showTitle) {
                alertController.titleView = window.findViewById(R.id.alertTitle);
                alertController.titleView.setText(alertController.title);
                if (alertController.iconId != 0) {
                    alertController.iconView.setImageResource(alertController.iconId);
                } else {
                    Drawable drawable = alertController.icon;
                    if (drawable != null) {
                        alertController.iconView.setImageDrawable(drawable);
                    } else {
                        alertController.titleView.setPadding(alertController.iconView.getPaddingLeft(), alertController.iconView.getPaddingTop(), alertController.iconView.getPaddingRight(), alertController.iconView.getPaddingBottom());
                        alertController.iconView.setVisibility(8);
                    }
                }
            } else {
                // Without a title, the template, the icon and the whole top panel are hidden.
                window.findViewById(R.id.title_template).setVisibility(android.view.View.GONE);
                alertController.iconView.setVisibility(android.view.View.GONE);
                topView.setVisibility(android.view.View.GONE);
            }
        }

        // The flags are read again from the final visibility, so a header view also counts as a
        // title here.
        hasCustomView = !(customPanel.getVisibility() == android.view.View.GONE);
        if (topView != null && topView.getVisibility() != android.view.View.GONE) {
            hasTitle = true;
        } else {
            hasTitle = false;
        }
        hasButtonPanel = !(bottomView.getVisibility() == android.view.View.GONE);
        if (!hasButtonPanel) {
            view = contentView.findViewById(R.id.textSpacerNoButtons);
            if (view != null) {
                view.setVisibility(android.view.View.VISIBLE);
            }
        }
        // Once a title shows, the divider under it appears only if a message or list follows it;
        // with no title, a spacer is shown at the top of the content instead.
        if (hasTitle) {
            ViewGroup viewGroup = alertController.scrollView;
            if (viewGroup != null) {
                viewGroup.setClipToPadding(true);
            }
            if (alertController.message != null || alertController.listView != null) {
                view = topView.findViewById(R.id.titleDividerNoCustom);
            } else {
                view = null;
            }
            if (view != null) {
                view.setVisibility(android.view.View.VISIBLE);
            }
        } else {
            view = contentView.findViewById(R.id.textSpacerNoTitle);
            if (view != null) {
                view.setVisibility(android.view.View.VISIBLE);
            }
        }
        // Tells the list whether a title and a button panel border it.
        if (alertController.listView instanceof AlertController$RecycleListView) {
            ((AlertController$RecycleListView) alertController.listView).setHasDecor(hasTitle, hasButtonPanel);
        }
        // Indicators are set up only without a custom panel, on the list if there is one or else
        // on the scroll view; the flags are 1 for a title and 2 for buttons, with mask 3, so a
        // title without buttons gives 1; the separate indicator views are then removed from the
        // content panel.
        if (!hasCustomView) {
            ViewGroup viewGroup2;
            if (alertController.listView != null) {
                viewGroup2 = alertController.listView;
            } else {
                ViewGroup viewGroup3 = alertController.scrollView;
                viewGroup2 = viewGroup3;
            }
            if (viewGroup2 != null) {
                int indicators = (hasTitle ? 1 : 0) | (hasButtonPanel ? 2 : 0);
                View indicatorUp = window.findViewById(R.id.scrollIndicatorUp);
                View indicatorDown = window.findViewById(R.id.scrollIndicatorDown);
                WeakHashMap map = ViewRegistry.viewMap;
                ScrollIndicatorHelper.setScrollIndicators(viewGroup2, indicators, 3);
                if (indicatorUp != null) {
                    contentView.removeView(indicatorUp);
                }
                if (indicatorDown != null) {
                    contentView.removeView(indicatorDown);
                }
            }
        }
        // The adapter is attached last; a checkedItem of -1 leaves nothing checked or selected.
        if (alertController.listView != null && alertController.listAdapter != null) {
            alertController.listView.setAdapter(alertController.listAdapter);
            int checkedItem = alertController.checkedItem;
            if (checkedItem > -1) {
                alertController.listView.setItemChecked(checkedItem, true);
                alertController.listView.setSelection(checkedItem);
            }
        }
    }

    /**
     * The scroll view handles the key first, so keys that scroll the message are used up there;
     * the dialog gets the key only if the scroll view does not handle it.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        NestedScrollView scrollView = alert.scrollView;
        if (scrollView != null && scrollView.executeKeyEvent(event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same order as onKeyDown: the scroll view first, then the default handling.
     */
    public final boolean onKeyUp(int i, KeyEvent keyEvent) {
        NestedScrollView nestedScrollView = this.alert.scrollView;
        return (nestedScrollView != null && nestedScrollView.executeKeyEvent(keyEvent)) || super.onKeyUp(i, keyEvent);
    }

    /**
     * Before onCreate, titleView is null and only the stored title is updated for onCreate to use;
     * afterwards, the visible title changes at once.
     */
    public final void setTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        AlertDialogController alertController = this.alert;
        alertController.title = charSequence;
        TextView textView = alertController.titleView;
        if (textView != null) {
            textView.setText(charSequence);
        }
    }
}
