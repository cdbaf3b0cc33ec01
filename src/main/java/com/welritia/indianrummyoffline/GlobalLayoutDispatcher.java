/*
 * One global-layout listener whose type field decides how target is handled on each layout pass.
 * Types 0 and 1 keep a popup in step with its anchor view, dismissing it when the anchor is null
 * or hidden and otherwise showing it again. Type 2 reapplies text direction and alignment to a
 * spinner's layout while its popup is closed, then unregisters itself. Type 3 repositions and
 * shows an anchored popup while its anchor is attached and partly visible, and dismisses it
 * otherwise; any other type does nothing.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;


import java.util.ArrayList;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;
    public final Object target;

    public GlobalLayoutDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        boolean bottom;
        int i = this.type;
        Object obj = this.target;
        // The cast in each case follows type, so a target of the wrong class throws
        // ClassCastException.
        switch (i) {
            case 0:
                dp menuPopup = (dp) obj;
                if (menuPopup.canShow()) {
                    ArrayList arrayList = menuPopup.items;
                    // Only the first holder's dismissed flag is checked: an empty list or a
                    // dismissed first popup leaves every holder untouched.
                    if (arrayList.size() <= 0 || ((ResultHolder) arrayList.get(0)).primary.dismissed) {
                        return;
                    }
                    View view = menuPopup.anchorView;
                    if (view == null || !view.isShown()) {
                        menuPopup.dismiss();
                        return;
                    }
                    for (ResultHolder resultHolder : (ArrayList<ResultHolder>) arrayList) {
                        resultHolder.primary.show();
                    }
                    return;
                }
                return;
            case 1:
                wi3 listPopupWindow = (wi3) obj;
                // Nothing happens unless canShow reports true; same rule as case 0.
                if (listPopupWindow.canShow()) {
                    PopupWindowHelper popupWindowHelper = listPopupWindow.popupHelper;
                    if (popupWindowHelper.dismissed) {
                        return;
                    }
                    View view2 = listPopupWindow.anchorView;
                    if (view2 == null || !view2.isShown()) {
                        listPopupWindow.dismiss();
                        return;
                    } else {
                        popupWindowHelper.show();
                        return;
                    }
                }
                return;
            case 2:
                SpinnerView spinnerView = (SpinnerView) obj;
                if (!spinnerView.getInternalPopup().isShowing()) {
                    int textDirection = spinnerView.getTextDirection();
                    int textAlignment = spinnerView.getTextAlignment();
                    spinnerView.textLayout.apply(textDirection, textAlignment);
                }
                // Removal runs on every call, whether or not the layout was updated, so this
                // listener handles a single layout pass.
                ViewTreeObserver viewTreeObserver = spinnerView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            case 3:
                AnchoredPopup anchoredPopup = (AnchoredPopup) obj;
                View view3 = anchoredPopup.anchor;
                // getGlobalVisibleRect also fills anchoredPopup.visibleRect with the anchor's
                // on-screen bounds as a side effect.
                if (view3.isAttachedToWindow() && view3.getGlobalVisibleRect(anchoredPopup.visibleRect)) {
                    bottom = true;
                } else {
                    bottom = false;
                }
                if (bottom) {
                    anchoredPopup.reposition();
                    anchoredPopup.show();
                    return;
                } else {
                    anchoredPopup.dismiss();
                    return;
                }
        }
    }
}
