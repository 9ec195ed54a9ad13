package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import background.remover.eraser.removeobjects.retouch.R;

/**
 * The background-photo list of the editor: each item is an image resource shown in
 * item_replace_photo.
 */
public final class PhotoAdapter extends RecyclerBaseAdapter {

    @Override
    public ItemViewHolder onCreateHolder(Context context, ViewGroup parent) {
        return new ItemViewHolder(R.layout.item_replace_photo, parent);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        ImageView photo = (ImageView) ((ItemViewHolder) holder).findView(R.id.iv_photo);
        photo.setImageResource((Integer) item);
    }
}
