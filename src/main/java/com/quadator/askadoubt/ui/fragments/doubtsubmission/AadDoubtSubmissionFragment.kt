/*
 * A confirmation screen for a doubt before it is sent. It shows the doubt image as a blurred and a
 * sharp copy, plus a note field for text-only doubts, and loads subjects and solution languages
 * through aadViewModel. The user picks a subject and a language, then confirms, which either sends
 * an existing image URL straight to the API or uploads the image and then submits.
 * doubtSubmitObserverInterface does the upload and submit work: it is registered on the view
 * lifecycle and handed this fragment as its listener, and it calls back to read submit params,
 * toggle loading, navigate or report errors. The chosen subject uid lives in the subject
 * controller, and the chosen language id lives in the view model.
 */
package com.quadator.askadoubt.ui.fragments.doubtsubmission

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.FragmentAadDoubtSubmissionBinding
import com.quadator.askadoubt.epoxy.controllers.AadDoubtSubjectSelectionController
import com.quadator.askadoubt.epoxy.helpers.ToolTipTouchListener
import com.quadator.askadoubt.epoxy.listeners.AadToolTipListener
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.helper.isFragmentAttached
import com.quadator.askadoubt.helper.showDailyLimitsReachedBS
import com.quadator.askadoubt.helper.showError
import com.quadator.askadoubt.helper.showTooManyPendingDoubtsBs
import com.quadator.askadoubt.helper.deleteDoubtTempFiles
import com.quadator.askadoubt.helper.doubt_submit.AadDoubtSubmitFragmentLifecycleObserverInterface
import com.quadator.askadoubt.helper.doubt_submit.AadDoubtUpdateObserverListener
import com.quadator.askadoubt.helper.doubt_submit.DoubtSubmitParamsModel
import com.quadator.askadoubt.helper.image_transformation.BlurTransformation
import com.quadator.askadoubt.model.doubtfilter.Language
import com.quadator.askadoubt.model.doubtfilter.Topology
import com.quadator.askadoubt.ui.fragments.base.AadBaseAnalyticsFragment
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.list.UnListSmallActionView

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The fragment implements AadToolTipListener to show its onboarding tooltip and
 * AadDoubtUpdateObserverListener so the submit observer can query and drive it.
 */
