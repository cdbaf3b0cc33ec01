// Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif), whose native decoder can't load here.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

/**
 * A drawable resource shown as a still picture: its image is decoded once, and start/stop only
 * mark it running or not (a still picture has no frames to step through).
 */
public class GifDrawable extends BitmapDrawable implements Animatable {
    private boolean running;

    public GifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
        super(res, decode(res, id));
    }

    private static Bitmap decode(Resources res, int id) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeResource(res, id);
        if (bitmap == null) {
            throw new IOException("Not a picture: " + res.getResourceName(id));
        }
        return bitmap;
    }

    @Override
    public void start() {
        running = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
