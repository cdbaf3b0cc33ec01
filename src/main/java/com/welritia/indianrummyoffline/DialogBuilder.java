/*
 * Holds public, mutable dialog settings with defaults: not cancelable, not showing, and button
 * texts and listeners null until assigned. The builder object itself is handed to the
 * MessageDialog constructor.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;

public final class DialogBuilder{
    public String title="Title";
    public String message="Messagebu";
    public String positiveText;
    public String negativeText;
    public boolean cancelable=false;
    public boolean showing=false;
    public Activity activity;
    public ClickCallback positiveListener;
    public ClickCallback negativeListener;


    /**Stores the activity and creates the dialog from this builder.*/
    public final MessageDialog withActivity(Activity activity){
        this.activity = activity;
        return new MessageDialog(this);
    }
}
