/*
 * Shows a paged list of educators for one goal and block type, with language and subject filter
 * chips. Arguments read in onCreate drive the first fetches, and the view model's LiveData streams
 * are observed once the view exists. Those observers push list, loading, paging and filter state
 * into GoalEducatorsController and rebuild its models. Chip taps open a single-choice bottom sheet
 * whose result resets the list and fetches again with both filters. Reaching the idle bottom of
 * the RecyclerView requests the next page with the same filters.
 */
package com.quadator.browse.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.browse.R
import com.quadator.browse.databinding.FragmentEducatorsListBinding
import com.quadator.browse.epoxy.controller.FilterItem
import com.quadator.browse.epoxy.controller.GoalEducatorsController
import com.quadator.browse.event.EducatorEvents
import com.quadator.browse.viewmodel.BrowseViewModel
import com.quadator.browse.viewmodel.EducatorViewModel
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Educator
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.canVerticallyScrollDown
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.list.SelectionItem
import javax.inject.Inject

class EducatorsListFragment :
    UnAnalyticsFragment() {

    @Inject
    lateinit var browseViewModel: BrowseViewModel

    @Inject
    lateinit var educatorViewModel: EducatorViewModel

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var educatorEvents: EducatorEvents

    /**
     * Set in onCreateView and cleared in onDestroyView, so every view access goes through safe
     * calls and does nothing while no view exists.
     */
    private var binding: FragmentEducatorsListBinding? = null
    /**
     * Created in setupUI, which onViewCreated runs before setupViewModel, because the observers
     * write into this controller as soon as they are attached.
     */
    internal lateinit var goalEducatorsController: GoalEducatorsController
    internal lateinit var goalUid: String
    internal lateinit var blockType: String
    /**
     * Optional initial subject filter from the arguments; it scopes the first fetch and preselects
     * the subject chip once filter options arrive.
     */
    private var topicGroupUid: String? = null
    private var shouldShowTopicGroupFilterFirst: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // goal_id must be present in the arguments, or the non-null assertion throws.
            goalUid = it.getString("goal_id")!!
            // A missing block_type becomes an empty string through orEmpty rather than null.
            blockType = it.getString("block_type").orEmpty()
            topicGroupUid = it.getString("topic_group_id")
            shouldShowTopicGroupFilterFirst = it.getBoolean(
                "SHOULD_SHOW_TOPIC_GROUP_FILTER_FIRST",
                false
            )
        }
        // Fetching starts here, before any view exists; results are held in the view model's
        // LiveData and delivered once setupViewModel observes it.
        browseViewModel.setGoal(goalUid)
        fetchData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEducatorsListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupViewModel()
    }

    override fun getLPSForFragment(): String = "See All"

    override fun getScreenNameForFragment(): String = "See All - Educators"

    override fun shouldAutoTrace(): Boolean {
        return firebaseRemoteConfig.getBoolean("browse_screen_load_trace")
    }

    fun fetchData() {
        educatorViewModel.getEducatorLevelsConfig()
        educatorViewModel.fetchBlockEducatorsFeedFilter(goalUid, blockType)
        // The first page uses no language filter and only the subject from the arguments.
        educatorViewModel.fetchBlockEducatorsFeed(goalUid, blockType, null, topicGroupUid)
    }

    fun setupViewModel() {
        // The emitted value is ignored; checkAndSetFilters reads the current value itself, so it
        // can also be called without an emission.
        educatorViewModel.filterOptions.observe(viewLifecycleOwner) {
            checkAndSetFilters()
        }

        educatorViewModel.educatorsList.observe(viewLifecycleOwner) { result ->
            if (result.data != null) {
                // Marks the screen as loaded only after the RecyclerView has laid out with real
                // data, not while data is still null.
                binding?.rvEducators?.doOnLayout {
                    trackScreenAsLoaded()
                }
            }
            goalEducatorsController.items = result.data
            goalEducatorsController.isLoading = result.isLoading
            goalEducatorsController.hasMoreItems = result.hasMoreItems
            goalEducatorsController.requestModelBuild()
            // The empty state appears only when nothing is loading, no pages remain and the data
            // is a non-null empty list; null data keeps it hidden.
            if (!result.isLoading && !result.hasMoreItems && result.data?.isEmpty() == true) {
                showEmptyState()
            } else {
                binding?.emptyStateView?.hide()
            }
            // The header spinner covers only the very first load, when data is still null; later
            // pages load without it.
            binding?.header?.setLoading(result.isLoading && result.data == null)
        }

        educatorViewModel.educatorLevelsMap.observe(viewLifecycleOwner) { levelsMap ->
            goalEducatorsController.levelsMap = levelsMap
        }

        educatorViewModel.educatorFollowUnFollowError.observe(viewLifecycleOwner) { errorData ->
            handleEducatorFollowUnFollowError(errorData)
        }
    }

    fun checkAndSetFilters() {
        val filterOptions = educatorViewModel.filterOptions.value ?: return
        // The subject chip is preselected only when the argument uid matches one of the returned
        // topic groups; otherwise no subject is preselected.
        if (topicGroupUid != null) {
            val tfu = filterOptions.topicGroups.find { it.uid == topicGroupUid }
            if (tfu != null) {
                goalEducatorsController.selectedTopicGroup = FilterItem(uid = tfu.uid, title = tfu.name)
            }
        }
        goalEducatorsController.isLanguageFilterVisible = filterOptions.languages.isNotEmpty()
        goalEducatorsController.isTopicGroupFilterVisible = filterOptions.topicGroups.isNotEmpty()
        goalEducatorsController.shouldShowTopicGroupFilterFirst = shouldShowTopicGroupFilterFirst
        goalEducatorsController.requestModelBuild()
    }

    fun initScrollListener() {
        binding?.rvEducators?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The header divider is shown only while more content remains below.
                binding?.header?.showDividerIf(binding?.rvEducators?.canVerticallyScrollDown() == true)
            }

            // Loads the next page once the list has come to rest at its bottom
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false at the bottom, so the next page is requested
                // only when the list rests there, not during a fling.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The list value is assumed to be set by now; an in-flight load or a finished
                    // feed stops duplicate requests.
                    if (educatorViewModel.educatorsList.value!!.isLoading || !educatorViewModel.educatorsList.value!!.hasMoreItems) {
                        return
                    }
                    // The current chip selections are reused so each new page keeps the same
                    // filters as the pages before it.
                    val selectedLanguageUid = goalEducatorsController.selectedLanguage?.uid
                    val selectedTopicGroupUid = goalEducatorsController.selectedTopicGroup?.uid
                    educatorViewModel.fetchBlockEducatorsFeed(
                        goalUid,
                        blockType,
                        selectedLanguageUid,
                        selectedTopicGroupUid
                    )
                }
            }
        })
    }

    fun handleGoalEducatorClick(educator: Educator) {
        val educatorUsername = educator.username
        if (educatorUsername != null) educatorViewModel.goToNewEducatorProfile(
            requireContext(),
            educatorUsername
        )
    }

    /**
     * position is the tapped chip's index; language tells which chip was tapped, but the choice
     * below is made from position alone.
     */
    fun handleChipClick(position: Int, language: Boolean) {

        val selectedLanguageUid = goalEducatorsController.selectedLanguage?.uid
        val selectedTopicGroupUid = goalEducatorsController.selectedTopicGroup?.uid
        val filterOptions = educatorViewModel.filterOptions.value

        val languages = filterOptions?.languages
        val topicGroups = filterOptions?.topicGroups
        // When subjects come first, the language chip sits at position 1, otherwise at 0. For
        // example, subjects first and position 1 gives the language sheet; position 0 gives the
        // subject sheet. A hidden language filter always gives the subject sheet.
        val isLanguageFilterFirst =
            position == (if (goalEducatorsController.shouldShowTopicGroupFilterFirst) 1 else 0) && goalEducatorsController.isLanguageFilterVisible
        val filterTitle = if (isLanguageFilterFirst) "Language" else "Subject"
        // The first entry, All, has an empty id so it can match a selection with no uid.
        val filterItems = mutableListOf(
            SelectionItem.Medium(
                "", "All"
            )
        ).apply {
            if (isLanguageFilterFirst) {
                addAll(languages.orEmpty().map {
                    SelectionItem.Medium(
                        it.languageId.toString(), it.language
                    )
                })
            } else {
                addAll(topicGroups.orEmpty().map { SelectionItem.Medium(it.uid, it.name) })
            }
        }
        // A missing selection is compared as an empty id, so with no filter chosen the All entry
        // is preselected.
        val selectedItem = filterItems.find {
            it.id == ((if (isLanguageFilterFirst) selectedLanguageUid else selectedTopicGroupUid) ?: "")
        }
        val bottomSheet = SelectionBottomSheetDialogFragment.make(
            SelectionBottomSheetDialogFragment.Data.Single(
                title = filterTitle,
                items = filterItems,
                preSelection = selectedItem
            )
        )
        bottomSheet.setEndButtonClickListener { selection ->
            val selectedItem = selection[0] as SelectionItem.Medium
            if (isLanguageFilterFirst) {
                goalEducatorsController.selectedLanguage = FilterItem(
                    uid = selectedItem.id,
                    title = selectedItem.title
                )
            } else {
                goalEducatorsController.selectedTopicGroup = FilterItem(
                    uid = selectedItem.id,
                    title = selectedItem.title
                )
            }
            // The old pages are cleared before the new fetch, so filtered results replace them
            // instead of being appended.
            goalEducatorsController.resetEducatorsList(continueLoading = true)
            goalEducatorsController.requestModelBuild()
            // Both filters are sent, so changing one keeps the other.
            educatorViewModel.fetchBlockEducatorsFeed(
                goalUid, blockType,
                goalEducatorsController.selectedLanguage?.uid,
                goalEducatorsController.selectedTopicGroup?.uid
            )
        }
        bottomSheet.show(requireFragmentManager(), "SelectionBottomSheetDialogFragmentSmall")
    }

    fun setupUI() {
        binding?.header?.setOnBackPress {
            // popBackStack returns false when nothing is left to pop; the host activity is then
            // closed instead.
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }
        // Chip and educator taps reach this fragment through these function references.
        goalEducatorsController = GoalEducatorsController(
            requireContext(),
            ::handleChipClick,
            ::handleGoalEducatorClick
        )
        binding?.rvEducators?.setController(goalEducatorsController)
        initScrollListener()
    }

    fun showEmptyState() {
        binding?.emptyStateView?.show()
        binding?.emptyStateView?.setData(
            UnEmptyStateView.Data(
                getString(R.string.no_results_found),
                getString(R.string.browse_try_changing_filter),
                null,
                ImageSource.DrawableSource(R.drawable.ic_no_result)
            )
        )
    }

    fun handleEducatorFollowUnFollowError(errorData: NetworkResponse.ErrorData?) {
        // A null error is ignored; otherwise a bottom sheet shows the message, and its button has
        // an empty action that only dismisses it.
        if (errorData != null) {
            ErrorBottomSheet.show(
                childFragmentManager,
                errorData.errorMessage,
                errorData.errorMessageDesc,
                "Got it",
                {},
                R.drawable.ic_spot_bs_something_went_wrong
            )
        }
    }

    override fun onDestroyView() {
        // The RecyclerView is cleared while the binding still exists; nulling it first would skip
        // this step.
        binding?.rvEducators?.clear()
        binding = null
        super.onDestroyView()
    }
}
