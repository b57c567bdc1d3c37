/*
 * Shows a paged list of educators for the current goal, and lets the user follow, unfollow or open
 * an educator, search, or leave the screen. The injected view model exposes LiveData and flows.
 * The fragment observes them and copies each result into the injected controller, which builds the
 * list rows. onViewCreated attaches the scroll listener and the controller first, then registers
 * observers, and only then asks for the initial data. onDestroyView undoes the listener and the
 * binding. Follow events from the use case's event bus are forwarded to the view model.
 */
package com.quadator.planner.buildplanner.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.header.NavigationIconType
import com.quadator.planner.R
import com.quadator.planner.buildplanner.analytics.BuildPlannerEducatorSearchEvents
import com.quadator.planner.buildplanner.domain.model.BuildPlannerHomeModel.Educator
import com.quadator.planner.buildplanner.domain.model.BuildPlannerHomeModel.TopEducator
import com.quadator.planner.buildplanner.epoxy.controller.BuildPlannerHomeController
import com.quadator.planner.buildplanner.ui.clicklistener.BuildPlannerHomeClickData
import com.quadator.planner.buildplanner.ui.clicklistener.BuildPlannerHomeClickData.FollowEducator
import com.quadator.planner.buildplanner.ui.clicklistener.BuildPlannerHomeClickData.ShowEducatorDetails
import com.quadator.planner.buildplanner.ui.clicklistener.BuildPlannerHomeClickData.UnFollowEducator
import com.quadator.planner.buildplanner.ui.clicklistener.BuildPlannerHomeClickListener
import com.quadator.planner.buildplanner.usecase.BuildPlannerEducatorFollowUseCase
import com.quadator.planner.buildplanner.viewmodel.BuildPlannerHomeViewModel
import com.quadator.planner.databinding.FragmentBuildPlannerHomeBinding
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.quadator.designsystem.platform.R as DesignR

