/*
 * Fills an accessibility node with collection-item info that gives this row's index among counted
 * rows, after the base delegate has filled the node.
 */
package unnamed;

import android.view.View;

public final class AccessibilityPositionDelegate extends AccessibilityDelegate {
    public final CollapseState adapter;
    public final boolean collapsed;
    public final int position;

    public AccessibilityPositionDelegate(CollapseState state, int position, boolean z) {
        this.adapter = state;
        this.position = position;
        this.collapsed = z;
    }

    @Override
    public final void initAccessibilityInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // The wrapped delegate fills the underlying node first, so the collection info set below
        // is added on top of its result.
        this.delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.node);
        int i = this.position;
        CollapseState adapter = this.adapter;
        int i2 = i;
        // Items of view type 2 or 3 before this position are not counted.
        for (int i3 = 0; i3 < i; i3++) {
            AdapterWrapper adapterWrapper = adapter.adapterWrapper;
            if (adapterWrapper.adapter.getItemViewType(i3) == 2 || adapterWrapper.adapter.getItemViewType(i3) == 3) {
                i2--;
            }
        }
        adapter.getClass();
        // Example: position 4 with item types 0, 2, 0, 3 at indexes 0 to 3 gives i2 = 2. That
        // index is passed with the collapsed flag and the view's current selected state.
        accessibilityNodeInfoCompat.setCollectionItemInfo(CollectionItemInfo.obtain(this.collapsed, view.isSelected(), i2, 1, 1, 1));
    }
}
