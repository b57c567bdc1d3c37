/*
 * Shows a self-study menu as an Epoxy-driven list and routes taps on its rows to view-model
 * navigation calls and analytics events. Dependencies are injected in onAttach. onCreateView marks
 * the menu open, and onViewCreated adds a scroll listener. The loadData override first wires the
 * search bar and RecyclerView, then starts observers. bindData zips the current goal with the
 * private user and, on each pair, drops earlier nested observers before subscribing new ones.
 * Which ones depend on whether the user is a plus user for the goal. Locked items open an unlock
 * bottom sheet, whose callbacks come back through the UnlockEventsInterface overrides.
 */
package com.quadator.unacademyhome.menu.ui

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.animations.FadeInAnimator
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.consumption.databaseModule.PlannerCardTypes
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.consumption.entitiesModule.bannermodel.BannerType
import com.quadator.consumption.entitiesModule.bannermodel.GenericBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LegendsBannerItem
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.menumodel.BrowseCardItemTypes
import com.quadator.consumption.entitiesModule.menumodel.GetSubscriptionItem
import com.quadator.consumption.entitiesModule.menumodel.MenuListItem
import com.quadator.consumption.entitiesModule.menumodel.MenuListItemTypes
import com.quadator.consumption.entitiesModule.menumodel.ReferralItem
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemDetails
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.FragmentMenuBinding
import com.quadator.unacademyhome.menu.analytics.MenuEvents
import com.quadator.unacademyhome.menu.ui.epoxy.controller.MenuEpoxyController
import com.quadator.unacademyhome.menu.viewmodel.MenuViewModel
import com.quadator.unacademyhome.presubscription.events.PreSubscriptionEvents
import com.quadator.unacademyhome.profile.fragment.LazyLoadFragment
import com.quadator.unacademyhome.unlock.UnlockEventsInterface
import com.quadator.unacademyhome.unlock.UnlockFreePlanBSFragment
import dagger.android.support.AndroidSupportInjection

/**
 * MenuItemClickListener lets list rows report taps to onSelected. UnlockEventsInterface lets the
 * unlock bottom sheet, which receives this fragment in checkUnlockStatusAndOpen, report its events
 * back for analytics.
 */
