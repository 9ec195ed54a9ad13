package unnamed;

// Type 2 of ItemClickListener: youth banner's BannerAdapter item click (the library's own
// onCreateViewHolder lambda, reached through an obfuscated accessor). The library ships it; nothing
// in the app builds an ItemClickListener of type 2, so these parts wait here unchanged.

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

final class ItemClickListenerType2 {

    public ItemClickListener(BannerAdapter owner, RecyclerView.ViewHolder viewHolder) {
        type = 2;
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    // onClick, type 2
            // Covers type 2, the BannerAdapter owner.
            default:
                BannerAdapter.Ϳ((BannerAdapter) owner, viewHolder, v);
                break;
}
