/*
 * Routes menu callbacks to AppCompatDelegateImpl. A selection change is matched to the delegate's
 * panel state whose menu is the changed menu or its root. A selectability check on a root menu may
 * tell the window callback that a menu opened.
 */
package com.welritia.indianrummyoffline;

import android.view.Window;

public final class PanelMenuCallback implements PresenterCallback, MenuBuilderCallback, SelectionCallback {
    public final AppCompatDelegateImpl delegate;

    public PanelMenuCallback(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }

    @Override
    public void onSelectionChanged(AnchorInfo anchorInfo, boolean z) {
        // A submenu differs from its root. Lookup then uses the root, because panel states are
        // compared against the top-level menu.
        AnchorInfo root = anchorInfo.getRoot();
        boolean z2 = root != anchorInfo;
        AnchorInfo anchorInfo2 = z2 ? root : anchorInfo;
        AppCompatDelegateImpl appCompatDelegateImpl = this.delegate;
        PanelState[] panelStateArr = appCompatDelegateImpl.OooooOO;
        int length = panelStateArr != null ? panelStateArr.length : 0;
        int i = 0;
        PanelState panelState2;
        // Linear search of OooooOO for the panel owning the target menu. A null array or no match
        // leaves panelState2 null, and nothing further happens.
        while (true) {
            if (i < length) {
                PanelState panelState = panelStateArr[i];
                if (panelState != null && panelState.menu == anchorInfo2) {
                    panelState2 = panelState;
                    break;
                } else {
                    i++;
                }
            } else {
                panelState2 = null;
                break;
            }
        }
        if (panelState2 != null) {
            if (!z2) {
                appCompatDelegateImpl.OooOOo(panelState2, z);
            } else {
                appCompatDelegateImpl.OooOOOo(panelState2.id, panelState2, root);
                appCompatDelegateImpl.OooOOo(panelState2, true);
            }
        }
    }

    @Override
    public boolean isSelectable(AnchorInfo anchorInfo) {
        Window.Callback callback;
        // Submenus are selectable immediately and never trigger the window notification.
        if (anchorInfo != anchorInfo.getRoot()) {
            return true;
        }
        AppCompatDelegateImpl appCompatDelegateImpl = this.delegate;
        // The callback is notified only when OoooOo0 is set, OooOoo0 returns a callback, and
        // Ooooooo is false. Every path returns true.
        if (!appCompatDelegateImpl.OoooOo0 || (callback = appCompatDelegateImpl.OooOoo0()) == null || appCompatDelegateImpl.Ooooooo) {
            return true;
        }
        callback.onMenuOpened(108, anchorInfo);
        return true;
    }
}
