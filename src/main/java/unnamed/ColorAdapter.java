/*
 * Binds a list of color swatches into RecyclerView rows, with position 0 reserved for a no-color
 * choice. onCreateHolder inflates one row layout per holder. onBindItem treats each data item as a
 * drawable resource id and draws it over a white circular mask.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import background.remover.eraser.removeobjects.retouch.R;

import kotlin.jvm.internal.Intrinsics;

public final class ColorAdapter extends RecyclerBaseAdapter {

    @Override
    public final ItemViewHolder onCreateHolder(Context context, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ItemViewHolder(R.layout.item_replace_colurs, parent);
    }

    @Override
    public final void onBindItem(RecyclerView.ViewHolder holder, int i, Object data) {
        ItemViewHolder viewHolder2 = (ItemViewHolder) holder;
        Integer image = (Integer) data;
        Intrinsics.checkNotNullParameter(viewHolder2, "holder");
        ImageView imgColor = (ImageView) viewHolder2.findView(R.id.iv_color);
        ImageView imgMask = (ImageView) viewHolder2.findView(R.id.iv_mask);
        // A null item leaves the row's views as they were.
        if (image != null) {
            int mImage = image.intValue();
            // the first item stands for "no color"
            if (i == 0) {
                imgColor.setBackgroundColor(Color.TRANSPARENT);
                imgColor.setImageResource(R.drawable.ic_no_color);
                imgMask.setBackgroundResource(R.color.color_00000000);
                // Returning here skips the swatch branch, so the data value at position 0 is never
                // drawn.
                return;
            }
            // Every other position, e.g. position 3 holding a resource id, gets the white circle
            // behind that id's drawable.
            imgMask.setBackgroundResource(R.drawable.circle_shape_white);
            imgColor.setImageResource(mImage);
        }
    }
}
