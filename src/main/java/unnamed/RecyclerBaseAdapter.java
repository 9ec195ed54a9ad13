package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters: holds the items, makes each holder through onCreateHolder, binds it through
 * onBindItem with its item, and reports item taps to itemClickListener (through ItemClickListener on the
 * holder's view).
 */
public abstract class RecyclerBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<?> items = new ArrayList<>();
    public OnItemClickedListener itemClickListener;
    /** The RecyclerView this adapter is attached to, null before onAttachedToRecyclerView. */
    public RecyclerView recyclerView2;

    public abstract ItemViewHolder onCreateHolder(Context context, ViewGroup parent);

    public abstract void onBindItem(RecyclerView.ViewHolder holder, int position, Object item);

    public void setItems(List<?> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder = onCreateHolder(parent.getContext(), parent);
        holder.itemView.setOnClickListener(new ItemClickListener(holder, this));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindItem(holder, position, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView2 = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView2 = null;
    }
}
