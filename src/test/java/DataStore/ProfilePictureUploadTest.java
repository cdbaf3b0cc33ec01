/*
 * Uploads a solid blue 40x40 bitmap through HttpUpload to a local LoginServer. It checks that the
 * reply reaches the callback with flag true and that the server keeps a picture under the stored
 * user id. It also checks that the kept bytes equal the JPEG written to temp_photo.jpg in the
 * app's files directory.
 */
package DataStore;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.test.core.app.ApplicationProvider;

import com.welritia.stubs.server.LoginServer;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import utils.PreferenceManager;

/**
 * H2: the profile picture is re-encoded as a JPEG and uploaded with the user's id to the game
 * server (its stand-in keeps it); the server's reply reaches the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePictureUploadTest {

    @Test
    public void thePictureReachesTheServerUnderTheUsersId() throws Exception {
        LoginServer server = LoginServer.start();
        Context context = ApplicationProvider.getApplicationContext();
        // The static PreferenceManager must point at real preferences, and _id must be written,
        // before the upload starts, since the server's copy is looked up under that id.
        PreferenceManager.preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        PreferenceManager.editor = PreferenceManager.preferences.edit();
        PreferenceManager.editor.clear().putString("_id", "picture-user").commit();
        Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        AtomicReference<String> reply = new AtomicReference<>();

        new HttpUpload(context, "", true, picture).uploadStart(reply::set);

        // The reply arrives asynchronously, so the test polls up to 300 times at 20 ms (about 6
        // seconds) and idles the main looper each round so that posted callbacks run.
        for (int i = 0; i < 300 && reply.get() == null; i++) {
            Thread.sleep(20);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertNotNull(reply.get());
        assertTrue(new JSONObject(reply.get()).getBoolean("flag"));
        byte[] stored = server.profilePicture("picture-user");
        assertNotNull(stored);
        byte[] encoded = java.nio.file.Files.readAllBytes(new java.io.File(context.getFilesDir(), "temp_photo.jpg").toPath());
        assertTrue(encoded.length > 0);
        assertTrue(java.util.Arrays.equals(encoded, stored));
    }
}
