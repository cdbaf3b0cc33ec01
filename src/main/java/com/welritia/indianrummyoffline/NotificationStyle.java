/*
 * Base for notification styles: subclasses apply themselves to a builder and name a template type,
 * which addCompatTemplate records in the notification extras.
 */
package com.welritia.indianrummyoffline;

import android.os.Bundle;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;

public abstract class NotificationStyle {
    public NotificationBuilder builder;

    public abstract void apply(NotificationBuilderWithBuilderAccessor notificationCompatBuilder);

    public abstract String getTemplateType();

    public void addCompatTemplate(Bundle extraNotificationCompatBuilder) {
        String type = getTemplateType();
        // A null template type leaves the bundle unchanged.
        if (type == null) {
            return;
        }
        extraNotificationCompatBuilder.putString("androidx.core.app.extra.COMPAT_TEMPLATE", type);
    }
}
