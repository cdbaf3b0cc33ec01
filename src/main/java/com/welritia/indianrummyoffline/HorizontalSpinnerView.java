/*
 * Abstract horizontal scroll view that also listens for spinner item selection. Concrete
 * subclasses must implement both selection callbacks.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class HorizontalSpinnerView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {

    protected HorizontalSpinnerView(Context context) {
        super(context);
    }

}
