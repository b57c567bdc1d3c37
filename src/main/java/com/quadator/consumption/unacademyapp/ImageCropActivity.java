/*
 * Screen that loads an image from a passed Uri into a crop view, lets the user rotate it, and
 * returns the cropped result to the caller. The done menu item starts the chain: crop the image,
 * then save the bitmap as a JPEG in the cache directory. A successful save finishes the activity
 * with RESULT_OK and the saved file's Uri string under "uri". A failed load, crop or save finishes
 * it with RESULT_CANCELED and the error text under "error". Back and the toolbar home button also
 * cancel. The cropping dialog is shown when the crop starts and closed in onStop.
 */
package com.quadator.consumption.unacademyapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageCropActivity extends AppCompatActivity {

    public Uri sourceUri = null;
    public CropImageView cropImageView;
    public Toolbar toolbar;
    public ProgressDialog loading_dialog;

    /**
     * Second step of the crop chain. The cropped bitmap is written to the app cache directory, in
     * a file named from the current time to the second plus ".JPEG". The save result then goes to
     * saveCallback.
     */
    public CropCallback cropCallback = new CropCallback() {
        @Override
        public void onSuccess(Bitmap cropped) {
            File internalStorageDir = getCacheDir();
            long millis = System.currentTimeMillis();
            Date date = new Date(millis);
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(date);
            Uri outputUri = Uri.fromFile(new File(internalStorageDir, timeStamp + ".JPEG"));
            cropImageView.save(cropped)
                    .execute(outputUri, saveCallback);
        }

        // A failed crop ends the screen as cancelled and passes the throwable's text under
        // "error".
        @Override
        public void onError(Throwable e) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("error", e.toString());
            setResult(Activity.RESULT_CANCELED, resultIntent);
            finish();
        }
    };
    /**
     * Last step of the chain. It hands the saved file's Uri back to the caller as a string and
     * closes the screen.
     */
    public SaveCallback saveCallback = new SaveCallback() {
        @Override
        public void onSuccess(Uri outputUri) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("uri", outputUri.toString());
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        }

        @Override
        public void onError(Throwable e) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("error", e.toString());
            setResult(Activity.RESULT_CANCELED, resultIntent);
            finish();
        }
    };

    /**
     * The two rotate buttons turn the image by 90 degrees, ROTATE_M90D to the left and ROTATE_90D
     * to the right. Clicks from any other view are ignored.
     */
    private final View.OnClickListener btnListener = v -> {
        switch (v.getId()) {
            case R.id.buttonRotateLeft:
                cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                break;
            case R.id.buttonRotateRight:
                cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                break;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm_image_crop_app);
        setStatusBar(ContextCompat.getColor(this, R.color.black_pure));
        // The launching intent must carry a "sourceUri" string extra; it is also the Uri that
        // cropImage later crops.
        sourceUri = Uri.parse(getIntent().getExtras().getString("sourceUri"));

        // setting toolbar
        toolbar = findViewById(R.id.toolbar);
        setupToolbar();

        cropImageView = findViewById(R.id.cropImageView);
        findViewById(R.id.buttonRotateLeft).setOnClickListener(btnListener);
        findViewById(R.id.buttonRotateRight).setOnClickListener(btnListener);
        // Compressing to JPEG keeps the saved bytes in line with the ".JPEG" name given in
        // cropCallback.
        cropImageView.setCompressFormat(Bitmap.CompressFormat.JPEG);
        // On a successful load nothing more is needed, because the user drives the next step from
        // the menu. A failed load closes the screen as cancelled.
        cropImageView.load(sourceUri)
                .execute(new LoadCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("error", e.toString());
                        setResult(Activity.RESULT_CANCELED, resultIntent);
                        finish();
                    }
                });


    }

    @Override
    public void onStop() {
        // Closes the cropping dialog if it is still up when the screen leaves view.
        dismissLoadingDialog();
        super.onStop();
    }

    /**
     * Shows the progress dialog, then starts the crop. The result comes back through cropCallback
     * and then saveCallback, and each path ends by finishing the activity.
     */
    public void cropImage() {
        showLoadingDialog("Cropping...");
        cropImageView.crop(sourceUri)
                .execute(cropCallback);
    }

    @Override
    public void onBackPressed() {
        // The cancel result is set before the super call, so the finish triggered by back delivers
        // it to the caller.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("error", "User cancelled the process");
        setResult(Activity.RESULT_CANCELED, resultIntent);
        super.onBackPressed();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.image_crop_toolbar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar up button is treated like back: cancelled, with the same message.
        if (item.getItemId() == android.R.id.home) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("error", "User cancelled the process");
            setResult(Activity.RESULT_CANCELED, resultIntent);
            finish();
        } else if (item.getItemId() == R.id.done) {
            cropImage();
        }

        return super.onOptionsItemSelected(item);
    }

    public void setupToolbar() {

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    public void setStatusBar(int color) {

        Window window = getWindow();
        if (window != null) {
            window.setStatusBarColor(color);
        }
    }

    /**
     * Creates a new dialog on each call and lets ApplicationHelper display it.
     * dismissLoadingDialog acts on the one most recently created.
     */
    public void showLoadingDialog(String text) {
        loading_dialog = new ProgressDialog(this);
        ApplicationHelper.showLoadingDialog(text, loading_dialog);
    }

    public void dismissLoadingDialog() {
        // Any exception thrown while checking or dismissing the dialog is ignored.
        try {
            if (loading_dialog != null && loading_dialog.isShowing()) {
                loading_dialog.dismiss();
            }
        } catch (Exception e) {
        }

    }
}
