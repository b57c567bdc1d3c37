/*
 * Shows the doubt photo in a crop view, lets the user rotate and crop it, saves the crop as a JPEG
 * and passes the file to a submit observer that uploads it and fetches a solution. Tapping Done
 * runs a chain of steps: cropCallback, then executeCropSave, then saveCallback, then
 * onCropComplete, which calls uploadImageToS3. A failure at the crop or save step is logged to
 * both crash reporters and restores the crop view. The fragment is also the observer's listener,
 * so the observer calls back into it to toggle loading, show error sheets and navigate. When
 * automatic subject detection, the non-ASD flag and AI mode are all off, the user first picks a
 * subject in a bottom sheet; the pick comes back through the back-stack savedStateHandle and
 * restarts the crop.
 */
package com.quadator.askadoubt.ui_v2.fragments

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.quadator.askadoubt.R
import com.quadator.askadoubt.data_models.DoubtShowSolutionState
import com.quadator.askadoubt.databinding.FragmentAadCropV2Binding
import com.quadator.askadoubt.epoxy.helpers.ToolTipTouchListener
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.helper.DoubtSource
import com.quadator.askadoubt.helper.SectionType
import com.quadator.askadoubt.helper.UnDispatcherProvider
import com.quadator.askadoubt.helper.createFileInPicturesDirectory
import com.quadator.askadoubt.helper.deleteDoubtTempFiles
import com.quadator.askadoubt.helper.doubt_submit.DoubtSubmitParamsModel
import com.quadator.askadoubt.helper.getAnalyticsSolutionTypesFromMethod
import com.quadator.askadoubt.helper.isFragmentAttached
import com.quadator.askadoubt.helper.onBackPressedDispatcher
import com.quadator.askadoubt.helper.showDailyLimitsReachedBS
import com.quadator.askadoubt.helper.showError
import com.quadator.askadoubt.helper.showTooManyPendingDoubtsBs
import com.quadator.askadoubt.helper.toReactLessonData
import com.quadator.askadoubt.ui.crop.AadCropImageView
import com.quadator.askadoubt.ui.crop.callback.CropCallback
import com.quadator.askadoubt.ui.crop.callback.LoadCallback
import com.quadator.askadoubt.ui.crop.callback.SaveCallback
import com.quadator.askadoubt.ui.fragments.base.AadBaseAnalyticsFragment
import com.quadator.askadoubt.ui_v2.helper.AadDoubtSubmitV2LifecycleObserverInterface
import com.quadator.askadoubt.ui_v2.helper.AadDoubtSubmitV2ObserverListener
import com.quadator.askadoubt.ui_v2.helper.anim.AadCropAnimationHelperInterface
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.setLottieSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.featureactivation.api.data.local.FeatureActivationD7FlowCompletionEvent
import com.quadator.featureactivation.api.data.local.FeatureActivationD7ScreenNames
import com.quadator.specialclass.util.SpecialClassConsumptionLimit

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

/**
 * Screen that crops the doubt photo and hosts the submit observer's UI callbacks: loading state,
 * error sheets and navigation to the solution, video, AI and camera screens.
 */
