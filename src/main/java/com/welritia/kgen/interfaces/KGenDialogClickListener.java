package com.welritia.kgen.interfaces;

import android.app.Dialog;
import android.os.Message;

/** Told when a KGen dialog opens, is dismissed, or one of its buttons is clicked (msg.what names it). */
public interface KGenDialogClickListener {
    void dialogOpen();

    void dialogDismiss();

    void dialogClick(Dialog dialog, Message msg);
}
