/*
 * Drives CropImageActivity under Robolectric with native graphics. Each test builds the activity
 * from an intent carrying default CropImageOptions, takes the chooser it starts for a result, and
 * answers it through the activity's shadow. The success path writes a red 200×120 PNG and feeds it
 * back as the pick. It waits for the image to load, rotates, saves, and then checks the result
 * intent's original URI, its rotation, and the saved file's shape and colour. The cancel path
 * answers with RESULT_CANCELED and expects the activity to finish with that code. The @Before step
 * fixes the static texture limit before every test.
 */
package eu.janmuller.android.simplecropimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.canhub.cropper.BitmapUtils;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageOptions;
import com.welritia.indianrummyoffline.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * H2: the crop screen, opened by an intent (no screen of the app opens it), lets the user pick a
 * picture, and its save button crops it and hands the cropped file back to the caller; cancelling
 * the pick closes it with a cancel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfilePictureCropTest {

    /**
     * The options travel inside a bundle under "CROP_IMAGE_EXTRA_BUNDLE", keyed
     * "CROP_IMAGE_EXTRA_OPTIONS"; the default options supply the 90-degree rotate step the success
     * test relies on.
     */
    private static Intent cropIntent(Context context) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", new CropImageOptions());
        return new Intent(context, CropImageActivity.class).putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
    }

    /**
     * This host has no OpenGL (EGL's native part is absent under Robolectric): the cropper gets
     * the texture limit it falls back to when no GL answers (2048), instead of asking EGL.
     */
    @Before
    public void noOpenGlOnThisHost() throws Exception {
        // The field is static, so setInt takes null as its target; the value stays set for the
        // rest of the JVM run and is written again before each test.
        Field maxTextureSize = BitmapUtils.class.getDeclaredField("mMaxTextureSize");
        maxTextureSize.setAccessible(true);
        maxTextureSize.setInt(null, 2048);
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about 5 s in all, and runs the main looper's
     * pending tasks on each pass so results posted back to it get delivered; on timeout it returns
     * quietly, and the failure then shows as the next assertion.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void thePickedPictureIsCroppedAndReturned() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // A 200 wide by 120 tall, pure red picture saved as PNG in the app's files folder, so
        // Uri.fromFile can hand it over as the pick.
        File picked = new File(context.getFilesDir(), "picked.png");
        Bitmap picture = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // setup() runs create, start and resume; the test expects the activity to have already
        // started its chooser for a result by then.
        CropImageActivity activity = Robolectric.buildActivity(CropImageActivity.class, cropIntent(context)).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();
        assertEquals(200, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());

        // A null-free data intent carrying the file URI plays the user's pick; the width of 200
        // then shows the picture was loaded at full size, well under the 2048 texture limit.
        shadow.receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitFor(() -> activity.cropImageView.getWholeImageRect() != null);
        assertEquals(200, activity.cropImageView.getWholeImageRect().width());

        // Turned a quarter (the options' 90 degrees), the wide picture comes out tall.
        activity.findViewById(R.id.rotate).performClick();
        // Runs whatever the rotate click posted to the main looper before the save is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.save).performClick();
        // The save ends by finishing the activity, so isFinishing marks that the result code and
        // intent are in place.
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        CropImage.ActivityResult result = shadow.getResultIntent().getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
        assertEquals(Uri.fromFile(picked), result.getOriginalUri());
        // Decodes the output from the path of the result's content URI; a null bitmap would mean
        // nothing decodable was written there.
        Bitmap cropped = BitmapFactory.decodeFile(result.getUriContent().getPath());
        assertNotNull(cropped);
        assertEquals(90, result.getRotation());
        // After a quarter turn the 200×120 picture should be taller than wide and at most 200
        // high, for example 120×200, leaving room for a crop that trims inward.
        assertTrue(cropped.getHeight() > cropped.getWidth() && cropped.getHeight() <= 200);
        // The middle pixel must stay close to pure red, with slack for resampling, which shows the
        // crop kept the picture's content.
        int middle = cropped.getPixel(cropped.getWidth() / 2, cropped.getHeight() / 2);
        assertTrue(Color.red(middle) > 200 && Color.green(middle) < 50 && Color.blue(middle) < 50);
    }

    @Test
    public void cancellingThePickClosesWithACancel() {
        Context context = ApplicationProvider.getApplicationContext();
        CropImageActivity activity = Robolectric.buildActivity(CropImageActivity.class, cropIntent(context)).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();

        // A null data intent plays the user backing out of the chooser.
        shadow.receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);

        // There is no waiting here: the test expects receiveResult itself to finish the activity.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
    }
}
