/*
 * Feeds the paywall's slide banner from a list of BannerItem. The banner library asks
 * onCreateHolder for one holder per slide, and onBindView then fills that holder with the item's
 * picture and caption, both given as resource ids.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import background.remover.eraser.removeobjects.retouch.R;
import background.remover.eraser.removeobjects.retouch.databinding.ItemBillingTopBinding;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/** The paywall banner's adapter: each slide is an item_billing_top showing a BannerItem's picture and caption. */
public final class PaywallBannerAdapter extends BannerAdapter<BannerItem, PaywallBannerAdapter.SlideHolder> {

    /**
     * The list goes to the BannerAdapter base, which hands each item and its slide position to
     * onBindView.
     */
    public PaywallBannerAdapter(List<BannerItem> items) {
        super(items);
    }

    @Override
    public final SlideHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the slide view itself, so the
        // inflated root must not be attached yet.
        return new SlideHolder(ItemBillingTopBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindView(SlideHolder holder, BannerItem item, int position, int size) {
        // Both item fields are resource ids, so setImageResource and setText(int) look the real
        // picture and string up at bind time.
        holder.imageView.setImageResource(item.imageRes);
        holder.textView.setText(item.textRes);
    }

    public static final class SlideHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView textView;

        public SlideHolder(ItemBillingTopBinding binding) {
            super(binding.getRoot());
            View root = binding.getRoot();
            // The two views are found once per holder, so each later bind only has to set their
            // content.
            imageView = root.findViewById(R.id.imageView);
            textView = root.findViewById(R.id.textView);
        }
    }
}
