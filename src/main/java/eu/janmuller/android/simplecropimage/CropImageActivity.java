/*
 * Screen that gets an image, from the launching intent or from a chooser of camera and gallery
 * apps, lets the user crop it in a CropImageView, and returns the outcome to its caller. onCreate
 * either loads the given source or starts the chooser with request code 200, and onActivityResult
 * loads the picked or captured image into the view. The view reports through two listener
 * callbacks that onStart registers and onStop clears. Both callbacks end in setCropResult, which
 * packs the view's state into the result intent and finishes. Cancelling through the chooser or
 * the back key returns result code 0.
 */
package eu.janmuller.android.simplecropimage;

import androidx.appcompat.app.AppCompatActivity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.welritia.indianrummyoffline.BackClickListener;
import com.welritia.indianrummyoffline.CropClickListener;
import com.welritia.indianrummyoffline.GameSession;
import com.welritia.indianrummyoffline.R;
import com.welritia.indianrummyoffline.SaveClickListener;
import com.welritia.indianrummyoffline.Strings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity of the crop library.
 */
public class  CropImageActivity extends AppCompatActivity implements CropImageView.OnSetImageUriCompleteListener, CropImageView.OnCropImageCompleteListener {

    public CropImageView cropImageView;
    /**
     * Holds the source from the launching bundle, then the picked or captured URI once
     * onActivityResult runs.
     */
    public Uri sourceImageUri;
    public ImageView backButton,rotateButton;
    public TextView saveButton;

    /**
     * Read from the launching bundle; stays null when no bundle is passed.
     */
    public CropImageOptions cropOptions;


    /**
     * The result is built from the view's current image URI, crop points, crop rectangle, rotation
     * and whole-image rectangle, plus the given output URI, error and sample size. The result code
     * is -1 (RESULT_OK) when error is null, otherwise 204.
     */
    public final void setCropResult(Uri outputUri, Exception error, int originalBitmapSampleSize) {
        int resultCode = error == null ? -1 : 204;
        Uri imageUri = cropImageView.getImageUri();
        float[] cropPoints = cropImageView.getCropPoints();
        Rect croppingRect = cropImageView.getCropRect();
        int rotation = cropImageView.getRotatedDegrees();
        Rect wholeImageRect = cropImageView.getWholeImageRect();
        CropImage.ActivityResult result = new CropImage.ActivityResult(imageUri, outputUri, error, cropPoints, croppingRect, rotation, wholeImageRect, originalBitmapSampleSize);
        Intent intent = new Intent();
        // The launching extras are copied into the result, so the caller gets back what it sent
        // along with the result.
        intent.putExtras(getIntent());
        intent.putExtra("CROP_IMAGE_EXTRA_RESULT", result);
        setResult(resultCode, intent);
        finish();
    }

