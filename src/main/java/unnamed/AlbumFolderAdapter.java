/*
 * Supplies a fixed twelve-row RecyclerView list of aspect-ratio previews. Each row is inflated
 * from a layout, then bound by parsing a "w:h" string into an AspectRatio. The row is tagged with
 * the enum value at the same position and highlighted when its string equals selectedRatio. Clicks
 * go to a RatioClickListener built from the adapter, position and ratio string.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import background.remover.eraser.removeobjects.retouch.R;

import remove.bg.eraser.widget.RatioType$Ratio;

public final class AlbumFolderAdapter extends RecyclerView.Adapter {

    public final int mode;
    public Object source;
    public final Object options;
    public Object selectedRatio;

    /**
     * source must be a Context, because onCreateViewHolder casts it to inflate rows.
     */
    public AlbumFolderAdapter(Context context, ActivityCallbacks options) {
        this.mode = 1;
        this.source = context;
        this.options = options;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from((Context) source)
                    .inflate(R.layout.item_aspect_ratio, parent, false);
            AspectRatioViewHolder holder = new AspectRatioViewHolder(itemView);
            holder.aspectRatioView = itemView.findViewById(R.id.aspect_ratio_preview);
            return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AspectRatioViewHolder ratioHolder = (AspectRatioViewHolder) holder;
            String ratio;
            // Row 0 takes its string from RatioState.ratioLabel instead of the array and is
            // flagged original; every other row reads RATIOS at the same index.
            if (position == 0) {
                ratio = RatioState.ratioLabel;
            } else {
                ratio = RatioState.RATIOS[position];
            }

            // For "16:9", parts is ["16","9"] and the preview gets AspectRatio(16, 9); a string
            // without two integer parts throws.
            String[] parts = ratio.split(":");
            AspectRatio aspectRatio = new AspectRatio(
                    Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
            if (position == 0) {
                aspectRatio.original = true;
            }
            ratioHolder.aspectRatioView.setAspectRatio(aspectRatio);
            // This lookup needs RatioType$Ratio to have at least as many values as getItemCount
            // returns.
            ratioHolder.itemView.setTag(RatioType$Ratio.values()[position]);

            // selectedRatio must be a non-null String here, or the cast or the equals call throws.
            boolean selected = ((String) selectedRatio).equals(ratio);
            ratioHolder.aspectRatioView.setSelected(selected);
            ratioHolder.itemView.setOnClickListener(
                    new RatioClickListener(this, position, ratio));
    }

    @Override
    public int getItemCount() {
        return 12;
    }
}
