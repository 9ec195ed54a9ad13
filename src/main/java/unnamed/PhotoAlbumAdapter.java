/*
 * Binds photo paths into a grid of square album cells, three per row, and inflates each cell from
 * the item_photo_album layout. The cell size is recomputed from the display metrics on every bind,
 * so binding requires the adapter to already be attached to a RecyclerView.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import background.remover.eraser.removeobjects.retouch.R;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoAlbumAdapter extends RecyclerBaseAdapter {
    @Override
    public final void onBindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        String path = (String) item;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        View attachedView = this.recyclerView2;
        // The Context comes from the attached view, so binding before onAttachedToRecyclerView
        // fails here with an exception.
        if (attachedView == null) {
            throw new IllegalStateException("Please get it after onAttachedToRecyclerView()".toString());
        }
        Context context = attachedView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // square cells: three per row after a 10dp margin on each side
        int itemSize = (displayMetrics.widthPixels - (int) (10 * displayMetrics.density) * 2) / 3;
        View albumView = (ConstraintLayout) viewHolder.findView(R.id.cl_album);
        ViewGroup.LayoutParams layoutParams = albumView.getLayoutParams();
        layoutParams.width = itemSize;
        layoutParams.height = itemSize;
        albumView.setLayoutParams(layoutParams);
        // A null item still has its cell resized, but no image is loaded into it.
        if (path != null) {
            MiscUtils.loadImageInto((ImageView) viewHolder.findView(R.id.iv_photo_album), path);
        }
    }

    @Override
    public final ItemViewHolder onCreateHolder(Context context, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ItemViewHolder(R.layout.item_photo_album, parent);
    }
}
