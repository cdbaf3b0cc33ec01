/*
 * Immutable record of a visible range, first and last positions each with an offset, plus the view
 * holder it refers to.
 */
package com.welritia.indianrummyoffline;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutSnapshot {
   public final int firstPosition;
   public final int firstOffset;
   public final int lastPosition;
   public final int lastOffset;
   public final RecyclerView.ViewHolder layoutManager;

   /**
    * Arguments come as both positions and then both offsets, unlike the field order, so swapping
    * them would silently mix positions with offsets.
    */
   public LayoutSnapshot(RecyclerView.ViewHolder layoutManager, int firstPos, int lastPos, int firstOffset, int lastOffset) {
      this.layoutManager = layoutManager;
      this.firstPosition = firstPos;
      this.lastPosition = lastPos;
      this.firstOffset = firstOffset;
      this.lastOffset = lastOffset;
   }
}
