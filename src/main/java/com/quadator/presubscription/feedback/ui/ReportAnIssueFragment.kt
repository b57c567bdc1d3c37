/*
 * Shows a form for reporting an issue, which is filled from questions the view model loads and
 * sent back through that same view model. Only the first question is used: its prompt and option
 * rows are inflated into problemLl and rebuilt each time the selection set changes. The fragment
 * also handles picking a screenshot from the gallery, asking for storage permission and checking
 * the file size. Validation runs on submit, which either hands an accepted image to the injected
 * lifecycle observer or sends the report with no image. State is shared through the view model:
 * issueText, selectedIssuesOptions, uploadedImageUri, the submit-clicked flag and the
 * compatible-image flag.
 */
package com.quadator.presubscription.feedback.ui

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.utils.GalleryUtils
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.home.api.data.PageState
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.FragmentReportAnIssueBinding
import com.quadator.presubscription.databinding.ItemProblemOptionLayoutBinding
import com.quadator.presubscription.databinding.ItemProblemQuestionLayoutBinding
import com.quadator.presubscription.events.PreSubscriptionEvents
import com.quadator.presubscription.feedback.data.ReportIssuePreferenceResponse
import com.quadator.presubscription.feedback.interfaces.ReportAnIssueFragmentLifecycleObserver
import com.quadator.presubscription.feedback.viewmodel.PreSubscriptionFeedBackViewModel
import com.quadator.presubscription.helper.ViewHelper
import dagger.android.support.DaggerFragment
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportAnIssueFragment : DaggerFragment() {

    /**
     * Backing field for the view binding. It is non-null only between onCreateView and
     * onDestroyView, so calling binding outside that window throws.
     */
    private var _binding: FragmentReportAnIssueBinding? = null
    val binding get() = _binding!!

    @Inject
    lateinit var viewModel: PreSubscriptionFeedBackViewModel

    @Inject
    lateinit var reportIssueSubmitObserverInterface: ReportAnIssueFragmentLifecycleObserver

    @Inject
    lateinit var preSubEvents: PreSubscriptionEvents

    @Inject
    lateinit var bugSnagInterface: BugSnagInterface

    @Inject
    lateinit var crashlyticsInterface: FirebaseCrashlyticsInterface

    /**
     * Registered in init because an activity-result launcher must be registered before the
     * fragment is created. Registering it later throws IllegalStateException.
     */
    private var choosePictureLauncher: ActivityResultLauncher<String>

    lateinit var editTextTexWatcher: TextWatcher

    init {
        choosePictureLauncher =
            registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
                if (uri != null) {
                    handleGalleryImage(uri)
                }
            }
    }

    /**
     * Receives the storage-permission result. When granted it opens the picker. When denied and no
     * rationale should be shown, which after a refusal usually means the user chose not to be
     * asked again, it opens app settings. Otherwise it shows the explanatory bottom sheet, whose
     * Allow button asks again.
     */
    private val requestStoragePermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                choosePictureLauncher.launch(GALLERY_LAUNCH_IMAGE_TYPE)
            } else {
                if (!shouldShowRequestPermissionRationale(STORAGE_PERMISSION)) {
                    viewModel.goToAppSettings(requireContext())
                } else {
                    handleStoragePermissionDenied()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Questions are requested once per fragment instance, not per view. A recreated view gets
        // them by collecting reportIssuePreference again in initObservers.
        viewModel.getReportIssueQuestions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container. The returned root is attached by the fragment framework.
        _binding = FragmentReportAnIssueBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initClickListeners()
        // Tied to the view lifecycle and removed again in onDestroyView, so the upload observer
        // lives only as long as this view.
        viewLifecycleOwner.lifecycle.addObserver(reportIssueSubmitObserverInterface)
    }

    /**
     * Rebuilds the question area from scratch. It clears problemLl, adds the first question's
     * prompt and one row per non-null option, and then reveals the question block. The upload
     * section is shown only when allowImageUpload passes isTrue. A null response leaves the view
     * untouched.
     */
    fun initUi(response: ReportIssuePreferenceResponse?) {
        response?.let { content ->
            binding.problemLl.removeAllViews()
            val question = content.questions?.firstOrNull()
            val multiSelect = question?.multiSelect.isTrue()
            question?.qContent?.let {
                addQuestionLayout(it)
            }
            question?.problemOptions?.forEach {
                it?.let { option ->
                    addOptionsLayout(option, multiSelect)
                }
            }
            binding.mainQuestionCl.show()
            binding.uploadBtnCl.showIf(content.allowImageUpload.isTrue())
        }
    }

    fun initObservers() {
        // Each flow gets its own coroutine because collect suspends for as long as the flow is
        // active. All four are scoped to the view lifecycle and collect while it is at least
        // started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.reportIssuePreference.collect { result ->
                initUi(result)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Any change to the selection re-renders every option row, so each toggle's checked
            // state is read back from the set instead of being kept by the view.
            viewModel.selectedIssuesOptions.collect { set ->
                refreshOptions(viewModel.reportIssuePreference.value)
                handleQuestionTextErrorState(set)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.pageLoadingState.collect { state ->
                when (state) {
                    // On success the spinner stops and submit is enabled. LOADING does the
                    // reverse, and ERROR stops the spinner and offers a retry sheet.
                    PageState.SUCCESS -> {
                        binding.loadingView.stopAnimation()
                        binding.submitReport.isEnabled = true
                    }
                    PageState.LOADING -> {
                        binding.submitReport.isEnabled = false
                        binding.loadingView.playAnimation()
                    }
                    PageState.ERROR -> {
                        binding.loadingView.stopAnimation()
                        showErrorBottomSheet()
                    }
                    else -> {
                        /* No Op */
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.buttonLoadingState.collect {
                // Submit-button state arrives as plain strings. A string that matches none of the
                // branches re-enables the inputs.
                when (it) {
                    "loading" -> {
                        binding.submitReport.setLoading(true)
                        disableCancelClickListeners()
                    }
                    " success" -> {
                        handleSubmitSuccessState()
                    }
                    "error" -> {
                        handleSubmitErrorState()
                    }
                    "upload_failed" -> {
                        handleSubmitUploadFailedState()
                    }
                    else -> {
                        enableClickListeners()
                    }
                }
            }
        }
    }

    fun initClickListeners() {
        binding.feedbackBack.setOnClickListener {
            // popBackStack returns false when this is the only destination, and in that case the
            // whole activity is closed.
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }
        binding.uploadImageBtn.setOnClickListener {
            choosePictureFromGallery()
        }
        binding.crossIconCorrectIv.setOnClickListener {
            handleImageUnSelected()
        }
        binding.crossIconErrorIv.setOnClickListener {
            handleImageUnSelected()
        }
        // The submit-clicked flag is set first so the error checks below, and later typing or
        // selection changes, start showing error styling. Sending happens only when the view model
        // reports that the required info is present. Work then moves to the IO dispatcher: an
        // image accepted by the size check goes through uploadImageToS3 on the observer, while no
        // image at all sends the trimmed text with an empty image string and the selected options.
        binding.submitReport.setOnClickListener {
            viewModel.setSubmitBtnClicked(true)
            handleQuestionTextErrorState(viewModel.selectedIssuesOptions.value)
            handleEditTextBoxErrorState()
            if (viewModel.checkRequiredInfoSubmitted()) {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    if (viewModel.getCompatibleImageUploaded() && viewModel.uploadedImageUri != null) {
                        viewModel.uploadedImageUri?.let {
                            reportIssueSubmitObserverInterface.uploadImageToS3(
                                requireContext(),
                                it
                            )
                        }
                    } else if (viewModel.uploadedImageUri == null) {
                        viewModel.sendUserReportedIssue(
                            viewModel.issueText.trim(),
                            "",
                            viewModel.selectedIssuesOptions.value.toList()
                        )
                    }
                }
            }
        }

        // Kept in a field so removeListeners can detach this exact watcher instance.
        editTextTexWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No operation.
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.issueText = s.toString()
                if (viewModel.getSubmitBtnClicked()) { // Re-evaluate the error state while the user is writing
                    handleEditTextBoxErrorState()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // No operation.
            }
        }
        binding.reportEditText.addTextChangedListener(editTextTexWatcher)
        binding.reportEditText.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus -> // Highlight the input border on focus until submit is clicked
                if (!viewModel.getSubmitBtnClicked()) {
                    binding.reportInput.strokeColor =
                        requireContext().getColorFromAttr(if (hasFocus) R.attr.colorTextPrimary else R.attr.colorDivider)
                }
            }
        // Touching the scroll area drops the keyboard from the text box. Returning false lets the
        // ScrollView still handle the touch and scroll.
        binding.contentSv.setOnTouchListener { _, _ ->
            if (binding.reportEditText.isFocused) {
                binding.reportEditText.hideKeyboard()
            }
            false
        }
    }

    /**
     * After a failed image upload the inputs are re-enabled, the button spinner stops and the
     * preview is restyled as failed. The view scrolls down so that message is visible.
     */
    fun handleSubmitUploadFailedState() {
        scrollToDown()
        enableClickListeners()
        binding.submitReport.setLoading(false)
        handleUploadFailed()
    }

    fun handleSubmitErrorState() {
        scrollToDown()
        enableClickListeners()
        binding.submitReport.setLoading(false)
        showToast(R.string.something_went_wrong)
    }

    /**
     * Sends the analytics event before leaving. The reason is the selected options joined with ",
     * ", and isIncluded is the compatible-image flag. The fragment then pops or finishes, like the
     * back button.
     */
    fun handleSubmitSuccessState() {
        preSubEvents.sendReportIssueSubmitted(
            currentGoal = viewModel.currentGoal,
            reason = viewModel.selectedIssuesOptions.value.joinToString(),
            isIncluded = viewModel.getCompatibleImageUploaded()
        )
        binding.submitReport.setLoading(false)
        showToast(R.string.presub_thanks_for_reporting)
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    /**
     * Text shorter than 10 characters, counted as typed including spaces, turns the border and
     * hint red and shows the minimum-length message. For example "App crash" (9) fails and "App
     * crashes" (11) passes. Passing text restores the border to the focused or unfocused colour.
     */
    fun handleEditTextBoxErrorState() {
        viewModel.issueText?.let {
            if (it.length < 10) {
                binding.errorMinmCharTv.show()
                binding.reportInput.strokeColor = requireContext().getColorFromAttr(R.attr.colorRed)
                binding.reportEditText.setHintTextColor(requireContext().getColorFromAttr(R.attr.colorRed))
            } else {
                binding.errorMinmCharTv.hide()
                binding.reportInput.strokeColor =
                    requireContext().getColorFromAttr(if (binding.reportEditText.isFocused) R.attr.colorTextPrimary else R.attr.colorDivider)
                binding.reportEditText.setHintTextColor(requireContext().getColorFromAttr(R.attr.colorTextSecondary))
            }
        }
    }

    /**
     * Clears the image from both the view model and the UI: the flag and uri are reset, the
     * preview is hidden, and the upload button and default helper text come back.
     */
    fun handleImageUnSelected() {
        viewModel.setCompatibleImageUploaded(false)
        viewModel.uploadedImageUri = null
        binding.imagePreviewCv.hide()
        binding.previewIv.setImageURI(null)
        binding.uploadImageBtn.show()
        binding.crossIconCorrectIv.hide()
        binding.crossIconErrorIv.hide()
        binding.errorUploadTv.hide()
        binding.supportingSsTv.text =
            getString(R.string.presub_supporting_ss_text)
    }

    /**
     * Called while a submit is in flight so that the image, the text and the option rows cannot
     * change mid-request.
     */
    fun disableCancelClickListeners() {
        binding.crossIconErrorIv.isClickable = false
        binding.crossIconCorrectIv.isClickable = false
        binding.reportEditText.isEnabled = false
        with(ViewHelper) { binding.problemLl.setAllEnabled(false) }
    }

    fun enableClickListeners() {
        binding.crossIconErrorIv.isClickable = true
        binding.crossIconCorrectIv.isClickable = true
        binding.reportEditText.isEnabled = true
        with(ViewHelper) { binding.problemLl.setAllEnabled(true) }
    }

    /**
     * The prompt is found by QUESTION_TAG because problemLl is rebuilt often. If the question had
     * no qContent, tv is null and only the error label changes.
     */
    fun handleQuestionTextErrorState(set: Set<String>) {
        if (viewModel.getSubmitBtnClicked()) { // Error state is only shown once submit has been clicked
            val tv = binding.problemLl.findViewWithTag<AppCompatTextView?>(
                QUESTION_TAG
            )
            if (set.isEmpty()) {
                tv?.setTextColor(requireContext().getColorFromAttr(R.attr.colorRed))
                binding.errorSelectAnOption.show()
            } else {
                binding.errorSelectAnOption.hide()
                tv?.setTextColor(requireContext().getColorFromAttr(R.attr.colorTextSecondary))
            }
        }
    }

    /**
     * Same rebuild as initUi, but it leaves the visibility of the question block and the upload
     * section unchanged. It runs on each selection change.
     */
    fun refreshOptions(response: ReportIssuePreferenceResponse?) {
        response?.let { content ->
            binding.problemLl.removeAllViews()
            content.questions?.firstOrNull()?.let { question ->
                question.qContent?.let {
                    addQuestionLayout(it)
                }
                val multiSelect = question.multiSelect.isTrue()
                question.problemOptions?.forEach {
                    it?.let { option ->
                        addOptionsLayout(option, multiSelect)
                    }
                }
            }
        }
    }

    /**
     * Inflated against problemLl for layout params but not attached (false), then added once
     * explicitly. The tag lets handleQuestionTextErrorState find this text view later.
     */
    fun addQuestionLayout(question: String) {
        val binding = ItemProblemQuestionLayoutBinding.inflate(
            layoutInflater,
            this.binding.problemLl,
            false
        )
        binding.questionText.text = question
        binding.questionText.tag = QUESTION_TAG
        this.binding.problemLl.addView(binding.root)
    }

    /**
     * An option is identified only by its text. Clicks pass the text and the multi-select mode to
     * the view model, and the checked state comes from whether the current set contains that text,
     * so two options with the same text would show the same state.
     */
    fun addOptionsLayout(text: String, multiSelect: Boolean) {
        val binding = ItemProblemOptionLayoutBinding.inflate(
            layoutInflater,
            this.binding.problemLl,
            false
        )
        binding.optionText.text = text
        binding.toggleView.setOnClickListener {
            viewModel.onOptionSelect(text, multiSelect)
        }
        binding.toggleView.setChecked(
            viewModel.selectedIssuesOptions.value.contains(text)
        )
        this.binding.problemLl.addView(binding.root)
    }

    /**
     * Its single Try again button re-requests the questions, which drives pageLoadingState through
     * loading again.
     */
    fun showErrorBottomSheet() {
        showBottomSheet(
            InfoBottomSheetFragment.Data(
                getString(R.string.something_went_wrong),
                getString(R.string.message_server_issue),
                ImageSource.DrawableSource(R.drawable.ic_error_bs_icon),
                UnComboButtonData.Single(
                    UnButtonData(
                        getString(R.string.try_again),
                        UnButtonNew.ButtonType.PRIMARY
                    )
                )
            ),
            startButtonClickListener = {
                viewModel.getReportIssueQuestions()
            }
        )
    }

    /**
     * The picked Uri is resolved to a file on the IO dispatcher, then the UI is updated on Main.
     * Size is in whole MB by integer division: 3,500,000 bytes gives 3, which is not below 3, so
     * it is rejected; 3,000,000 bytes gives 2 and is accepted. In effect a file must be under 3
     * MiB. The preview is shown either way. A null file is reported to both error loggers and the
     * UI is left unchanged.
     */
    fun handleGalleryImage(uri: Uri) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            GalleryUtils.getFileFromUri(requireContext(), uri)?.let { file ->
                val fileSizeMB = file.length() / (1024 * 1024)
                var maxAllowedSizeInMB = MAX_UPLOAD_SIZE_IN_MB
                if (maxAllowedSizeInMB <= 0L) {
                    maxAllowedSizeInMB = MAX_UPLOAD_SIZE_IN_MB
                }
                withContext(Dispatchers.Main) {
                    handleImagePreview(uri, file)
                    if (fileSizeMB < maxAllowedSizeInMB) {
                        handleCompatibleImageSelection()
                    } else {
                        handleUnCompatibleImageSelection()
                    }
                }
            } ?: kotlin.run {
                bugSnagInterface.logErrorException(Exception("Image file picked is null, uri: $uri"))
                crashlyticsInterface.logException(Exception("Image file picked is null, uri: $uri"))
            }
        }
    }

    /**
     * Stores the uri in the view model whether or not the file passes the size check. Submit
     * consults the compatible flag separately.
     */
    fun handleImagePreview(uri: Uri, file: File) {
        binding.uploadImageBtn.hide()
        binding.imagePreviewCv.show()
        Glide.with(requireContext())
            .load(file)
            .error(R.drawable.default_thumbnail)
            .into(binding.previewIv)
        viewModel.uploadedImageUri = uri
        scrollToDown()
    }

    /**
     * Marks the picked image as rejected: red border, error icon and message. The compatible flag
     * is cleared, so submit will not upload it.
     */
    fun handleUnCompatibleImageSelection() {
        viewModel.setCompatibleImageUploaded(false)
        binding.crossIconCorrectIv.hide()
        binding.crossIconErrorIv.show()
        binding.errorUploadTv.show()
        binding.supportingSsTv.text =
            getString(R.string.presub_add_supporting_image_text_on_error)
        binding.imagePreviewCv.strokeColor =
            requireContext().getColorFromAttr(R.attr.colorRed)
    }

    /**
     * Marks the picked image as accepted, restoring the neutral border and the default helper
     * text.
     */
    fun handleCompatibleImageSelection() {
        viewModel.setCompatibleImageUploaded(true)
        binding.crossIconCorrectIv.show()
        binding.crossIconErrorIv.hide()
        binding.errorUploadTv.hide()
        binding.supportingSsTv.text =
            getString(R.string.presub_supporting_ss_text)
        binding.imagePreviewCv.strokeColor =
            requireContext().getColorFromAttr(R.attr.colorDivider)
    }

    /**
     * Posted so the scroll runs after the layout pass that measures newly shown views. Otherwise
     * it would stop short of them.
     */
    fun scrollToDown() {
        binding.contentSv.post {
            binding.contentSv.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * Swaps the upload error text for the failed-to-upload message and restyles the preview as an
     * error.
     */
    fun handleUploadFailed() {
        binding.errorUploadTv.text = getString(R.string.presub_failed_to_upload)
        binding.errorUploadTv.show()
        binding.crossIconCorrectIv.hide()
        binding.crossIconErrorIv.show()
        binding.supportingSsTv.text =
            getString(R.string.presub_add_supporting_image_text_on_error)
        binding.imagePreviewCv.strokeColor =
            requireContext().getColorFromAttr(R.attr.colorRed)
    }

    /**
     * Below API 33 the storage permission is checked first. On API 33 and above the picker opens
     * straight away.
     */
    fun choosePictureFromGallery() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
            !viewModel.storagePermissionGranted(requireContext())
        ) {
            requestStoragePermission.launch(STORAGE_PERMISSION)
        } else {
            choosePictureLauncher.launch(GALLERY_LAUNCH_IMAGE_TYPE)
        }
    }

    fun handleStoragePermissionDenied() {
        showGrantPermissionDialog(
            resources.getString(R.string.presub_allow_gallery_access),
            resources.getString(R.string.presub_allow_gallery_access_description),
            ImageSource.DrawableSource(R.drawable.ic_spot_bs_no_gallery_access)
        )
    }

    /**
     * Two-button sheet. Allow retries, opening the picker directly on API 33 and above and
     * requesting the permission again below it. Deny only closes the sheet.
     */
    fun showGrantPermissionDialog(
        title: String,
        description: String,
        imageSource: ImageSource.DrawableSource
    ) {
        showBottomSheet(
            InfoBottomSheetFragment.Data(
                title,
                description,
                imageSource,
                UnComboButtonData.Double(
                    UnButtonData(
                        getString(R.string.presub_allow),
                        UnButtonNew.ButtonType.SECONDARY
                    ),
                    UnButtonData(
                        getString(R.string.presub_deny),
                        UnButtonNew.ButtonType.DANGER
                    )
                )
            ),
            startButtonClickListener = {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    choosePictureLauncher.launch(GALLERY_LAUNCH_IMAGE_TYPE)
                } else {
                    requestStoragePermission.launch(STORAGE_PERMISSION)
                }
            },
            endButtonClickListener = {
                /* No Op */
            },
        )
    }

    /**
     * Detaches every callback and dynamic row while the binding still exists, so no listener keeps
     * calling into a view that is being destroyed.
     */
    fun removeListeners() {
        binding.feedbackBack.setOnClickListener(null)
        binding.uploadImageBtn.setOnClickListener(null)
        binding.crossIconCorrectIv.setOnClickListener(null)
        binding.crossIconErrorIv.setOnClickListener(null)
        binding.submitReport.setOnClickListener(null)
        binding.contentSv.setOnTouchListener(null)
        binding.reportEditText.onFocusChangeListener = null
        binding.problemLl.removeAllViews()
        binding.loadingView.clearAnimation()
        binding.reportEditText.removeTextChangedListener(editTextTexWatcher)
    }

    /**
     * removeListeners needs the binding, so it has to run before _binding is set to null.
     */
    override fun onDestroyView() {
        removeListeners()
        viewLifecycleOwner.lifecycle.removeObserver(reportIssueSubmitObserverInterface)
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Compared against the whole-MB value computed in handleGalleryImage.
         */
        const val MAX_UPLOAD_SIZE_IN_MB = 3
        const val MAX_UPLOAD_SIZE_IN_KB = MAX_UPLOAD_SIZE_IN_MB * 1024 // Converted MB into KB
        /**
         * Shared by addQuestionLayout, which sets it, and handleQuestionTextErrorState, which
         * looks it up.
         */
        const val QUESTION_TAG = "main_question"
        /**
         * MIME filter passed to GetContent so the picker offers only images.
         */
        private const val GALLERY_LAUNCH_IMAGE_TYPE = "image/*"
        const val STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE
    }
}
