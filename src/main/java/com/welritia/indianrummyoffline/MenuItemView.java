package com.welritia.indianrummyoffline;

/**
 * A view bound to one menu item, which is set and read back through these methods.
 */
public interface MenuItemView {
    void setItemData(MenuItemImpl itemData);
    MenuItemImpl getItemData();
}
