/*
 * Lets the user take or pick a doubt image, straightens its rotation and hands the resulting path
 * to the crop screen. A Compose view inside the fragment draws the camera screen from the view
 * model's state and sends clicks and captures back here. Both camera captures and gallery picks go
 * through processImageAndNavigate, which rewrites rotated images off the main thread and then
 * navigates with either the corrected path or the original one. The camera permission is checked
 * on first creation: a result launcher reports a grant or a denial to the view model, and two
 * flags decide whether to ask again or open the app's settings screen.
 */
package com.quadator.aimentor.ui.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quadator.aimentor.ui.DoubtsModeCameraView
import com.quadator.aimentor.utils.ImageOrientationUtils
import com.quadator.aimentor.viewmodel.DoubtModeViewModel
import com.quadator.aimentoruna.databinding.FragmentCameraBinding
import com.quadator.askadoubt.helper.isFragmentAttached
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import dagger.android.support.AndroidSupportInjection
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CameraFragment : Fragment() {

    /**
     * Nullable so it can be cleared in onDestroyView; the safe calls on it then do nothing once
     * the view is gone.
     */
    private var binding: FragmentCameraBinding? = null

    /**
     * Set in onAttach; being lateinit, any read before injection throws.
     */
    @Inject
    lateinit var viewModel: DoubtModeViewModel

    /**
     * Set only at the end of the permission callback, so it is false while the first result is
     * handled and true for every later one. It also stops checkPermissionsAndProceed from asking
     * again after a denial.
     */
    private var hasRequestedPermissions = false
    /**
     * Set when the settings screen returns and cleared by checkPermissionsAndProceed, letting that
     * check request permissions once more even though they were already requested.
     */
    private var isReturningFromSettings = false

    override fun onAttach(context: Context) {
        // Injection runs before super, so viewModel is ready before the view is created or any
        // launcher callback runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * The launchers are registered in property initializers, during construction, because the
     * Activity Result API requires registration before the fragment is started.
     */
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        uri?.let {
            // Runs only for a non-null Uri, so cancelling the picker is ignored. The Uri's string
            // form is passed on, and correctImageOrientation later parses it back.
            viewModel.onGalleryImageSelected(it.toString())
            processImageAndNavigate(it.toString(), "GALLERY")
        }
    }

    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
        isReturningFromSettings = true
        // Re-checks the grant after the user leaves settings; the flag makes that check request
        // again if the permission is still missing.
        checkPermissionsAndProceed()
    }

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val requiredPermissions = getRequiredPermissions()
        // A permission counts as granted only if the result map holds true for it; a missing key
        // counts as not granted.
        val allGranted = requiredPermissions.all { permissions[it] == true }

        if (allGranted) {
            viewModel.onPermissionsGranted()
        } else {
            // Permanently denied after an earlier request: only the settings screen can grant it now
            val shouldOpenSettings = requiredPermissions.any {
                // hasRequestedPermissions is read before it is set at the end of this callback, so
                // this can be true only for a result after the first one.
                permissions[it] == false && !shouldShowRequestPermissionRationale(it) && hasRequestedPermissions
            }

            if (shouldOpenSettings) {
                viewModel.onPermissionsDenied(shouldShowRationale = false)
                openAppSettings()
            } else {
                viewModel.onPermissionsDenied(shouldShowRationale = true)
            }
        }
        hasRequestedPermissions = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCameraBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The content reads uiState.value, so each state change recomposes the camera view with
        // new flags and text.
        binding?.composeView?.setContent {
            val uiState = viewModel.uiState.collectAsState()
            BlendiarmusTheme(false) {
                // Example: a first-time user sees "Try example doubt", and a sample click also
                // calls navigateToSamples. Any other user sees "Click a photo of your doubt", and
                // the click only notifies the view model.
                DoubtsModeCameraView(
                    onCloseClick = { findNavController().popBackStack() },
                    onHelpClick = {
                        // Show the tips dialog for capturing a doubt
                        findNavController().safeNavigate(
                            CameraFragmentDirections.actionCameraFragmentToTipsToCaptureDoubtDialog()
                        )
                        navigateToHelp()
                    },
                    onGalleryClick = { galleryLauncher.launch("image/*") },
                    onCameraCapture = { imageFile ->
                        viewModel.onCameraCapture(imageFile)
                        processImageAndNavigate(imageFile.absolutePath, "CAMERA")
                    },
                    showTrySampleFlow = uiState.value.shouldShowSampleFlow,
                    trySampleText = if (uiState.value.isFirstTimeUser) {
                        "Try example doubt"
                    } else {
                        "Click a photo of your doubt"
                    },
                    onTrySampleClick = {
                        viewModel.onSampleClicked()
                        // Navigate to sample doubts if first time user
                        if (uiState.value.isFirstTimeUser) {
                            navigateToSamples()
                        }
                    },
                    showErrorPrompt = uiState.value.shouldShowErrorPrompt, // Error prompt toggle
                    onErrorPromptClose = { }
                )
            }
        }

        // The check runs only on a fresh creation, not when saved state is restored; onResume
        // handles the return from settings.
        if (savedInstanceState == null) {
            checkPermissionsAndProceed()
        }
    }

    /**
     * Runs in the fragment's lifecycleScope, so the work is cancelled if the fragment is
     * destroyed. On an exception it still calls navigateToCrop, using the untouched path.
     */
    fun processImageAndNavigate(imagePath: String, source: String) {
        lifecycleScope.launch {
            try {
                val correctedImagePath = withContext(Dispatchers.IO) {
                    correctImageOrientation(imagePath, source)
                }
                navigateToCrop(correctedImagePath, source)
            } catch (e: Exception) {
                e.printStackTrace()
                navigateToCrop(imagePath, source)
            }
        }
    }

    /**
     * Returns the path of an upright copy of the image, or originalPath when no rotation is
     * reported or a step fails. Source "CAMERA" treats the path as a file path; any other value
     * treats it as a Uri string, which is what the gallery sends.
     */
    suspend fun correctImageOrientation(originalPath: String, source: String): String {
        return withContext(Dispatchers.IO) {
            try {
                val uri = when (source) {
                    "CAMERA" -> Uri.fromFile(File(originalPath))
                    else -> Uri.parse(originalPath)
                }

                val orientation = when (source) {
                    "CAMERA" -> ImageOrientationUtils.getImageOrientation(originalPath)
                    else -> ImageOrientationUtils.getImageOrientation(requireContext(), uri)
                }

                // An orientation of 0 is taken as already upright, so no copy is written.
                if (orientation == 0) {
                    return@withContext originalPath
                }

                // Only a File object is made here; the file appears on disk when something is
                // written to it.
                val correctedFile = createCorrectedImageFile()
                val success = when (source) {
                    "CAMERA" -> {
                        // Camera images are decoded with the rotation applied and re-encoded as
                        // JPEG at quality 90. A null bitmap makes success false.
                        val bitmap = ImageOrientationUtils.loadBitmapWithCorrectOrientation(originalPath)
                        bitmap?.let {
                            FileOutputStream(correctedFile).use { outputStream ->
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                            }
                            true
                        } ?: false
                    }
                    else -> {
                        // Gallery images go to the helper, which reads from the content Uri and
                        // writes to correctedFile; its Boolean result picks the path that is
                        // returned.
                        ImageOrientationUtils.saveBitmapWithCorrectOrientation(requireContext(), uri, correctedFile)
                    }
                }

                if (success) correctedFile.absolutePath else originalPath

            } catch (e: Exception) {
                // Any exception falls back to the original path, including requireContext()
                // throwing after the fragment detaches.
                e.printStackTrace()
                originalPath
            }
        }
    }

    /**
     * The file is named from System.currentTimeMillis() and placed in the app's own external
     * Pictures directory.
     */
    fun createCorrectedImageFile(): File {
        val timeStamp = System.currentTimeMillis()
        val imageFileName = "corrected_${timeStamp}.jpg"
        val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File(storageDir, imageFileName)
    }

    /**
     * Returns a one-entry array holding CAMERA. The request, the callback and the check all read
     * the list from here, so a new entry affects all three.
     */
    fun getRequiredPermissions(): Array<String> {
        val permissions = mutableListOf(Manifest.permission.CAMERA)
        return permissions.toTypedArray()
    }

    /**
     * When everything is granted it tells the view model. Otherwise it requests only on the first
     * attempt or right after settings; in any other case it does nothing, and the denial reported
     * earlier stands.
     */
    fun checkPermissionsAndProceed() {
        val requiredPermissions = getRequiredPermissions()
        val allGranted = requiredPermissions.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }

        if (allGranted) {
            viewModel.onPermissionsGranted()
            isReturningFromSettings = false
        } else if (!hasRequestedPermissions || isReturningFromSettings) {
            requestPermissions()
            isReturningFromSettings = false
        }
    }

    fun requestPermissions() {
        permissionLauncher.launch(getRequiredPermissions())
    }

    /**
     * Opens this app's page in system settings; settingsLauncher's callback runs when the user
     * comes back.
     */
    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", requireContext().packageName, null)
        }
        settingsLauncher.launch(intent)
    }

    /**
     * Returns without navigating once the fragment is detached, because the image work can finish
     * after the user has left.
     */
    fun navigateToCrop(imagePath: String, source: String) {
        if (!isFragmentAttached()) {
            return
        }
        val action = CameraFragmentDirections.actionCameraToCrop(imagePath, source)
        findNavController().safeNavigate(action)
    }

    fun navigateToHelp() {
    }

    fun navigateToSamples() {
    }

    /**
     * Handles a return from settings while the flag is still set. checkPermissionsAndProceed
     * clears the flag in both of the branches reached here, so the check runs only once.
     */
    override fun onResume() {
        super.onResume()
        if (isReturningFromSettings) {
            checkPermissionsAndProceed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive while the fragment itself
        // lives on, for example on the back stack.
        binding = null
    }
}
