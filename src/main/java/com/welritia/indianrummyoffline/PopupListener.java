/*
 * Receives a menu-closed event and item selections for an anchored menu.
 */
package com.welritia.indianrummyoffline;

import android.view.MenuItem;

public interface PopupListener {
	void onMenuClosed(AnchorInfo anchorInfo);

	boolean onMenuItemSelected(AnchorInfo anchorInfo, MenuItem menuItem);
}
