/*
 * A StaticLayoutImpl that copies the TextView's text-direction heuristic into a
 * StaticLayout.Builder. It reports scrollability from isHorizontallyScrollable.
 */
package com.welritia.indianrummyoffline;

import android.text.StaticLayout;
import android.widget.TextView;

public final class StaticLayoutApi23Impl extends StaticLayoutImpl {
    @Override
    public void applyTextDirection(StaticLayout.Builder builder, TextView view) {
        builder.setTextDirection(view.getTextDirectionHeuristic());
    }

    @Override
    public boolean isScrollable(TextView view) {
        return view.isHorizontallyScrollable();
    }
}
