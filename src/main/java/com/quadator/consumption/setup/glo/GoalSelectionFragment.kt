/*
 * Runs the onboarding goal picker screen: the view model's live data fills Epoxy goal-list
 * controllers, and their click callbacks pass choices to the host activity and to onboarding
 * events. An app-bar offset listener reduces the header position to three states and toggles
 * separators and list margins through onStateChanged. A scroll listener shows a search tooltip
 * once, when the list end comes near. The binding exists only between onCreateView and
 * onDestroyView, so every listener and delayed task here depends on that window.
 */
package com.quadator.consumption.setup.glo

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.UnEpoxyRecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.applicationHelpers.isDarkModeOn
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.networkingModule.interfaces.ISocketManager
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.common.utils.showCertainErrorBottomSheet
import com.quadator.consumption.setup.databinding.FragmentGoalSelectionBinding
import com.quadator.consumption.setup.glo.events.OnboardingEvents
import com.quadator.consumption.setup.glo.viewmodels.GoalSelectionViewModel
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.setup.api.glo.models.GoalOnBoarding
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import javax.inject.Inject
import kotlin.math.abs

class GoalSelectionFragment : UnAnalyticsFragment() {
    @Inject
    lateinit var socketManager: ISocketManager

    @Inject
    lateinit var onboardingEvents: OnboardingEvents

