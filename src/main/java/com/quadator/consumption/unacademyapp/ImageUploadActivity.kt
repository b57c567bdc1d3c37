/*
 * Runs a one-shot pick-and-crop flow for a profile image and returns the cropped image URI to the
 * caller. onCreate calls openUploadPhoto, which either requests read permission or opens a gallery
 * chooser. The permission listener retries on a grant, or shows a toast and closes on a denial.
 * The picked URI goes to ImageCropActivity. Its "uri" string extra comes back and is returned as a
 * Uri under "result" with RESULT_OK. A cancelled picker or crop step ends the activity with
 * RESULT_CANCELED.
 */
package com.quadator.consumption.unacademyapp

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.facebook.react.modules.core.PermissionListener

class ImageUploadActivity : MainBaseActivity() {
    private val STORAGE_PERMISSION = 5006
    private val IMAGE_PICK_REQ_CODE = 55
    private val AVATAR_CROP_REQ_CODE = 57

    /**
     * Reached only through the manual call in onRequestPermissionsResult. It returns true only
     * when it handled a grant.
     */
    private val listener = PermissionListener { requestCode, _, grantResults ->
        if (requestCode == STORAGE_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openUploadPhoto()
                return@PermissionListener true
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(
                    this,
                    "Enable storage permission in the settings to change the picture",
                    Toast.LENGTH_SHORT
                ).show()
                closeActivity()
            }
        }
        // Every other case, including a denial that has already closed the activity, yields false.
        false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // when image is selected from image picker
        if (requestCode == IMAGE_PICK_REQ_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                handleSelectedImage(data)
            }
        } else if (requestCode == AVATAR_CROP_REQ_CODE && resultCode == RESULT_OK) {
            val result = data?.extras?.getString("uri")
            handleCroppedImageUri(Uri.parse(result))
        } else if (resultCode == RESULT_CANCELED) {
            closeActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openUploadPhoto()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The listener runs before the superclass sees the result.
        listener.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun handleSelectedImage(data: Intent) {
        // The picked content URI is passed as a string under "sourceUri", the key the crop screen
        // is launched with.
        val photoPath = data.data.toString()
        val intent = Intent(this, ImageCropActivity::class.java)
        intent.putExtra("sourceUri", photoPath)
        startActivityForResult(intent, AVATAR_CROP_REQ_CODE)
    }

    fun handleCroppedImageUri(uri: Uri) {
        val intent = Intent()
        // Uri is Parcelable, so it goes into the result intent as is.
        intent.putExtra("result", uri)
        setResult(RESULT_OK, intent)
        finish()
    }

    fun openUploadPhoto() {
        // From API 33 (TIRAMISU) image reads need READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(
                this,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(permission), STORAGE_PERMISSION)
        } else {
            val intent =
                Intent.createChooser(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "Choose Profile Avatar")
            startActivityForResult(intent, IMAGE_PICK_REQ_CODE)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        closeActivity()
    }

    /**
     * The single exit for failure paths, so the caller always sees RESULT_CANCELED from them.
     */
    fun closeActivity() {
        setResult(RESULT_CANCELED)
        finish()
    }
}
