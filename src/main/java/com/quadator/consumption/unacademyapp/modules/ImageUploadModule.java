/*
 * Lets JavaScript pick a gallery image, crop it and upload it as the profile avatar, or crop any
 * image Uri and get the result back. The avatar path runs from onImageUpload through
 * openUploadPhoto, the system picker and ImageCropActivity to decodeUri, getStringImage and the
 * upload request. Each activity step returns through onActivityResult, told apart by request code.
 * cropImage shares the crop screen but settles a promise instead of uploading.
 */
package com.quadator.consumption.unacademyapp.modules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.PermissionListener;
import com.quadator.consumption.oldNetworkingModule.exceptions.QuadatorNetworkException;
import com.quadator.consumption.oldNetworkingModule.models.ImageData;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.unacademyapp.ImageCropActivity;
import com.quadator.consumption.unacademyapp.MainBaseActivity;
import com.quadator.consumption.unacademyapp.QuadatorReactActivity;
import com.quadator.consumption.unacademyapp.helpers.SnackHelper;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

@ReactModule(name = "ImageUpload")
public class ImageUploadModule extends ReactContextBaseJavaModule implements ActivityEventListener{
    private Callback imageUploadCallBack;
    /**
     * The three request codes must stay distinct, since onActivityResult routes results by them
     * alone.
     */
    private static final int IMAGE_PICK_REQ_CODE = 55;
    private static final int IMAGE_CROP_REQ_CODE = 56;
    private static final int AVATAR_CROP_REQ_CODE = 57;
    /**
     * Holds the latest cropImage promise; a second call before the crop screen returns overwrites
     * it, so only the newest is settled.
     */
    private Promise cropPromise;

    private final ReactApplicationContext reactContext;

