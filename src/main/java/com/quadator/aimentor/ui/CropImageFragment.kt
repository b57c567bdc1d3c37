/*
 * Shows a Compose crop screen, turns the cropped bitmap into a JPEG file, uploads it to S3, and
 * then returns a doubt request to the doubts mode screen. Data moves from the onCropImageRequested
 * callback to saveCroppedBitmapWithCorrectOrientation, then to onCropComplete, then to
 * uploadImageToS3, and on to S3ViewModel. Its LiveData results come back through
 * processImageUploadSuccess or processImageUploadException. A successful upload ends in
 * submitDoubtToApi, which puts the request on the shared DoubtModeViewModel and pops the back
 * stack. The observers are registered in onViewCreated, so they exist before any upload can start,
 * and the uploading flag on the view model is set and cleared along each path.
 */
package com.quadator.aimentor.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.aimentor.viewmodel.DoubtModeViewModel
import com.quadator.aimentoruna.R
import com.quadator.aimentoruna.databinding.FragmentCropImageBinding
import com.quadator.askadoubt.helper.UnDispatcherProvider
import com.quadator.askadoubt.model.doubtSubmit.Attachment
import com.quadator.askadoubt.model.doubtSubmit.SubmitDoubtRequest
import com.quadator.askadoubt.ui.crop.AadCropImageView
import com.quadator.consumption.baseRepos.s3.imageupload.S3ViewModel
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.entitiesModule.s3Image.Image
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import dagger.android.support.AndroidSupportInjection
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CropImageFragment : Fragment() {

    /**
     * Holds the view binding from onCreateView onward. It stays nullable so calls made without a
     * view are skipped instead of failing.
     */
    private var binding: FragmentCropImageBinding? = null

    @Inject
    lateinit var s3ViewModel: S3ViewModel

    @Inject
    lateinit var viewModel: DoubtModeViewModel

    @Inject
    lateinit var dispatchers: UnDispatcherProvider

    @Inject
    lateinit var bugSnagInterface: BugSnagInterface

    @Inject
    lateinit var crashlyticsInterface: FirebaseCrashlyticsInterface

    /**
     * Set by the screen through cropImageViewRef. The rotate button uses it, so rotation does
     * nothing until the screen has handed over its view.
     */
    private var cropImageView: AadCropImageView? = null

    // Navigation arguments
    val args: CropImageFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so every lateinit field is set before any
        // lifecycle callback reads it.
        AndroidSupportInjection.inject(this) // Inject dagger components
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCropImageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe S3 upload results
        initS3Observers()

        // Called before setContent starts collecting uiState, so the first frame reads the loading
        // flags this call leaves behind.
        viewModel.completeCropLoading()

        binding?.composeView?.setContent {
            val state = viewModel.uiState.collectAsState()

            BlendiarmusTheme(false) {
                Surface(modifier = Modifier.fillMaxSize()) {
                    CropImageScreen(
                        imageUri = args.imageUri,
                        doubtSource = args.doubtSource,
                        onCloseClick = {
                            viewModel.onCropClose()
                            findNavController().popBackStack()
                        },
                        onDoneCrop = { imageUri ->
                            viewModel.onCropDone(imageUri)
                        },
                        onRetakeClick = {
                            viewModel.onCropRetake()
                            findNavController().popBackStack()
                        },
                        onRotateClick = {
                            cropImageView?.rotateImage(AadCropImageView.RotateDegrees.ROTATE_M90D)
                        },
                        loading = state.value.cropLoading,
                        showLoadingAnimation = state.value.showCropLoadingAnimation,
                        onCropImageRequested = { bitmap ->
                            bitmap?.let { bmp ->
                                val context = requireContext()
                                // This first save runs on the main thread. Its URI goes to
                                // onCropDone, and onCropComplete is only reached when this save
                                // returns a non-null URI.
                                val savedUri = saveCroppedBitmapWithCorrectOrientation(context, bmp)
                                savedUri?.let { uri ->
                                    viewModel.onCropDone(uri)
                                    viewModel.onCropImageRequested(bmp, context)
                                    // onCropComplete writes its own file on the IO dispatcher and
                                    // uploads that one. The empty lambda means nothing extra
                                    // happens once the upload starts or fails.
                                    onCropComplete(bmp) {
                                    }
                                }
                            }
                        },
                        cropImageViewRef = { view ->
                            cropImageView = view
                        }
                    )
                }
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 to the app's external Pictures directory. The name
     * comes from the current time in milliseconds, for example cropped_1700000000000.jpg. Returns
     * a file URI, or null if creating or writing the file throws.
     */
    fun saveCroppedBitmapWithCorrectOrientation(context: Context, bitmap: Bitmap): Uri? {
        return try {
            // Create file in the app specific pictures directory
            val fileName = "cropped_${System.currentTimeMillis()}.jpg"
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val file = File(dir, fileName)

            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            }

            // Fix EXIF orientation
            try {
                // The EXIF step has its own try, so a tag failure is only printed and the saved
                // file's URI is still returned.
                val exif = ExifInterface(file.absolutePath)
                // Set orientation to NORMAL
                exif.setAttribute(ExifInterface.TAG_ORIENTATION, "1") // 1 = ORIENTATION_NORMAL
                // Marking the orientation as normal makes readers that honor the tag show the
                // pixels as stored, without rotating them again.
                exif.saveAttributes()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            Uri.fromFile(file)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop delivering when the view is
     * destroyed and are added again with each new view.
     */
    fun initS3Observers() {
        // S3 image url upload success
        s3ViewModel.imageLiveData.observeFreshly(viewLifecycleOwner) { image ->
            processImageUploadSuccess(image)
        }
        s3ViewModel.imageUploadFailedWithException.observeFreshly(viewLifecycleOwner) { image ->
            processImageUploadException(image)
        }
    }

    /**
     * Clears the uploading flag first, on every path. A null image is only logged. An image with a
     * null url is dropped with no log and no submission.
     */
    fun processImageUploadSuccess(image: Image?) {
        viewModel.setImageUploading(false) // Uploading image finished, success

        when {
            // null check
            image == null -> {
                bugSnagInterface.logWarningException(Exception("S3 success response: image is $image"))
                crashlyticsInterface.logException(Exception("S3 success response: image is $image"))
            }

            // success
            else -> {
                // Build the submit doubt request
                image.url?.let { url ->
                    submitDoubtToApi(
                        s3Url = url,
                        attachmentId = image.id
                    )
                }
            }
        }
    }

    /**
     * The payload may be null, or may carry a null cause. Both go into the message as-is, so the
     * log entry is still recorded.
     */
    fun processImageUploadException(image: Pair<Image, Throwable?>?) {
        viewModel.setImageUploading(false) // Uploading image finished, failed
        bugSnagInterface.logErrorException(
            Exception("Image upload to S3 failed, image: ${image?.first}", image?.second)
        )
        crashlyticsInterface.logException(
            Exception("Image upload to S3 failed, image: ${image?.first}", image?.second)
        )
    }

    /**
     * Hands a doubt request with the uploaded image (S3 URL) to the view model
     */
    fun submitDoubtToApi(s3Url: String, attachmentId: Int) {
        // Create doubt request and navigate back
        val attachments = mutableListOf<Attachment>()
        // The request holds exactly one IMAGE attachment. Its content is the S3 URL, and the
        // uploaded image's id is passed as its rank.
        attachments.add(
            Attachment(
                contentType = "IMAGE",
                content = s3Url,
                rank = attachmentId
            )
        )
        val submitDoubtRequest = SubmitDoubtRequest(
            attachments = attachments,
            goalUid = viewModel.goalId,
            isAIDoubtFlow = true
        )
        // The request is not sent from here. It is left on the shared view model for whatever
        // reads submitDoubtRequest after navigation.
        viewModel.submitDoubtRequest = submitDoubtRequest
        viewModel.completeCropLoading()
        // Navigate back to the doubts mode screen
        findNavController().popBackStack(R.id.aiMentorDoubtsModeFragment, false)
    }

    /**
     * Handle cropped image - save to storage and upload to S3.
     * @param croppedBitmap The cropped bitmap from the crop view.
     * @param onNavigationCallback Invoked once the upload has been started or has failed.
     */
    fun onCropComplete(croppedBitmap: Bitmap, onNavigationCallback: () -> Unit) {
        // The application context is taken before the coroutine starts, so the IO save does not
        // depend on the fragment still being attached.
        val appContext = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch(dispatchers.main()) {
            try {
                val imageUri = withContext(dispatchers.io()) {
                    saveCroppedBitmapWithCorrectOrientation(appContext, croppedBitmap)
                } ?: throw IllegalArgumentException("Failed to save cropped image")

                // The fragment may detach while the IO save runs. Returning here keeps
                // requireContext in uploadImageToS3 from throwing, and in that case the callback
                // is not called.
                if (!isAdded) return@launch

                uploadImageToS3(imageUri)
                onNavigationCallback()
            } catch (e: Exception) {
                // Covers both a failed save (a null URI turned into an exception) and any
                // exception thrown while starting the upload.
                viewModel.imageUploading = false
                bugSnagInterface.logErrorException(
                    Exception("Exception saving/uploading cropped image in AI Mentor crop view!", e)
                )
                crashlyticsInterface.logException(
                    Exception("Exception saving/uploading cropped image in AI Mentor crop view!", e)
                )
                // The callback runs on failure as well as success, so the caller goes on either
                // way.
                onNavigationCallback()
            }
        }
    }

    suspend fun uploadImageToS3(
        imageUri: Uri
    ) {
        // Two streams are opened on the same URI. The second is read to the end and closed to
        // measure the byte length; the first is left unread and handed to the multipart upload.
        viewModel.setImageUploading(true)// Uploading image started
        val resolver = requireContext().contentResolver
        val inputStream = resolver.openInputStream(imageUri)
        val stream = resolver.openInputStream(imageUri)
        val imageByteArray = stream?.use { it.readBytes() }
        val length = imageByteArray?.size?.toLong()

        // Trigger upload if file is saved
        when {
            // The upload needs both a readable stream and a known length. If either is missing,
            // the else branch clears the flag and logs the URI and stream state.
            inputStream != null && length != null -> {
                // The image is stored in imagesMap under its id before the upload starts, so the
                // entry is already in the map when the upload begins.
                val uploadImage = Image(1, null, 0, false, imageUri, length)
                // Add in images map
                s3ViewModel.imagesMap[uploadImage.id] = uploadImage
                // Upload to S3
                s3ViewModel.uploadImageWithMultiPart(
                    inputStream = inputStream,
                    length = length,
                    timeoutInSecs = UPLOAD_IMAGE_TIMEOUT_IN_SECS
                )
            }

            else -> {
                viewModel.setImageUploading(false)// Uploading image finished, failed
                // Closes the upload stream if it was opened. The measuring stream was already
                // closed by use.
                inputStream?.close()
                bugSnagInterface.logWarningException(
                    Exception(
                        "Returned before S3 upload, " +
                                "inputStream: $inputStream, imageUri: $imageUri, length: $length"
                    )
                )
                crashlyticsInterface.logException(
                    Exception(
                        "Returned before S3 upload, " +
                                "inputStream: $inputStream, imageUri: $imageUri, length: $length"
                    )
                )
            }
        }
    }

    companion object {
        /**
         * The upload timeout in seconds, passed to uploadImageWithMultiPart.
         */
        const val UPLOAD_IMAGE_TIMEOUT_IN_SECS = 30L
    }
}
