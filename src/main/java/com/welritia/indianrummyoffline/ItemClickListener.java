package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Small click actions of dialogs, chosen by kind: 3 a page dot of the more-games pager, 4 the OK
 * button of the dashboard's no-internet dialog, 15 the close icon of a dialog of DialogUtils.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ItemClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 3: {
                // The dot's tag holds its page index.
                Dashboard dashboard = (Dashboard) owner;
                View dot = (View) item;
                if (dashboard.bannerPager != null && dot.getTag() instanceof Integer) {
                    dashboard.bannerPager.setCurrentItem((Integer) dot.getTag());
                }
                return;
            }
            case 4: {
                Dashboard dashboard = (Dashboard) owner;
                if (dashboard.soundManager != null) {
                    dashboard.soundManager.showAd(5);
                }
                dashboard.gameState.logEvent(item + " OK Click", dashboard.getClass().getSimpleName());
                DialogUtils.hideDialog(dashboard, dashboard.noInternetDialog);
                return;
            }
            case 15: {
                Activity activity = (Activity) owner;
                Dialog dialog = (Dialog) item;
                if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
                    dialog.dismiss();
                }
                return;
            }
            default:
                return;
        }
    }
}