    public ImageUploadModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
        // Routes activity results of this React context to onActivityResult, which ignores request
        // codes it does not own.
        reactContext.addActivityEventListener(this);
    }
    private static final int STORAGE_PERMISSION = 5006;
    /**
     * Set just before the upload request is enqueued and cleared by its callbacks or when decoding
     * fails; volatile so a write on one thread is seen by a read on another.
     */
    private volatile boolean uploading = false;

    @NonNull
    @Override
    public String getName() {
        return "ImageUpload";
    }

    @ReactMethod
    public void onImageUpload(Callback onImageUploadCallBack) {
        this.imageUploadCallBack = onImageUploadCallBack;
        openUploadPhoto();
    }

    @ReactMethod
    public void cropImage(String sourceUri , Promise promise)
    {
      cropPromise = promise;
      Intent intent = new Intent(this.getReactApplicationContext(), ImageCropActivity.class);
      intent.putExtra("sourceUri",sourceUri);
      Activity currentActivity = getCurrentActivity();
      currentActivity.startActivityForResult(intent, IMAGE_CROP_REQ_CODE);
    }

    private void openUploadPhoto() {
        String permissionStorage;
        Activity currentActivity = getCurrentActivity();
        // Android 13 and later grant image access through READ_MEDIA_IMAGES, older versions
        // through READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionStorage = android.Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permissionStorage = android.Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        // Below Android 6.0 permissions are granted at install, so no runtime check is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(reactContext, permissionStorage) == PackageManager.PERMISSION_GRANTED) {
            if (currentActivity != null) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                currentActivity.startActivityForResult(Intent.createChooser(intent, "Choose Profile Avatar"), IMAGE_PICK_REQ_CODE);
            }
        } else {
            // Permission is asked only from a QuadatorReactActivity that also implements
            // StoragePermissionCallBack, which gets the listener so it can forward the result
            // here; otherwise the call ends without asking. This branch runs only on Android 6.0
            // or later, where Activity.requestPermissions exists.
            if (currentActivity != null && currentActivity instanceof QuadatorReactActivity) {
                if (currentActivity instanceof StoragePermissionCallBack) {
                    ((StoragePermissionCallBack) currentActivity).setPermissionStorageListener(listener);
                    currentActivity.requestPermissions(new String[]{permissionStorage}, STORAGE_PERMISSION);
                }
            }
        }
    }

    /**
     * On grant, calls openUploadPhoto again, which now passes the check and opens the picker; on
     * denial, shows a toast; an empty result array does nothing. Returns true only for a granted
     * STORAGE_PERMISSION request.
     */
    private final PermissionListener listener = new PermissionListener() {
        @Override
        public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean permissionGiven = false;
            switch (requestCode) {
                case STORAGE_PERMISSION:
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        openUploadPhoto();
                        permissionGiven = true;
                    } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        Toast.makeText(reactContext, "Enable storage permission in the settings to change the picture", Toast.LENGTH_SHORT).show();
                    }
            }
            return permissionGiven;
        }
    };

    /**
     * Pick and avatar-crop results are used only with RESULT_OK, so cancelling either ends the
     * flow silently.
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == IMAGE_PICK_REQ_CODE && resultCode == Activity.RESULT_OK) {
            handleSelectedImage(data);
        } else if (requestCode == AVATAR_CROP_REQ_CODE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            // Without extras from the crop screen, requireNonNull throws NullPointerException.
            Objects.requireNonNull(bundle);
            Uri sourceUri = Uri.parse(bundle.getString("uri"));
            handleCroppedImageUri(sourceUri);
        }
        else if (requestCode == IMAGE_CROP_REQ_CODE && resultCode == Activity.RESULT_OK)
        {
            Bundle bundle = data.getExtras();
            Objects.requireNonNull(bundle);
            String url = bundle.getString("uri");
            cropPromise.resolve(url);

        }
        else if (requestCode == IMAGE_CROP_REQ_CODE && resultCode == Activity.RESULT_CANCELED)
        {
            // A cancelled crop may carry no intent or no extras, and the promise is then rejected
            // with a null message.
            Bundle bundle = data != null ? data.getExtras() : null;
            String error = bundle != null ? bundle.getString("error") : null;
            cropPromise.reject("ERROR",error);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    /**
     * Decodes the intent's image and uploads it without cropping; a null intent does nothing, and
     * a decode IOException clears the uploading flag.
     */
    private void handleImage(Intent data) {
        if (null != data) {
            try {
                Uri sourceUri = data.getData();
                Bitmap source = decodeUri(reactContext, sourceUri, 300);
                uploadImage(source);
            } catch (IOException e) {
                setUploading(false);
                e.printStackTrace();
            }
        }
    }


    private void handleSelectedImage(Intent data) {
      // The crop result returns under AVATAR_CROP_REQ_CODE, so it leads to upload rather than to
      // cropPromise.
      Uri sourceUri = data.getData();
      String s = sourceUri.toString();
      Intent intent = new Intent(getReactApplicationContext(), ImageCropActivity.class);
      intent.putExtra("sourceUri", s);
      getCurrentActivity().startActivityForResult(intent, AVATAR_CROP_REQ_CODE);
    }

    private void handleCroppedImageUri(Uri data) {
      if (null != data) {
        try {
          Bitmap source = decodeUri(reactContext, data, 300);
          uploadImage(source);
        } catch (IOException e) {
          setUploading(false);
          e.printStackTrace();
        }
      }
    }

    private void uploadImage(Bitmap bitmapImage) {
        // A call made while an upload is in flight is dropped, not queued.
        if (!uploading) {
            String image = getStringImage(bitmapImage);
            // Empty means encoding failed; the flag is not yet set, so nothing needs clearing.
            if (image.isEmpty()) {
                return;
            }
            setUploading(true);
            ImageData imageData = new ImageData(image);
            QuadatorModelManager.getInstance().getApiService().uploadProfileAvatar(imageData)
                    .enqueue(new retrofit2.Callback<Object>() {
                        @Override
                        public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                            // Any HTTP response ends the in-flight state; nothing is shown here.
                            setUploading(false);
                        }

                        @Override
                        public void onFailure(@NonNull Call<Object> call, @NonNull java.lang.Throwable t) {
                            setUploading(false);
                            // Guarded so an exception while building or showing the message is
                            // only printed.
                            try {
                                String errorMessage = "Something went wrong. Please try again!";
                                Activity currentActivity = getCurrentActivity();
                                // The message is the "Avatar" entry of the exception's field map
                                // with one pair of surrounding double quotes removed ("\"Too
                                // large\"" becomes Too large), or the exception's message when it
                                // has no field map; a map without "Avatar" keeps the generic text.
                                if (t instanceof QuadatorNetworkException) {
                                    if (((QuadatorNetworkException) t).mErrorFieldsMap != null) {
                                        if (((QuadatorNetworkException) t).mErrorFieldsMap.containsKey("Avatar")) {
                                            errorMessage = ((QuadatorNetworkException) t).mErrorFieldsMap.get("Avatar");
                                            if (errorMessage != null && errorMessage.startsWith("\"") && errorMessage.endsWith("\"")) {
                                                errorMessage = errorMessage.substring(1, errorMessage.length() - 1);
                                            }
                                        }
                                    } else {
                                        errorMessage = ((QuadatorNetworkException) t).message;
                                    }
                                }

                                // The snackbar needs a MainBaseActivity; on any other activity the
                                // error is not shown.
                                if (currentActivity instanceof MainBaseActivity) {
                                    SnackHelper.showErrorSnackbar((MainBaseActivity) currentActivity, errorMessage);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
        }
    }

    private String getStringImage(Bitmap bitmap) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Base64.DEFAULT breaks the encoded text into newline-terminated lines.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] imageByteArray = byteArrayOutputStream.toByteArray();
            return Base64.encodeToString(imageByteArray, Base64.DEFAULT);
        } catch (Exception ignored) {
            // Any failure yields an empty string, which uploadImage does not send.
            return "";
        }
    }

    /**
     * Decodes the image at the given Uri, downsampling it by powers of two while both
     * dimensions stay at least MAX_DIM.
     *
     * @param c       The current context
     * @param uri     The Uri of the photo we want to load
     * @param MAX_DIM The smallest dimension the downsampled image may reach
     * @return Bitmap image results
     * @throws FileNotFoundException If the Uri cannot be opened
     */
    private static Bitmap decodeUri(Context c, Uri uri, final int MAX_DIM) throws FileNotFoundException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // This pass fills only outWidth and outHeight, without allocating pixels.
        o.inJustDecodeBounds = true;
        InputStream boundsStream = c.getContentResolver().openInputStream(uri);
        try {
            BitmapFactory.decodeStream(boundsStream, null, o);
        } finally {
            closeQuietly(boundsStream);
        }

        // Halves both sides until either half would fall below MAX_DIM: for 1600x1200 and MAX_DIM
        // 300 it goes to 800x600 (scale 2) and 400x300 (scale 4), then stops because 200 is below
        // 300. A failed bounds pass leaves outWidth at -1, so scale stays 1.
        int width_tmp = o.outWidth, height_tmp = o.outHeight;
        int scale = 1;
        while (true) {
            if (width_tmp / 2 < MAX_DIM || height_tmp / 2 < MAX_DIM)
                break;
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }

        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        // A fresh stream is needed because the bounds pass consumed and closed the first.
        InputStream imageStream = c.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(imageStream, null, o2);
        } finally {
            closeQuietly(imageStream);
        }
    }

    /**
     * Close failures are ignored so they never replace a decode result or an exception already
     * thrown.
     */
    private static void closeQuietly(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void setUploading(boolean currentUploading) {
        this.uploading = currentUploading;
    }
}