    /**
     * The picked image is shown: on failure the error goes back to the caller at once.
     */
    @Override
    public final void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
        if (error != null) {
            // A failed load has no output URI yet; the sample size is reported as 1.
            setCropResult(null, error, 1);
        }
    }

    /**
     * The cropped image is written: its file (or the error) goes back to the caller.
     */
    @Override
    public final void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        // A crop error passes through unchanged, so setCropResult returns code 204 for it.
        setCropResult(result.getUriContent(), result.getError(), result.getSampleSize());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the chooser started in onCreate, request 200, is handled; other request codes are
        // ignored.
        if (requestCode == 200) {
            // Code 0 means the chooser was cancelled, and the caller also gets 0. The next check
            // cannot match afterwards because the code is still 0.
            if (resultCode == 0) {
                setResult(0);
                finish();
            }

            if (resultCode == -1) {
                // Defaults to camera: with no intent or no data URI, the image is taken to be the
                // file that the capture was told to write.
                boolean isCamera = true;
                if (intent != null && intent.getData() != null) {
                    String action = intent.getAction();
                    // An intent that carries data counts as a camera result only if its action is
                    // ACTION_IMAGE_CAPTURE; otherwise its data URI is the gallery pick.
                    isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
                }

                Uri outputUri;
                // isCamera is always true when intent is null, so the short-circuit keeps
                // getData() from being called on null. Camera results are read from the same cache
                // file name that onCreate passed as the capture output, and the URI is null when
                // there is no external cache dir.
                if ((isCamera || intent.getData() == null)) {
                    File externalCacheDir = getExternalCacheDir();
                    if (externalCacheDir != null) {
                        outputUri = Uri.fromFile(new File(externalCacheDir.getPath(), "pickImageResult.jpeg"));
                    } else {
                        outputUri = null;
                    }
                } else {
                    outputUri = intent.getData();
                }
                sourceImageUri = outputUri;
                // Loads asynchronously; a load error comes back through onSetImageUriComplete and
                // is returned to the caller.
                cropImageView.setImageUriAsync(outputUri);

            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        // Result code 0 tells the caller that nothing was cropped.
        setResult(0);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.crop_image_activity);
        cropImageView = (CropImageView) findViewById(R.id.cropImageView);

        Intent intent = getIntent();
        // The source and options arrive in a nested bundle under CROP_IMAGE_EXTRA_BUNDLE, not as
        // top-level extras.
        Bundle bundle = intent.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        if (bundle != null) {
            sourceImageUri = bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
            cropOptions = bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        }

        // Runs only on a fresh start; after recreation the chooser is not started again and the
        // image is not reloaded here.
        if (savedInstanceState == null) {
            // A null or Uri.EMPTY source means the user has to pick one, so a chooser is built;
            // any other source is loaded directly.
            if ((sourceImageUri == null || sourceImageUri.equals(Uri.EMPTY))) {
                String intentChooserTitle = getString(R.string.pick_image_intent_chooser_title);
                boolean includeCamera = true;
                List<Intent> cameraIntents = new ArrayList<>();
                PackageManager packageManager = getPackageManager();
                String packageName = getPackageName();

                // The camera is offered unless the manifest requests CAMERA and it has not been granted
                boolean packageLoadingResult = false;
                try {
                    // Scans the permissions this app declares; if the package lookup fails, CAMERA
                    // counts as not declared.
                    PackageInfo packageInfo = getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
                    String[] requestedPermissions = packageInfo.requestedPermissions;
                    if (requestedPermissions != null) {
                        for (String requestedPermission : requestedPermissions) {
                            if (requestedPermission.equalsIgnoreCase(android.Manifest.permission.CAMERA)) {
                                packageLoadingResult = true;
                                break;
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    packageLoadingResult = false;
                }

                // Camera apps are dropped only when CAMERA is declared and not granted; an app
                // that never declares CAMERA still offers them.
                if (packageLoadingResult && checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    includeCamera = false;
                }

                if (includeCamera) {
                    File externalCacheDir = getExternalCacheDir();
                    Uri outputFileUri;
                    if (externalCacheDir != null) {
                        // The same fixed cache file name that onActivityResult reads back for
                        // camera results.
                        outputFileUri = Uri.fromFile(new File(externalCacheDir.getPath(), "pickImageResult.jpeg"));
                    } else {
                        outputFileUri = null;
                    }
                    Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
                    // Builds one explicit intent per camera app found, pinned to that app's
                    // package and component, with the output file as the "output" extra when one
                    // exists.
                    for (ResolveInfo res : listCam) {
                        Intent intent1 = new Intent(captureIntent);
                        intent1.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                        intent1.setPackage(res.activityInfo.packageName);
                        if (outputFileUri != null) {
                            intent1.putExtra("output", outputFileUri);
                        }

                        cameraIntents.add(intent1);
                    }
                }


                // GET_CONTENT pickers come first; PICK is queried only when no GET_CONTENT picker
                // is found.
                List<Intent> galleryIntents = GameSession.getGalleryIntents(packageManager, "android.intent.action.GET_CONTENT");
                if (galleryIntents.size() == 0) {
                    galleryIntents = GameSession.getGalleryIntents(packageManager, "android.intent.action.PICK");
                }

                List<Intent> allIntents = new ArrayList<>(cameraIntents);
                allIntents.addAll(galleryIntents);
                Intent outputIntent;
                // The chooser needs a main intent. With none collected, an empty intent is used.
                // Otherwise the intent from the end of the list becomes the main one and the last
                // entry is removed, and the rest go into INITIAL_INTENTS. Example: 2 camera and 3
                // gallery intents give 5 entries; one becomes the main intent and 4 are initial
                // intents.
                if (allIntents.isEmpty()) {
                    outputIntent = new Intent();
                } else {
                    outputIntent = (Intent) Strings.getFromEnd(allIntents, 1);
                    allIntents.remove(allIntents.size() - 1);
                }
                Intent chooserIntent = Intent.createChooser(outputIntent, intentChooserTitle);
                chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", allIntents.toArray(new Parcelable[allIntents.size()]));
                // The pick comes back in onActivityResult under request code 200.
                startActivityForResult(chooserIntent, 200);
            } else {
                cropImageView.setImageUriAsync(sourceImageUri);
            }
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The layout's own back, rotate and save views are used instead of the action bar.
            actionBar.hide();
        }

        backButton = findViewById(R.id.back);
        rotateButton = findViewById(R.id.rotate);
        saveButton = findViewById(R.id.save);
        LinearLayout layout = findViewById(R.id.layout);

        // Each click listener is handed this activity.
        backButton.setOnClickListener(new BackClickListener(this));
        rotateButton.setOnClickListener(new CropClickListener(this));
        saveButton.setOnClickListener(new SaveClickListener(this));

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registered here and cleared in onStop, so load and crop callbacks reach this activity
        // only between start and stop.
        cropImageView.setOnSetImageUriCompleteListener(this);
        cropImageView.setOnCropImageCompleteListener(this);
    }

    @Override
    public final void onStop() {
        super.onStop();

        cropImageView.setOnSetImageUriCompleteListener(null);
        cropImageView.setOnCropImageCompleteListener(null);
    }
}
