/*
 * Runs the first class-rating screen shown after a class ends. On view creation it reads the class
 * uid from the launching activity, starts the class-details and practice fetches, sets up the
 * recycler view and observes four view-model LiveData streams. The calls form a chain. A
 * successful class-details result stores the educator and starts the feedback-options fetch. That
 * result then either jumps to the details screen, shows level-1 choices, or attaches the
 * ask-a-doubt and practice actions. The last two branches load report options, which add a report
 * icon to the toolbar. The report bottom sheet and the tooltip are held in fields so that later
 * results can update or close them.
 */
package com.quadator.askadoubt.classrating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quadator.askadoubt.R
import com.quadator.askadoubt.classrating.analytics.ClassRatingAnalytics
import com.quadator.askadoubt.classrating.data.remote.ClassRatingChoice
import com.quadator.askadoubt.classrating.data.remote.ClassRatingFeedbackSubmitBody
import com.quadator.askadoubt.classrating.epoxy.ClassRatingClickListener
import com.quadator.askadoubt.classrating.utils.mapToFeedbackHeaderData
import com.quadator.askadoubt.classrating.utils.mapToSelectionItemSmall
import com.quadator.askadoubt.classrating.utils.showClassRatingReportBottomSheet
import com.quadator.askadoubt.classrating.utils.showClassRatingReportTooltip
import com.quadator.askadoubt.databinding.FragmentClassRatingDetailBinding
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.helper.showError
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.UnToolTipView
import javax.inject.Inject

/**
 * Receives item clicks from the controller's list through ClassRatingClickListener.onClick.
 */
