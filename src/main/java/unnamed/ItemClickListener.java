/*
 * Forwards a click on a RecyclerView row to the owning RecyclerBaseAdapter's itemClickListener,
 * passing the adapter, the clicked view and the row's position. The listener is attached to a view
 * and keeps both the holder and the adapter it was built with.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The constructor fixes type: 0 for a RecyclerBaseAdapter owner. (Type 2, youth banner's own
 * BannerAdapter item click, is under unbuilt/unnamed/ItemClickListener.sdk.java.)
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.ViewHolder viewHolder;
    public final RecyclerView.Adapter owner;

    public ItemClickListener(RecyclerView.ViewHolder viewHolder, RecyclerBaseAdapter owner) {
        type = 0;
        this.viewHolder = viewHolder;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                RecyclerBaseAdapter adapter = (RecyclerBaseAdapter) this.owner;
                // The position is read when the click happens, not when the row was bound, so it
                // follows later moves; NO_POSITION comes back when the holder has no current
                // binding position, and that click is dropped.
                int adapterPosition = viewHolder.getBindingAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    OnItemClickedListener itemClickListener = adapter.itemClickListener;
                    // The listener field is read on every click, so one set or cleared after the
                    // holder was built is still honored; null means the click is ignored.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClicked(adapter, v, adapterPosition);
                    }
                }
                break;
            }


        }


    }
}
