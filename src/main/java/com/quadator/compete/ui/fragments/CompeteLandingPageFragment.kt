/*
 * Fragment that shows the compete landing page for one goal: it reads a goal uid from its
 * arguments, asks the view model to load the page, and renders the loaded data through an Epoxy
 * controller. Observed view-model data fills the controller, the learner counter and load
 * tracking, while an error opens a retry sheet. Controller click callbacks open selection and info
 * bottom sheets, navigate to other compete screens, or send analytics events. After each model
 * build a listener scrolls to the syllabus once or snaps to a block named in the navigation args.
 * The binding and that listener live only between onCreateView and onDestroyView.
 */
package com.quadator.compete.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearSmoothScroller
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.quadator.compete.R
import com.quadator.compete.analytics.CompeteFeatureEventData
import com.quadator.compete.analytics.CompeteFeatureEvents
import com.quadator.compete.api.CompeteNavigation
import com.quadator.compete.api.data.models.responses.CompeteLeaderBoardFilterResponse
import com.quadator.compete.api.utils.formatNumber
import com.quadator.compete.data.models.SyllabusDataItem
import com.quadator.compete.databinding.FragmentCompeteLandingPageBinding
import com.quadator.compete.ui.bottomsheets.CompetePrizesInfoBottomSheetFragment
import com.quadator.compete.ui.bottomsheets.CompeteSyllabusBottomSheetFragment
import com.quadator.compete.ui.epoxy.controller.CompeteLandingPageController
import com.quadator.compete.utils.CompeteLandingPageBlocks
import com.quadator.compete.viewmodels.CompeteLandingPageViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.extensions.smoothSnapToPosition
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.SelectionItem
import javax.inject.Inject

class CompeteLandingPageFragment : UnAnalyticsFragment() {

    /**
     * Backing field for the view binding, non-null only between onCreateView and onDestroyView;
     * reading binding outside that window throws.
     */
    private var _binding: FragmentCompeteLandingPageBinding? = null
    val binding get() = _binding!!

    @Inject
    lateinit var epoxyController: CompeteLandingPageController
    @Inject
    lateinit var viewModel: CompeteLandingPageViewModel
    @Inject
    lateinit var competeNavigation: CompeteNavigation
    @Inject
    lateinit var competeEvents: CompeteFeatureEvents

