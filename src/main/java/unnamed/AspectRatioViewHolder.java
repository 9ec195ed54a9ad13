/*
 * Holds a RecyclerView item view plus an AspectRatioView field that the constructor leaves unset.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import remove.bg.eraser.widget.AspectRatioView;

public final class AspectRatioViewHolder extends RecyclerView.ViewHolder {
  public AspectRatioView aspectRatioView;

  public AspectRatioViewHolder(View itemView) {
    super(itemView);
  }
}