class AadDoubtSubmissionFragment :
    AadBaseAnalyticsFragment(),
    AadToolTipListener,
    AadDoubtUpdateObserverListener {

    /**
     * Holds a value only between onCreateView and onDestroyView. Reading binding outside that
     * window throws, because the getter uses !!.
     */
    private var _binding: FragmentAadDoubtSubmissionBinding? = null
    val binding get() = _binding!!
    val args: AadDoubtSubmissionFragmentArgs by navArgs()
    /**
     * There is at most one live tooltip at a time. It is replaced in toolTipOnBindCallback and
     * dismissed on confirm, pause and back press.
     */
    private var unTooltipView: UnToolTipView? = null

    @Inject
    lateinit var doubtSubmitObserverInterface: AadDoubtSubmitFragmentLifecycleObserverInterface

    @Inject
    lateinit var events: AskADoubtEvents

    @Inject
    lateinit var bugSnagInterface: BugSnagInterface

    @Inject
    lateinit var crashlyticsInterface: FirebaseCrashlyticsInterface

    @Inject
    lateinit var roundedBlurTransformation: BlurTransformation

    @Inject
    lateinit var aadViewModel: AadViewModel

    @Inject
    lateinit var aadDoubtSubjectSelectionController: AadDoubtSubjectSelectionController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout is inflated without attaching it to the container, because the fragment
        // framework attaches the returned root itself.
        _binding = FragmentAadDoubtSubmissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Static content and listeners are set up first. setupViewModel attaches the observer
        // before fetchDoubtSubjectsAndLanguages starts the request that feeds it.
        setDoubtImage()
        showNoteForEducatorInputField()
        setDoubtSubjectSelectionList()
        setupViewModel()
        fetchDoubtSubjectsAndLanguages()
        setPreferredSolutionLanguageClickListener()
        setConfirmClickListener()
        setupBackPressCallback()
        // The observer is removed again in onDestroyView, so each view instance registers it
        // exactly once.
        viewLifecycleOwner.lifecycle.addObserver(doubtSubmitObserverInterface)
        // From here on the observer can call back into this fragment, for example
        // getDoubtSubmitParamsModel and showLoading.
        doubtSubmitObserverInterface.setDoubtSendCallbacks(this)
    }

    fun showNoteForEducatorInputField() {
        // Only text-only doubts show the note group, but the note text from args is set either
        // way. getDoubtSubmitParamsModel later reads that field back.
        binding.doubtSubmissionLayout.noteForEducatorGroup.showIf(condition = args.isTextOnlyDoubt)
        binding.doubtSubmissionLayout.noteEditText.setText(args.doubtText)
    }

    fun setDoubtImage() {
        val imageUrl: String? = args.doubtImageUrl
        // A null or empty URL falls back to the placeholder. The blurred copy adds 8dp corners,
        // while the sharp copy has none.
        val blurImageSource = if (imageUrl.isNullOrEmpty()) {
            ImageSource.DrawableSource(
                drawable = R.drawable.placeholder,
                cornerRadius = CornerRadius.RADIUS_8_DP
            )
        } else {
            ImageSource.UrlSource(
                url = imageUrl,
                cornerRadius = CornerRadius.RADIUS_8_DP
            )
        }

        val imageSource = if (imageUrl.isNullOrEmpty()) {
            ImageSource.DrawableSource(drawable = R.drawable.placeholder)
        } else {
            ImageSource.UrlSource(url = imageUrl)
        }

        // The blur transformation is applied to the blurred copy only.
        binding.doubtSubmissionLayout.doubtSubmittedBlurImage.setImageSource(
            blurImageSource,
            listOf(roundedBlurTransformation)
        )

        binding.doubtSubmissionLayout.doubtSubmittedImage.setImageSource(imageSource)
    }

    fun setDoubtSubjectSelectionList() {
        // The controller starts with no subjects. renderSubjects fills them in and asks for
        // another model build once the fetch succeeds.
        binding.doubtSubmissionLayout.doubtSubjectRecyclerview.setController(
            aadDoubtSubjectSelectionController
        )
        aadDoubtSubjectSelectionController.requestModelBuild()
    }

    fun setupViewModel() {
        aadViewModel.doubtSubjectsAndLanguagesLiveData.observeFreshly(viewLifecycleOwner) {
            // The Success payload is a pair: first holds the subject list and second the language
            // list. Both may be null, which the render methods handle.
            when (it) {
                is ApiState.Loading -> binding.header.setLoading(true)
                is ApiState.Success -> {
                    binding.header.setLoading(false)
                    renderSubjects(it.data.first)
                    renderLanguages(it.data.second)
                }

                is ApiState.Error -> {
                    binding.header.setLoading(false)
                    // On error the spinner stops, and the action passed to showError starts the
                    // same fetch again. A retry therefore flows back through this observer.
                    showError(it.error) {
                        fetchDoubtSubjectsAndLanguages()
                    }
                }
            }
        }
    }

    fun renderImageUploadFailedBottomSheet() {
        // The sheet is only built while the fragment is attached, since getString and
        // showBottomSheet need a host.
        if (isFragmentAttached()) {
            val data = InfoBottomSheetFragment.Data(
                title = getString(R.string.photo_upload_failed),
                subTitle = getString(R.string.aad_an_issue_uploading_doubt_image),
                iconImage = ImageSource.DrawableSource(R.drawable.ic_spot_bs_image_is_too_large),
                UnComboButtonData.Double(
                    buttonStart = UnButtonData(
                        text = getString(R.string.cancel),
                        type = UnButtonNew.ButtonType.SECONDARY
                    ),
                    buttonEnd = UnButtonData(
                        text = getString(R.string.retry),
                        type = UnButtonNew.ButtonType.PRIMARY
                    )
                )
            )
            showBottomSheet(data, {
                // The action runs later, from the sheet, when the fragment may already be
                // detached. Attachment is therefore checked again before the upload is restarted.
                if (isFragmentAttached()) {
                    uploadImageToS3()
                }
            })
        }
    }

    override fun showLoading(loading: Boolean) {
        binding.confirmButton.setLoading(loading)
    }

    override fun showImageUploadFailure() {
        renderImageUploadFailedBottomSheet()
    }

    override fun getDoubtSubmitParamsModel(): DoubtSubmitParamsModel {
        // Params come from nav args plus the current UI state. For example, a note typed as "
        // solve x^2 " is sent as "solve x^2". selectedSubjectTopologyUid may still be null when
        // the direct S3 path skipped subject validation.
        return DoubtSubmitParamsModel(
            isDemoFlow = args.isDemoFlow,
            doubtUid = args.doubtUid,
            isTextOnlyDoubt = args.isTextOnlyDoubt,
            currentDoubtText = binding.doubtSubmissionLayout.noteEditText.text.toString().trim(),
            selectedSubjectTopologyUid = aadDoubtSubjectSelectionController.selectedSubjectUid
        )
    }

    override fun deleteSubmittedDoubtFile() {
        requireActivity().deleteDoubtTempFiles()
    }

    override fun openDoubtSolutionAfterSubmit(doubtUid: String) {
        // After a new submit, navigation uses the uid returned by the observer and passes the demo
        // flag through.
        findNavController().safeNavigate(
            AadDoubtSubmissionFragmentDirections.doubtSubmissionToDoubtSolution(
                doubtUid = doubtUid,
                isDemoFlow = args.isDemoFlow
            )
        )
    }

    override fun openDoubtSolutionAfterUpdate() {
        // After an update, the doubt keeps the uid this screen was opened with.
        findNavController().safeNavigate(
            AadDoubtSubmissionFragmentDirections.doubtUpdateToDoubtSolution(
                doubtUid = args.doubtUid.toString()
            )
        )
    }

    override fun showDailyLimitsReachedError(errorData: NetworkResponse.ErrorData) {
        showDailyLimitsReachedBS(this, errorData)
    }

    override fun showTooManyPendingDoubtsError(errorData: NetworkResponse.ErrorData) {
        showTooManyPendingDoubtsBs(this, errorData)
    }

    override fun showOtherDoubtSubmitError(errorData: NetworkResponse.ErrorData) {
        // Errors other than the daily limit and pending-doubt cases show a generic error. Its
        // retry reruns the whole confirm path, subject check included.
        if (isFragmentAttached()) {
            showError(errorData) {
                onConfirmSubmitClick()
            }
        }
    }

    fun renderSubjects(subjects: List<Topology>?) {
        // A null list is reported to both crash reporters and nothing is rendered. Whatever the
        // controller already held stays as it was.
        if (subjects == null) {
            bugSnagInterface.logWarningException(Exception("renderSubjects - subjects are null!"))
            crashlyticsInterface.logException(Exception("renderSubjects - subjects are null!"))
            return
        }

        // The aggregate "ALL" entry is dropped. For example, [ALL, PHY, CHEM] becomes [PHY, CHEM].
        val filteredSubjects = subjects.filter { it.uid != DOUBT_ALL_SUBJECTS_UID }
        binding.doubtSubmissionLayout.apply {
            // In the normal flow the user picks from a list, which stays hidden if the filtered
            // list is empty. In the class-summary flow the list is hidden, the preselected subject
            // name from args is shown, and its id is written straight into the controller. The
            // subject check in uploadImageToS3AndSubmitDoubt then passes whenever that arg is
            // non-null.
            if (!aadViewModel.isClassSummaryFlow) {
                aadDoubtSubjectSelectionController.subjects = filteredSubjects
                aadDoubtSubjectSelectionController.requestModelBuild()
                doubtSubjectRecyclerview.showIf(filteredSubjects.isNotEmpty())
                preferredSolutionSubjectGroup.hide()
            } else {
                doubtSubjectRecyclerview.hide()
                preferredSolutionSubjectGroup.show()
                selectedSolutionSubject.text = args.preSelectedSubjectName
                aadDoubtSubjectSelectionController.selectedSubjectUid = args.preSelectedSubjectId
            }
        }
    }

    fun renderLanguages(languages: List<Language>?) {
        if (languages == null) {
            bugSnagInterface.logWarningException(Exception("renderLanguages - languages are null!"))
            crashlyticsInterface.logException(Exception("renderLanguages - languages are null!"))
            return
        }
        // Id 0 is the aggregate "all languages" entry and is never offered.
        val filteredLanguages = languages.filter { it.id != DOUBT_SOLUTION_ALL_LANGUAGES_ID }

        // The first remaining language becomes the default. For example, [0 All, 1 English, 2
        // Hindi] selects id 1, English. With nothing left the group is hidden and
        // selectedSolutionLanguageId keeps its previous value.
        if (filteredLanguages.isNotEmpty()) {
            val language = filteredLanguages[0]
            binding.doubtSubmissionLayout.preferredSolutionLanguageGroup.show()
            aadViewModel.selectedSolutionLanguageId = language.id
            this@AadDoubtSubmissionFragment.binding.doubtSubmissionLayout.selectedSolutionLanguage.text = language.name
        } else {
            binding.doubtSubmissionLayout.preferredSolutionLanguageGroup.hide()
        }
    }

    fun fetchDoubtSubjectsAndLanguages() {
        aadViewModel.fetchDoubtSubjectsAndLanguages()
    }

    fun setPreferredSolutionLanguageClickListener() {
        binding.doubtSubmissionLayout.preferredSolutionLanguageContainer.setOnClickListener {
            // The click can arrive while the fragment is detaching, and building the sheet needs
            // resources and childFragmentManager.
            if (isFragmentAttached()) {
                openSelectSolutionLanguageBS()
            }
        }
    }

    fun openSelectSolutionLanguageBS() {
        // Nothing opens while the view model holds no languages. Indexing [0] needs at least one
        // entry after filtering. The highlighted item is the last confirmed choice, or the first
        // entry when that choice is not in the list.
        aadViewModel.getDoubtSolutionLanguages()?.filter { it.id != DOUBT_SOLUTION_ALL_LANGUAGES_ID }
            ?.let { filteredLanguages ->
                val selectedLanguage = filteredLanguages.firstOrNull {
                    it.id == aadViewModel.selectedSolutionLanguageId
                } ?: filteredLanguages[0]
                // Each item id is the language Int turned into a string. A null id or name becomes
                // an empty string, which toIntOrNull in the confirm listener turns into a null
                // language id.
                SelectionBottomSheetDialogFragment.make(
                    data = SelectionBottomSheetDialogFragment.Data.Single(
                        title = resources.getString(R.string.aad_select_solution_language),
                        items = filteredLanguages.map {
                            SelectionItem.Small(
                                id = it.id?.toString() ?: "",
                                title = it.name ?: "",
                            )
                        },
                        preSelection = SelectionItem.Small(
                            id = selectedLanguage.id?.toString() ?: "",
                            title = selectedLanguage.name ?: "",
                        ),
                        comboButtonData = UnComboButtonData.Double(
                            buttonStart = UnButtonData(
                                text = getString(R.string.aad_back),
                                type = UnButtonNew.ButtonType.SECONDARY
                            ),
                            buttonEnd = UnButtonData(
                                text = getString(R.string.aad_confirm),
                                type = UnButtonNew.ButtonType.PRIMARY
                            )
                        )
                    )
                ).apply {
                    // The id goes out as a string built from an Int and is parsed back with toIntOrNull
                    // here. Only the first selected item is read.
                    setEndButtonClickListener { selectedItems ->
                        aadViewModel.selectedSolutionLanguageId =
                            (selectedItems[0] as SelectionItem.Small).id.toIntOrNull()

                        this@AadDoubtSubmissionFragment.binding.doubtSubmissionLayout.selectedSolutionLanguage.text =
                            (selectedItems[0] as SelectionItem.Small).title
                    }
                }.show(
                    childFragmentManager, "SelectionBottomSheetDialogFragment"
                )
            }
    }

    fun setConfirmClickListener() {
        binding.confirmButton.setOnClickListener {
            onConfirmSubmitClick()
        }
    }

    fun onConfirmSubmitClick() {
        // Any open tooltip is dismissed before either submit path starts.
        unTooltipView?.dismiss()
        // The direct S3 flow skips both subject validation and the upload, and sends the existing
        // image URL to the API. A missing URL throws on the spot instead of submitting.
        if (args.isDirectSubmitS3Url) {
            doubtSubmitObserverInterface.submitDoubtToApi(
                args.doubtImageUrl
                    ?: throw IllegalArgumentException(
                        "Image url is missing in direct s3 submit flow!"
                    ),
                1
            )
            return
        }
        uploadImageToS3AndSubmitDoubt()
    }

    fun uploadImageToS3AndSubmitDoubt() {
        // A null subject puts the controller into its error state and stops there. Otherwise the
        // error state is cleared before uploading, so a stale error does not stay visible.
        if (aadDoubtSubjectSelectionController.selectedSubjectUid == null) {
            aadDoubtSubjectSelectionController.setErrorState(inErrorState = true)
            return
        }
        aadDoubtSubjectSelectionController.setErrorState(inErrorState = false)
        uploadImageToS3()
    }

    override fun getScreenNameForFragment(): String {
        return "Ask a Doubt - Submission"
    }

    fun uploadImageToS3() {
        // The upload runs on the IO dispatcher in the view lifecycle scope, so it is cancelled
        // with the view. Results come back through the listener callbacks rather than a return
        // value.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            doubtSubmitObserverInterface.uploadImageToS3(
                context = requireActivity(),
                bitmapUri = Uri.parse(args.doubtImageUrl)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Teardown removes the observer, clears the list and detaches both touch listeners that
        // hold the tooltip, then drops the tooltip. _binding is cleared last because the lines
        // before it still go through binding.
        viewLifecycleOwner.lifecycle.removeObserver(doubtSubmitObserverInterface)
        binding.doubtSubmissionLayout.doubtSubjectRecyclerview.clear()
        binding.rootview.setOnTouchListener(null)
        binding.doubtSubmissionLayout.scrollRoot.setOnTouchListener(null)
        unTooltipView = null
        _binding = null
    }

    override fun toolTipOnBindCallback(view: View) {
        // Defaults cover the subject tooltip. Nothing is shown unless the feature activation D7
        // flow is on.
        var text = getString(R.string.select_the_subject_of_your_doubt)
        var anchorView = view
        var gravity = UnToolTipView.HorizontalGravity.CENTER
        if (aadViewModel.isFeatureActivationD7Flow) {
            // Each bind replaces the previous tooltip rather than stacking a new one on top.
            unTooltipView?.dismiss()
            // When a subject row is bound, the tooltip moves to the confirm button and prompts the
            // user to submit, and isFirstSubjectClick is set. Any other view keeps the subject
            // prompt, anchors to itself with start gravity, and sets isFirstHeaderClick.
            if (view is UnListSmallActionView) {
                anchorView = binding.confirmButton
                text = getString(R.string.submit_doubt_if_all_looks_good)
                aadDoubtSubjectSelectionController.isFirstSubjectClick = true
            } else {
                aadDoubtSubjectSelectionController.isFirstHeaderClick = true
                gravity = UnToolTipView.HorizontalGravity.START
            }
            unTooltipView = UnToolTipView(
                context = requireContext(),
                data = UnToolTipView.Data(
                    text = text,
                    verticalGravity = UnToolTipView.VerticalGravity.TOP,
                    horizontalGravity = gravity
                ),
                lifecycle = viewLifecycleOwner.lifecycle
            ).apply {
                setOutsideTouchable(true)
            }
            // Both the root and the scroll container forward touches to a listener holding this
            // tooltip. onDestroyView removes them again.
            binding.rootview.setOnTouchListener(ToolTipTouchListener(unTooltipView))
            binding.doubtSubmissionLayout.scrollRoot.setOnTouchListener(
                ToolTipTouchListener(
                    unTooltipView
                )
            )
            // Showing is queued on the calling thread's looper instead of running inline, so it
            // happens after the current bind call returns.
            Handler().post {
                unTooltipView?.show(anchor = anchorView)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause keeps the popup from outliving the visible screen.
        unTooltipView?.dismiss()
    }

    fun setupBackPressCallback() {
        // The callback is enabled from the start and tied to the view lifecycle, so it is removed
        // with the view. It dismisses the tooltip before popping the back stack.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    unTooltipView?.dismiss()
                    findNavController().popBackStack()
                }
            }
        )
    }

    companion object {
        /**
         * These ids mark the aggregate subject and language entries, which are filtered out of
         * every list and selection on this screen.
         */
        const val DOUBT_ALL_SUBJECTS_UID = "ALL"
        const val DOUBT_SOLUTION_ALL_LANGUAGES_ID = 0
    }
}