    /**
     * Set once the syllabus scroll has run, so later model builds don't scroll there again; it
     * belongs to the fragment instance and is not reset in onDestroyView.
     */
    private var hasShownSyllabus = false
    /**
     * Held so the same listener instance can be removed from the injected controller in
     * onDestroyView.
     */
    private var modelBuildListener: OnModelBuildFinishedListener? = null
    val args: CompeteLandingPageFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCompeteLandingPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The goal uid comes from the raw arguments bundle under EXTRA_GOAL_UID, not from args,
        // and may be null; the view model then decides the effective goal id.
        val uid = arguments?.getString(EXTRA_GOAL_UID)
        viewModel.setEffectiveGoalUid(uid)
        // When the view model has no effective goal id, an empty string is passed so the fetch
        // still runs.
        viewModel.fetchLandingPageData(
            viewModel.effectiveGoalId ?: ""
        )
        setUpEpoxy()
        addObservers()
        binding.btnCompeteNow.setOnClickListener {
            competeNavigation.startCompete(
                requireContext(),
                viewModel.effectiveGoalId
            )
        }
    }

    fun addObservers() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.pageHeader.setLoading(isLoading)
        }
        // Each emission hands the data to the controller and updates the learner counter, then
        // records the screen as loaded once the list has been laid out.
        viewModel.landingPageData.observe(viewLifecycleOwner) {
            epoxyController.landingPageData = it
            binding.tvLearnerCount.text = getString(
                R.string.compete_n_people_competing,
                formatNumber(it.staticData?.learnerCount)
            )
            binding.lottieLearnersCompeting.show()

            // If the RecyclerView is already laid out with no pending layout, loading is tracked
            // at once; otherwise tracking waits for the next layout pass.
            if (binding.epoxyRv.isLaidOut && !binding.epoxyRv.isLayoutRequested) {
                trackScreenAsLoaded()
            } else {
                binding.epoxyRv.addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // The listener removes itself first, so each emission tracks the load
                            // at most once.
                            view.removeOnLayoutChangeListener(this)
                            trackScreenAsLoaded()
                        }
                    }
                )
            }
        }
        // A default ErrorData is always passed, so the toast fallback in showRetryErrorBottomSheet
        // never runs from here; cancelling finishes the hosting activity.
        viewModel.showError.observe(viewLifecycleOwner) { showError ->
            if (showError) {
                showRetryErrorBottomSheet(NetworkResponse.ErrorData()) {
                    requireActivity().finish()
                }
            }
        }
    }

    fun setUpEpoxy() {
        epoxyController.onSyllabusItemClick = { syllabusDataItem ->
            showSyllabusBottomSheet(syllabusDataItem)
        }
        // Read once at setup, so later changes to privateUser don't reach the controller.
        epoxyController.currentUserUID = viewModel.privateUser?.uid
        epoxyController.leaderBoardStateFilterClick = { stateList, selectedStateCode ->
            showStateListFilter(stateList, selectedStateCode)
        }
        epoxyController.leaderBoardExamPrefFilterClick = { examList, selectedExamId ->
            showExamPreferenceFilter(examList, selectedExamId)
        }
        // The ranking screen opens with the state code and exam preference id from the latest
        // loaded data, or null for either if none is loaded.
        epoxyController.viewLeaderBoardClick = {
            competeNavigation.openCompeteLeaderBoardRankingScreen(
                requireContext(),
                viewModel.effectiveGoalId ?: "",
                viewModel.landingPageData.value?.leaderboardData?.selectedState?.code,
                viewModel.landingPageData.value?.leaderboardData?.selectedExamPref?.id
            )
        }
        epoxyController.seeAllCompeteRatingsClick = {
            competeNavigation.openCompeteRatingScreen(
                requireContext(),
                viewModel.effectiveGoalId ?: "",
                getScreenNameForFragment()
            )
        }
        binding.epoxyRv.setController(epoxyController)

        // Runs after every model build. While shouldShowSyllabus() is true, the first build sets
        // the flag and scrolls to adapter position 17. Every other build maps the scrollToBlock
        // arg to a model position and snaps to it, so each rebuild snaps again.
        modelBuildListener = OnModelBuildFinishedListener {
            if (shouldShowSyllabus()) {
                hasShownSyllabus = true
                binding.epoxyRv.smoothScrollToPosition(17)
            } else {
                args.scrollToBlock?.let { blockString ->
                    val position =
                        epoxyController.getScrollToEpoxyModelPosition(
                            CompeteLandingPageBlocks.from(
                                blockString
                            )
                        )
                    // Snaps only to positions inside the adapter; for example, with 10 items a
                    // position of -1 or 10 is ignored.
                    if (position in 0 until epoxyController.adapter.itemCount) {
                        binding.epoxyRv.smoothSnapToPosition(position, LinearSmoothScroller.SNAP_TO_START)
                    }
                }
            }
        }.also { epoxyController.addModelBuildListener(it) }

        epoxyController.apply {
            // Opens a single-choice level sheet built from the view model's prize filter list and
            // current preselection.
            prizeOnChipClick = { _, _ ->
                val prizeFilterList = viewModel.prizeFilterList
                SelectionBottomSheetDialogFragment.make(
                    data = SelectionBottomSheetDialogFragment.Data.Single(
                        title = getString(R.string.compete_title_level),
                        items = prizeFilterList,
                        preSelection = viewModel.preSelectedListItem,
                        comboButtonData = UnComboButtonData.Single(
                            UnButtonData(getString(R.string.compete_cta_title_apply), UnButtonNew.ButtonType.PRIMARY)
                        )
                    )
                ).apply {
                    // Only a SelectionItem.Small with a non-null id is applied: its id goes to the
                    // analytics event as the level name and then to updateWinnerData. An empty or
                    // different selection does nothing.
                    setStartButtonClickListener { selectedItems ->
                        (selectedItems.firstOrNull() as? SelectionItem.Small)?.id?.let {
                            sendWinnerFilterClicked(it)
                            this@CompeteLandingPageFragment.viewModel.updateWinnerData(it)
                        }
                    }
                    show(this@CompeteLandingPageFragment.childFragmentManager, "SelectionBottomSheetDialogFragment")
                }
            }
            seeCompetePrizeDetailsClick = {
                showCompetePrizesInfoBottomSheet()
            }
            onViewPrizeClicked = {
                sendPrizeViewEvent(it)
            }
        }
    }

    /**
     * True only while the showSyllabus arg is set and the syllabus scroll hasn't happened yet.
     */
    fun shouldShowSyllabus() = (args.showSyllabus && !hasShownSyllabus)

    /**
     * Every state must carry a non-null code, because it becomes the selection item id. A null
     * stateList gives an empty sheet.
     */
    fun showStateListFilter(stateList: List<CompeteLeaderBoardFilterResponse.State>?, selectedState: String?) {
        val items = stateList?.map {
            SelectionItem.Small(
                id = it.code!!,
                title = it.name ?: ""
            )
        } ?: emptyList()
        SelectionBottomSheetDialogFragment.make(
            data = SelectionBottomSheetDialogFragment.Data.Single(
                title = getString(R.string.compete_api_target_state),
                items = items,
                preSelection = stateList?.find { it.code?.equals(selectedState) == true }?.let {
                    SelectionItem.Small(id = it.code!!, title = it.name ?: "")
                }
            )

        ).apply {
            // The first selected id is sent as the state code, or null when nothing is selected.
            setEndButtonClickListener { selectedItems ->
                this@CompeteLandingPageFragment.viewModel.updateLeaderBoardData(stateCode = selectedItems.firstOrNull()?.id)
            }
            show(this@CompeteLandingPageFragment.childFragmentManager, "SelectionBottomSheetDialogFragment")
        }
    }

    /**
     * Exam ids become string item ids and are parsed back on apply. For example, id 42 becomes
     * "42" and returns as 42, while an unparsable id returns as null. Every exam needs a non-null
     * id and name.
     */
    fun showExamPreferenceFilter(examList: List<CompeteLeaderBoardFilterResponse.Exam>?, selectedExamId: Int) {
        val items = examList?.map {
            SelectionItem.Small(
                id = it.id!!.toString(),
                title = it.name!!
            )
        } ?: emptyList()

        SelectionBottomSheetDialogFragment.make(
            data = SelectionBottomSheetDialogFragment.Data.Single(
                title = getString(R.string.compete_api_target_exam),
                items = items,
                preSelection = examList?.find { it.id == selectedExamId }?.let {
                    SelectionItem.Small(id = it.id!!.toString(), title = it.name!!)
                }
            )
        ).apply {
            setEndButtonClickListener { selectedItems ->
                this@CompeteLandingPageFragment.viewModel.updateLeaderBoardData(
                    examPrefId = selectedItems.firstOrNull()?.id?.toIntOrNull()
                )
            }
            show(this@CompeteLandingPageFragment.childFragmentManager, "SelectionBottomSheetDialogFragment")
        }
    }

    /**
     * Sends a prizes-viewed event tagged with the level name, screen name and current goal; the
     * goal fields are null when no goal is set.
     */
    fun sendPrizeViewEvent(levelName: String) {
        CompeteFeatureEventData("Goal Level Prizes Viewed").apply {
            feature = "Compete"
            lpss = levelName
            currentScreen = getScreenNameForFragment()
            goalName = viewModel.currentGoal?.name
            goalId = viewModel.currentGoal?.uid
            competeEvents.sendEvent(this)
        }
    }

    /**
     * Same event fields as sendPrizeViewEvent, under the winners-viewed name, sent before the
     * winner data is updated.
     */
    fun sendWinnerFilterClicked(levelName: String) {
        CompeteFeatureEventData("Goal Level Winners Viewed").apply {
            feature = "Compete"
            lpss = levelName
            currentScreen = getScreenNameForFragment()
            goalName = viewModel.currentGoal?.name
            goalId = viewModel.currentGoal?.uid
            competeEvents.sendEvent(this)
        }
    }

    fun showSyllabusBottomSheet(
        syllabusData: SyllabusDataItem
    ) {
        CompeteSyllabusBottomSheetFragment
            .newInstance(syllabusData)
            .show(childFragmentManager, "CompeteSyllabusBottomSheetFragment")
    }

    /**
     * The build listener is detached before super.onDestroyView() and the binding is cleared after
     * it, so no later build can reach a destroyed view.
     */
    override fun onDestroyView() {
        modelBuildListener?.let { epoxyController.removeModelBuildListener(it) }
        modelBuildListener = null
        super.onDestroyView()
        _binding = null
    }

    /**
     * With non-null errorData, shows a cancel/retry sheet using its message and description; retry
     * refetches only when an effective goal id exists. A null errorData only shows a toast.
     */
    fun showRetryErrorBottomSheet(
        errorData: NetworkResponse.ErrorData?,
        cancel: () -> Unit
    ) {
        errorData?.let {
            (
                showBottomSheet(
                    infoBottomSheetFragmentData = InfoBottomSheetFragment.Data(
                        title = it.errorMessage,
                        subTitle = it.errorMessageDesc,
                        iconImage = ImageSource.DrawableSource(R.drawable.ic_spot_bs_something_went_wrong),
                        comboButtonData = UnComboButtonData.Double(
                            buttonStart = UnButtonData(text = getString(R.string.cancel), UnButtonNew.ButtonType.SECONDARY),
                            buttonEnd = UnButtonData(text = getString(R.string.retry), UnButtonNew.ButtonType.PRIMARY)
                        )
                    ),
                    endButtonClickListener = {
                        viewModel.effectiveGoalId?.let { uid -> viewModel.fetchLandingPageData(uid) }
                    },
                    startButtonClickListener = cancel
                )
                )
        } ?: showToast(R.string.something_went_wrong)
    }

    fun showCompetePrizesInfoBottomSheet() {
        // Reads prize info from the controller's current data and does nothing if it's absent.
        // This sheet goes to parentFragmentManager, while the other sheets use
        // childFragmentManager.
        epoxyController.landingPageData?.prizesInfoData?.let { data ->
            CompetePrizesInfoBottomSheetFragment.newInstance(
                data = CompetePrizesInfoBottomSheetFragment.Data(
                    title = data.title,
                    instructions = data.listOfInstructions
                )
            ).show(parentFragmentManager, "CompetePrizesInfoBottomSheetFragment")
        }
    }

    /**
     * These names feed the analytics events and the rating screen navigation.
     */
    override fun getLPSForFragment(): String = "Compete"
    override fun getScreenNameForFragment(): String =
        "Compete - Landing Page"

    companion object {
        /**
         * Bundle key for the goal uid read in onViewCreated.
         */
        private const val EXTRA_GOAL_UID = "goal_uid"
    }
}
