/*
 * Implements an action bar on top of a Toolbar, sending title, menu, key and visibility calls
 * through an AnimatedView wrapper around it. The constructor wires the window callback and a
 * menu-item click listener into the wrapper and toolbar, then applies the first title. getMenu
 * installs callback holders on the toolbar and its ActionMenuView the first time it is called, and
 * onKeyShortcut goes through it. invalidateOptionsMenu and onDestroy share menuUpdater: the first
 * posts it again for the next animation frame, and the second cancels any pending run.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBar extends ActionBar {
    public final MenuItemClickListener menuItemClickListener;
    /**
     * Becomes true once getMenu has installed its callbacks, so they are installed only once.
     */
    public boolean menuInitialized;
    public final AnimatedView toolbarWrapper;
    public boolean menuShowing;
    public final Window.Callback windowCallback;
    public final ArrayList menuVisibilityListeners = new ArrayList();
    /**
     * Posted by invalidateOptionsMenu and removed there and in onDestroy.
     */
    public final CleanupRunnable menuUpdater = new CleanupRunnable(this, 0);
    /**
     * Last value given to dispatchMenuVisibilityChanged, and repeated values are ignored.
     */
    public boolean menuVisible;
    public ToolbarActionBar(Toolbar toolbar, CharSequence charSequence, WindowCallbackWrapper callback) {
        MenuItemClickListener onMenuItemClickListener = new MenuItemClickListener(this);
        toolbar.getClass();
        AnimatedView toolbarWidgetWrapper = new AnimatedView(toolbar, false);
        this.toolbarWrapper = toolbarWidgetWrapper;
        callback.getClass();
        this.windowCallback = callback;
        toolbarWidgetWrapper.callback = callback;
        toolbar.setOnMenuItemClickListener(onMenuItemClickListener);
        // The title is stored only while the wrapper has no title of its own. It is shown only
        // when display option bit 8 is set, so options 0x0A show it and 0x02 don't.
        if (!toolbarWrapper.titleSet) {
            toolbarWrapper.title = charSequence;
            if ((toolbarWrapper.displayOptions & 8) != 0) {
                toolbar.setTitle(charSequence);
                if (toolbarWrapper.titleSet) {
                    ViewCompat.setAccessibilityPaneTitle(toolbar.getRootView(), charSequence);
                }
            }
        }
        this.menuItemClickListener = new MenuItemClickListener(this);
    }
    @Override // com.welritia.indianrummyoffline.ActionBar
    public final boolean collapseActionView() {
        androidx.appcompat.widget.OooO00o oVar = this.toolbarWrapper.toolbar.OooooOo;
        // Returns true only when the toolbar's OooooOo holds a non-null OooOo0 item, which is
        // collapsed, and false otherwise.
        if (oVar != null && oVar.OooOo0 != null) {
            MenuItemImpl menuItemImpl;
            if (oVar == null) {
                menuItemImpl = null;
            } else {
                menuItemImpl = oVar.OooOo0;
            }
            if (menuItemImpl != null) {
                menuItemImpl.collapseActionView();
            }
            return true;
        }
        return false;
    }

    @Override // com.welritia.indianrummyoffline.ActionBar
    public final int getDisplayOptions() {
        return this.toolbarWrapper.displayOptions;
    }

    @Override // com.welritia.indianrummyoffline.ActionBar
    public final Context getThemedContext() {
        return this.toolbarWrapper.getContext();
    }

    @Override // com.welritia.indianrummyoffline.ActionBar
    public final boolean openOptionsMenu() {
        ActionMenuView actionMenuView = this.toolbarWrapper.toolbar.OooOo00;
        boolean z = false;
        // True only when the toolbar has an ActionMenuView whose presenter shows the overflow
        // menu, and any missing piece gives false.
        if (actionMenuView != null) {
            ActionMenuPresenter actionMenuPresenter = actionMenuView.Oooo0o;
            if (actionMenuPresenter != null && actionMenuPresenter.showOverflowMenu()) {
                z = true;
            }
        }
        return z;
    }

    @Override // com.welritia.indianrummyoffline.ActionBar
    public final boolean onMenuKeyEvent(KeyEvent keyEvent) {
        // Action 1 is KeyEvent.ACTION_UP, so the menu opens on key release, and every event is
        // reported as handled.
        if (keyEvent.getAction() != 1) {
            return true;
        }
        openOptionsMenu();
        return true;
    }

    @Override // com.welritia.indianrummyoffline.ActionBar
    public final boolean onKeyShortcut(int i, KeyEvent keyEvent) {
        int keyboardType;
        // Going through getMenu makes sure the callbacks are installed before a shortcut runs, and
        // a null menu means the shortcut is not handled.
        Menu menu = getMenu();
        if (menu == null) {
            return false;
        }
        // A null event uses device id -1, which is KeyCharacterMap.VIRTUAL_KEYBOARD.
        if (keyEvent != null) {
            keyboardType = keyEvent.getDeviceId();
        } else {
            keyboardType = -1;
        }
        // Keyboard type 1 is NUMERIC, and any other type turns qwerty mode on, so FULL (4) gives
        // true.
        menu.setQwertyMode(KeyCharacterMap.load(keyboardType).getKeyboardType() != 1);
        return menu.performShortcut(i, keyEvent, 0);
    }

    @Override // com.welritia.indianrummyoffline.ActionBar
    public final void setDefaultDisplayHomeAsUpEnabled(boolean z) {
    }

    @Override // com.welritia.indianrummyoffline.ActionBar
    public final void onDestroy() {
        // Cancels a menu refresh still pending from invalidateOptionsMenu, so it can't run after
        // teardown.
        this.toolbarWrapper.toolbar.removeCallbacks(this.menuUpdater);
    }

    @Override // com.welritia.indianrummyoffline.ActionBar
    public final void setWindowTitle(CharSequence charSequence) {
        AnimatedView toolbarWidgetWrapper = this.toolbarWrapper;
        // Same rule as the constructor: the title is ignored once the wrapper has its own title,
        // and shown only with display option bit 8.
        if (!toolbarWidgetWrapper.titleSet) {
            toolbarWidgetWrapper.title = charSequence;
            if ((toolbarWidgetWrapper.displayOptions & 8) != 0) {
                Toolbar toolbar = toolbarWidgetWrapper.toolbar;
                toolbar.setTitle(charSequence);
                if (toolbarWidgetWrapper.titleSet) {
                    ViewCompat.setAccessibilityPaneTitle(toolbar.getRootView(), charSequence);
                }
            }
        }
    }

    @Override // com.welritia.indianrummyoffline.ActionBar
    public final boolean invalidateOptionsMenu() {
        AnimatedView toolbarWidgetWrapper = this.toolbarWrapper;
        // Removing before posting merges repeated calls into one pending refresh on the next
        // animation frame.
        toolbarWidgetWrapper.toolbar.removeCallbacks(this.menuUpdater);
        Toolbar toolbar = toolbarWidgetWrapper.toolbar;
        CleanupRunnable cleanupRunnable = this.menuUpdater;
        WeakHashMap weakHashMap = ViewCompat.viewWeakMap;
        toolbar.postOnAnimation(cleanupRunnable);
        return true;
    }

    @Override // com.welritia.indianrummyoffline.ActionBar
    public final void dispatchMenuVisibilityChanged(boolean z) {
        // Only a change from the stored value is recorded.
        if (z != this.menuVisible) {
            this.menuVisible = z;
            int size = this.menuVisibilityListeners.size();
            if (size > 0) {
                Strings.castListener(this.menuVisibilityListeners.get(0));
                throw null;
            }
        }
    }

    @Override // com.welritia.indianrummyoffline.ActionBar
    public final boolean closeOptionsMenu() {
        AnimatedView toolbarWidgetWrapper = this.toolbarWrapper;
        ActionMenuView actionMenuView = toolbarWidgetWrapper.toolbar.OooOo00;
        boolean z = false;
        // True only when the presenter reports that it hid the overflow menu, and false if the
        // ActionMenuView or presenter is missing.
        if (actionMenuView != null) {
            ActionMenuPresenter actionMenuPresenter = actionMenuView.Oooo0o;
            if (actionMenuPresenter != null && actionMenuPresenter.hideOverflowMenu()) {
                z = true;
            }
        }
        return z;
    }

    @Override // com.welritia.indianrummyoffline.ActionBar
    public final void hide() {
        // 8 is View.GONE, so the toolbar also gives up its layout space.
        this.toolbarWrapper.toolbar.setVisibility(8);
    }

    @Override // com.welritia.indianrummyoffline.ActionBar
    public final void onConfigurationChanged() {
    }

    @Override // com.welritia.indianrummyoffline.ActionBar
    public final void setShowHideAnimationEnabled(boolean z) {
    }

    public final Menu getMenu() {
        // The toolbar always gets both callbacks, while its ActionMenuView gets them only if it
        // already exists.
        if (!this.menuInitialized) {
            CallbackHolder callbackHolder = new CallbackHolder(this);
            ActionModeCallback actionModeCallback = new ActionModeCallback(this, 2);
            AnimatedView toolbarWidgetWrapper = this.toolbarWrapper;
            Toolbar toolbar = toolbarWidgetWrapper.toolbar;
            toolbar.Oooooo0 = callbackHolder;
            toolbar.Oooooo = actionModeCallback;
            ActionMenuView actionMenuView = toolbar.OooOo00;
            if (actionMenuView != null) {
                actionMenuView.Oooo0oO = callbackHolder;
                actionMenuView.Oooo0oo = actionModeCallback;
            }
            this.menuInitialized = true;
        }
        // The menu returned is always the toolbar's own, whether or not setup ran on this call.
        return this.toolbarWrapper.toolbar.getMenu();
    }
}
