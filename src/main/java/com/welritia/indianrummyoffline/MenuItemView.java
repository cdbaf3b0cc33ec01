/*
 * Sets and gets a MenuItemImpl held by an implementing view.
 */
package com.welritia.indianrummyoffline;

import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuItemView {
    void setItemData(MenuItemImpl itemData);
    MenuItemImpl getItemData();
}