    companion object {
        private const val ISK12 = "is_k12"
        private const val IS_ICONS = "is_icons"
        private const val IS_NEW_USER = "is_new_user"
        const val TAG = "goal_selection_fragment"
        /**
         * The three flags go into the arguments bundle rather than fields, so the framework keeps
         * them when it recreates the fragment.
         */
        fun getInstance(isK12: Boolean, isNewUser: Boolean, isIcons: Boolean): GoalSelectionFragment {
            return GoalSelectionFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ISK12, isK12)
                    putBoolean(IS_ICONS, isIcons)
                    putBoolean(IS_NEW_USER, isNewUser)
                }
            }
        }
    }

    /**
     * Resolved once on first use; this throws ClassCastException if the fragment sits in any
     * activity other than GoalSelectionActivity.
     */
    val selectionActivity: GoalSelectionActivity by lazy {
        activity as GoalSelectionActivity
    }

    @Inject
    lateinit var navigation: NavigationInterface

    private var _viewBinding: FragmentGoalSelectionBinding? = null
    /**
     * Throws a NullPointerException when read before onCreateView or after onDestroyView, which is
     * why the delayed tooltip task below guards its access.
     */
    val viewBinding: FragmentGoalSelectionBinding get() = _viewBinding!!
    @Inject
    lateinit var viewModel: GoalSelectionViewModel
    /**
     * Starts as IDLE, so the first offset of 0 still reports EXPANDED through onStateChanged.
     */
    private var mCurrentState: State = State.IDLE
    private var dp16: Int? = null

    enum class State {
        EXPANDED, COLLAPSED, IDLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentGoalSelectionBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle counts as an existing user.
        val isNewUser = arguments?.getBoolean(IS_NEW_USER) ?: false
        val goalDetailsController = GoalListController(requireContext())
        val goalK12DetailsController = GoalListController(requireContext())
        dp16 = CommonUtils.dpToPix(16f)
        // Track whether the header is fully expanded, fully collapsed or in between
        viewBinding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
                if (i == 0) {
                    // onStateChanged runs only on a transition, not on every offset frame while
                    // the header stays in one state.
                    if (mCurrentState != State.EXPANDED) {
                        onStateChanged(State.EXPANDED)
                    }
                    mCurrentState = State.EXPANDED
                } else if (abs(i) >= appBarLayout.totalScrollRange) {
                    // Offsets are zero or negative; with a totalScrollRange of 300, an offset of
                    // -300 gives COLLAPSED and -120 gives IDLE.
                    if (mCurrentState != State.COLLAPSED) {
                        onStateChanged(State.COLLAPSED)
                    }
                    mCurrentState = State.COLLAPSED
                } else {
                    if (mCurrentState != State.IDLE) {
                        onStateChanged(State.IDLE)
                    }
                    mCurrentState = State.IDLE
                }
            }
        )
        // Only the main controller is bound to a view here.
        viewBinding.goalSelectionRecylerviewMain.setController(goalDetailsController)
        attachScrollListener(viewBinding.goalSelectionRecylerviewMain)
        headerBgSetup()
        progressBarSetup()

        // Each goal stream stops the loader; an empty or null popular list leaves the earlier list
        // in place.
        viewModel.popularGoalLiveData.observe(viewLifecycleOwner) {
            viewBinding.progressBarContainer.stopLoader()
            if (!it.isNullOrEmpty())
                goalDetailsController.popularGoalList = it
        }

        // The test-prep list marks the screen as loaded and brings back the header and content
        // hidden by progressBarSetup.
        viewModel.testPrepGoalLiveData.observe(viewLifecycleOwner) {
            trackScreenAsLoaded()
            viewBinding.progressBarContainer.stopLoader()
            viewBinding.vgLoadingOverlay.hide()
            viewBinding.appBarLayout.show()
            if (!it.isNullOrEmpty())
                goalDetailsController.allGoalList = it
        }

        viewModel.k12GoalLiveData.observe(viewLifecycleOwner) {
            viewBinding.progressBarContainer.stopLoader()
            goalK12DetailsController.k12GoalList = it
        }

        // The pair's two values are passed on in order to the error bottom sheet, and the screen
        // also counts as loaded on error.
        viewModel.errorData.observeFreshly(viewLifecycleOwner) { pair ->
            trackScreenAsLoaded()
            showCertainErrorBottomSheet(pair.first, pair.second)
        }

        viewBinding.back.setOnClickListener {
            activity?.onBackPressed()
        }

        goalDetailsController.onGoalClick = GoalClickListener(goalDetailsController, this)
        // The first argument tells onboarding events which list the group came from: false here
        // for the main list, true below for the K12 list.
        goalDetailsController.onGoalGroupClick = {
            onboardingEvents.goalGroupSelected(false, it, isNewUser)
        }
        goalK12DetailsController.onGoalClick = GoalClickListener(goalDetailsController, this)
        goalK12DetailsController.onGoalGroupClick = {
            onboardingEvents.goalGroupSelected(true, it, isNewUser)
        }
        viewBinding.searchBar.root.setOnClickListener {
            selectionActivity.addGoalSearchFragment()
        }
    }

    /**
     * The header background follows the dark-mode setting each time the view is created.
     */
    fun headerBgSetup() {
        if (isDarkModeOn(requireContext()))
            viewBinding.appBarLayout.setBackgroundResource(R.drawable.bg_dark_mode_goal_selection)
        else
            viewBinding.appBarLayout.setBackgroundResource(R.drawable.bg_light_mode_goal_selection)
    }

    /**
     * Shows the suggested-goal row and zeroes the list margins so the list sits directly beneath
     * it.
     */
    fun showSuggestedGoalUI(suggestedGoalData: GoalOnBoarding, isK12: Boolean) {
        viewBinding.llSuggestedGoal.show()
        (viewBinding.goalSelectionRecylerviewMain.layoutParams as MarginLayoutParams)
            .setMargins(
                0,
                0,
                0,
                0
            )
        viewBinding.llSuggestedGoal.setOnClickListener {
            // When isUAIcon is true the goal goes to the icons flow; false or null sends it to the
            // GLO flow, and both use the source label "Suggested".
            if (suggestedGoalData.isUAIcon == true) selectionActivity.setIconsGoal(
                suggestedGoalData,
                "Suggested"
            )
            else selectionActivity.startGloFlow(suggestedGoalData, isK12, "Suggested")
        }
        viewBinding.suggestedGoalName.text = suggestedGoalData.name
        viewBinding.suggestedGoalImage.setImageSource(ImageSource.UrlSource(suggestedGoalData.icon))
    }

    /**
     * IDLE changes nothing, so separators keep whatever the last EXPANDED or COLLAPSED call set.
     */
    fun onStateChanged(state: State) {
        if (state == State.EXPANDED) {
            viewBinding.toolbarSeparator.hide()
            if (viewBinding.llSuggestedGoal.visibility == View.VISIBLE) {
                viewBinding.toolbarSeparatorSuggested.hide()
            } else {
                val params = viewBinding.goalSelectionRecylerviewMain.layoutParams as MarginLayoutParams
                params.setMargins(0, 0, 0, 0)
                // Reassigning layoutParams makes the view request a new layout, so the margin
                // change takes effect.
                viewBinding.goalSelectionRecylerviewMain.layoutParams = params
            }
        } else if (state == State.COLLAPSED) {
            viewBinding.toolbarSeparator.show()
            if (viewBinding.llSuggestedGoal.visibility == View.VISIBLE) {
                viewBinding.toolbarSeparatorSuggested.show()
            } else {
                val params = viewBinding.goalSelectionRecylerviewMain.layoutParams as MarginLayoutParams
                params.setMargins(0, 0, 0, 0)
                viewBinding.goalSelectionRecylerviewMain.layoutParams = params
            }

        }
    }

    /**
     * A fragment field not reset in onDestroyView, so the end-of-list check fires at most once per
     * fragment instance.
     */
    private var onScrollEndEventSent = false
    fun attachScrollListener(epoxyView: UnEpoxyRecyclerView) {
        epoxyView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fails with an exception if the list uses a layout manager other than
                // LinearLayoutManager.
                val layoutManager = LinearLayoutManager::class.java.cast(epoxyView.layoutManager)!!
                val totalItemCount: Int = layoutManager.itemCount
                val lastVisible: Int = layoutManager.findLastVisibleItemPosition()

                // With 20 items, a last visible position of 17 gives 20 >= 20 and counts as the
                // end; position 16 gives 19 and does not.
                val endHasBeenReached = lastVisible + 3 >= totalItemCount

                // Show the search tooltip once when the end of the list comes near
                if (totalItemCount > 0 && endHasBeenReached && !onScrollEndEventSent) {
                    onScrollEndEventSent = true
                    scrollListnerHelper()
                }
            }
        })
    }

    /**
     * Set only after the tooltip has really been hidden.
     */
    private var isToolTipShown = false

    fun scrollListnerHelper() {
        if (!isToolTipShown) {
            viewBinding.goalSelectionSearchTooltip.show()
            // Hides the tooltip 3000 ms later on the main thread; if the view is destroyed first,
            // the binding access throws, the exception is caught, and isToolTipShown stays false.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    viewBinding.goalSelectionSearchTooltip.hide()
                    isToolTipShown = true
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }, 3000)
        }
    }

    fun progressBarSetup() {
        // The loader starts only when a fetched flag is exactly false; a flag with no value yet
        // does not start it.
        if (viewModel.isPopularGoalsFetched.value == false || viewModel.isAllGoalsFetched.value == false) {
            viewBinding.progressBarContainer.startLoader()
            viewBinding.vgLoadingOverlay.show()
            viewBinding.appBarLayout.hide()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Scroll listeners are cleared before the binding is dropped, so none of them touches the
        // view after this.
        viewBinding.goalSelectionRecylerviewMain.clearOnScrollListeners()
        _viewBinding = null
    }

    override fun getScreenNameForFragment(): String {
        // Screen name used by the analytics base fragment.
        return "Onboarding Goal Selection"
    }
}
