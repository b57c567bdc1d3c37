/*
 * Shows one educator's daily practices as a paged Epoxy list, with filter chips and the initial
 * goal taken from the navigation arguments. onViewCreated logs an event and stores the educator
 * uid. It then builds the views, asks the view model for the first page, and subscribes to its
 * LiveData. The observers rebuild the chip row, pass list data to the controller, drive the loader
 * or error sheet, and toggle the empty state. Reaching the list bottom or retrying after an error
 * calls fetchNextPage. A confirmed chip choice goes to onFilterChanged.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnChipView
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.practice.R
import com.quadator.practice.analytics.PracticeFeatureEventData
import com.quadator.practice.api.data.request.PracticeSessionRequest
import com.quadator.practice.data.models.response.FilterItem
import com.quadator.practice.data.models.response.FiltersApplied
import com.quadator.practice.databinding.FragmentSeeAllDailyPracticesBinding
import com.quadator.practice.epoxy.controller.SeeAllDailyPracticesController
import com.quadator.practice.utils.showError
import com.quadator.practice.viewmodels.SeeAllDailyPracticeViewModel
import javax.inject.Inject

class SeeAllDailyPracticeFragment: UnAnalyticsFragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView, so it does not outlive the
     * view.
     */
    private var _binding: FragmentSeeAllDailyPracticesBinding? = null

    @Inject
    lateinit var navigationInterface: NavigationInterface

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: FragmentSeeAllDailyPracticesBinding
        get() = _binding!!
    /**
     * Created in setupUI, which runs before any observer is registered, so the listData observer
     * always finds it initialised.
     */
    lateinit var controller: SeeAllDailyPracticesController

    @Inject
    lateinit var viewModel: SeeAllDailyPracticeViewModel
    val args: SeeAllDailyPracticeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSeeAllDailyPracticesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sendEvent(PracticeFeatureEventData("Practice - See All Clicked"))
        // A missing educator uid is stored as an empty string instead of null.
        viewModel.educatorUid = args.educatorUid ?: ""
        setupUI()
        // The first request filters only by the goal uid from the arguments. It is issued before
        // the observers exist, but LiveData hands its latest value to each new observer, so the
        // result still arrives.
        viewModel.fetchData(
            viewModel.getFilterString(
                FiltersApplied(goal = FilterItem(args.goalUid, null))
            )
        )
        setupObservers()
    }

    fun setupUI() {
        with(binding) {
            header.setTitle(getString(R.string.practice_feature_text_practice_by, args.educatorName))
            controller = SeeAllDailyPracticesController()

            controller.onItemClick = ::onPracticeItemClick
            controller.onGetSubscriptionClick = ::onGetSubscriptionClick
            epoxyPracticeList.setControllerAndBuildModels(controller)
            practiceFilters.onChipClick = ::onFilterClick
            addListScrollListener()
            initEmptyStateView()
        }
    }

    fun setupObservers() {
        with(viewModel) {
            // Each emission clears the chip row and adds one chip per label, so old chips never
            // pile up. A chip's index in the list is the position that onFilterClick later uses to
            // look up that filter.
            selectedFilterLabels.observe(viewLifecycleOwner) { filters ->
                with(binding.practiceFilters) {
                    // Every chip shares this one params object, which gives each a left margin of
                    // dimen8 and no other margin.
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                    params.setMargins(dimen8,0,0,0)
                    llParent.removeAllViews()
                    filters.forEachIndexed { index, s ->
                        val chip = UnChipView(context).apply {
                            layoutParams = params
                            // Passes the chip's index and checked state to onChipClick, which
                            // setupUI points at onFilterClick.
                            setChipClickListener {
                                onChipClick?.invoke(
                                    index,
                                    isChecked
                                )
                            }
                            // Each chip is drawn unselected, with the filter label as its text.
                            setSelectedState(false, s)
                        }
                        llParent.addView(chip)
                    }
                    setBackgroundColor(MaterialColors.getColor(this, com.quadator.designsystem.platform.R.attr.colorBase1))
                    show()
                }
            }
            listData.observe(viewLifecycleOwner) {
                controller.privateUser = viewModel.privateUser
                // A null list is shown as an empty one.
                controller.listData = it.orEmpty()
            }
            pageState.observe(viewLifecycleOwner) {
                // States other than these three leave the loader as it is.
                when (it) {
                    SeeAllDailyPracticeViewModel.PageState.LOADING -> {
                        binding.practiceLoadingView.startLoader()
                    }
                    SeeAllDailyPracticeViewModel.PageState.SUCCESS -> {
                        binding.practiceLoadingView.stopLoader()
                    }
                    SeeAllDailyPracticeViewModel.PageState.ERROR -> {
                        showErrorBottomSheet()
                        binding.practiceLoadingView.stopLoader()
                    }
                    else -> {
                    }
                }
            }
            hasNoResults.observe(viewLifecycleOwner) {
                with(binding) {
                    if (it)
                        emptyStateView.show()
                    else
                        emptyStateView.hide()
                }
            }
        }
    }

    fun initEmptyStateView() {
        // If the fragment is detached, context is null and title and subText are passed as null.
        binding.emptyStateView.setData(
            UnEmptyStateView.Data(
                title = context?.getString(R.string.practice_feature_text_no_practices),
                subText = context?.getString(R.string.practice_feature_sub_text_no_practices),
                buttonLabel = null,
                image = ImageSource.DrawableSource(drawable = R.drawable.ic_practice_empty_state)
            )
        )
    }

    fun showErrorBottomSheet() {
        // Uses empty ErrorData. Retry calls fetchNextPage, not fetchData, so it requests the next
        // page under the current filters; cancel only dismisses.
        showError(NetworkResponse.ErrorData(),
            tryAgain = {
                viewModel.fetchNextPage()
            },
            cancel = {
            }
        )
    }

    fun addListScrollListener(){
        binding.epoxyPracticeList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on every scroll-state change. A drag and its settle at the bottom can therefore
            // each call fetchNextPage.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Load the next page once the list can no longer scroll down
                if (!recyclerView.canScrollVertically(1))
                    viewModel.fetchNextPage()
            }
        })
    }

    fun onGetSubscriptionClick(goalId :String?){
        // A null goal id is passed to plan selection as an empty string.
        navigationInterface.reactNativeNavigation.goToPlanSelectionScreen(requireContext(), goalId.orEmpty())
    }

    fun onPracticeItemClick(practiceRequest: PracticeSessionRequest, recoverStory: Boolean) {
        // A story recovery opens the story screen with only the session UID. Otherwise the whole
        // request goes to the attempt screen.
        if (recoverStory)
            findNavController().safeNavigate(
                SeeAllDailyPracticeFragmentDirections.actionSeeAllToStoryFragment(
                    practiceRequest.sessionUID
                )
            )
        else
            findNavController().safeNavigate(
                SeeAllDailyPracticeFragmentDirections
                    .actionSeeAllToAttemptPracticeFragment(
                        practiceRequest
                    )
            )
    }

    fun onFilterClick(position: Int, isSelected: Boolean) {
        // position is the tapped chip's index in the labels the selectedFilterLabels observer last
        // drew.
        val availableFilter = viewModel.getAvailableFilterValue(position)
        val selectedFilter = viewModel.getSelectedFilterValue(position)
        // Turns each filter value into a selectable row. With no available filter the sheet shows
        // no rows, and a value with a null id or name throws.
        val selectionItems: List<SelectionItem> = availableFilter?.values?.map { value ->
            SelectionItem.Small(id = value.id!!, title = value.name!!)
        } ?: emptyList()
        val fragment = SelectionBottomSheetDialogFragment.make(
            data = SelectionBottomSheetDialogFragment.Data.Single(
                title = availableFilter?.name ?: "",
                items = selectionItems,
                preSelection = selectedFilter?.let {
                    // With no current selection, preSelection is null and the sheet opens with
                    // nothing chosen.
                    SelectionItem.Small(id = it.id!!, title = it.name!!)
                }
            )
        )
        // The sheet is single-choice, so the first returned item's id is the chosen value. The
        // full list is passed along too.
        fragment.setEndButtonClickListener { listItems ->
            viewModel.onFilterChanged(position, listItems[0].id, listItems)
        }
        fragment.show(childFragmentManager, "SelectionBottomSheetDialogFragment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding after the view is destroyed, so the view hierarchy is not retained.
        _binding = null
    }

    override fun getScreenNameForFragment(): String {
        return "See all practice"
    }
}
