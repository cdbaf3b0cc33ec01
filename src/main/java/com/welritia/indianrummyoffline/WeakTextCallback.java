/*
 * Action that runs EditTextProcessor.process with mode 1 on an EditText that it holds only weakly.
 */
package com.welritia.indianrummyoffline;

import android.widget.EditText;

import java.lang.ref.WeakReference;

final public class WeakTextCallback extends Action3
{

    public final WeakReference textRef;

    public WeakTextCallback(EditText editText)
    {
        this.textRef = new WeakReference(editText);
    }

    @Override
    public final void perform() {
        // If the EditText has been collected, get returns null and null is passed on.
        EditTextProcessor.process((EditText) this.textRef.get(), 1);
    }
}
