/*
 * Loads the photo at the navigation argument's URI into a crop view, lets the user rotate it and
 * adjust a free-form frame, then crops it and saves it as a JPEG in a new file in the pictures
 * directory. Control runs from the done button through executeCropAndProceed, cropCallback, the
 * save call and saveCallback into performAfterCropSuccess. That method either navigates to the
 * submission screen or, when the automatic subject flow is on, starts the upload on an IO
 * coroutine. One loading LiveData drives the button group and loader; it is set true before
 * cropping and reset on each failure or before navigating. The fragment hands itself to the
 * injected submit observer as the listener whose overrides at the end of the class show loading,
 * errors, retries and the solution screen.
 */
package com.quadator.askadoubt.ui.fragments.camera

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.FragmentAadCropDoubtPhotoBinding
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.helper.DoubtSource
import com.quadator.askadoubt.helper.deleteDoubtTempFiles
import com.quadator.askadoubt.helper.createFileInPicturesDirectory
import com.quadator.askadoubt.helper.isFragmentAttached
import com.quadator.askadoubt.helper.showDailyLimitsReachedBS
import com.quadator.askadoubt.helper.showError
import com.quadator.askadoubt.helper.showTooManyPendingDoubtsBs
import com.quadator.askadoubt.helper.UnDispatcherProvider
import com.quadator.askadoubt.helper.doubt_submit.AadDoubtSubmitFragmentLifecycleObserverInterface
import com.quadator.askadoubt.helper.doubt_submit.AadDoubtSubmitObserverListener
import com.quadator.askadoubt.helper.doubt_submit.DoubtSubmitParamsModel
import com.quadator.askadoubt.ui.crop.AadCropImageView
import com.quadator.askadoubt.ui.crop.callback.CropCallback
import com.quadator.askadoubt.ui.crop.callback.LoadCallback
import com.quadator.askadoubt.ui.crop.callback.SaveCallback
import com.quadator.askadoubt.ui.fragments.base.AadBaseAnalyticsFragment
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.show

import javax.inject.Inject
import kotlinx.coroutines.launch

// Lets the user crop and rotate the doubt photo before it is submitted
class AadCropDoubtPhotoFragment : AadBaseAnalyticsFragment(), AadDoubtSubmitObserverListener {

    /**
     * Backing view binding, set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentAadCropDoubtPhotoBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so late
     * callbacks must not touch it once the view is gone.
     */
    val binding get() = _binding!!

    /**
     * Starts false; true hides the buttons and shows the animated loader, false brings the buttons
     * back.
     */
    private val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    val args: AadCropDoubtPhotoFragmentArgs by navArgs()

    /**
     * Injected fields are lateinit, so they must be injected before onViewCreated reads them.
     */
    @Inject lateinit var viewModel: AadViewModel
    @Inject lateinit var events: AskADoubtEvents
    @Inject lateinit var bugSnag: BugSnagInterface
    @Inject lateinit var dispatchers: UnDispatcherProvider
    @Inject lateinit var doubtSubmitObserverInterface: AadDoubtSubmitFragmentLifecycleObserverInterface
    @Inject lateinit var crashlyticsInterface: FirebaseCrashlyticsInterface

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAadCropDoubtPhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stores a label on the shared view model that records which submit flow this screen runs
        // in.
        viewModel.subjectSelectionType =
            if (viewModel.isAutomaticSubjectFlowEnabled) "Automatic Subject Selection" else "Regular AAD flow"

        setDoubtPhoto()
        setDoneClickListener()
        setRotateClickListener()
        setBackClickListener()
        observeLoadingState()