class MenuDialogFragment : LazyLoadFragment(), MenuItemClickListener,
    UnlockEventsInterface {

    private var fragment: MenuDialogFragment? = null
    /**
     * Backing field for binding; it is non-null only from onCreateView until onDestroyView, and
     * the binding getter throws outside that span.
     */
    private var _binding: FragmentMenuBinding? = null
    private var listener: (() -> Unit)? = null
    /**
     * Cached from the latest goal/user pair in bindData and null until the first emission; click
     * handlers and analytics read these fields rather than the LiveData.
     */
    private var currentGoal: CurrentGoal? = null
    private var privateUser: PrivateUser? = null
    /**
     * Nested LiveData subscribed inside the outer observer; each new goal/user pair removes and
     * forgets them first, so observers do not pile up and push the same data into the controller
     * several times.
     */
    private val innerLiveData = mutableListOf<LiveData<*>>()

    /**
     * These lateinit members must be assigned before onCreateView, which already calls viewModel;
     * reading one that is unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var epoxyController: MenuEpoxyController
    lateinit var viewModel: MenuViewModel
    lateinit var menuEvents: MenuEvents
    lateinit var preSubEvents: PreSubscriptionEvents

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMenuBinding.inflate(inflater, container, false)
        // Marks the menu as open; onDestroy passes false to reverse it.
        viewModel.setIsMenuOpen()
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so members are set before any base-class lifecycle
        // code runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * The recycler and its controller are set up before observers start pushing data into the
     * controller.
     */
    override fun loadData() {
        initUI()
        bindData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragment = this
        setDividerVisibility()
    }

    /**
     * Shows the divider only after the list moves off its top: if item 0 is fully visible it is
     * hidden; if the first fully visible item is 2, or none is (NO_POSITION, -1), it shows.
     */
    fun setDividerVisibility() {
        binding.menuRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstItemPos =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                binding.divider.visibility = if (firstItemPos == 0) View.INVISIBLE else View.VISIBLE
            }
        })
    }

    fun setSearchClick() {
        // The span covers indices 0 to 10, i.e. "Search for ", in the theme's on-base text colour;
        // the rest keeps the view's own hint colour.
        val spannable = SpannableString("Search for courses and educators")

        spannable.setSpan(
            context?.let {
                ForegroundColorSpan(it.getColorFromAttr(R.attr.colorTextOnBase))
            },
            0,
            11,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.searchLayout.searchHint.text = spannable
        // The analytics event is sent before navigation, with whatever goal is cached at that
        // moment, which may still be null.
        binding.searchLayout.searchRoot.setOnClickListener {
            menuEvents.searchClicked(currentGoal)
            viewModel.goToPlusSearchScreen(
                requireContext(),
                "global"
            )
        }
    }

    override fun onDestroy() {
        // Counterpart of the setIsMenuOpen() call in onCreateView.
        viewModel.setIsMenuOpen(false)
        super.onDestroy()
        _binding = null
    }

    fun initUI() {
        setSearchClick()
        setupRecyclerView()
    }

    fun bindData() {
        // The outer zip is destructured as a (goal, user) pair; every emission rebuilds the nested
        // subscriptions below from scratch.
        zipLiveData(
            viewModel.currentGoal,
            viewModel.privateUserLiveData
        ).observe(viewLifecycleOwner, { (goal, user) ->
            currentGoal = goal
            privateUser = user
            // Removes the nested observers from the previous pair before new ones are added.
            innerLiveData.forEach { it.removeObservers(viewLifecycleOwner) }
            innerLiveData.clear()

            // With no goal, only a toast is shown and the controller gets no menu, card, goal or
            // pricing data.
            if (currentGoal == null) {
                Toast.makeText(context, "Response not loaded", Toast.LENGTH_LONG)
                    .show()
            } else {
                // The subscription CTA text is set only when the user gives non-null text for this
                // goal's uid.
                currentGoal?.uid?.let { goalUid ->
                    user.getSubText(goalUid)?.let { subText ->
                        epoxyController.setGetSubCtaText(subText)
                    }
                }
                // Plus users get menu data, renewal/free-trial planner cards and goal data without
                // the user; others get goal data with the user, menu data and goal pricing.
                if (viewModel.isPlusUserForCurrentGoal()) {
                    zipLiveData(
                        viewModel.menuInfo,
                        viewModel.privateUserLiveData
                    ).also { innerLiveData.add(it) }.observe(viewLifecycleOwner) {
                        // Passes the privateUser field cached by the outer observer, not the user
                        // paired in this zip.
                        epoxyController.setMenuData(
                            it.first.menuInfo,
                            privateUser
                        )
                    }
                    // Each card goes to the controller setter matching its itemType; other types
                    // and a null list are ignored.
                    goal?.uid?.let { goalId ->
                        viewModel.getGenericCards(goalId)
                            .also { innerLiveData.add(it) }
                            .observe(viewLifecycleOwner, { list ->
                                list?.forEach { item ->
                                    when (item.itemType) {
                                        PlannerCardTypes.RENEWAL_CARD.type -> epoxyController.setRenewalCard(
                                            item
                                        )
                                        PlannerCardTypes.FREE_TRIAL_CARD.type -> epoxyController.setFreeTrialCard(
                                            item
                                        )
                                    }
                                }
                            })
                    }
                    if (goal != null) {
                        epoxyController.setGoalData(currentGoal, null)
                    }
                } else {
                    if (goal != null) {
                        epoxyController.setGoalData(currentGoal, privateUser)
                    }
                    zipLiveData(
                        viewModel.menuInfo,
                        viewModel.privateUserLiveData
                    ).also { innerLiveData.add(it) }.observe(viewLifecycleOwner) {
                        epoxyController.setMenuData(
                            it.first.menuInfo,
                            privateUser
                        )
                    }
                    // Pricing is fetched again on each outer emission and is pushed to the
                    // controller only when non-null.
                    viewModel.fetchGoalPricing()
                    viewModel.goalPricing.also { innerLiveData.add(it) }.observe(viewLifecycleOwner) {
                        if (it != null) {
                            (epoxyController.setPriceData((it)))
                        }
                    }
                }
            }
        })

        // Scroll to top whenever new list is set
        epoxyController.adapter.registerAdapterDataObserver(adapterDataObserver)

        // The first value of the pair may be null, which makes both messages null; the second
        // value is passed through to the sheet unchanged.
        viewModel.showError.observe(viewLifecycleOwner) { errorPair ->
            ErrorBottomSheet.show(
                requireActivity().supportFragmentManager,
                errorPair.first?.errorMessage,
                errorPair.first?.errorMessageDesc,
                errorPair.second
            )
        }
    }

    fun setupRecyclerView() {
        binding.menuRecyclerview.apply {
            // Rows fade in with decelerating timing; onDestroyView sets the animator back to null.
            itemAnimator = FadeInAnimator(DecelerateInterpolator())
            layoutManager = LinearLayoutManager(requireContext())
            setController(epoxyController)
        }
        (binding.menuRecyclerview.layoutManager as LinearLayoutManager).setRecycleChildrenOnDetach(
            true
        )
    }

    /**
     * Dispatches on the runtime type of the tapped item, and types not listed are ignored. In
     * several branches the analytics event fires even when a missing goal uid skips navigation.
     */
    override fun <T> onSelected(item: T) {
        when (item) {
            is BrowseCardItemTypes -> {
                browseCardItemRedirection(item)
            }

            is MenuListItem -> {
                menuListItemRedirection(item)
            }

            is ReferralItem -> {
                currentGoal?.uid?.let { goalId ->
                    viewModel.goToPlusReferralScreen(requireContext(), goalId)
                }
                menuEvents.referClicked(currentGoal)
            }

            is BannerItem -> {
                // LEGENDS and GENERIC assume the item is the matching subclass; the cast throws
                // ClassCastException otherwise. Types not listed do nothing.
                when (item.type) {
                    BannerType.LEGENDS -> {
                        (item as LegendsBannerItem).uid?.let { uid ->
                            viewModel.goToLegendsBanner(requireContext(), uid)
                        }
                    }


                    BannerType.COMBAT -> {
                        currentGoal?.uid?.let { goalId ->
                            viewModel.goToCombatBanner(requireContext(), goalId)
                        }
                        menuEvents.combatSectionClicked(currentGoal)
                    }

                    BannerType.GENERIC -> {
                        (item as GenericBannerItem).clickURL?.let { clickUrl ->
                            viewModel.goToGenericBanner(requireContext(), clickUrl)
                        }
                    }
                    BannerType.TEST_SERIES -> {
                        currentGoal?.uid?.let { goalId ->
                            viewModel.goToTestSeriesScreen(
                                requireContext(),
                                "slug",
                                goalId
                            )
                        }
                    }
                    BannerType.LESSON_BANNER -> {
                        currentGoal?.uid?.let { goalId ->
                            viewModel.goToLessonScreen(requireContext(), "slug", goalId)
                        }
                    }
                    else -> {}
                }
            }


            is PlannerItemDetails.RenewalDetails -> {
                // Null goal name, goal uid or renewal code are passed as empty strings; nothing
                // navigates when no goal is cached.
                currentGoal?.let { goal ->
                    goal.uid
                    viewModel.gotoRenewSubscription(
                        requireContext(),
                        goal.name ?: "", goal.uid ?: "",
                        item.code ?: ""
                    )
                }
                menuEvents.getSubscriptionClicked(currentGoal, privateUser)
            }

            is PlannerItemDetails.FreeTrialDetails -> {
                currentGoal?.let { goal ->
                    goal.uid?.let {
                        viewModel.goToGetSubscriptionScreen(requireContext(), it)
                    }
                }
                // Same event as the other subscription taps, with an extra "Free Trial Self Study"
                // label.
                menuEvents.getSubscriptionClicked(
                    currentGoal, privateUser,
                    "Free Trial Self Study"
                )
            }
            is GetSubscriptionItem -> {
                currentGoal?.let { goal ->
                    goal.uid?.let {
                        viewModel.goToGetSubscriptionScreen(requireContext(), it)
                    }
                }
                menuEvents.getSubscriptionClicked(currentGoal, privateUser)
            }
        }
    }

    /**
     * Matched on the item's type string. Browse and Practice fall back to an empty goal uid, and
     * both Tests and Practice log testNPracticeViewed.
     */
    fun browseCardItemRedirection(item: BrowseCardItemTypes) {
        when (item.type) {
            BrowseCardItemTypes.Browse.type -> {
                viewModel.goToBrowseScreen(requireContext(), currentGoal?.uid ?: "")
                menuEvents.browseClicked(currentGoal)
            }
            BrowseCardItemTypes.Tests.type -> {
                viewModel.goToTestsAndPracticeScreen(requireContext())
                menuEvents.testNPracticeViewed(currentGoal)
            }
            BrowseCardItemTypes.Practice.type -> {
                viewModel.gotToPracticeScreen(requireContext(), currentGoal?.uid ?: "")
                menuEvents.testNPracticeViewed(currentGoal)
            }
            BrowseCardItemTypes.Syllabus.type -> {
                viewModel.goToSyllabusTopicGroupScreen(requireContext())
                menuEvents.syllabusTabClicked(currentGoal)
            }
        }
    }

    fun menuListItemRedirection(item: MenuListItem) {
        when (item.type) {
            // Doubts is the only entry behind the unlock check. Navigation is wrapped in a lambda
            // so it runs at once when unlocked, or later from the bottom sheet. Null flags default
            // to true, true and version 1.
            MenuListItemTypes.Doubts.type -> {
                currentGoal?.uid?.let {
                    checkUnlockStatusAndOpen(8, "") {
                        viewModel.goToDoubtsScreen(
                            requireContext(),
                            it,
                            item.isAadEnabled ?: true,
                            item.isDoubtBrowseEnabled ?: true,
                            item.version ?: 1
                        )
                    }
                }
                menuEvents.askADoubtTabClicked(currentGoal)
            }

            // Notes, LiveMentoring, FreeLiveClass and OtherCourses navigate even without a goal,
            // using empty strings; the last two send no analytics.
            MenuListItemTypes.Notes.type -> {
                viewModel.goToNotesScreen(
                    requireContext(),
                    currentGoal?.uid ?: "",
                    currentGoal?.name ?: ""
                )
                menuEvents.notesClicked(currentGoal)
            }

            MenuListItemTypes.LiveMentoring.type -> {
                viewModel.goToLiveMentoringScreen(
                    requireContext(),
                    currentGoal?.uid ?: "",
                    item.hasPreferencesSet ?: false
                )
                menuEvents.liveMentorShipClicked(currentGoal)
            }

            MenuListItemTypes.FreeLiveClass.type -> {
                viewModel.goToFreeLiveClasses(requireContext(), currentGoal?.uid ?: "")
            }

            MenuListItemTypes.OtherCourses.type -> {
                viewModel.goToFreeCourses(requireContext(), currentGoal?.uid ?: "")
            }
        }
    }

    /**
     * Reads the user LiveData's current value directly, so before the first user arrives the
     * existing default makes the item open immediately.
     */
    fun checkUnlockStatusAndOpen(objectType: Int, objectUid: String, onUnlock: () -> Unit) {
        val currentUser = viewModel.privateUserLiveData.value
        // Without unlock info the platform is treated as unlocked
        val unlockStatus = currentUser?.platformUnlock?.isPlatformUnlocked ?: true
        when {
            unlockStatus -> {
                onUnlock.invoke()
            }
            else -> {
                // The sheet keeps onUnlock to run after a successful unlock and reports events to
                // this fragment through UnlockEventsInterface.
                UnlockFreePlanBSFragment.newInstance(
                    objectType,
                    objectUid, this
                ).also { ufpf ->
                    ufpf.onUnlock = onUnlock
                }.show(
                    childFragmentManager,
                    "UnlockFreePlanFragment"
                )
                // The display event is logged right after the sheet is asked to show.
                preSubEvents.fpuBsDisplayed(
                    currentGoal,
                    privateUser,
                    objectUid,
                    objectType
                )
            }
        }
    }

    override fun onDestroyView() {
        binding.menuRecyclerview.itemAnimator = null
        // Unregistering an observer that was never registered throws IllegalStateException. That
        // happens if the view is destroyed before loadData ran bindData, so the exception is
        // swallowed.
        try {
            epoxyController.adapter.unregisterAdapterDataObserver(adapterDataObserver)
        } catch (e: Exception) {
            //Ignore this exception
        }
        // clean up any references to the RecyclerView
        binding.menuRecyclerview.clear()
        super.onDestroyView()
        // Done after super.onDestroyView so the binding is still usable above.
        _binding = null
    }

    /**
     * Scrolls to the top only when rows are inserted at index 0: inserting 3 rows at position 0
     * scrolls, inserting at position 5 does not. The null-checked binding makes a late
     * notification after _binding is cleared do nothing.
     */
    private val adapterDataObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                _binding?.menuRecyclerview?.scrollToPosition(0)
            }
        }
    }

    /**
     * This and the two overrides below forward unlock-sheet events to analytics with the cached
     * goal and user, which may be null.
     */
    override fun fpuDontHaveCodeClicked(objectId: String, objectType: Int) {
        preSubEvents.fpuDontHaveClicked(
            currentGoal,
            privateUser,
            objectId,
            objectType
        )
    }

    override fun fpuUnlocked(unlockCode: String, objectId: String, objectType: Int) {
        preSubEvents.fpuUnlocked(
            unlockCode,
            currentGoal,
            privateUser,
            objectId,
            objectType
        )
    }

    override fun fpuUnlockClicked(unlockCode: String, objectId: String, objectType: Int) {
        preSubEvents
            .fpuUnlockClicked(
                unlockCode,
                currentGoal,
                privateUser,
                objectId,
                objectType
            )
    }

    /**
     * Same value as getLPSForFragment.
     */
    override fun getScreenNameForFragment(): String {
        return "Self Study"
    }

    companion object {
        /**
         * Takes no arguments; the screen's state comes from the injected view model.
         */
        fun newInstance() =
            MenuDialogFragment()
    }

    override fun getLPSForFragment(): String {
        return "Self Study"
    }

    /**
     * Throws NullPointerException outside the view's lifetime, including inside late callbacks;
     * adapterDataObserver uses _binding for that reason.
     */
    val binding: FragmentMenuBinding
        get() = _binding!!
}
