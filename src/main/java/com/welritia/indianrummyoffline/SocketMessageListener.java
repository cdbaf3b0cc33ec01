package com.welritia.indianrummyoffline;

/**
 * The settings screen's side of the delete-account request (MultiActionListener's SettingActivity
 * case, moved here): it carries the screen that PromoPopup's type-0 reply handling and
 * SettingActivityRunnable act on.
 */
public final class SocketMessageListener implements ViewCallback {
    public final int kind;
    public final Object target;

    public SocketMessageListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
