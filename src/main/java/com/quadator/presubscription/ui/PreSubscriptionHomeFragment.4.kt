package com.quadator.presubscription.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.extensions.invisibleAndDisable
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.core.util.isTrue
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.home.api.unlock.UnlockEventsInterface
import com.quadator.presubscription.PreSubscriptionController
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.MultiGoalFollowPopupBinding
import com.quadator.presubscription.databinding.PreSubscriptionHomeBinding
import com.quadator.presubscription.interfaces.PreSubClickListener
import com.quadator.presubscription.interfaces.PreSubVisibilityChangeListener
import com.quadator.presubscription.interfaces.PreSubscriptionViewImpressionListener
import com.quadator.presubscription.repository.PreSubscriptionSharedPref
import com.quadator.presubscription.ui.view.MultiGoalFollowView
import com.quadator.presubscription.viewModel.MultiGoalFollowNudgeData
import com.quadator.profile.api.data.remote.ProfileDailyActivityResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreSubscriptionHomeFragment :
    UnAnalyticsTabFragment(),
    TtuLmpBsFragment.TtuClickHandler,
    UnlockEventsInterface,
    PreSubVisibilityChangeListener,
    PreSubClickListener,
    PreSubscriptionViewImpressionListener {

    private var _binding: PreSubscriptionHomeBinding? = null
    private var currentGoal: CurrentGoal? = null
    private var userData: PrivateUser? = null
    lateinit var controller: PreSubscriptionController
    private var searchBarExperimentEnabled = false
    private var recyclerViewScrollListener: RecyclerView.OnScrollListener? = null
    private var isPlatformGoal: Boolean = false
    private var multiGoalPopup: PopupWindow? = null
    private var searchBarView: View? = null
    private var ttuLmpBsFragment: TtuLmpBsFragment? = null

    /**
     * Every view cleanup step here goes through binding, so it must all run before _binding is
     * cleared.
     */
    override fun onDestroyView() {
        binding.success.clearAnimation()
        recyclerViewScrollListener?.let { binding.preSubRecycler.removeOnScrollListener(it) }
        recyclerViewScrollListener = null
        EpoxyVisibilityTracker().detach(binding.preSubRecycler)
        unregisterEvent()
        ttuLmpBsFragment = null
        binding.swipeRefreshPreSub.invisibleAndDisable()
        binding.preSubRecycler.clear()
        searchBarView = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * These broadcasts and the feed trace follow the fragment's lifetime rather than the view's,
     * so they are released here.
     */
    override fun onDestroy() {
        unregisterOpenHouseSessionUpdateBroadcast()
        unregisterOHOnboardingBroadcast()
        appPerformanceTraces.removeTrace("Presub home feed load")
        super.onDestroy()
    }

    fun setGoalName() {
        // The goal name goes into whichever header the search bar experiment uses, with "Goal" as
        // the fallback.
        if (searchBarExperimentEnabled) binding.headerCollapse.goalHeader.text =
            currentGoal?.name ?: "Goal"
        else binding.header.goalHeader.text = currentGoal?.name ?: "Goal"
    }

    lateinit var preSubSharedPref: PreSubscriptionSharedPref

    fun setupSearchNavigation() {
        // The click is only wired for the non-experiment header, because the experiment hides
        // headerCollapse.search.
        if (!searchBarExperimentEnabled) binding.header.search.setOnClickListener {
            // Navigation is launched on the IO dispatcher within the fragment's lifecycleScope.
            lifecycleScope.launch(Dispatchers.IO) {
                searchNavigationAction(this@PreSubscriptionHomeFragment)
            }
        }
    }

    fun getPreSubscriptionFeed(isSwipe: Boolean = false) {
        viewModel.currentGoal.observe(viewLifecycleOwner) { currentGoal ->
            if (currentGoal != null && !currentGoal.uid.isNullOrEmpty()) {
                this.currentGoal = currentGoal
                controller.setCurrentGoal(this.currentGoal)
                setGoalName()
                viewModel.initClass(
                    feedSuccessCallback(this, isSwipe),
                    feedErrorCallback(this),
                    isSwipe
                )
                setupOnClickHandlers(currentGoal)
                setUpSearchVisibility(currentGoal.isPlatformGoal ?: false)
            }
            // This runs on every goal emission, even when the goal is null or has no uid.
            addTtuAndLmpObservers()
            controller.setLastNotifiedBookedClass(
                preSubSharedPref?.getLastNotifiedClass(currentGoal?.uid)
            )
        }
        viewModel.educatorLevelsConfig.observe(viewLifecycleOwner) {
            controller.setLevelsMap(it)
        }
    }

    fun setUpSearchVisibility(isPlatformGoal: Boolean) {
        // In the experiment the collapsed header search is always hidden. The standalone search
        // layout shows only for non-platform goals.
        if (searchBarExperimentEnabled) {
            binding.headerCollapse.search.hide()
            if (isPlatformGoal) {
                binding.searchLayout.searchRoot.hide()
            } else {
                binding.searchLayout.searchRoot.show()
            }
        } else {
            if (isPlatformGoal) {
                binding.header.search.hide()
            } else {
                binding.header.search.show()
            }
        }
    }

    fun handleDailyStreakData(response: ProfileDailyActivityResponse) {
        // Null watchMinutes counts as 0 and a null threshold divides by 1. For example, 45 minutes
        // against a threshold of 60 gives 0.75.
        val watchMinutePercentage =
            (response.watchMinutes.orZero().toFloat()) / (response.watchMinsThreshold ?: 1)
        // Completion is true only when the ratio is exactly 1, as with 60 minutes against a
        // threshold of 60.
        val isProgressCompleted = watchMinutePercentage == 1F
        val streakDaysCount = response.currentStreak.orZero()

        binding.header.streakGroup.show()
        // The count is passed twice: the first picks the plural form and the second fills the
        // format argument.
        binding.header.tvStreakDays.text =
            resources.getQuantityString(R.plurals.n_days, streakDaysCount, streakDaysCount)

        binding.header.tvStreakDays.setTextColor(
            MaterialColors.getColor(
                binding.header.tvStreakDays, if (isProgressCompleted) {
                    R.attr.colorOrange
                } else R.attr.colorTextPrimary
            )
        )
        binding.header.streakTouchContainer.setBackgroundResource(
            if (isProgressCompleted) {
                R.drawable.bg_discovery_streak_btn_completed
            } else R.drawable.bg_discovery_streak_btn_ongoing
        )

        // The fragment's childFragmentManager is handed in as the parentFragmentManager argument.
        binding.header.streakTouchContainer.setOnClickListener {
            viewModel.handleProfileStreakNavigation(
                parentFragmentManager = childFragmentManager,
                dailyActivityResponse = response
            )
        }

        // Show streaks in collapsed header
        binding.headerCollapse.streakGroup.show()
        binding.headerCollapse.tvStreakDays.text =
            resources.getQuantityString(R.plurals.n_days, streakDaysCount, streakDaysCount)

        binding.headerCollapse.tvStreakDays.setTextColor(
            MaterialColors.getColor(
                binding.headerCollapse.tvStreakDays, if (isProgressCompleted) {
                    R.attr.colorOrange
                } else R.attr.colorTextPrimary
            )
        )
        binding.headerCollapse.streakTouchContainer.setBackgroundResource(
            if (isProgressCompleted) {
                R.drawable.bg_discovery_streak_btn_completed
            } else R.drawable.bg_discovery_streak_btn_ongoing
        )

        binding.headerCollapse.streakTouchContainer.setOnClickListener {
            viewModel.handleProfileStreakNavigation(
                parentFragmentManager = childFragmentManager,
                dailyActivityResponse = response
            )
        }
    }

    fun showDoubtsFeatureAdoptionNudge() {
        val menuFragment = parentFragmentManager.findFragmentByTag("MENU")
        // The nudge shows at most once, and not while the "MENU" fragment is visible. A missing
        // menu fragment gives null, which isTrue treats as not visible.
        if (viewModel.isAskADoubtNudgeShown().not() &&
            menuFragment?.isVisible.isTrue().not()
        ) {
            DoubtsAdoptionNudgeBS.newInstance(viewModel.currentGoal.value?.uid).show(
                parentFragmentManager,
                null
            )
            // The flag is set right after showing, so later calls skip the nudge.
            viewModel.setAskADoubtNudgeShown(true)
            viewModel.onDoubtsFeatureNudgeShown()
        }
    }

    fun initPageHeader(isMultiGoal: Boolean) {
        val goalHeader = if (searchBarExperimentEnabled) {
            binding.headerCollapse.goalHeader
        } else {
            binding.header.goalHeader
        }
        if (isMultiGoal) {
            goalHeader.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_down_chevron_24),
                null
            )
            goalHeader.setOnClickListener {
                showGoalBottomSheet()
                preSubEvents.sendMultiGoalSwitchGoalClicked(currentGoal, userData)
            }
        } else {
            // The chevron and click listener are both cleared, so moving from multi goal to single
            // goal leaves no stale switch action.
            goalHeader.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
            goalHeader.setOnClickListener(null)
        }
    }

    fun showGoalBottomSheet() {
        viewModel.showGoalBottomSheet(childFragmentManager)
    }

    fun showMultiGoalSuggestionPopup(data: MultiGoalFollowNudgeData) {
        // This is enabled on every call, including both early returns below.
        customBackPress.isEnabled = true
        val currentPopup = multiGoalPopup
        // An open popup gets its data updated in place, and the method returns so a second
        // PopupWindow is never stacked on top.
        if (currentPopup != null && currentPopup.isShowing) {
            // When multi goal popup is already showing just update its data
            val multiGoalView: View =
                currentPopup.contentView.findViewById(R.id.view_multi_goal_container)
            (multiGoalView as MultiGoalFollowView).setData(
                data.header,
                data.subHeader,
                data.suggestedGoals,
                data.showButtonVariant
            )
            return
        } else if (viewModel.isMultiGoalNudgeShown()) return

        val popupBinding =
            MultiGoalFollowPopupBinding.inflate(LayoutInflater.from(requireContext()))
        popupBinding.viewMultiGoalContainer.also {
            it.setData(
                data.header,
                data.subHeader,
                data.suggestedGoals,
                data.showButtonVariant
            )
            it.setOnCancelPress {
                hideMultiGoalPopup()
                preSubEvents.sendMultiGoalNudgeClosed(
                    currentGoal,
                    userData,
                    viewModel.multiGoalFollowNudgeData.value
                )
            }
            it.setOnGoalFollowPress { goalUid -> onFollowNewGoalPress(goalUid) }
        }

        val popupView = getPopupWithTopOffset(popupBinding.root)
        // The popup is full width with wrapped height and is centred on the fragment root.
        multiGoalPopup = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        multiGoalPopup?.animationStyle = R.style.onboardingPopUpAnimation
        multiGoalPopup?.showAtLocation(binding.root, Gravity.CENTER, 0, 0)
        // Recording the nudge here makes later calls take the early return unless the popup is
        // still showing.
        viewModel.onMultiGoalNudgeShown()
        preSubEvents.sendMultiGoalNudgeShown(currentGoal, userData, data)
    }
}
