/*
 * Serves an album-folder list: the constructor fixes mode 0 and keeps the SelectionConfig in
 * options, view-holder creation inflates and styles a folder row, binding fills that row from the
 * LocalMediaFolder list held in source, and the item count is that list's size. The config is
 * shared by creation and binding, so both read styling, the image engine and the selected folder
 * from the same object.
 */
package unnamed;

// Mode 0 of AlbumFolderAdapter: PictureSelector's own album-folder list (the library ships it).
// Nothing in the app builds an AlbumFolderAdapter in mode 0, so these parts wait here unchanged.

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import background.remover.eraser.removeobjects.retouch.R;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;
import java.util.List;

final class AlbumFolderAdapterMode0 {

    /**
     * Mode 0 is what routes creation, binding and counting into the folder-list branches below.
     */
    public AlbumFolderAdapter(SelectionConfig config) {
        this.mode = 0;
        this.options = config;
    }

    // onCreateViewHolder, mode 0
        if (mode == 0) {
            // A result of 0 means no custom layout was configured, so the default
            // ps_album_folder_item row is inflated.
            int itemLayout = MiscUtils.getLayoutResId(
                    6, parent.getContext(), (SelectionConfig) this.options);
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(itemLayout == 0 ? R.layout.ps_album_folder_item : itemLayout,
                            parent, false);
            AlbumFolderViewHolder holder = new AlbumFolderViewHolder(itemView);
            holder.firstImage = itemView.findViewById(R.id.first_image);
            holder.folderName = itemView.findViewById(R.id.tv_folder_name);
            holder.selectTag = itemView.findViewById(R.id.tv_select_tag);

            SelectionConfig cfg = (SelectionConfig) this.options;
            // With no padding style configured, a default PaddingState(2) is used so the checks
            // below still have an object to read.
            PaddingState padding = (PaddingState) cfg.uiConfig.paddingStyle;
            if (padding == null) {
                padding = new PaddingState(2);
            }
            // Each style value is applied only when set: zero resource ids, a zero color or a size
            // not above zero leave the inflated layout's own look.
            if (padding.backgroundResId != 0) {
                itemView.setBackgroundResource(padding.backgroundResId);
            }
            if (padding.tagBackgroundResId != 0) {
                holder.selectTag.setBackgroundResource(padding.tagBackgroundResId);
            }
            if (padding.textColor != 0) {
                holder.folderName.setTextColor(padding.textColor);
            }
            if (padding.textSize > 0) {
                holder.folderName.setTextSize(padding.textSize);
            }
            return holder;
        }

    // onBindViewHolder, mode 0
        if (mode == 0) {
            AlbumFolderViewHolder albumHolder = (AlbumFolderViewHolder) holder;
            List<LocalMediaFolder> folders = (List<LocalMediaFolder>) source;
            LocalMediaFolder folder = folders.get(position);

            String folderName = folder.Ԩ();
            int imageCount = folder.ޟ;
            String firstImagePath = folder.ޝ;

            // INVISIBLE rather than GONE keeps the tag's space, so rows line up whether or not ޠ
            // is set.
            albumHolder.selectTag.setVisibility(folder.ޠ ? View.VISIBLE : View.INVISIBLE);
            SelectionConfig cfg = (SelectionConfig) this.options;
            LocalMediaFolder selectedFolder = cfg.selectedFolder;
            // A null selectedFolder means no row is marked selected; otherwise rows match on ޛ.
            boolean isSelected = selectedFolder != null && folder.ޛ == selectedFolder.ޛ;
            albumHolder.itemView.setSelected(isSelected);

            // Audio folders get a fixed placeholder; other folders load a thumbnail only when an
            // image engine is set and the context passes the validity check.
            if (UriUtils.isAudio(folder.ޞ)) {
                albumHolder.firstImage.setImageResource(R.drawable.ps_audio_placeholder);
            } else if (cfg.imageEngine != null) {
                Context ctx = albumHolder.itemView.getContext();
                ImageView firstImageView = albumHolder.firstImage;
                if (ProviderConstant3.isContextValid(ctx)) {
                    BaseImageOptions request = new ImageOptions();
                    Transformation[] transforms = new Transformation[]{
                            new FirstTransform(),
                            new SecondTransform()
                    };
                    BaseImageOptions options = request.transform(
                            new MultiTransformation(transforms), true);
                    ImageOptions glideOptions = (ImageOptions) options;

                    // The first image path is requested as a Drawable at 300x300 with both
                    // transforms combined into one.
                    ImageRequestManager requestManager = Glide.Ԩ(ctx).ԩ(ctx);
                    ((ImageRequestBuilder) ((ImageRequestBuilder) new ImageRequestBuilder(
                            requestManager.glide, requestManager, Drawable.class, requestManager.context)
                            .load(firstImagePath)
                            .override(300, 300))
                            .apply(glideOptions)
                            .lock())
                            .into(firstImageView);
                }
            }

            // The label is built from the folder name and its image count through the
            // ps_camera_roll_num format.
            String formatted = albumHolder.itemView.getContext().getString(
                    R.string.ps_camera_roll_num, folderName, imageCount);
            albumHolder.folderName.setText(formatted);

            // The listener captures the position and folder at bind time.
            albumHolder.itemView.setOnClickListener(new ItemClickListener(this, position, folder, 2));
        }

    // getItemCount, mode 0
        if (this.mode == 0) {
            return ((List<?>) this.source).size();
        }

    public final List getListOrEmpty() {
        Object obj = this.source;
        // A null source yields a new empty list on each call, so adding to it never changes
        // source.
        if (obj == null) {
            return new ArrayList<>();
        }
        return (List) obj;
    }
}
