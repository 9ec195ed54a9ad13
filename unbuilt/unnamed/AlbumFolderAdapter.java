package unnamed;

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

import remove.bg.eraser.widget.RatioType$Ratio;

public final class AlbumFolderAdapter extends RecyclerView.Adapter {

    public final int mode;
    public Object source;
    public final Object options;
    public Object selectedRatio;

    public AlbumFolderAdapter(SelectionConfig config) {
        this.mode = 0;
        this.options = config;
    }

    public AlbumFolderAdapter(Context context, SelectionOptions options) {
        this.mode = 1;
        this.source = context;
        this.options = options;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mode == 0) {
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
            PaddingState padding = (PaddingState) cfg.uiConfig.paddingStyle;
            if (padding == null) {
                padding = new PaddingState(2);
            }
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
        } else {
            View itemView = LayoutInflater.from((Context) source)
                    .inflate(R.layout.item_aspect_ratio, parent, false);
            AspectRatioViewHolder holder = new AspectRatioViewHolder(itemView);
            holder.aspectRatioView = itemView.findViewById(R.id.aspect_ratio_preview);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mode == 0) {
            AlbumFolderViewHolder albumHolder = (AlbumFolderViewHolder) holder;
            List<LocalMediaFolder> folders = (List<LocalMediaFolder>) source;
            LocalMediaFolder folder = folders.get(position);

            String folderName = folder.Ԩ();
            int imageCount = folder.ޟ;
            String firstImagePath = folder.ޝ;

            albumHolder.selectTag.setVisibility(folder.ޠ ? View.VISIBLE : View.INVISIBLE);
            SelectionConfig cfg = (SelectionConfig) this.options;
            LocalMediaFolder selectedFolder = cfg.selectedFolder;
            boolean isSelected = selectedFolder != null && folder.ޛ == selectedFolder.ޛ;
            albumHolder.itemView.setSelected(isSelected);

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

            String formatted = albumHolder.itemView.getContext().getString(
                    R.string.ps_camera_roll_num, folderName, imageCount);
            albumHolder.folderName.setText(formatted);

            albumHolder.itemView.setOnClickListener(new ItemClickListener(this, position, folder, 2));
        } else {
            AspectRatioViewHolder ratioHolder = (AspectRatioViewHolder) holder;
            String ratio;
            if (position == 0) {
                ratio = RatioConstants.ORIGINAL_RATIO;
            } else {
                ratio = RatioConstants.RATIOS[position];
            }

            String[] parts = ratio.split(":");
            AspectRatio aspectRatio = new AspectRatio(
                    Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
            if (position == 0) {
                aspectRatio.original = true;
            }
            ratioHolder.aspectRatioView.setAspectRatio(aspectRatio);
            ratioHolder.itemView.setTag(RatioType$Ratio.values()[position]);

            boolean selected = ((String) selectedRatio).equals(ratio);
            ratioHolder.aspectRatioView.setSelected(selected);
            ratioHolder.itemView.setOnClickListener(
                    new RatioClickListener(this, position, ratio));
        }
    }

    @Override
    public int getItemCount() {
        if (this.mode == 0) {
            return ((List<?>) this.source).size();
        } else {
            return 12;
        }
    }

    public final List getListOrEmpty() {
        Object obj = this.source;
        if (obj == null) {
            return new ArrayList<>();
        }
        return (List) obj;
    }
}
