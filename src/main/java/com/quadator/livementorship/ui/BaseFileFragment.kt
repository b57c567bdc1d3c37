/*
 * Gives subclasses a shared flow for getting an image from the camera or gallery and for cropping
 * it. Each result goes to an overridable handler that does nothing by default. takePicture and
 * choosePicture check permission first; if it is missing they request it, and the permission
 * callback calls them again once it is granted. The camera path writes into a temp file exposed
 * through a FileProvider URI stored in cameraImageUri, which the capture callback reads back. All
 * launchers are registered as fields, because the Activity Result API needs registration before
 * the fragment is created.
 */
package com.quadator.livementorship.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.core.logger.UnLog

import java.io.File

open class BaseFileFragment : UnAnalyticsFragment() {
    /**
     * Kept as a field because the TakePicture callback reports only success, not the URI it wrote
     * to.
     */
    private var cameraImageUri: Uri? = null
    private val cameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted)
                // A grant restarts the whole capture, which now passes the permission check.
                takePicture()
        }
    private val storagePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted)
                choosePicture()
        }

    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess: Boolean ->
            if (isSuccess) {
                // The result is handled only when takePicture stored a URI; otherwise a successful
                // capture is dropped.
                cameraImageUri?.let {
                    handleCameraImage(it)
                }
            }
        }

    /**
     * GetContent returns null when the user backs out, so no handler is called in that case.
     */
    private val choosePictureLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) handleGalleryImage(uri)
        }

    private val cropPictureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Reads the cropped image location from the "uri" string extra; if that extra is
                // missing, croppedUri is null and handleCroppedImage is not called.
                val croppedUri = it.data!!.extras?.getString("uri")?.let { uriString ->
                    uriString.toUri()
                }
                croppedUri?.let { uri ->
                    handleCroppedImage(uri)
                }
            }
        }

    /**
     * Subclasses override these three handlers to receive the final URI for each source; the base
     * versions ignore it.
     */
    open fun handleCameraImage(uri: Uri) {
        //do nothing
    }

    open fun handleGalleryImage(uri: Uri) {
        //do nothing
    }

    open fun handleCroppedImage(uri: Uri) {
        //do nothing
    }

    fun takePicture() {
        if (!hasCameraPermission()) {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            return
        }
        // Creates an empty IMG_*.jpg in the app's external Pictures directory for the camera app
        // to write into.
        val photoFile =
            File.createTempFile(
                "IMG_",
                ".jpg",
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )
        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared for the app, so the camera app can be given access to the file.
        cameraImageUri = FileProvider.getUriForFile(
            requireContext(),
            requireActivity().packageName + ".provider",
            photoFile
        )
        try {
            // Permission is checked again here, and the request is repeated if it was revoked
            // after the first check.
            if (hasCameraPermission()) {
                takePictureLauncher.launch(cameraImageUri)
            } else {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        } catch (e: Exception) {
            // Launch failures are logged and shown as a short toast with the exception text
            // instead of being thrown.
            UnLog.e("__exception", "$e")
            Toast.makeText(requireContext(), "$e", Toast.LENGTH_SHORT).show();
        }
    }

    fun choosePicture() {
        // From API 33 the picker opens without any storage check. Below that,
        // WRITE_EXTERNAL_STORAGE must be granted first: on API 30 a missing grant triggers the
        // request, and choosePicture runs again only if the user grants it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || hasStoragePermission()) {
            choosePictureLauncher.launch("image/*")
        } else {
            storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    fun hasCameraPermission() =
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

    fun hasStoragePermission() = ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED

    fun cropImage(uri: Uri) {
        val uriString = uri.toString()
        val intent = Intent(requireContext(), ImageCropActivity::class.java)
        // The source goes to ImageCropActivity as a string under "sourceUri", and the result comes
        // back through cropPictureLauncher.
        intent.putExtra("sourceUri", uriString)
        cropPictureLauncher.launch(intent)
    }

    override fun getLPSForFragment(): String = "LMP"

    override fun getScreenNameForFragment(): String = "LMP"
}