        // The observer is tied to the view lifecycle and removed again in onDestroyView, so it is
        // not registered twice across view recreations.
        viewLifecycleOwner.lifecycle.addObserver(doubtSubmitObserverInterface)
        doubtSubmitObserverInterface.setDoubtSendCallbacks(this)
    }

    fun setDoubtPhoto() {
        val doubtPhotoUrl = args.doubtPhotoUrl
        binding.cropDoubtImageView.apply {
            // If the image cannot be loaded there is nothing to crop, so the error is wrapped,
            // reported to both crash reporters and the screen is popped.
            load(Uri.parse(doubtPhotoUrl))
                .execute(object : LoadCallback {
                    override fun onSuccess() {
                    }

                    override fun onError(e: Throwable?) {
                        if (isFragmentAttached()) {
                            val error = Exception("Exception loading image into crop view!", e)
                            bugSnag.logErrorException(error)
                            crashlyticsInterface.logException(error)
                            findNavController().popBackStack()
                        }
                    }
                })
            // Frame starts at 75% of the image and can be resized freely, with no fixed aspect
            // ratio.
            initialFrameScale = CROP_INITIAL_FRAME_SCALE
            cropMode = AadCropImageView.CropMode.FREE
        }
    }

    fun observeLoadingState() {
        loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.buttonGroup.invisible()
                binding.tryAgainButton.hide()
                binding.loader.apply {
                    show()
                    // The "**" key path matches every layer, so the whole animation is tinted with
                    // the light_base_1 colour.
                    addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
                        PorterDuffColorFilter(
                            ContextCompat.getColor(context, R.color.light_base_1),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                    playAnimation()
                }
            } else {
                binding.buttonGroup.show()
                // The animation is cancelled before hiding so it does not keep running while
                // invisible.
                binding.loader.cancelAnimation()
                binding.loader.hide()
            }
        }
    }

    fun setDoneClickListener() {
        binding.doneButton.setOnClickListener {
            // Maps the source type argument to an analytics label; any unknown type sends null.
            val doubtSource = when (args.doubtSource) {
                DoubtSource.GALLERY.type -> "Upload"
                DoubtSource.CAMERA.type -> "Camera"
                else -> null
            }
            events.sendEventSubmitDoubtRequested(doubtSource, args.isDemoFlow)

            executeCropAndProceed()
        }
    }

    /**
     * Also reused by both retry paths, so a retry always re-crops and re-saves from the original
     * URI.
     */
    fun executeCropAndProceed() {
        val doubtPhotoUrl = args.doubtPhotoUrl
        loading.value = true
        binding.cropDoubtImageView.crop(Uri.parse(doubtPhotoUrl))
            .execute(cropCallback)
    }

    fun setRotateClickListener() {
        binding.rotateButton.setOnClickListener {
            binding.cropDoubtImageView.rotateImage(AadCropImageView.RotateDegrees.ROTATE_M90D)
        }
    }

    fun setBackClickListener() {
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Each result is ignored unless the fragment is still attached, so loading can stay true if
     * the user leaves mid-crop.
     */
    private val cropCallback = object : CropCallback {
        override fun onSuccess(cropped: Bitmap?) {
            if (isFragmentAttached()) {
                // Any exception while creating the file or starting the save clears loading and is
                // reported, leaving the user on this screen.
                try {
                    val uri = Uri.fromFile(requireActivity().createFileInPicturesDirectory())
                    binding.cropDoubtImageView.save(
                        cropped
                    ).apply {
                        compressFormat(Bitmap.CompressFormat.JPEG)
                        // JPEG quality on the 0–100 scale, here 90.
                        compressQuality(DOUBTS_JPEG_COMPRESS_QUALITY)
                        execute(uri, saveCallback)
                    }
                } catch (e: Exception) {
                    loading.value = false
                    bugSnag.logErrorException(e)
                    crashlyticsInterface.logException(e)
                }
            }
        }

        // Clearing loading brings the buttons back so the user can tap done again.
        override fun onError(e: Throwable) {
            if (isFragmentAttached()) {
                loading.value = false
                bugSnag.logErrorException(java.lang.Exception(e))
                crashlyticsInterface.logException(java.lang.Exception(e))
            }
        }
    }

    /**
     * In the automatic flow requireNotNull throws IllegalArgumentException when the save returned
     * no URI.
     */
    fun performAfterCropSuccess(uri: Uri?) {
        if (viewModel.isAutomaticSubjectFlowEnabled) {
            val croppedUri = requireNotNull(uri)
            // Runs on the IO dispatcher in the view's lifecycle scope, so it is cancelled when the
            // view is destroyed; loading is left true here, unlike the other branch.
            viewLifecycleOwner.lifecycleScope.launch(dispatchers.io()) {
                doubtSubmitObserverInterface.uploadImageToS3(requireActivity(), croppedUri)
            }
        } else {
            // Clears loading before leaving, then forwards every incoming argument together with
            // the cropped file URI.
            loading.value = false
            val direction = AadCropDoubtPhotoFragmentDirections.actionAadCropDoubtPhotoToDoubtSubmission(
                doubtImageUrl = uri.toString(),
                isDemoFlow = args.isDemoFlow,
                doubtUid = args.doubtUid,
                isTextOnlyDoubt = args.isTextOnlyDoubt,
                isImageBasedDoubt = args.isImageBasedDoubt,
                preSelectedSubjectName = args.preSelectedSubjectName,
                preSelectedSubjectId = args.preSelectedSubjectId,
                doubtText = args.doubtText,
                selectedLanguage = args.selectedLanguage
            )

            findNavController().safeNavigate(direction)
        }
    }

    /**
     * Final step of the chain; only a successful save reaches performAfterCropSuccess.
     */
    private val saveCallback = object : SaveCallback {
        override fun onSuccess(outputUri: Uri?) {
            if (isFragmentAttached()) {
                performAfterCropSuccess(outputUri)
            }
        }

        override fun onError(e: Throwable?) {
            if (isFragmentAttached()) {
                loading.value = false
                bugSnag.logErrorException(java.lang.Exception(e))
                crashlyticsInterface.logException(java.lang.Exception(e))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removed while the view lifecycle is still reachable, balancing the addObserver call in
        // onViewCreated.
        viewLifecycleOwner.lifecycle.removeObserver(doubtSubmitObserverInterface)
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    /**
     * Name reported to analytics for this screen.
     */
    override fun getScreenNameForFragment(): String {
        return "Ask a Doubt - Crop"
    }

    companion object {
        /**
         * Shared by the save step and setDoubtPhoto.
         */
        const val DOUBTS_JPEG_COMPRESS_QUALITY: Int = 90
        const val CROP_INITIAL_FRAME_SCALE = 0.75f
    }

    /**
     * Passes the demo flag, doubt id and text-only flag, with an empty string as the last value.
     */
    override fun getDoubtSubmitParamsModel(): DoubtSubmitParamsModel {
        return DoubtSubmitParamsModel(
            args.isDemoFlow,
            args.doubtUid,
            args.isTextOnlyDoubt,
            ""
        )
    }

    /**
     * Deletes the doubt's temporary files through the activity.
     */
    override fun deleteSubmittedDoubtFile() {
        requireActivity().deleteDoubtTempFiles()
    }

    /**
     * Opens the solution screen for the given doubt id, carrying the demo flag, a view-model flag
     * and the selected language.
     */
    override fun openDoubtSolutionAfterSubmit(doubtUid: String) {
        findNavController().safeNavigate(
            AadCropDoubtPhotoFragmentDirections
                .actionCropToDoubtSolution(
                    doubtUid,
                    isDemoFlow = args.isDemoFlow,
                    viewModel.shouldReinitReactFromClassSummary,
                    selectedLanguage = args.selectedLanguage
                )
        )
    }

    override fun showLoading(isShowLoading: Boolean) {
        // Lets the submit observer drive the same loader and button visibility used by the crop
        // flow.
        loading.value = isShowLoading
    }

    /**
     * Shows an error with a retry button; retry hides the error and runs the whole crop, save and
     * proceed chain again.
     */
    override fun showImageUploadFailure() {
        if (isFragmentAttached()) {
            binding.tryAgainButton.show()
            binding.tryAgainButton.showError(getString(R.string.aad_failed_to_upload_picture))
            binding.tryAgainButton.setStartButtonClickListener {
                binding.tryAgainButton.hideError()
                executeCropAndProceed()
            }
            // Keeps the normal buttons hidden while the retry button is visible.
            binding.buttonGroup.invisible()
        }
    }

    override fun showOtherDoubtSubmitError(errorData: NetworkResponse.ErrorData) {
        if (isFragmentAttached()) {
            // The retry action given to showError restarts the full crop chain.
            showError(errorData) {
                executeCropAndProceed()
            }
        }
    }

    override fun showDailyLimitsReachedError(errorData: NetworkResponse.ErrorData) {
        // Shows the daily-limit bottom sheet without checking whether the fragment is attached.
        showDailyLimitsReachedBS(this, errorData)
    }

    override fun showTooManyPendingDoubtsError(errorData: NetworkResponse.ErrorData) {
        // Shows the too-many-pending-doubts bottom sheet, also without an attachment check.
        showTooManyPendingDoubtsBs(this, errorData)
    }
}
