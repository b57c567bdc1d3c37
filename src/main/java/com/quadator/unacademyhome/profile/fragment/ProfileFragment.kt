/*
 * Hosts a profile screen whose sections are drawn by an Epoxy controller inside one RecyclerView
 * and fed from LiveData on the injected view model. The view is inflated first; onViewCreated then
 * wires the toolbar header and a divider tied to scrolling. Later, loadData starts the fetch,
 * attaches the controller, and registers the navigation callbacks. The top sections arrive first
 * through a zipped pair of LiveData, and the remaining sections are only observed a second after
 * that. onDestroyView undoes this wiring before the binding is dropped.
 */
package com.quadator.unacademyhome.profile.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.quadator.consumption.basestylemodule.animations.FadeInAnimator
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.doAfterLayout
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.consumption.setup.glo.blocker.getExpiryText
import com.quadator.unacademyhome.databinding.ProfileFragmentBinding
import com.quadator.unacademyhome.planner.events.DownloadEvents
import com.quadator.unacademyhome.planner.events.SaveEvents
import com.quadator.unacademyhome.profile.activity.AchievementsActivity
import com.quadator.unacademyhome.profile.activity.ManageSubscriptionActivity
import com.quadator.unacademyhome.profile.activity.WeeklySummaryActivity
import com.quadator.unacademyhome.profile.analytics.ProfileEvents
import com.quadator.unacademyhome.profile.epoxy.controller.ProfileController
import com.quadator.unacademyhome.profile.epoxy.models.ProfileAction
import com.quadator.unacademyhome.profile.toUiObj
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProfileFragment : LazyLoadFragment() {

    private val handler = Handler()

    @Inject
    lateinit var viewModel: ProfileViewModel
    @Inject
    lateinit var epoxyController: ProfileController
    @Inject
    lateinit var navigation: NavigationInterface
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var saveEvents: SaveEvents
    @Inject
    lateinit var downloadEvents: DownloadEvents

    /**
     * The non-null accessor throws outside the onCreateView to onDestroyView window, so delayed or
     * asynchronous code reads _binding instead.
     */
    val binding: ProfileFragmentBinding
        get() = _binding!!
    private var _binding: ProfileFragmentBinding? = null
    @Inject
    lateinit var profileEvent: ProfileEvents


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = ProfileFragmentBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    /**
     * The header observer and divider listener are attached here, while the data-driven sections
     * wait for loadData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.profileRecyclerview.layoutManager as LinearLayoutManager).apply {
            this.recycleChildrenOnDetach = true
        }
        addObserverForHeader()
        setDividerVisibility()
    }

    fun setDividerVisibility() {
        // findFirstCompletelyVisibleItemPosition returns 0 only while the first row is fully
        // shown, which hides the divider. Once scrolled, it returns, for example, 2, or
        // NO_POSITION (-1) when no row fits entirely, and either value shows the divider.
        // INVISIBLE keeps the divider's space, so the layout does not jump. The cast also holds
        // after setLayoutManager, because GridLayoutManager extends LinearLayoutManager.
        binding.profileRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition =
                    layoutManager.findFirstCompletelyVisibleItemPosition()
                binding.dividerProfile.visibility =
                    if (firstVisibleItemPosition == 0) View.INVISIBLE else View.VISIBLE
            }
        })
    }

    fun addObserverForHeader() {
        // A null subscription leaves the toolbar with an empty icon URL and title, and
        // getExpiryText receives null. The click lambdas are reassigned on every emission, so only
        // the latest ones are active.
        viewModel.profileCurrentSubscription.observe(viewLifecycleOwner) {
            epoxyController.setProfileGoalName(it?.goalName)
            binding.profileToolbar.imageLoader = imageLoader
            binding.profileToolbar.iconUrl = it?.icon ?: ""
            binding.profileToolbar.setSubTitle(getExpiryText(it?.plusSubscription))
            binding.profileToolbar.title = it?.goalName ?: ""
            binding.profileToolbar.onHeaderClick = { ProfileGoalListBottomSheet.newInstance().show(childFragmentManager,"profile_goal_bs_tag") }
            binding.profileToolbar.onMangeButtonClick = {
                val intent = Intent(requireContext() , ManageSubscriptionActivity::class.java)
                activity?.startActivity(intent)
            }
        }
    }

    /**
     * Every step here reads binding, so each must run before _binding is cleared on the last line.
     * The controller callbacks are set to null so its stored lambdas stop capturing this fragment.
     * Clearing the handler cancels the pending loader stop posted in loadData.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.profileProgressBar.stopLoader()
        try {
            epoxyController.adapter.unregisterAdapterDataObserver(dataObserver)
        } catch (e: Exception) {
        }
        binding.profileRecyclerview.clear()
        handler.removeCallbacksAndMessages(null)
        epoxyController.setOnHatClicked(null)
        epoxyController.setOnMileStoneClicked(null)
        epoxyController.setOnProfileActionClick(null)
        epoxyController.setOnRenewSubscriptionClick(null)
        epoxyController.setSeeAllAchievementsClick(null)
        epoxyController.setSeeAllCombatRatingsClick(null)
        epoxyController.setSeeAllLeaderBoardClick(null)
        epoxyController.setSeeAllWeeklySummaryClick(null)
        epoxyController.setSeeAllCredits(null)
        binding.profileSwipeReferesh.isEnabled = false
        binding.profileSwipeReferesh.setOnRefreshListener(null)
        binding.profileRecyclerview.itemAnimator = null
        _binding = null
    }

    /**
     * This is called from the delayed block in observeDataForUI, once for each emission of the
     * zipped actions and streak data. Each call registers all of these observers and click
     * handlers again.
     */
    fun setBottomItems() {
        viewModel.getGenericCards(viewModel.goalUid).observe(viewLifecycleOwner, Observer {
            // A null generic-cards result leaves the renewal section as it was, rather than
            // clearing it.
            if (null != it) {
                epoxyController.setRenewalData(it)
            }
        })

        viewModel.profileShowActivityBlock.observe(viewLifecycleOwner, Observer {
            // The flag is inverted: a true "show" value unlocks the activity block.
            epoxyController.setLockActivityBlock(!it)
        })

        viewModel.profileActivityLiveData.observe(viewLifecycleOwner, Observer {
            epoxyController.setProfileDailyActivity(it)
        })

        viewModel.profileUserStats.observe(viewLifecycleOwner, Observer {
            epoxyController.setUserStats(it)
        })

        viewModel.profileRatingLiveData.observe(viewLifecycleOwner, Observer {
            epoxyController.setProfileRatingData(it)
        })

        viewModel.profileRecentCombat.observe(viewLifecycleOwner, Observer {
            epoxyController.setProfileRecentCombat(it)
        })

        viewModel.profileMilestoneLiveData.observe(viewLifecycleOwner, Observer {
            // Null milestone emissions are skipped, unlike most sections here, which forward
            // whatever arrives, including null.
            if (null != it) {
                epoxyController.setMileStone(it)
            }
        })
        viewModel.profileProfileLeaderBoard.observe(viewLifecycleOwner, Observer {
            epoxyController.setLeaderBoardData(it)
        })

        viewModel.profileCreditLiveData.observe(viewLifecycleOwner, Observer {
            epoxyController.setCredits(it)
        })

        viewModel.profileCreditHistory.observe(viewLifecycleOwner, Observer {
            epoxyController.setCreditHistory(it)
        })

        epoxyController.setOnProfileActionClick {
            handleNavigationForActions(it)
        }
        // Hat and milestone taps open the same bottom sheet under the same tag, after converting
        // the item with toUiObj.
        epoxyController.setOnHatClicked {
            AchievementDescriptionBottomSheet.getInstance(it.toUiObj()).show(childFragmentManager,"achievement_frag_tag")
        }
        epoxyController.setOnMileStoneClicked {
            AchievementDescriptionBottomSheet.getInstance(it.toUiObj()).show(childFragmentManager,"achievement_frag_tag")
        }
    }

    /**
     * This overrides the LazyLoadFragment hook, so the base class decides when it runs. The loader
     * is stopped after a fixed 1000 ms whether or not data has arrived, and the stop is skipped if
     * the view is gone by then.
     */
    override fun loadData() {
        viewModel.makeInitialCallInternal()
        binding.profileProgressBar.startLoader()
        handler.postDelayed({
            _binding?.apply {
                profileProgressBar?.stopLoader()
            }
        }, 1000L)
        observeDataForUI()
        setSeeAllClickHandlers()
        binding.profileSwipeReferesh.apply {
            isEnabled = true
            // Pull-to-refresh repeats the initial request and hides the spinner immediately.
            // Results then flow in through the observers already attached.
            setOnRefreshListener {
                viewModel.makeInitialCallInternal()
                isRefreshing = false
            }
        }
    }

    fun setLayoutManager() {
        // Two spans per row. This replaces the LinearLayoutManager configured in onViewCreated, so
        // the grid is the manager used once data is shown.
        val glman = GridLayoutManager(activity, 2)
        binding.profileRecyclerview.layoutManager = glman
    }

    fun observeDataForUI() {
        // This is a global Epoxy setting, so it disables the default snapping for every Carousel,
        // not only those on this screen.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
        binding.profileRecyclerview.setController(epoxyController)
        binding.profileRecyclerview.itemAnimator =
            FadeInAnimator(
                interpolator = DecelerateInterpolator()
            )
        setLayoutManager()
        // Registered after setController so that inserts at position 0 scroll the list to the top.
        // It is unregistered in onDestroyView.
        epoxyController.adapter.registerAdapterDataObserver(dataObserver)
        viewModel.scrollToTop.observeFreshly(viewLifecycleOwner, Observer {
            // The scroll is deferred to after layout, so position 0 exists when scrollToPosition
            // runs.
            binding.profileRecyclerview.doAfterLayout {
                binding.profileRecyclerview.scrollToPosition(0)
            }
        })
        zipLiveData(viewModel.profileActionsLiveData, viewModel.profileStreakLiveData).observe(
            viewLifecycleOwner,
            Observer {
                // The streak LiveData emits a pair, and its two halves are passed as separate
                // arguments next to the actions list.
                epoxyController.setProfileActionsAndStreakInfo(it.first, it.second.first, it.second.second)
                // The remaining sections are attached a second later, on the main thread, if the view still exists
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    delay(1000)
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        if(_binding != null) {
                            setBottomItems()
                        }
                    }
                }
            })
    }

    fun setSeeAllClickHandlers() {
        epoxyController.setSeeAllLeaderBoardClick {
            // Each "see all" handler navigates first and then sends its analytics event with the
            // current goal, which may be null.
            navigation.reactNativeNavigation.goToLeaderBoardScreen(requireContext(),viewModel.goalUid)
            profileEvent.sendLeaderboardViewed(viewModel.currentGoal)
        }
        epoxyController.setSeeAllCredits {
            navigation.reactNativeNavigation.goToCreditHistoryScreen(requireContext())
            profileEvent.sendCreditSectionViewed(viewModel.currentGoal)
        }
        epoxyController.setSeeAllCombatRatingsClick {
            navigation.reactNativeNavigation.goToContestDetailsScreen(requireContext(),"slug",viewModel.goalUid)
            profileEvent.sendRatingSectionViewed(viewModel.currentGoal)
        }
        epoxyController.setOnRenewSubscriptionClick {
            // With no current goal the tap does nothing. A null goal name, uid or plan code is
            // sent as an empty string.
            viewModel.currentGoal?.let { currentGoal ->
                navigation.reactNativeNavigation.goToSubscriptionPricingScreenWithCode(
                    requireContext(),
                    currentGoal.name ?: "",
                    currentGoal.uid ?: "",
                    it.code ?: ""
                )
            }
        }
        epoxyController.setSeeAllAchievementsClick {
            // The controller supplies the context used here, and the achievements screen is
            // started from it.
            it.startActivity(Intent(it,AchievementsActivity::class.java))
            profileEvent.sendAcheivementsViewed(viewModel.currentGoal)
        }
        epoxyController.setSeeAllWeeklySummaryClick {
            onWeeklySummaryClicked()
        }
    }

    fun onWeeklySummaryClicked() {
        // The 0 is passed unchanged as the second argument of the analytics event.
        profileEvent.sendDetailedAnalyticsScreenOpened(viewModel.currentGoal, 0)
        context?.startActivity(Intent(context, WeeklySummaryActivity::class.java))
    }

    /**
     * Each action maps to one destination. FAQS and HELP_AND_SUPPORT share the same target, and
     * any action without its own branch opens a web-backed screen built from its path. The generic
     * action event fires for every action, so SETTINGS, SAVED and DOWNLOAD each send two events.
     */
    fun handleNavigationForActions(profileAction: ProfileAction) {
        when (profileAction) {
            ProfileAction.SETTINGS -> {
                navigation.settingsNavigation.goToSettingsScreen(requireContext())
                // The view model flag is set together with opening settings. It is read elsewhere.
                viewModel.moveToProfileFragment = true
                profileEvent.sendSettingViewed(viewModel.currentGoal)
            }
            ProfileAction.ENROLLMENTS -> {
                viewModel.navigateToEnrollmentScreen(requireContext(), navigation)
            }
            ProfileAction.SAVED -> {
                saveEvents.onSaveViewed(viewModel.currentGoal?.name, viewModel.currentGoal?.uid)
                viewModel.navigateToSavedScreen(requireContext(), navigation)
            }
            ProfileAction.UPDATES -> {
                navigation.reactNativeNavigation.goToUpdatesScreen(requireContext(),viewModel.goalUid,"slug")
            }
            ProfileAction.FOLLOWING -> {
                navigation.reactNativeNavigation.gotToFollowScreen(requireContext(),viewModel.privateUser?.username ?: "","follows")
            }
            ProfileAction.DOWNLOAD -> {
                downloadEvents.onDownloadSectionViewed(viewModel.currentGoal?.uid, viewModel.currentGoal?.name)
                // A null context, meaning the fragment is detached, skips the download screen, but
                // the event above has already been sent.
                context?.let {
                    navigation.appNavigation.gotoDownloadActivity(it)
                }
            }
            ProfileAction.FAQS -> {
                viewModel.navigateToHelpAndSupport(requireContext(), navigation)
            }
            ProfileAction.HELP_AND_SUPPORT-> {
                viewModel.navigateToHelpAndSupport(requireContext(), navigation)
            }
            else -> {
                navigation.reactNativeNavigation.gotoReactNativeScreenWithUrl(requireContext(), "https://edu-portal.example/${profileAction.path}")
            }
        }
        profileEvent.sendActionsEvents(profileAction, viewModel.currentGoal)
    }

    /**
     * The same "Profile" label is used for both the LPS name and the screen name.
     */
    override fun getLPSForFragment(): String {
        return "Profile"
    }

    override fun getScreenNameForFragment(): String {
        return "Profile"
    }

    companion object {
        fun newInstance() = ProfileFragment()
    }

    // Scrolls back to the top when items are inserted at the start of the list
    val dataObserver: RecyclerView.AdapterDataObserver by lazy {
        object : RecyclerView.AdapterDataObserver() {
            /**
             * Only inserts that start at 0 move the list. For example, items inserted at position
             * 3 leave the scroll position unchanged. The object is created lazily, so binding is
             * read only inside callbacks while the view exists.
             */
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (0 == positionStart) binding.profileRecyclerview.scrollToPosition(0)
            }
        }
    }
}