class BuildPlannerHomeFragment :
    UnAnalyticsFragment(),
    BuildPlannerHomeClickListener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, and is null at any other
     * time.
     */
    private var _binding: FragmentBuildPlannerHomeBinding? = null

    @Inject
    lateinit var controller: BuildPlannerHomeController

    @Inject
    lateinit var viewModel: BuildPlannerHomeViewModel

    @Inject
    lateinit var buildPlannerEducatorFollowUseCase: BuildPlannerEducatorFollowUseCase

    @Inject
    lateinit var plannerEducatorClickEvents: BuildPlannerEducatorSearchEvents

    /**
     * A non-null accessor that throws if it is read before onCreateView or after onDestroyView has
     * cleared the field.
     */
    val binding: FragmentBuildPlannerHomeBinding get() = _binding!!

    /**
     * Keeps the exact listener instance added in addListScrollListener so that onDestroyView can
     * remove that same object.
     */
    private var recyclerViewScrollListener : RecyclerView.OnScrollListener? = null

    /**
     * Runs in the fragment's lifecycleScope rather than the view's scope, so it outlives view
     * recreation. The isActive check in initDataObservers keeps a recreated view from starting a
     * second collector.
     */
    private var followEventsJob: Job? = null

    override fun getScreenNameForFragment(): String {
        return "Build Planner Home"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        _binding = FragmentBuildPlannerHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        addListScrollListener()
        // The controller is attached before the observers run, so list data they assign builds
        // into this RecyclerView.
        binding.listView.setControllerAndBuildModels(controller)
        initDataObservers()
        // Called after the observers are registered so the first results reach the controller and
        // the toolbar.
        viewModel.fetchInitialData()
    }

    override fun onDestroyView() {
        // Detaches the listener, which captures the fragment, before the binding is dropped.
        recyclerViewScrollListener?.let {
            binding.listView.removeOnScrollListener(it)
        }
        recyclerViewScrollListener = null
        binding.btnViewPlanner.setOnClickListener(null)
        // Cleared only after the listeners are detached; any later access through binding throws.
        _binding = null
        super.onDestroyView()
    }

    fun initUi() {
        initToolbar()
        binding.btnViewPlanner.setOnClickListener {
            // popBackStack returns false when nothing can be popped, for example when this is the
            // start destination, so the host activity is finished instead.
            if (!findNavController().popBackStack())
                requireActivity().finish()
        }
    }

    fun addListScrollListener() {
        val newRecyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // canScrollVertically(1) is false at the bottom edge. Each scroll-state change
                // there, such as dragging and then settling, calls fetchNextPage again.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.fetchNextPage()
                }
            }
        }
        recyclerViewScrollListener = newRecyclerViewScrollListener
        binding.listView.addOnScrollListener(newRecyclerViewScrollListener)
    }

    fun initToolbar() {
        binding.listContainer.apply {
            // Rebuilt on every currentGoal emission. Until a goal is present, the name passed to
            // the format string is null.
            setTitle(requireContext().getString(R.string.planner_build_home_title, viewModel.currentGoal.value?.name))
            setSubTitle(requireContext().getString(R.string.planner_build_home_subtitle))
            setNavigationIconType(NavigationIconType.CROSS)
            // The search icon opens educator search with the goal's uid, or an empty string when
            // there is no goal.
            prepareMenu(ImageSource.DrawableSource(DesignR.drawable.ic_search_24), primaryClick = {
                val action = BuildPlannerHomeFragmentDirections.homeToEducatorSearch(viewModel.currentGoal.value?.uid.orEmpty())
                // Handling double click
                with(findNavController()) {
                    // A second quick tap lands after the first navigate has already changed the
                    // current destination, so it no longer matches this screen and is ignored.
                    this.currentDestination?.let {
                        if (it.id == R.id.build_planner_home) {
                            this.navigate(action)
                        }
                    }
                }
            })
        }
    }

    fun initDataObservers() {
        // Collection pauses while the view is below STARTED. Each goal emission redraws the title
        // and re-registers the search menu.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.currentGoal.collect {
                initToolbar()
            }
        }
        // Registered once per fragment instance, not once per view. Events keep reaching the view
        // model even while the view is destroyed.
        if (followEventsJob?.isActive != true) followEventsJob = lifecycleScope.launch {
            buildPlannerEducatorFollowUseCase.followedEducatorEventBus.collect{
                viewModel.onNewEducatorFollowEvent(it)
            }
        }
        // Assigning the map to the controller is how level data reaches the rows.
        viewModel.educatorLevelsConfig.observe(viewLifecycleOwner) {
            controller.levelsMap = it
        }
        // The loader shows only for Loading. Each Error emission opens a new bottom sheet, and its
        // Try again button calls retryOnError.
        viewModel.pageState.observe(viewLifecycleOwner){ pageState ->
            binding.listContainer.setLoading(pageState is ApiState.Loading)
            if(pageState is ApiState.Error){
                showBottomSheet(
                    infoBottomSheetFragmentData = InfoBottomSheetFragment.Data(
                        title = pageState.error.errorMessage.orEmpty(),
                        subTitle = pageState.error.errorMessageDesc.orEmpty(),
                        iconImage = ImageSource.DrawableSource(R.drawable.ic_spot_bs_something_went_wrong),
                        comboButtonData = UnComboButtonData.Single(
                            buttonStart = UnButtonData(
                                text = getString(R.string.try_again),
                                type = UnButtonNew.ButtonType.PRIMARY,
                            )
                        )
                    ),
                    startButtonClickListener = {
                        viewModel.retryOnError()
                    }
                )
            }
        }
        viewModel.topEducators.observe(viewLifecycleOwner) {
            // Loading and Error states leave the controller's previous list in place. The cast to
            // a list type is unchecked.
            if(it is ApiState.Success<*>)
                controller.topEducatorsData = it.data as List<TopEducator>
        }
        viewModel.allEducators.observe(viewLifecycleOwner) {
            if(it is ApiState.Success<*>){
                controller.allEducatorsData = it.data as List<Educator>
            }
        }
        viewModel.followedEducators.observe(viewLifecycleOwner){
            // A null value becomes an empty list, so the controller never receives null.
            controller.followedEducators = it.orEmpty()
        }
    }

    /**
     * Only the three click types handled here have an effect; any other BuildPlannerHomeClickData
     * is ignored.
     */
    override fun onItemClick(data: BuildPlannerHomeClickData) {
        if(data is ShowEducatorDetails){
            val action = BuildPlannerHomeFragmentDirections.homeToEducatorDetails(data.uid)
            // Handling double click
            with(findNavController()) {
                this.currentDestination?.let {
                    if (it.id == R.id.build_planner_home) {
                        this.navigate(action)
                    }
                }
            }
        }else if(data is FollowEducator){
            // The follow request, the analytics event and the toast all fire at once. The toast
            // appears before the request's outcome is known.
            viewModel.followEducator(data.uid)
            plannerEducatorClickEvents.onFollowClick(
                goal = viewModel.currentGoal.value,
                educatorUid = data.uid,
                educatorName = data.name,
                userName = data.userName
            )
            CommonUtils.showToast(requireContext(),requireContext().getString(R.string.planner_educator_enrol_message))
        }else if(data is UnFollowEducator){
            // Unfollowing sends no analytics event and shows no toast, unlike following.
            viewModel.unFollowEducator(data.uid)
        }
    }
}
