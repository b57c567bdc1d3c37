/*
 * Lets the user rotate and crop an image named by a "sourceUri" extra, then writes the crop as a
 * JPEG into the app cache and returns its URI to the caller. Control runs from the toolbar's done
 * item through cropImage to cropCallback. cropCallback saves the bitmap and hands off to
 * saveCallback, which finishes with RESULT_OK and a "uri" extra. Every load, crop or save failure,
 * and every cancel by back or up, finishes with RESULT_CANCELED and an "error" string extra
 * instead. A non-cancelable progress dialog covers the crop and save, and onStop dismisses it.
 */
package com.quadator.livementorship.ui

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.isseiaoki.simplecropview.CropImageView
import com.isseiaoki.simplecropview.callback.CropCallback
import com.isseiaoki.simplecropview.callback.LoadCallback
import com.isseiaoki.simplecropview.callback.SaveCallback
import com.quadator.livementorship.R
import com.quadator.livementorship.databinding.ActivityLmImageCropBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class ImageCropActivity : AppCompatActivity() {
    lateinit var binding: ActivityLmImageCropBinding
    /**
     * Kept so that cropImage can pass the same source to crop after load has used it.
     */
    private var sourceUri: Uri? = null

    private var loadingDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLmImageCropBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setStatusBar(ContextCompat.getColor(this, R.color.dark_base_0))
        // Requires the launching intent to carry extras; the !! throws a NullPointerException when
        // it has none.
        sourceUri = Uri.parse(intent.extras!!.getString("sourceUri"))

        setupToolbar()
        findViewById<View>(R.id.buttonRotateLeft).setOnClickListener(btnListener)
        findViewById<View>(R.id.buttonRotateRight).setOnClickListener(btnListener)

        // set CropImageView settings
        binding.cropImageView.setCompressFormat(Bitmap.CompressFormat.JPEG)

        // A load failure ends the screen at once with the error text, so the user never works on
        // an empty crop view.
        binding.cropImageView.load(sourceUri).execute(object : LoadCallback {
            override fun onSuccess() {}

            override fun onError(e: Throwable) {
                val intent = Intent()
                intent.putExtra("error", e.toString())
                setResult(RESULT_CANCELED, intent)
                finish()
            }
        })
    }

    /**
     * Closes any progress dialog still showing when the activity leaves the foreground, including
     * after a callback has called finish().
     */
    override fun onStop() {
        dismissLoadingDialog()
        super.onStop()
    }

    fun cropImage() {
        showLoadingDialog("Cropping...")
        binding.cropImageView.crop(sourceUri).execute(cropCallback)
    }

    private val cropCallback: CropCallback = object : CropCallback {
        override fun onSuccess(cropped: Bitmap?) {
            // The file name is the current time to the second (year, month, day, underscore, hour,
            // minute, second) plus a .JPEG suffix, so two crops in the same second map to the same
            // cache path.
            val destinationUri = Uri.fromFile(
                File(
                    this@ImageCropActivity.cacheDir,
                    SimpleDateFormat("yyyyMMdd_HHmmss").format(Date(System.currentTimeMillis())) + ".JPEG"
                )
            )
            // The bitmap is compressed in the JPEG format set on the view in onCreate.
            binding.cropImageView.save(cropped).execute(destinationUri, saveCallback)
        }

        override fun onError(e: Throwable) {
            val intent = Intent()
            intent.putExtra("error", e.toString())
            setResult(RESULT_CANCELED, intent)
            finish()
        }
    }

    /**
     * Ends the crop flow; this is the only path that returns RESULT_OK.
     */
    val saveCallback: SaveCallback = object : SaveCallback {
        override fun onSuccess(outputUri: Uri) {
            val intent = Intent()
            intent.putExtra("uri", outputUri.toString())
            setResult(RESULT_OK, intent)
            finish()
        }

        override fun onError(e: Throwable) {
            val intent = Intent()
            intent.putExtra("error", e.toString())
            setResult(RESULT_CANCELED, intent)
            finish()
        }
    }

    private val btnListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.buttonRotateLeft -> binding.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D)
            R.id.buttonRotateRight -> binding.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D)
        }
    }

    /**
     * Sets the same cancel result as the toolbar up button, then the default back handling
     * finishes the activity.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("error", "User cancelled the process")
        setResult(RESULT_CANCELED, intent)
        super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.image_crop_toolbar, menu)

        return true
    }

    /**
     * Up cancels with an error message; done only starts the crop, and its callbacks finish the
     * activity later.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            val intent = Intent()
            intent.putExtra("error", "User cancelled the process")
            setResult(RESULT_CANCELED, intent)
            finish()
        } else if (item.itemId == R.id.done) {
            cropImage()
        }
        return super.onOptionsItemSelected(item)
    }

    @Suppress("DEPRECATION")
    fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    @Suppress("DEPRECATION")
    fun setStatusBar(color: Int) {
        this@ImageCropActivity.window?.statusBarColor = color
    }

    fun showLoadingDialog(message: String?) {
        loadingDialog = ProgressDialog(this)
        loadingDialog?.let {
            it.setMessage(message)
            it.setCancelable(false)
            it.show()
        }
    }

    /**
     * Does nothing when no dialog exists or it is already hidden; any exception from dismiss is
     * swallowed.
     */
    fun dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        } catch (exception: Exception) {
            // No-op
        }
    }
}
