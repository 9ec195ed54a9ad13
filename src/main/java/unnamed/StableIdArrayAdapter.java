/*
 * An ArrayAdapter over a fixed array that uses each row's position as its item id and reports
 * those ids as stable to the list that shows it.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class StableIdArrayAdapter extends ArrayAdapter {
    @Override
    public final long getItemId(int position) {
        return (long) position;
    }
    
    @Override
    public final boolean hasStableIds() {
        return true;
    }
    
    public StableIdArrayAdapter(Context context, int i, int i2, Object[] list) {
        super(context, i, i2, list);
    }
}
