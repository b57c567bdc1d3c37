package com.quadator.askadoubt.ui.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.quadator.askadoubt.ui.fragments.base.AadBaseAnalyticsFragment

/**
 * Camera and gallery flows with permission handling; subclasses supply the result handlers. The
 * launchers are property initializers, so they are registered during construction, before the
 * fragment is created, as registerForActivityResult requires.
 */
abstract class PermissionHelperFragment : AadBaseAnalyticsFragment() {
    companion object {
        private const val GALLERY_LAUNCH_IMAGE_TYPE = "image/*"
        const val CAMERA_PERMISSION = Manifest.permission.CAMERA
        const val STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE
    }

    // Permission Request and Result Handler
    val requestCameraPermission: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            handleCameraPermissionGranted()
        } else {
            // After a denial, a false rationale means the system will not prompt again, so app
            // settings is the only way to grant it.
            if (shouldShowRequestPermissionRationale(CAMERA_PERMISSION)) {
                // permission is denied, but can still be asked again
                handleCameraPermissionDenied()
            } else {
                // permission is denied (and never ask again is  checked)
                goToAppSettings()
            }
        }
    }

    /**
     * GetContent gives null when the user backs out; then no handler is called.
     */
    private var choosePictureLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let {
            handleGalleryImage(it)
        }
    }

    val requestStoragePermission: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            // A grant goes straight to the picker, so the user does not have to tap again.
            choosePictureLauncher.launch(GALLERY_LAUNCH_IMAGE_TYPE)
        } else {
            if (shouldShowRequestPermissionRationale(STORAGE_PERMISSION)) {
                // permission is denied, but can still be asked again
                handleStoragePermissionDenied()
            } else {
                // permission is denied (and never ask again is  checked)
                goToAppSettings()
            }
        }
    }

    /**
     * Use camera to upload stuck image
     * */
    fun openCamera(){
        if (cameraPermissionGranted()){
            handleCameraPermissionGranted()
        } else {
            requestCameraPermission.launch(CAMERA_PERMISSION)
        }
    }

    /**
     * Checks if camera permission is granted.
     */
    fun cameraPermissionGranted() : Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            CAMERA_PERMISSION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Use Gallery/File picker to choose a stuck image from the device
     * */
    fun choosePictureFromGallery() {
        // Check if permission for Android 12 and lower is granted
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !storagePermissionGranted()) {
            requestStoragePermission.launch(STORAGE_PERMISSION)
        } else choosePictureLauncher.launch(GALLERY_LAUNCH_IMAGE_TYPE)
    }

    /**
     * Checks if  write storage permission is granted.
     */
    fun storagePermissionGranted() : Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            STORAGE_PERMISSION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * opens settings screen.
     * This is invoked when permission is "Denied and never ask again"
     */
    fun goToAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A package: URI makes the settings intent open this app's own details page.
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    abstract fun handleGalleryImage(uri: Uri)

    abstract fun handleCameraPermissionGranted()

    abstract fun handleCameraPermissionDenied()

    abstract fun handleStoragePermissionDenied()
}
