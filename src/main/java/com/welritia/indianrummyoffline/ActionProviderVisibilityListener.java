/*
 * Lets a menu react when an action provider's visibility changes. Once a menu item holder has been
 * attached in menuItem, the owning menu is marked as having stale visible items and is told that
 * its items changed.
 */
package com.welritia.indianrummyoffline;

import android.view.ActionProvider;

public final class ActionProviderVisibilityListener implements ActionProvider.VisibilityListener {

   public final ActionProvider actionProvider;
   public final ItemTransformer owner;
   public DispatchHolder menuItem;


   public ActionProviderVisibilityListener(ItemTransformer owner, ActionProvider actionProvider) {
      this.owner = owner;
      this.actionProvider = actionProvider;
   }

   @Override
   public final void onActionProviderVisibilityChanged(boolean visible) {
      DispatchHolder holder = this.menuItem;
      if(holder != null) {
         CardModel menu = ((MenuItemImpl)holder.target).menu;
         menu.visibleItemsStale = true;
         menu.onItemsChanged(true);
      }

   }
}
