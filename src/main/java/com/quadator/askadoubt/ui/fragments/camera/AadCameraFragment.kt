/*
 * Runs a back-camera CameraX preview where the user photographs a doubt, or picks a gallery image,
 * and sends the image URI to one of two crop screens chosen by view model flags. onViewCreated
 * wires the listeners and observers. The camera only starts when the permission-granted hook posts
 * startCamera, which fills cameraProvider, imageCapture and camera. Until then, capture and flash
 * taps do nothing. A camera photo is saved to a new file before navigation, while a gallery image
 * is size-checked on the IO dispatcher first. The view binding is shared by every step and cleared
 * in onDestroyView, so late callbacks find it null and skip their view work.
 */
package com.quadator.askadoubt.ui.fragments.camera

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.FragmentAadCameraBinding
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.exception.camera.AadCameraXCaptureException
import com.quadator.askadoubt.exception.camera.AadCameraXUseCaseBindException
import com.quadator.askadoubt.helper.DoubtSource
import com.quadator.askadoubt.helper.UnDispatcherProvider
import com.quadator.askadoubt.helper.camera.AadCameraXErrorHandler
import com.quadator.askadoubt.helper.createFileInPicturesDirectory
import com.quadator.askadoubt.helper.isFragmentAttached
import com.quadator.askadoubt.helper.showPrimaryAlertBottomSheet
import com.quadator.askadoubt.model.doubtconfig.Sample
import com.quadator.consumption.basestylemodule.utils.GalleryUtils
import com.quadator.askadoubt.ui.fragments.PermissionHelperFragment
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import java.util.concurrent.ExecutionException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.camera.view.PreviewView

/**
 * The overridden handle* methods are the base class hooks through which the camera, gallery and
 * permission-denied paths start.
 */
class AadCameraFragment : PermissionHelperFragment() {

    /**
     * Every injected field is lateinit, so reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var cameraErrorHandler: AadCameraXErrorHandler

    @Inject
    lateinit var dispatchers: UnDispatcherProvider

    @Inject
    lateinit var bugSnagInterface: BugSnagInterface

    @Inject
    lateinit var crashlyticsInterface: FirebaseCrashlyticsInterface

    @Inject
    lateinit var appSharedPreference: AppSharedPreference

    @Inject
    lateinit var viewModel: AadViewModel

    @Inject
    lateinit var aadEvents: AskADoubtEvents

    /**
     * Set in onCreateView and nulled in onDestroyView, so every access goes through a safe call
     * and becomes a no-op once the view is gone.
     */
    private var binding: FragmentAadCameraBinding? = null

    /**
     * These three stay null until startCamera's future completes. camera also stays null if
     * bindToLifecycle throws, because the assignment is skipped.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null

    /**
     * Read lazily from the fragment arguments on first access.
     */
    val args: AadCameraFragmentArgs by navArgs()

    /**
     * Not reset in onDestroyView, so trackScreenAsLoaded runs at most once per fragment instance,
     * even if the view is recreated.
     */
    private var isScreenTracked = false
    /**
     * Flipped on each flash tap that finds a bound camera, and used for both the torch command and
     * the icon choice.
     */
    private var isTorchEnabled = false

    override fun getLPSForFragment(): String = "Ask A Doubt"