class AadFastDoubtsCropFragment : AadBaseAnalyticsFragment(),
    AadDoubtSubmitV2ObserverListener {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so late callbacks either check isFragmentAttached or go through _binding with safe
     * calls.
     */
    private var _binding: FragmentAadCropV2Binding? = null
    val binding get() = requireNotNull(_binding)

    val args: AadFastDoubtsCropFragmentArgs by navArgs()
    /**
     * Starts false; the observer in observeLoadingState swaps the button group and the loader, and
     * setting it from showLoading must happen on the main thread.
     */
    private val loading = MutableLiveData(false)

    @Inject
    lateinit var events: AskADoubtEvents

    @Inject
    lateinit var specialClassConsumptionLimit: SpecialClassConsumptionLimit

    @Inject
    lateinit var dispatchers: UnDispatcherProvider

    @Inject
    lateinit var aadViewModel:  AadViewModel

    @Inject
    lateinit var doubtSubmitInterface: AadDoubtSubmitV2LifecycleObserverInterface

    @Inject
    lateinit var crashlyticsInterface: FirebaseCrashlyticsInterface

    @Inject
    lateinit var bugSnagInterface: BugSnagInterface

    @Inject
    lateinit var cropAnimationHelper: AadCropAnimationHelperInterface

    /**
     * Set to true when the video solution player is launched; onDestroyView reads it to decide
     * whether to pop this screen for free and lite users.
     */
    var isNavigatedToVideoSolution: Boolean = false

    /**
     * Filled from the subject sheet in the non-ASD flow and passed into DoubtSubmitParamsModel; it
     * stays null when the crop starts without a subject pick.
     */
    var selectedSubjectUid: String? = null

    /**
     * Turned on by startCropProcess just before the subject sheet opens, so a pick from that sheet
     * starts the crop; the sheet's no-subject callback turns it off again.
     */
    var isNonAsdFlow: Boolean = false

    var unTooltipView: UnToolTipView? = null

    /**
     * Built on the first loading display and reused on every later one.
     */
    val doubtLoadingLottieState by lazy {
        ImageSource.Lottie.LottieRawRes(
            R.raw.doubt_finding_a_match,
            R.drawable.ic_doubt_finding_a_match, false, -1, 1
        )
    }

    /**
     * trackScreenAsLoaded runs on both success and error, so the screen-load measurement ends
     * either way; the error is only logged while the fragment is attached.
     */
    private val imageLoadCallback = object : LoadCallback {
        override fun onSuccess() {
            trackScreenAsLoaded()
        }

        override fun onError(e: Throwable) {
            if (isFragmentAttached()) {
                trackScreenAsLoaded()
                val exception =
                    Exception("Exception loading image onError in Fd crop view!", e)
                bugSnagInterface.logErrorException(exception)
                crashlyticsInterface.logException(exception)
            }
        }

    }

    /**
     * First step after Done: a cropped bitmap goes on to executeCropSave, while an error is logged
     * and the crop view is unpaused so the user can try again.
     */
    private val cropCallback = object : CropCallback {
        override fun onError(e: Throwable) {
            if (isFragmentAttached()) {
                val exception =
                    Exception("Exception cropping image onError in Fd crop view!", e)
                bugSnagInterface.logErrorException(exception)
                crashlyticsInterface.logException(exception)
                resetCropAfterFailure()
            }
        }

        override fun onSuccess(bitmap: Bitmap) {
            if (isFragmentAttached()) {
                executeCropSave(bitmap)
            }
        }
    }

    /**
     * Last step of the save: the saved file's Uri goes to onCropComplete for upload, and an error
     * resets the crop view as a crop failure does.
     */
    private val saveCallback = object : SaveCallback {
        override fun onError(e: Throwable) {
            if (isFragmentAttached()) {
                val exception =
                    Exception("Exception save image onError in Fd crop view!", e)
                bugSnagInterface.logErrorException(exception)
                crashlyticsInterface.logException(exception)
                resetCropAfterFailure()
            }
        }

        override fun onSuccess(uri: Uri) {
            if (isFragmentAttached()) {
                onCropComplete(uri)
            }
        }
    }

    /**
     * Undoes the pause and scan animation that startCropProcess turns on, and hides the loader. It
     * uses _binding with safe calls, so it does nothing rather than throw once the view is gone.
     */
    private fun resetCropAfterFailure() {
        showLoading(false)
        _binding?.cropImageView?.apply {
            setCropPaused(false, true)
            toggleScanAnimation(false)
        }
    }

    override fun getScreenNameForFragment(): String {
        return "Ask a Doubt - Fast Doubts Crop"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAadCropV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set again here because onDestroyView nulls it, so a player launched from a recreated
        // view still stops the launch trace.
        clxLaunchedCallback = { appPerformanceTraces.stopTrace("AAD Crop to CLX player launch") }
        initCropView()
        showD7Tooltip()
        initClickListeners()
        observeLoadingState()
        handleBackPress()
        observeAsdBottomSheetCallback()
        observeNonAsdNonSubjectSelectionBottomSheetCallBack()
        // The observer follows the view lifecycle and is removed in onDestroyView. The callbacks
        // are pointed at this fragment on every new view.
        attachOrDetachSubmitLifecycleObserver(true)
        doubtSubmitInterface.setDoubtSendCallbacks(this)
    }

    /**
     * Fires when the sheet returns a no-subject item; whatever the item, it leaves the non-ASD
     * flow and hides the loader. It uses plain observe, not observeFreshly like the subject
     * callback below.
     */
    fun observeNonAsdNonSubjectSelectionBottomSheetCallBack() {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<SelectionItem>(
            "DOUBT_WITHOUT_SUBJECT_SELECT_CALLBACK_ITEM"
        )
            ?.observe(viewLifecycleOwner) {
                isNonAsdFlow = false
                showLoading(false)
            }
    }

    fun observeAsdBottomSheetCallback() {
        // Freshly: a view made again (back from the solution) must not take the old pick and send the doubt again.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<SelectionItem>("DOUBT_SUBJECT_SELECT_CALLBACK_ITEM")
            ?.observeFreshly(viewLifecycleOwner) {
                // With the flag on, the pick is the subject needed before cropping, so the id is
                // stored and the crop runs without sending the analytics event a second time.
                // Otherwise a non-null pick answers an ASD failure, so the solution fetch is
                // reloaded and the loader resumed.
                if (isNonAsdFlow) {
                    selectedSubjectUid = it.id
                    startCropProcess(false)
                } else if (it != null) {
                    doubtSubmitInterface.reloadSolutionFetchAfterAsd(
                        viewLifecycleOwner.lifecycleScope,
                        false
                    )
                    resumeFetchSolutionAnimation()
                }
            }
    }

    fun handleBackPress() {
        // System back takes the same route as the close and retake buttons, including the confirm
        // sheet while a solution is being found.
        onBackPressedDispatcher { navigateBack() }
    }

    /**
     * Adds or removes the submit observer on the view lifecycle, not the fragment lifecycle, so it
     * never outlives the view it updates.
     */
    fun attachOrDetachSubmitLifecycleObserver(shouldAttach: Boolean) {
        if (shouldAttach) {
            viewLifecycleOwner.lifecycle.addObserver(doubtSubmitInterface)
        } else {
            viewLifecycleOwner.lifecycle.removeObserver(doubtSubmitInterface)
        }
    }

    fun observeLoadingState() {
        with(binding) {
            loading.observe(viewLifecycleOwner) {
                // Only true and false are handled; a null value leaves the views as they are.
                if (it == true) {
                    buttonGroup.invisible()
                    loaderGroup.show()
                    loader.setLottieSource(doubtLoadingLottieState)
                } else if (it == false) {
                    buttonGroup.show()
                    loaderGroup.invisible()
                    loader.cancelAnimation()
                }
            }
            // "MORE_SUGGESTIONS" opens the solution screen for the current doubt uid, and any
            // other value, null included, goes back to the camera. In both cases the D7 completion
            // is then reported.
            aadViewModel.clxScreenFeedbackLiveData.observeFreshly(viewLifecycleOwner) { resolve ->
                if (resolve?.first == "MORE_SUGGESTIONS") {
                    navigateToDoubtSolution(
                        doubtSubmitInterface.getDoubtUid(),
                        isFromSuggestion = false
                    )
                } else {
                    navigateToCameraScreen()
                }

                navigateToD7SuccessFlow()
            }
            // The AI solution result and the AI image result both lead to the same tab screen.
            aadViewModel.aiDSolutionLiveData.observeFreshly(viewLifecycleOwner) {
                navigateToAIScreen()
            }
            aadViewModel.aiDImageLiveData.observeFreshly(viewLifecycleOwner) {
                navigateToAIScreen()
            }
        }
    }

    fun navigateToAIScreen() {
        // Maps the doubt source to an analytics label, "Upload" for gallery and "Camera" for
        // camera, or null for any other type; startCropProcess and getDoubtSubmitParamsModel use
        // the same mapping.
        findNavController().safeNavigate(
            AadFastDoubtsCropFragmentDirections.actionCropV2FragmentToTabFragment(
                source = when (args.doubtSource) {
                    DoubtSource.GALLERY.type -> "Upload"
                    DoubtSource.CAMERA.type -> "Camera"
                    else -> null
                }
            )
        )
    }

    fun navigateToD7SuccessFlow() {
        // Posts the completion event once and then clears the flag, so later feedback results do
        // not post it again.
        if (aadViewModel.isFeatureActivationD7Flow) {
            EventBus.getDefault()
                .post(FeatureActivationD7FlowCompletionEvent(FeatureActivationD7ScreenNames.Doubts.value))
            aadViewModel.isFeatureActivationD7Flow = false
        }
    }

    fun initClickListeners() {
        with(binding) {
            // Close and retake both go through navigateBack, so both hit the ASD-failure and
            // finding-solution checks before the screen can be left.
            closeButton.setOnClickListener { navigateBack(true) }
            rotateButton.setOnClickListener { rotateCropImageView() }
            doneButton.setOnClickListener { startCropProcess(true) }
            retakeButton.setOnClickListener { navigateBack() }
        }
    }

    fun rotateCropImageView() {
        // Each tap turns the image a further 90 degrees the other way, so four taps bring it back
        // to the start.
        binding.cropImageView.rotateImage(AadCropImageView.RotateDegrees.ROTATE_M90D)
    }

    /**
     * The tooltip is dismissed first. The checks then run in order: an ASD failure outside AI mode
     * reopens the subject sheet instead of leaving, a running solution search asks for
     * confirmation, and only otherwise is the screen popped.
     */
    fun navigateBack(clickedOnClose: Boolean = false) {
        unTooltipView?.dismiss()
        if (doubtSubmitInterface.isAsdFailed() && !aadViewModel.isAIAad) {
            showAsdSubjectSelectBs(doubtSubmitInterface.getDoubtUid())
        } else if (doubtSubmitInterface.isFindingSolution()) {
            showBottomSheet(
                infoBottomSheetFragmentData = InfoBottomSheetFragment.Data(
                    title = getString(R.string.we_almost_done),
                    subTitle = getString(R.string.solution_leave_message),
                    iconImage = ImageSource.DrawableSource(R.drawable.ic_spot_bs_last_doubt_of_the_day),
                    comboButtonData = UnComboButtonData.Double(
                        buttonStart = UnButtonData(
                            text = getString(R.string.leave),
                            type = UnButtonNew.ButtonType.SECONDARY
                        ),
                        buttonEnd = UnButtonData(
                            text = getString(R.string.wait_for_solution),
                            type = UnButtonNew.ButtonType.PRIMARY
                        )
                    )
                ),
                startButtonClickListener = {
                    findNavController().popBackStack()
                }
            )
        } else {
            findNavController().popBackStack()
        }
    }

    fun navigateToCameraScreen() {
        findNavController().safeNavigate(
            AadFastDoubtsCropFragmentDirections.actionCropV2FragmentToCameraFragment(
                selectedLanguage = args.selectedLanguage
            )
        )
    }

    fun startCropProcess(triggerAnalyticsEvent: Boolean) {
        // Only a Done tap sends the event; retries from error sheets and the subject pick pass
        // false. aiDoubtNumberOfDay is the argument plus one, so an argument of 2 is sent as 3.
        if (triggerAnalyticsEvent) {
            val analyticsSource = when (args.doubtSource) {
                DoubtSource.GALLERY.type -> "Upload"
                DoubtSource.CAMERA.type -> "Camera"
                else -> null
            }
            events.sendEventSubmitDoubtRequested(
                submissionMedium = analyticsSource,
                demoFlow = args.isDemoFlow,
                isAIAAD = aadViewModel.isAIAad,
                doubtSubmittedTo = "AAD",
                aiDoubtNumberOfDay = args.aiDoubtNoOfDay.plus(1),
                hasImage = true
            )
        }

        // Loading is shown before branching, so in the subject-sheet branch the loader stays on
        // until the sheet's callback hides it or the crop carries on.
        showLoading(true)
        // The crop runs at once when any one of the three flags is set. With all three off, the
        // subject must be chosen first.
        if (aadViewModel.isAutomaticSubjectFlowEnabled || isNonAsdFlow ||
            aadViewModel.isAIAad
        ) {
            with(binding) {
                // Crop interaction is paused and the scan animation started for the length of the
                // crop and upload; resetCropAfterFailure reverses both.
                cropImageView.setCropPaused(true, false)
                cropImageView.toggleScanAnimation(true)
                cropImageView
                    .crop(args.doubtPhotoUrl.toUri())
                    .execute(cropCallback)
            }
        } else {
            // The flag is set before the sheet opens, so the sheet receives isNonAsdFlow as true
            // and the returned pick is sent on to the crop.
            isNonAsdFlow = true
            showAsdSubjectSelectBs(doubtSubmitInterface.getDoubtUid())
        }
    }

    /**
     * The target file is made on the IO dispatcher and the save is started on the main one. The
     * catch only covers file creation and starting the save; failures inside the save come back
     * through saveCallback. The save writes a JPEG at quality 90.
     */
    fun executeCropSave(bitmap: Bitmap) = with(binding) {
        viewLifecycleOwner.lifecycleScope.launch(context = dispatchers.main()) {
            try {
                appPerformanceTraces.startTrace("AAD Crop save file creation")
                val uri = withContext(dispatchers.io()) {
                    val file = requireActivity().createFileInPicturesDirectory()
                    file.toUri()
                }
                cropImageView
                    .save(bitmap)
                    .apply {
                        compressFormat(Bitmap.CompressFormat.JPEG)
                        compressQuality(90)
                        execute(uri, saveCallback)
                    }
                // This counts a save that was started; the result arrives later through
                // saveCallback.
                appPerformanceTraces.incrementMetric(
                    "AAD Crop save file creation",
                    "AAD Crop file saved",
                    1L
                )
            } catch (e: Exception) {
                appPerformanceTraces.incrementMetric(
                    "AAD Crop save file creation",
                    "AAD Crop file save failed",
                    1L
                )
                val exception =
                    Exception("Exception saving image after crop in Fd crop view!", e)
                bugSnagInterface.logErrorException(exception)
                crashlyticsInterface.logException(exception)
                resetCropAfterFailure()
            } finally {
                appPerformanceTraces.stopTrace("AAD Crop save file creation")
            }
        }
    }

    fun onCropComplete(uri: Uri?) {
        // Throws if the save returned no Uri. The upload runs on the IO dispatcher inside the
        // view's lifecycle scope, so it is cancelled if the view is destroyed first.
        val croppedUri = requireNotNull(uri)
        viewLifecycleOwner.lifecycleScope.launch(dispatchers.io()) {
            doubtSubmitInterface.uploadImageToS3(requireActivity(), croppedUri)
        }
    }

    /**
     * When the view goes away after a video solution was opened, a free or lite user outside the
     * demo flow has this screen popped as well; every other case keeps it on the back stack.
     */
    fun closeCameraFragementForFreeAndLiteUsers() {
        val userSubscription =
            aadViewModel.currentUser?.getSubscriptionType(aadViewModel.currentGoal?.uid)
        if (!args.isDemoFlow && isNavigatedToVideoSolution
            && (userSubscription == SubscriptionType.FREE
                    || userSubscription == SubscriptionType.LITE)
        ) {
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        // The binding is nulled first, so callbacks that arrive after this point find the fragment
        // detached. The traces are removed because nothing will stop them once the view is gone.
        _binding = null
        attachOrDetachSubmitLifecycleObserver(false)
        clxLaunchedCallback = null
        appPerformanceTraces.removeTrace("AAD Crop to CLX player launch")
        appPerformanceTraces.removeTrace("AAD Crop save file creation")
        closeCameraFragementForFreeAndLiteUsers()
        super.onDestroyView()
    }

    /**
     * Opens the subject sheet with the current non-ASD flag. The result returns through the
     * savedStateHandle keys observed in onViewCreated.
     */
    override fun showAsdSubjectSelectBs(doubtUid: String) {
        findNavController().safeNavigate(
            AadFastDoubtsCropFragmentDirections.actionAadCropV2FragmentToAadDoubtSubjectSelectionBS(
                title = getString(R.string.aad_confirm_subject_of_your_doubt),
                isNonAsdFlow = isNonAsdFlow,
                doubtUid = doubtUid
            )
        )
    }

    override fun showLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    /**
     * Arguments are positional: demo flag, doubt uid, a fixed false and empty string, the picked
     * subject (null without a pick), the source label and the day's AI doubt count without the
     * plus one used in analytics.
     */
    override fun getDoubtSubmitParamsModel(): DoubtSubmitParamsModel {
        val analyticsSource = when (args.doubtSource) {
            DoubtSource.GALLERY.type -> "Upload"
            DoubtSource.CAMERA.type -> "Camera"
            else -> null
        }
        return DoubtSubmitParamsModel(
            args.isDemoFlow,
            args.doubtUid,
            false,
            "",
            selectedSubjectUid,
            analyticsSource,
            args.aiDoubtNoOfDay
        )
    }

    /**
     * Deletes the temporary doubt files on the IO dispatcher once the submit observer reports the
     * doubt sent.
     */
    override fun deleteSubmittedDoubtFile() {
        viewLifecycleOwner.lifecycleScope.launch(dispatchers.io()) {
            requireActivity().deleteDoubtTempFiles()
        }
    }

    /**
     * Free and lite users get the special class block screen with the "AskADoubt" type; every
     * other subscription, including an unknown user, gets the daily limit sheet.
     */
    override fun showDailyLimitsReachedError(errorData: NetworkResponse.ErrorData) {
        val userSubscription =
            aadViewModel.currentUser?.getSubscriptionType(aadViewModel.currentGoal?.uid)
        if (userSubscription == SubscriptionType.FREE || userSubscription == SubscriptionType.LITE) {
            specialClassConsumptionLimit.getSpecialClassConsumptionBlockedFragment("AskADoubt").show(
                childFragmentManager,
                null
            )
        } else {
            showDailyLimitsReachedBS(this, errorData)
        }
    }

    override fun showTooManyPendingDoubtsError(errorData: NetworkResponse.ErrorData) {
        showTooManyPendingDoubtsBs(this, errorData)
    }

    /**
     * The try-again action restarts the crop without the analytics event, so the retry is not
     * counted as a new request.
     */
    override fun showOtherDoubtSubmitError(errorData: NetworkResponse.ErrorData) {
        if (isFragmentAttached()) {
            showError(
                error = errorData,
                tryAgain = { startCropProcess(false) }
            )
        }
    }

    /**
     * Shown only while attached. The passed action restarts the crop without the analytics event,
     * and it checks attachment again because it runs after the sheet is tapped.
     */
    override fun showImageUploadFailure() {
        if (isFragmentAttached()) {
            showBottomSheet(
                infoBottomSheetFragmentData = InfoBottomSheetFragment.Data(
                    title = getString(R.string.photo_upload_failed),
                    subTitle = getString(R.string.aad_an_issue_uploading_doubt_image),
                    iconImage = ImageSource.DrawableSource(R.drawable.ic_spot_bs_image_is_too_large),
                    comboButtonData = UnComboButtonData.Double(
                        buttonStart = UnButtonData(
                            text = getString(R.string.cancel),
                            type = UnButtonNew.ButtonType.SECONDARY
                        ),
                        buttonEnd = UnButtonData(
                            text = getString(R.string.retry),
                            type = UnButtonNew.ButtonType.PRIMARY
                        )
                    )
                ),
                {
                    if (isFragmentAttached()) {
                        startCropProcess(false)
                    }
                }
            )
        }
    }

    /**
     * The loader stays visible but frozen and the hint is hidden while the video player launches.
     * resumeFetchSolutionAnimation reverses this.
     */
    override fun pauseFetchSolutionAnimation() = with(binding) {
        if (isFragmentAttached()) {
            loaderGroup.show()
            loader.pauseAnimation()
            loadingHintText.invisible()
        }
    }

    /**
     * Used after an ASD subject pick reloads the fetch, and by the observer to bring the loader
     * back when returning.
     */
    override fun resumeFetchSolutionAnimation() = with(binding) {
        if (isFragmentAttached()) {
            loaderGroup.show()
            loader.resumeAnimation()
            loadingHintText.show()
        }
    }

    /**
     * isFromSuggestion becomes the target's isSolutionAvailable; the more-suggestions route from
     * CLX feedback passes false.
     */
    override fun navigateToDoubtSolution(doubtUid: String, isFromSuggestion: Boolean) {
        findNavController().safeNavigate(
            AadFastDoubtsCropFragmentDirections.actionCropV2FragmentToDoubtSolution(
                doubtUid, args.isDemoFlow,
                isSolutionAvailable = isFromSuggestion, selectedLanguage = args.selectedLanguage
            )
        )
    }

    override fun navigateToClxPlayerOnIM(
        doubtData: DoubtShowSolutionState,
        fromScreen: String?,
        solutionIndex: Int?,
        isDeepLink: Boolean,
        solutionProviderType: String?,
    ) {
        // The loader is paused and the launch trace started before the player opens;
        // clxLaunchedCallback stops the trace once the player reports it is ready.
        pauseFetchSolutionAnimation()
        appPerformanceTraces.startTrace("AAD Crop to CLX player launch")
        val solution = doubtData.doubtSolution
        // Set before the launch, so onDestroyView can pop this screen for free and lite users
        // after the video opens.
        isNavigatedToVideoSolution = true
        aadViewModel.goToDoubtSolutionVideoScreen(
            context = requireActivity(),
            selectedVideoData = solution.toReactLessonData(
                solutionUid = fromScreen,
                isDemo = isDeepLink,
                doubtType = if (aadViewModel.isClassSummaryFlow) "Live Class Doubts" else "AAD",
                rank = solutionIndex,
                solutionViewType = "Solutions Screen",
                goalUid = aadViewModel.goalUid,
                isFastDoubt = aadViewModel.isFastDoubtsEnabled,
                solutionTypes = getAnalyticsSolutionTypesFromMethod(solutionProviderType),
                goalName = aadViewModel.currentGoal?.name
            ),
            sectionType = SectionType.ASK_A_DOUBT,
            shouldReinitReact = aadViewModel.shouldReinitReactFromClassSummary,
            playerInitialised = clxLaunchedCallback
        )
    }

    /**
     * Declared after its use but set as a property initializer, so it exists before any view is
     * created. onDestroyView nulls it and onViewCreated sets it again, so a launch from a
     * recreated view still stops the trace.
     */
    private var clxLaunchedCallback: (() -> Unit)? = {
        appPerformanceTraces.stopTrace("AAD Crop to CLX player launch")
    }

    /**
     * Loads the photo from the argument Uri and reports load success or failure through
     * imageLoadCallback. The crop window starts smaller than the image and can take any shape.
     */
    fun initCropView() = with(binding.cropImageView) {
        traceInstance = appPerformanceTraces
        load(args.doubtPhotoUrl.toUri())
            .execute(imageLoadCallback)
        initialFrameScale = 0.75f // Set initial crop window size to 75%
        cropMode = AadCropImageView.CropMode.FREE
        cropAnimHelper = cropAnimationHelper
    }

    /**
     * Runs only in the D7 flow. The tooltip is anchored to the crop layout after a 100 ms delay in
     * the view's lifecycle scope, so it is not shown if the view is destroyed first.
     */
    fun showD7Tooltip() {
        if (!args.isD7Flow) {
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The tooltip is created once per fragment instance; each new root gets its touch listener.
            if (unTooltipView == null) {
                val unTooltipViewData = UnToolTipView.Data(
                    text = getString(R.string.aad_crop_one_question_confirm),
                    verticalGravity = UnToolTipView.VerticalGravity.BOTTOM,
                    horizontalGravity = UnToolTipView.HorizontalGravity.CENTER,
                )
                unTooltipView = UnToolTipView(requireContext(), unTooltipViewData, lifecycle).apply {
                    isOutsideTouchable = true
                }
            }
            // A touch on the root goes to the tooltip's touch listener.
            binding.root.setOnTouchListener(ToolTipTouchListener(unTooltipView))
            delay(100)
            unTooltipView?.show(binding.cropImageViewLayout)
        }
    }

    companion object {
        private const val OFFERING_TYPE_ASK_A_DOUBT = "AskADoubt"
    }
}
