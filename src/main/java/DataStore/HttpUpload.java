/*
 * Uploads one image as a multipart request to the uploadProfile endpoint under
 * DialogUtils.baseUrl. uploadStart takes the bitmap given to the constructor when isurl is true,
 * or decodes the URI in imgPath otherwise. It re-encodes that bitmap as a JPEG in the app's files
 * directory and posts the file along with the saved user id. The reply, or the error body on
 * failure, goes to the OnStringResult callback. Local failures are only logged, and the callback
 * is then not called.
 */
package DataStore;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.androidnetworking.error.ANError;
import com.welritia.indianrummyoffline.ApiResponseCallback;
import com.welritia.indianrummyoffline.DialogUtils;
import com.welritia.indianrummyoffline.ApiHttpClient;
import com.welritia.indianrummyoffline.ApiHttpClientBuilder;
import com.welritia.indianrummyoffline.OnStringResult;
import com.welritia.indianrummyoffline.Priority;
import com.welritia.indianrummyoffline.ProgressListener2;
import com.welritia.indianrummyoffline.StringValue;
import com.welritia.indianrummyoffline.UploadExecutor;
import com.welritia.indianrummyoffline.UploadRequest;

import java.io.File;

import okhttp3.logging.HttpLoggingInterceptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import utils.PreferenceManager;

public class HttpUpload {
    private static final String TAG = "HttpUpload";
    private final String imgPath;
    private boolean isurl;
    private final Context context;
    Bitmap imagebitmap;

    public HttpUpload(Context context , String imgPath,boolean isurl , Bitmap bitmapUrl) {
        this.context = context;
        this.imgPath = imgPath;
        this.imagebitmap = bitmapUrl;
        this.isurl = isurl;
    }

    public void uploadStart(final OnStringResult callback){
        try {
            Bitmap bitmap;
            // With isurl true, imgPath is ignored. Otherwise imgPath must parse to a URI that the
            // content resolver can open.
            if ( isurl){
                bitmap = imagebitmap;
            }else {
                InputStream is2 =context.getContentResolver().openInputStream(Uri.parse(imgPath));
                // decodeStream returns null for data it cannot decode. The compress call below
                // then throws, and the last catch logs it.
                bitmap = BitmapFactory.decodeStream(is2);
                is2.close();
            }
            // Every call writes to this same file name, replacing the previous upload's copy.
            File file = new File(context.getFilesDir(), "temp_photo.jpg");
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                // Quality 100 is JPEG's highest setting. The finally block closes the stream even
                // when compress or flush throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            final Uri uri = Uri.fromFile(file);
            String url = DialogUtils.baseUrl;
            ApiHttpClient config = new ApiHttpClient();

            ApiHttpClientBuilder networkConfigBuilder = new ApiHttpClientBuilder(config);
            // HttpLoggingInterceptor logs at level NONE until a level is set, and none is set
            // here.
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            networkConfigBuilder.builder.interceptors().add(interceptor);
            config = new ApiHttpClient(networkConfigBuilder);
            // Rebuilds the logging config and reinitializes the uploads' client on every upload call.
            UploadExecutor.initialize(context.getApplicationContext(), config);

            UploadRequest uploadRequest = new UploadRequest(url + "uploadProfile");

            uploadRequest.addFile(file);
            String id =  PreferenceManager.getSavedUserId();
            StringValue val = new StringValue(id);
            uploadRequest.multipartParameters.put("id", val);
            uploadRequest.tag = "upload";
            // adding priority
            uploadRequest.priority = Priority.HIGH;

            UploadExecutor executor = new UploadExecutor(uploadRequest);
            executor.uploadProgressListener = new ProgressListener2() {
                @Override
                public void onProgress(long bytesUploaded, long totalBytes) {
                }
            };
            executor.getAsString(new ApiResponseCallback() {
                @Override
                public void onResponse(String response) {
                    // A null response reaches no one. An exception thrown by the callback itself
                    // is caught and logged.
                    if (response != null)
                    {
                        try {
                            if (callback!=null)
                                callback.onResult(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(ANError anError) {
                    anError.printStackTrace();
                    // Failures reach the callback through the same onResult that successes use,
                    // carrying errorBody.toString(). A null errorBody throws inside this try,
                    // which logs it and skips the callback.
                    try{
                        if (callback!=null)
                            callback.onResult(anError.errorBody.toString());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        } catch (FileNotFoundException e) {

            e.printStackTrace();
        }
        catch (IOException e){
            e.printStackTrace();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