    override fun getScreenNameForFragment(): String = "Ask a Doubt - Camera"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base result is discarded, and the inflated binding root becomes the fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAadCameraBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fetchData runs before observeApis so the request is already in flight when the observer
        // attaches. The click setters can run here because onCreateView has already created the
        // binding.
        fetchData()
        observeApis()
        openCamera()
        observeCameraStreamingState()
        setAboutClickListener()
        setFlashClickListener()
        setCloseClickListener()
        setCameraButtonClickListener()
        setGalleryClickListener()
        setPromptErrorCloseClickListener()
    }

    /**
     * Only the first transition to STREAMING counts; later stream restarts are ignored because of
     * the flag.
     */
    fun observeCameraStreamingState() {
        binding?.previewView?.previewStreamState?.observe(viewLifecycleOwner) { streamState ->
            if (streamState == PreviewView.StreamState.STREAMING && !isScreenTracked) {
                isScreenTracked = true
                trackScreenAsLoaded()
            }
        }
    }

    fun fetchData() {
        // No request is made unless the view model flag is set. The observer then shows whatever
        // homeDoubtConfig already holds.
        if (viewModel.goToDoubtCameraScreen) viewModel.fetchDoubtConfig(
            fromConfigCall = true, isDoubtsPage = false
        )
    }

    fun observeApis() {
        // Only Success states are acted on. The config is stored in the view model before the
        // banner is configured from the same data.
        viewModel.homeDoubtConfig.observe(viewLifecycleOwner) {
            if (it is ApiState.Success) {
                viewModel.updateConfigValues(it.data)
                handleTrySampleFlow(it.data.didUserAskFirstDoubt, it.data.samples)
            }
        }
    }

    /**
     * The banner is shown in both branches. Only an explicit false selects the sample flow, so a
     * null answer is treated like true.
     */
    fun handleTrySampleFlow(didUserAskFirstDoubt: Boolean?, samples: List<Sample>?) {
        val trySampleFlow = binding?.trySampleFlow ?: return
        if (didUserAskFirstDoubt == false) {
            trySampleFlow.root.show()
            trySampleFlow.trySampleIcon.show()
            trySampleFlow.trySampleRightIcon.show()
            trySampleFlow.tipSampleFlow.text = resources.getString(R.string.try_example_doubt)
            trySampleFlow.root.setOnClickListener { onHowToAskADoubtClicked(samples) }
        } else {
            trySampleFlow.root.show()
            trySampleFlow.trySampleIcon.hide()
            trySampleFlow.trySampleRightIcon.hide()
            trySampleFlow.tipSampleFlow.text =
                resources.getString(R.string.click_a_photo_of_your_doubt)
            // Clearing the listener removes a sample click handler left from an earlier Success
            // emission.
            trySampleFlow.root.setOnClickListener(null)
        }
    }

    /**
     * The samples are captured when the banner is configured. A null or empty list makes the tap
     * do nothing.
     */
    fun onHowToAskADoubtClicked(samples: List<Sample>?) {
        if (samples.isNullOrEmpty()) return
        val title = resources.getString(R.string.aad_pick_a_sample_doubt)
        val continueButtonLabel = resources.getString(R.string.aad_continue)
        val action = AadCameraFragmentDirections.actionCameraToAadDemoImagePickerBs(
            title, continueButtonLabel, samples.toTypedArray(), true
        )
        findNavController().safeNavigate(action)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume with permission, so returning to this screen shows the prompt card
        // again for another six seconds.
        if (cameraPermissionGranted()) showErrorPromptCardForShortDuration()
    }

    /**
     * Each call launches its own timer in the view lifecycle scope, so the earliest timer wins.
     * For example, a resume at 0 s and another at 4 s hides the card at 6 s, not at 10 s. The
     * timers are cancelled when the view is destroyed.
     */
    fun showErrorPromptCardForShortDuration() {
        showErrorPromptCardWithValues()
        viewLifecycleOwner.lifecycleScope.launch {
            delay(ERROR_PROMPT_DELAY)
            binding?.cameraCardPromptGroup?.root?.isVisible = false
        }
    }

    fun startCamera() {
        // The provider lookup needs a context, so a detached fragment returns without starting the
        // camera.
        if (!isFragmentAttached() || context == null) return
        val cameraProviderFuture =
            ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor, so touching views and showing bottom sheets
        // inside it needs no thread switch.
        cameraProviderFuture.addListener({
            try {
                // get() wraps a provider initialisation failure in ExecutionException, which the
                // outer catch handles.
                cameraProvider = cameraProviderFuture.get()
                val preview = Preview.Builder().build()

                imageCapture = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                    .build()

                val cameraSelector = CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build()
                try {
                    // Unbinding first means a repeated startCamera replaces the use cases instead
                    // of stacking them. The new ones are bound to the fragment's own lifecycle,
                    // not the view's.
                    cameraProvider?.unbindAll()
                    camera =
                        cameraProvider?.bindToLifecycle(this, cameraSelector, preview, imageCapture)
                    // The surface provider is attached after binding. If the binding is already
                    // null, a null provider is passed.
                    preview.setSurfaceProvider(binding?.previewView?.surfaceProvider)
                } catch (e: Exception) {
                    // Any bind failure is wrapped so the handler can tell it apart from a provider
                    // failure. The handler reports back a title and description for the error
                    // sheet.
                    cameraErrorHandler.handleCameraException(AadCameraXUseCaseBindException(e)) { title, description ->
                        showCameraErrorBs(title, description)
                    }
                }
            } catch (e: ExecutionException) {
                // A provider failure reaches the handler unwrapped. Other exception types from
                // get() are not caught here.
                cameraErrorHandler.handleCameraException(e) { title, description ->
                    showCameraErrorBs(title, description)
                }
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Acknowledging the sheet pops the back stack and leaves the camera screen.
     */
    fun showCameraErrorBs(title: String, description: String) {
        if (!isFragmentAttached()) return
        val primaryButtonLabel = requireActivity().getString(R.string.aad_okay_got_it)
        showPrimaryAlertBottomSheet(
            icon = R.drawable.ic_spot_bs_no_camera_access,
            title = title,
            errorMessage = description,
            primaryButtonText = primaryButtonLabel
        ) {
            findNavController().popBackStack()
        }
    }

    fun setPromptErrorCloseClickListener() {
        binding?.cameraCardPromptGroup?.doubtIssueCardPromptCloseIcon?.setOnClickListener {
            // Any pending timer later sets the card hidden again, which has no further effect.
            binding?.cameraCardPromptGroup?.root?.visibility = View.GONE
        }
    }

    fun showErrorPromptCardWithValues() {

        // This local shadows the binding field for the rest of the method.
        val binding = binding?.cameraCardPromptGroup ?: return

        // Only text-only doubts get the prompt; in every other case the card is hidden.
        if (args.isTextOnlyDoubt) {

            binding.root.visibility = View.VISIBLE
            binding.doubtIssueCardPromptIcon.setImageSource(ImageSource.DrawableSource(R.drawable.ic_attention_error))
            binding.doubtIssueCardPromptTitle.text =
                getString(R.string.aad_take_a_picture_of_your_doubt)
            binding.doubtIssueCardPromptDescription.text =
                getString(R.string.aad_details_required_to_continue)
            binding.doubtIssueCardPromptCloseIcon.visibility = View.VISIBLE

        } else {
            binding.root.visibility = View.GONE
        }
    }

    fun showTipsPopUpToCaptureDoubt(): Boolean {
        // The preference defaults to true, so tips show until something else writes false. The
        // return value tells the caller whether navigation happened.
        val canShowTips = appSharedPreference.getBoolean("show_tool_tip_aad_camera", true)
        if (canShowTips) {
            findNavController().safeNavigate(R.id.action_aad_camera_to_tips_to_capture_doubt_dialog)
        }
        return canShowTips
    }

    fun setCameraButtonClickListener() {
        binding?.cameraButton?.setOnClickListener {
            takePhoto()
        }
    }

    fun takePhoto() {
        // A tap before the camera is bound is ignored and starts no trace.
        val imageCapture = imageCapture ?: return
        // A trace is started for every capture. The success path stops it directly, but the error
        // path stops it only inside the handler callback, so only when the handler calls back.
        appPerformanceTraces.startTrace("AAD Camera Capture")
        // Each capture writes to a new file, whose URI is passed on after saving.
        val photoFile = requireActivity().createFileInPicturesDirectory()
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // Callbacks arrive on the main executor, so the navigation and sheet calls inside them run
        // on the UI thread.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exception: ImageCaptureException) {
                    cameraErrorHandler.handleCameraException(
                        AadCameraXCaptureException(
                            exception
                        )
                    ) { title, description ->
                        showCameraErrorBs(title, description)
                        appPerformanceTraces.incrementMetric(
                            "AAD Camera Capture",
                            "Failure Captures",
                            1L
                        )
                        appPerformanceTraces.stopTrace(traceName = "AAD Camera Capture")
                    }
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val isDoubtAi = if (viewModel.isAIAad) "Doubts AI" else "AAD"
                    // The event reports the next doubt number, so an argument of 2 is sent as 3.
                    aadEvents.askADoubtCaptureDoubtPhotoClicked(
                        isCaptureDoubtPhotoClicked = true,
                        doubtType = isDoubtAi,
                        aiDoubtNumberOfDay = args.doubtNoForTheDay + 1
                    )
                    openAadCropDoubtPhotoFragment(Uri.fromFile(photoFile), DoubtSource.CAMERA)
                    appPerformanceTraces.incrementMetric(
                        "AAD Camera Capture",
                        "Successful Captures",
                        1L
                    )
                    appPerformanceTraces.stopTrace(traceName = "AAD Camera Capture")
                }
            }
        )
    }

    /**
     * Navigation happens only while the fragment is attached. The class summary flow passes the
     * full argument set by name, including text and subject. Every other case goes to CropV2 with
     * positional arguments, including the view model's D7 flag.
     */
    fun openAadCropDoubtPhotoFragment(uri: Uri, doubtSource: DoubtSource) {
        if (isFragmentAttached()) {
            val action = if (viewModel.isClassSummaryFlow) {
                AadCameraFragmentDirections.actionAadCameraToCropDoubtPhoto(
                    uri.toString(),
                    doubtSource.type,
                    doubtUid = args.doubtUid,
                    isTextOnlyDoubt = args.isTextOnlyDoubt,
                    isImageBasedDoubt = args.isImageBasedDoubt,
                    preSelectedSubjectName = args.preSelectedSubjectName,
                    preSelectedSubjectId = args.preSelectedSubjectId,
                    doubtText = args.doubtText,
                    selectedLanguage = args.selectedLanguage
                )
            } else {
                AadCameraFragmentDirections.actionAadCameraFragmentToCropV2Fragment(
                    args.doubtUid,
                    doubtSource.type,
                    uri.toString(),
                    false,
                    viewModel.isFeatureActivationD7Flow,
                    args.preSelectedSubjectName,
                    args.preSelectedSubjectId,
                    args.selectedLanguage,
                    args.doubtNoForTheDay
                )
            }
            findNavController().safeNavigate(action)
        }
    }

    fun setCloseClickListener() {
        binding?.closeButton?.setOnClickListener {
            if (viewModel.isClassSummaryFlow) {
                // Pops back to the class summary screen and keeps it on the stack.
                findNavController().popBackStack(R.id.aad_class_summary_fragment, false)
            } else if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }
    }

    fun setFlashClickListener() {
        binding?.flashButton?.setOnClickListener {
            // With no bound camera the tap returns early, so the torch state and icon stay
            // unchanged.
            val camera = camera ?: return@setOnClickListener
            isTorchEnabled = !isTorchEnabled
            // The returned future is ignored, so the icon shows the requested state rather than a
            // confirmed one.
            camera.cameraControl.enableTorch(isTorchEnabled)
            // The drawable is set in the top slot; the left, right and bottom slots are cleared.
            binding?.flashButton?.let { flashButton ->
                flashButton.setCompoundDrawablesWithIntrinsicBounds(
                    null, AppCompatResources.getDrawable(
                        flashButton.context,
                        if (isTorchEnabled) R.drawable.ic_v2_flash_on else R.drawable.ic_v2_flash_off
                    ), null, null
                )
            }
        }
    }

    fun setAboutClickListener() {
        binding?.aboutButton?.setOnClickListener {
            // Opens the same tips destination as showTipsPopUpToCaptureDoubt, but without checking
            // the preference.
            findNavController().safeNavigate(R.id.action_aad_camera_to_tips_to_capture_doubt_dialog)
        }
    }

    fun setGalleryClickListener() {
        binding?.galleryButton?.setOnClickListener { choosePictureFromGallery() }
    }

    override fun handleGalleryImage(uri: Uri) {
        // Resolving the file and reading its size run on the IO dispatcher. The result is handled
        // back on the main dispatcher.
        viewLifecycleOwner.lifecycleScope.launch(dispatchers.io()) {
            val imageFile = GalleryUtils.getFileFromUri(requireContext(), uri)
            // An unresolved file is logged to both reporters and dropped without any message to
            // the user.
            if (imageFile == null) {
                bugSnagInterface.logErrorException(Exception("Image file picked is null, uri: $uri"))
                crashlyticsInterface.logException(Exception("Image file picked is null, uri: $uri"))
                return@launch
            }
            // Integer division truncates. For example, 5,500,000 bytes divided by 1,048,576 gives
            // 5 MB.
            val imageSizeInMB = imageFile.length() / (1024 * 1024)
            // The configured kilobytes are converted to whole megabytes. For example, 20480 KB
            // gives 20 MB, while 500 KB truncates to 0, fails takeIf and falls back to 10 MB.
            val maxImageSizeInMB =
                viewModel.maxAttachmentSizeInKB?.toLong()?.div(1024L)
                    ?.takeIf { it > 0 }
                    ?: DEFAULT_MAX_IMAGE_SIZE_IN_MB

            withContext(dispatchers.main()) {
                // The comparison is strict, so a file truncated to exactly the limit is rejected.
                // A 10.9 MB file against a 10 MB limit counts as 10 and is refused.
                if (imageSizeInMB < maxImageSizeInMB) {
                    openAadCropDoubtPhotoFragment(uri, DoubtSource.GALLERY)
                } else {
                    // Short delay before showing the size limit bottom sheet
                    delay(100L)
                    showSizeLimitBottomSheet(maxImageSizeInMB)
                }
            }
        }
    }

    fun showSizeLimitBottomSheet(maxFileSizeLimit: Long) {
        if (!isFragmentAttached()) return
        val title = getString(R.string.aad_picture_is_too_large)
        // The limit in megabytes is formatted into the description string.
        val description = getString(R.string.aad_select_picture_that_is_smaller_than_mb, maxFileSizeLimit)
        val imageSource = ImageSource.DrawableSource(R.drawable.ic_spot_bs_image_is_too_large)
        val primaryButtonData = UnButtonData(getString(R.string.got_it), UnButtonNew.ButtonType.PRIMARY)

        showBottomSheet(
            infoBottomSheetFragmentData = InfoBottomSheetFragment.Data(
                title = title,
                subTitle = description,
                iconImage = imageSource,
                comboButtonData = UnComboButtonData.Single(primaryButtonData)
            )
        )
    }

    override fun handleStoragePermissionDenied() {
        val title = resources.getString(R.string.aad_allow_gallery_access)
        val description = resources.getString(R.string.aad_allow_gallery_access_description)
        // Allow asks for storage permission again, and Deny leaves the screen.
        showGrantPermissionDialog(
            title,
            description,
            ImageSource.DrawableSource(R.drawable.ic_spot_bs_no_camera_access),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    override fun handleCameraPermissionGranted() {
        // Posting to the preview view queues startCamera behind the view's pending work. The tips
        // check below runs right away.
        binding?.previewView?.post {
            startCamera()
        }
        // The prompt card is shown only when the tips dialog is not opened.
        if (!showTipsPopUpToCaptureDoubt()) showErrorPromptCardForShortDuration()

    }

    override fun handleCameraPermissionDenied() {
        val title = resources.getString(R.string.aad_allow_camera_access)
        val description = resources.getString(R.string.aad_allow_camera_access_description)
        showGrantPermissionDialog(
            title,
            description,
            ImageSource.DrawableSource(R.drawable.ic_spot_bs_no_camera_access),
            Manifest.permission.CAMERA
        )
    }

    fun showGrantPermissionDialog(
        header: String,
        description: String,
        imageSource: ImageSource.DrawableSource,
        permission: String
    ) {
        // Per the listeners below, Allow is the start button and Deny is the end button.
        val primaryButtonData = UnButtonData(getString(R.string.aad_allow), UnButtonNew.ButtonType.SECONDARY)
        val secondaryButtonData = UnButtonData(getString(R.string.aad_deny), UnButtonNew.ButtonType.DANGER)
        showBottomSheet(
            infoBottomSheetFragmentData = InfoBottomSheetFragment.Data(
                title = header,
                subTitle = description,
                iconImage = imageSource,
                comboButtonData = UnComboButtonData.Double(primaryButtonData, secondaryButtonData)
            ),
            endButtonClickListener = {
                findNavController().popBackStack()
            },
            startButtonClickListener = {
                if (permission == Manifest.permission.CAMERA) {
                    requestCameraPermission.launch(Manifest.permission.CAMERA)
                } else {
                    requestStoragePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        )
    }

    /**
     * The super call runs first. Unbinding and trace removal are wrapped so that a failure there
     * does not stop the binding from being cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            //unbinding the cameraProvider
            cameraProvider?.unbindAll()
            appPerformanceTraces.removeTrace(traceName = "AAD Camera Capture")
        } catch (ignore: Exception) {
            //Ignore the exception
        }
        binding = null
    }

    companion object {
        /**
         * The default limit is used when the configured size is missing or truncates to zero. The
         * delay is how long the prompt card stays visible, in milliseconds.
         */
        private const val DEFAULT_MAX_IMAGE_SIZE_IN_MB = 10L
        private const val ERROR_PROMPT_DELAY = 6000L
    }
}
