/*
 * Callback that receives the position and view of a clicked item.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

public interface ItemViewListener {
    void onItemClick(int position,View view);
}
