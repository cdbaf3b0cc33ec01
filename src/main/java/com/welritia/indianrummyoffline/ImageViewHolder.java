/*
 * A RecyclerView holder that looks up the item_image ImageView once, at construction, so binding
 * code can reuse the reference.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
   public final ImageView itemImage;

   public ImageViewHolder(View view) {
      super(view);
      this.itemImage = (ImageView) view.findViewById(R.id.item_image);
   }
}