class ClassRatingLevel1Fragment : UnAnalyticsFragment(), ClassRatingClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses safe calls and does
     * nothing once the view is gone.
     */
    private var binding: FragmentClassRatingDetailBinding? = null

    @Inject
    lateinit var controller: ClassRatingController
    @Inject
    lateinit var analytics: ClassRatingAnalytics
    @Inject
    lateinit var mainViewModel: AadViewModel
    @Inject
    lateinit var viewModel: ClassRatingViewModel
    @Inject
    lateinit var events: AskADoubtEvents

    /**
     * Null until the report icon is clicked; kept so the submit observer can toggle the sheet's
     * button loading state and dismiss it.
     */
    private var reportBs: SelectionBottomSheetDialogFragment? = null
    /**
     * Non-null while a tooltip is showing, so repeated header setup does not stack a second
     * tooltip.
     */
    private var unToolTip: UnToolTipView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentClassRatingDetailBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so viewModel.classUid is already assigned when the fetches start and when
        // analytics read it.
        getClassUid()
        makeApiCalls()
        setUpUi()
        // Observers are registered after the fetches start; LiveData delivers its latest value
        // once the view is active, so an early result is still handled.
        subscribeToObserver()
        events.sendEventClxClassEndScreen()
    }

    // Falls back to a fixed class uid when the launching intent carries none
    fun getClassUid() = activity?.let {
        viewModel.classUid = it.intent.getStringExtra("classUid") ?: "TSDGGPJE"
    }

    fun makeApiCalls() {
        fetchClassDetails()
        viewModel.fetchDppPracticeDetails()
    }

    fun fetchClassDetails() {
        viewModel.fetchClassDetails()
    }

    fun subscribeToObserver() {
        // Bound to viewLifecycleOwner, so observers are removed with the view and re-added when
        // the view is recreated.
        viewModel.classDetailsLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ApiState.Success -> {
                    binding?.root?.setLoading(false)
                    controller.classDetails = it.data
                    // When author is null the educator username and uid on the view model are left
                    // unchanged.
                    it.data.author?.apply {
                        viewModel.educatorUsername = username
                        viewModel.educatorUid = uid
                    }
                    // Feedback options are requested only after class details succeed, so
                    // controller.classDetails is set before any feedback branch runs.
                    fetchFeedbackOptions()
                }
                is ApiState.Error -> {
                    binding?.root?.setLoading(false)
                    // The retry action re-runs only the failed request, not the whole chain.
                    showError(it.error) { fetchClassDetails() }
                }
                is ApiState.Loading -> binding?.root?.setLoading(true)
            }
        }

        viewModel.classRatingFeedbackOptionLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ApiState.Success -> {
                    binding?.root?.setLoading(false)
                    viewModel.feedbackUid = it.data.feedbackUid
                    viewModel.isSuccessfulView = it.data.isSuccessfulView.isTrue()
                    // Any other code only stores feedbackUid and isSuccessfulView and takes no
                    // further action.
                    if (it.data.isFeedbackEnabled == 1 ||
                        it.data.isFeedbackEnabled == 2 ||
                        it.data.isFeedbackEnabled == 3
                    ) {
                        // For example, code 1 with isSuccessfulView false goes straight to the
                        // details screen. Code 1 with true loads report options. Codes 2 and 3
                        // attach the ask-a-doubt and practice actions and load report options.
                        if (it.data.isFeedbackEnabled == 1) {
                            if (!this.viewModel.isSuccessfulView) {
                                navigateToDetailScreen()
                            } else {
                                fetchClassRatingReportOptions()
                            }
                            // Header data and level-1 choices are given to the controller even on
                            // the path that has just navigated away.
                            controller.feedbackHeaderData = it.data.successfulView?.mapToFeedbackHeaderData(requireContext())
                            controller.level1Data = it.data.successfulView?.choices
                        } else {
                            attachAADClick()
                            attachPracticeClick()
                            fetchClassRatingReportOptions()
                        }
                    }
                }
                is ApiState.Error -> {
                    binding?.root?.setLoading(false)
                    showError(it.error) { fetchFeedbackOptions() }
                }
                is ApiState.Loading -> binding?.root?.setLoading(true)
            }
        }

        viewModel.classRatingReportOptionLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ApiState.Success -> {
                    binding?.root?.setLoading(false)
                    viewModel.reportUid = it.data.uid
                    // Only the first choice is used: its id becomes the report choice id and its
                    // non-null options become the selectable report options.
                    viewModel.reportChoiceid = it.data.choices?.firstOrNull()?.id
                    viewModel.reportOptionsList = it.data.choices?.firstOrNull()?.options?.filterNotNull()
                    // The report icon and its tooltip appear only after report options arrive.
                    setUpHeaderMenu()
                }
                is ApiState.Error -> {
                    binding?.root?.setLoading(false)
                    showError(it.error) { fetchClassRatingReportOptions() }
                }
                is ApiState.Loading -> binding?.root?.setLoading(true)
            }
        }

        viewModel.submitClassRatingReportLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ApiState.Success -> {
                    reportBs?.buttonBinding?.root?.setStartButtonLoading(false)
                    reportBs?.dismiss()
                    showToast(R.string.class_rating_successful_report)
                }
                is ApiState.Error -> {
                    reportBs?.buttonBinding?.root?.setStartButtonLoading(false)
                    // The retry resubmits using selectedReportOptionsList, which still holds the
                    // last selection.
                    showError(it.error) { submitClassRatingReport() }
                }
                is ApiState.Loading -> reportBs?.buttonBinding?.root?.setStartButtonLoading(true)
            }
        }

    }

    fun setUpHeaderMenu() = binding?.let {
        it.root.prepareMenu(
            primaryIcon = ImageSource.DrawableSource(R.drawable.ic_report_24),
            primaryClick = ::onReportClick
        )
        handleTooltipForReport()
    }

    fun onReportClick() {
        analytics.sendClassRatingReportIssueClicked(
            goal = viewModel.currentGoalLiveData.value,
            lessonUID = viewModel.classUid,
            isSV = viewModel.isSuccessfulView,
            educatorUsername = viewModel.educatorUsername,
            educatorUid = viewModel.educatorUid,
            lessonDuration = mainViewModel.lessonDuration,
            lessonTitle = mainViewModel.lessonTitle
        )
        // Each selected sheet item is matched back to an option by comparing the option id's
        // string form with the item id; for example, option id 7 matches item "7". Items with no
        // match are dropped, and each match is copied with value = 1.
        reportBs = showClassRatingReportBottomSheet(
            viewModel.reportOptionsList?.mapNotNull { it?.mapToSelectionItemSmall() }.orEmpty()
        ) { list ->
            viewModel.selectedReportOptionsList = list.mapNotNull { selectItem ->
                viewModel.reportOptionsList?.firstOrNull { it?.id.toString() == selectItem.id }
                    ?.copy(value = 1)
            }
            submitClassRatingReport()
        }
    }

    fun submitClassRatingReport() {
        // The body holds the report choice id, the class uid, the selected options each set to
        // value 1, and the controller's user text trimmed; null text stays null.
        viewModel.submitClassRatingReport(
            ClassRatingFeedbackSubmitBody(
                viewModel.reportChoiceid,
                viewModel.classUid,
                viewModel.selectedReportOptionsList?.map {
                    it?.copy(value = 1)
                },
                controller.userInputText?.trim()
            )
        )

        // This event is sent as soon as the request is started, not when it succeeds.
        analytics.sendClassRatingReportIssueSubmitted(
            goal = viewModel.currentGoalLiveData.value,
            lessonUID = viewModel.classUid,
            isSV = viewModel.isSuccessfulView,
            educatorUsername = viewModel.educatorUsername,
            educatorUid = viewModel.educatorUid,
            lessonDuration = mainViewModel.lessonDuration,
            lessonTitle = mainViewModel.lessonTitle
        )
    }

    /**
     * Does nothing if the toolbar has no primary menu icon. Whether the tooltip shows is decided
     * by shouldShowReportTooltip. On dismiss the field is cleared and the tooltip is recorded as
     * already shown.
     */
    fun handleTooltipForReport() = binding?.root?.toolbarBinding?.menuIconPrimary?.let { menuIcon ->
        if (unToolTip == null) {
            unToolTip = menuIcon.showClassRatingReportTooltip(
                shouldShow = viewModel.shouldShowReportTooltip(),
                lifecycle = lifecycle,
                onDismiss = {
                    unToolTip = null
                    viewModel.saveReportTooltipAlreadyShown()
                }
            )
        }
    }

    fun fetchFeedbackOptions() {
        viewModel.fetchClassRatingFeedbackOptions()
    }

    fun fetchClassRatingReportOptions() {
        viewModel.fetchClassRatingReportOptions()
    }

    fun setUpUi() = binding?.let {
        // Background colour is applied to the root view before the list is attached.
        viewModel.setBackgroundColor(requireContext(), it.root)
        controller.ocxPromoData = mainViewModel.ocxPromoData
        // ocxPromoData is assigned to the controller before it is attached to the recycler view.
        it.recyclerView.setController(controller)

        controller.onOcxPromoBannerClick = {
            mainViewModel.sendPromotionalBannerEventsAndOpenScreenWithUrl(requireContext(), events)
        }
    }

    fun attachAADClick() {
        // The action only takes effect if the controller invokes askADoubtClick, which is set only
        // for feedback codes 2 and 3.
        controller.askADoubtClick = {
            findNavController().safeNavigate(
                ClassRatingLevel1FragmentDirections.actionClassSummaryToAadHome()
            )
        }
    }

    fun attachPracticeClick() {
        controller.practiceDppDetails = viewModel.practiceDppDetails
        // After either practice navigation the hosting activity is finished, so this screen does
        // not remain behind the practice flow.
        controller.startPracticeClick = { dppPraticeResponse ->
            if (dppPraticeResponse != null) {
                // Destructuring takes the first, fourth and fifth components: title,
                // startFromQuestion and startFrom.
                val (title, _, _, startFromQuestion, startFrom) = dppPraticeResponse
                // Falls back to the general practice screen when the response is null or lacks a
                // title or starting question.
                if (title != null && startFromQuestion != null) {
                    viewModel.goToPracticeQuestionScreen(
                        requireContext(),
                        title,
                        startFromQuestion,
                        startFrom
                    )
                } else {
                    viewModel.goToPracticeScreen(requireContext())
                }
            } else {
                viewModel.goToPracticeScreen(requireContext())
            }
            requireActivity().finish()
        }
    }

    fun navigateToDetailScreen() {
        val controller = findNavController()
        // Navigation happens only while this fragment is the current destination, so two triggers
        // such as a choice click and a redelivered code-1 result cannot navigate twice. When the
        // check fails, no analytics are sent either.
        if (controller.currentDestination?.id == R.id.classRatingLevel1Fragment) {
            controller.navigate(
                ClassRatingLevel1FragmentDirections.actionClassRatingLevel1FragmentToClassRatingDetailsFragment()
            )
            // The feedback-submitted event is tied to navigation to the details screen, not to any
            // network response.
            analytics.sendClassRatingFeedbackSubmitted(
                goal = viewModel.currentGoalLiveData.value,
                lessonUID = viewModel.classUid,
                isSV = viewModel.isSuccessfulView,
                educatorUsername = viewModel.educatorUsername,
                educatorUid = viewModel.educatorUid,
                lessonDuration = mainViewModel.lessonDuration,
                lessonTitle = mainViewModel.lessonTitle
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the sheet reference here stops a later submit result from touching a sheet
        // whose view is gone.
        reportBs = null
        // The list is cleared before the binding is released, because the recycler view is reached
        // only through the binding.
        binding?.recyclerView?.clear()
        binding = null
    }

    override fun getScreenNameForFragment(): String {
        return ""
    }

    /**
     * Only ClassRatingChoice items are handled; other item types are ignored. The chosen id is
     * stored on the view model before navigating, so it is set by the time the details screen
     * opens.
     */
    override fun <T> onClick(item: T) {
        if (item is ClassRatingChoice) {
            viewModel.successfulViewSelectedItemId = item.id
            navigateToDetailScreen()
        }
    }
}
