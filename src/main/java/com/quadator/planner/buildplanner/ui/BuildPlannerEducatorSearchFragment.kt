/*
 * Runs an educator search screen for one goal. The goal id comes from navigation arguments and is
 * handed to the view model in onAttach, before any view exists. Each edit to the search text goes
 * to the view model, which publishes levels config and search results that the observers push into
 * the list controller. A layout listener, active only between onResume and onPause, watches for
 * the keyboard opening and sends a search-clicked analytics event. Tapping a result opens educator
 * details and sends a result-click event that reuses the view model's current tap id.
 */
package com.quadator.planner.buildplanner.ui

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.widget.header.UnSearchHeaderView
import com.quadator.planner.R
import com.quadator.planner.buildplanner.analytics.PlannerEducatorSearchEvents
import com.quadator.planner.buildplanner.domain.model.BuildPlannerHomeModel
import com.quadator.planner.buildplanner.epoxy.controller.BuildPlannerEducatorSearchController
import com.quadator.planner.buildplanner.ui.clicklistener.BuildPlannerEducatorSearchClickListener
import com.quadator.planner.buildplanner.viewmodel.BuildPlannerEducatorSearchViewModel
import com.quadator.planner.databinding.FragmentBuildPlannerEducatorSearchBinding
import javax.inject.Inject

class BuildPlannerEducatorSearchFragment : UnAnalyticsFragment(), ViewTreeObserver.OnGlobalLayoutListener,
    BuildPlannerEducatorSearchClickListener {
    companion object {
        /**
         * Share of the root view height the keyboard must cover; with a 2000 px root view the
         * keyboard counts as shown above 300 px.
         */
        private const val KEYBOARD_HEIGHT_PERCENTAGE_THRESHOLD = 0.15
    }

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws because of the non-null assertion.
     */
    private var _binding: FragmentBuildPlannerEducatorSearchBinding? = null
    val binding: FragmentBuildPlannerEducatorSearchBinding
        get() = _binding!!

    /**
     * Kept in a field so the same watcher instance can be removed in onDestroyView.
     */
    private var searchTextWatcher: TextWatcher? = null
    /**
     * Read lazily from the fragment's arguments; a missing or null goal_uid throws
     * IllegalArgumentException on first access.
     */
    val args: BuildPlannerEducatorSearchFragmentArgs by navArgs()

    @Inject
    lateinit var controller: BuildPlannerEducatorSearchController

    /**
     * Read in onAttach right after super.onAttach, so it must be injected by then, or the lateinit
     * access throws.
     */
    @Inject
    lateinit var viewModel: BuildPlannerEducatorSearchViewModel

    @Inject
    lateinit var plannerSearchPageEvents: PlannerEducatorSearchEvents

    override fun getScreenNameForFragment(): String {
        return "Build Planner Educator Search"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set before the view is created, so the view model has the goal before any search text
        // arrives.
        viewModel.goalUid = args.goalUid
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentBuildPlannerEducatorSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        initDataObservers()
        // Attached after the observers are registered, so data that is already available reaches
        // the controller before the first build.
        binding.listView.setControllerAndBuildModels(controller)
    }

    /**
     * Last keyboard state reported, so handling runs once per show or hide and not on every layout
     * pass.
     */
    private var isKeyboardShowing = false

    override fun onResume() {
        super.onResume()
        // Paired with removal in onPause, so the listener never touches the binding after the view
        // is destroyed.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onPause() {
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        super.onPause()
    }

    override fun onDestroyView() {
        // Listeners are detached before the binding is cleared, while the views are still
        // reachable.
        binding.containerSearch.searchEditText.removeTextChangedListener(searchTextWatcher)
        binding.containerSearch.setOnCancelClick(null)
        _binding = null
        super.onDestroyView()
    }

    // The keyboard counts as shown once it covers more than the threshold share of the screen height.
    override fun onGlobalLayout() {
        // Example: root view height 2000 and visible frame bottom 1400 give a keypad of 600, so
        // the keyboard counts as shown. A bottom of 1950 gives 50, so it counts as hidden. Exactly
        // 300 matches neither branch and keeps the state.
        val r = Rect()
        binding.root.getWindowVisibleDisplayFrame(r)
        val screenHeight: Int = binding.root.rootView.height
        val keypadHeight = screenHeight - r.bottom

        if (keypadHeight > screenHeight * KEYBOARD_HEIGHT_PERCENTAGE_THRESHOLD && !isKeyboardShowing) {
            isKeyboardShowing = true
            handleKeyboardVisibilityChanged(true)
        } else if (keypadHeight < screenHeight * KEYBOARD_HEIGHT_PERCENTAGE_THRESHOLD && isKeyboardShowing) {
            isKeyboardShowing = false
            handleKeyboardVisibilityChanged(false)
        }
    }

    /**
     * Only a show does anything. The tap id is reset first, so the event and the later result
     * clicks carry the new id.
     */
    fun handleKeyboardVisibilityChanged(isKeyboardVisible: Boolean) {
        if (isKeyboardVisible) {
            viewModel.resetTapId()
            plannerSearchPageEvents.sendSearchClickedEvent(
                viewModel.currentGoal,
                viewModel.tapId,
            )
        }
    }

    fun initUI() {
        // Passes the full current text to the view model on every change; the before and after
        // callbacks do nothing.
        searchTextWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onSearchTextChange(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        searchTextWatcher?.apply { binding.containerSearch.searchEditText.addTextChangedListener(this) }
        binding.containerSearch.setData(UnSearchHeaderView.Data(true))
        binding.containerSearch.setOnCancelClick {
            // Cancel leaves the screen by popping the back stack.
            findNavController().popBackStack()
        }
    }

    override fun onEducatorClick(educator: BuildPlannerHomeModel.Educator, position: Int) {
        // A null educator uid becomes an empty string because the destination argument is
        // non-null.
        val directions = BuildPlannerEducatorSearchFragmentDirections.searchToEducatorDetails(
            educator.uid ?: ""
        )
        val navController = findNavController()
        // Navigate only while this screen is still the current destination.
        if (navController.currentDestination?.id == R.id.build_planner_educator_search) {
            navController.navigate(directions)
        }
        // The event uses the query held at tap time; user, index name and query id stay null when
        // the view model has none.
        val privateUser = viewModel.privateUser
        val analyticsData = viewModel.analyticsData
        plannerSearchPageEvents.sendSearchResultClickEvent(
            PlannerEducatorSearchEvents.SearchResultClickEvent(
                query = viewModel.query.value,
                position = position,
                objectType = educator.type,
                objectId = educator.entityId,
                entityId = educator.entityId,
                userId = privateUser?.uid,
                indexName = analyticsData?.indexName,
                queryId = viewModel.analyticsData?.queryId,
                tapId = viewModel.tapId,
            ),
            viewModel.currentGoal,
            educator.uid,
            educator.name,
        )
    }

    fun initDataObservers() {
        viewModel.educatorLevelsConfig.observe(viewLifecycleOwner) {
            // The levels config replaces the controller's map on every emission.
            controller.levelsMap = it
        }
        viewModel.searchResults.observe(viewLifecycleOwner) {
            // The loader plays only while loading. Success replaces the results, and any other
            // state stops the loader and keeps the earlier results.
            if (it is ApiState.Loading) binding.loader.playAnimation() else binding.loader.stopAnimation()
            if (it is ApiState.Success) controller.results = it.data
        }
    }
}
