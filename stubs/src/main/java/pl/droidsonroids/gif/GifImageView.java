// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif), whose native decoder can't load here.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The image view that layouts name: it shows its picture as an ImageView does (a GifDrawable is a still picture). */
public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
