package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

/**
 * The opponent-search wheel of the Ludo table. Its spin is driven by a Scroller; the callers stop
 * it through any of the three names below, which all hold the same scroll state.
 */
public class WheelView extends View {

    /** Holds the Scroller that turns the wheel. */
    public static final class ScrollState {
        public final Scroller scroller;

        ScrollState(Context context) {
            scroller = new Scroller(context);
        }
    }

    public final ScrollState scrollState;
    public final ScrollState scroller;
    public final ScrollState wheelScroller;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollState = new ScrollState(context);
        scroller = scrollState;
        wheelScroller = scrollState;
    }
}
