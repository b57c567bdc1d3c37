/*
 * Shows a study group's activity feed with a header of member avatars, and turns taps, long
 * presses and visibility changes on feed cards into analytics events, navigation, reactions and
 * bottom sheets. Group id changes arrive through GroupViewModel's live data and start the
 * scoreboard, learner status and paged feed fetches. The results are pushed into two Epoxy
 * controllers: GroupFeedController renders the feed and GroupLearnerController renders the avatar
 * header. Fields on the fragment outlive its view, so state, isSetupDone and the one-time "new
 * posts" pill survive a view rebuild, while listeners and bindings tied to the view are torn down
 * in onDestroyView.
 */
package com.quadator.groups.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.observeForeverFreshly
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.removeObserverFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.extensions.smoothSnapToPosition
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.recyclerview.UnLinearLayoutManager
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.designsystem.platform.bottomsheet.ActionBottomSheetDialogFragment
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.groups.R
import com.quadator.groups.databinding.FragmentGroupFeedBinding
import com.quadator.groups.epoxy.GroupFeedController
import com.quadator.groups.epoxy.GroupLearnerController
import com.quadator.groups.epoxy.listeners.FeedItemClickListener
import com.quadator.groups.epoxy.listeners.LearnerAvatarItemClickListener
import com.quadator.groups.epoxy.models.AvatarInfo
import com.quadator.groups.epoxy.models.WeeklyCompetitionModel
import com.quadator.groups.epoxy.models.WeeklyCompetitionModel_
import com.quadator.groups.event.GroupEvents
import com.quadator.groups.model.FeedItem
import com.quadator.groups.model.GroupInfo
import com.quadator.groups.model.GroupMember
import com.quadator.groups.model.GroupMemberShipStatus
import com.quadator.groups.model.RecapFeedItem
import com.quadator.groups.model.StatusFeedItem
import com.quadator.groups.model.StatusType
import com.quadator.groups.model.getMemberShipStatus
import com.quadator.groups.model.getSubType
import com.quadator.groups.ui.custom.ChatBubbleStackImage
import com.quadator.groups.utils.removeFrag
import com.quadator.groups.utils.showError
import com.quadator.groups.viewmodel.GroupViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the click and visibility listener for both Epoxy controllers, so the controllers call
 * back into the override methods below.
 */
class GroupFeedFragment : UnAnalyticsFragment(),
    FeedItemClickListener,
    LearnerAvatarItemClickListener {

    @Inject
    lateinit var feedController: GroupFeedController

    @field:[Inject]
    lateinit var learnerController: GroupLearnerController

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var groupViewModel: GroupViewModel

    @Inject
    lateinit var groupEvents: GroupEvents

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Created lazily in initModelBuildListener and registered with feedController from fetchFeed;
     * removed and nulled in onDestroyView so a rebuilt view registers it again.
     */
    private var modelBuildFinishedListener: OnModelBuildFinishedListener? = null
    /**
     * Guards against adding the same model build listener to feedController twice; reset with the
     * view so the next fetchFeed adds it again.
     */
    private var isModelBuildAdded = false
    /**
     * Lives on the fragment, not the view, so the onboarding sheet in onViewCreated opens at most
     * once per fragment instance even when the view is recreated.
     */
    private var isSetupDone = false
    /**
     * Set once the "new posts" pill has been shown, after which the model build listener does
     * nothing.
     */
    private var notificationShown = false

    private var binding: FragmentGroupFeedBinding? = null
    /**
     * Used for navigation arguments, reactions and paged feed requests; assigned from
     * groupUidLiveData in observeListener before each fetch.
     */
    private var groupUid: String = ""
    /**
     * Replaced from the navigation arguments in onCreate and set to 0 once the pill has shown the
     * count.
     */
    private var newCount: Int = 14
    /**
     * Minimum vertical scroll delta that collapses the expanded header; at 0, any downward scroll
     * collapses it.
     */
    private var threshold = 0
    /**
     * Avatar ids for the "new posts" pill; the pill is shown only while this is non-null, and it
     * is cleared after the first showing.
     */
    private var avatars: Array<String>? = null

    /**
     * Kept so the compliment sheet created on a reaction long press can be reached after display.
     */
    private var groupComplimentBS: GroupComplimentBS? = null
    /**
     * Survives view recreation, so onViewCreated reapplies the last expanded or collapsed header
     * layout.
     */
    var state = STATE.COLLAPSED
        private set
    /**
     * Held so showOverFlowActions can remove a previous sheet before showing a new one.
     */
    private var actionBottomSheetDialogFragment: ActionBottomSheetDialogFragment? = null

    private var showOnBoarding = false

    /**
     * Screen-load tracing is switched on or off by the remote config boolean
     * "groups_screen_load_trace".
     */
    override fun shouldAutoTrace(): Boolean =
        firebaseRemoteConfig.getBoolean("groups_screen_load_trace")

    override fun getScreenNameForFragment(): String = "Groups - Feed"
    override fun getLPSForFragment(): String = "Groups"

    val args: GroupFeedFragmentArgs by navArgs()

    /**
     * Post ids whose "viewed" event has already been sent, so each card is reported at most once
     * per fragment instance; a null post id is also recorded once.
     */
    private val visibilityEventMap: ArrayList<String?> = arrayListOf()

    /**
     * Reads the navigation arguments once per fragment instance and hands the group id to the view
     * model, which feeds groupUidLiveData and through it the fetches in observeListener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val safeArgs = args

        val groupUid = safeArgs.groupUid
        newCount = safeArgs.newCount
        avatars = safeArgs.avatars
        showOnBoarding = safeArgs.showOnBoarding

        groupViewModel.setGroupId(groupUid)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is nulled in onDestroyView, which is why every later access goes through
        // binding?.
        binding = FragmentGroupFeedBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Runs once per fragment instance, not once per view, matching observeListener's
     * forever-observer registration, which is not tied to the view lifecycle.
     */
    override fun onDestroy() {
        super.onDestroy()
        groupViewModel.updatedFeedItemMutableLiveData.removeObserverFreshly(feedItemObserver)
        // Stores the welcome card flag under "groups_first_open", which both onboarding tooltip
        // checks read.
        groupViewModel.putDataForPreference(
            "groups_first_open",
            feedController.showCrackItWelcomeCard
        )
    }

    /**
     * Tears down everything bound to the view so it can be rebuilt from scratch in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the model build listener stops it from touching a binding that is about to
        // become null.
        modelBuildFinishedListener?.let {
            feedController.removeModelBuildListener(it)
        }
        modelBuildFinishedListener = null
        isModelBuildAdded = false

        // Releases the Epoxy recycler views and the pill's click listener before the binding is
        // dropped.
        binding?.run {
            headerList.recyclerView.clear()
            feedView.clear()
            clNewContainer.setOnClickListener(null)
        }
        binding = null
    }

    /**
     * Wires the view in order: onboarding sheet, cached feed, header menu, user data, controllers
     * and observers, header state, visibility tracking and scroll handling.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shown only on the first view creation of an instance that was opened with
        // showOnBoarding; dismissing the sheet also hides both tooltips.
        if (showOnBoarding && !isSetupDone) {
            OnBoardingGroupBS.make {
                this@GroupFeedFragment.onLearnerStatusToolTipDismissed()
                this@GroupFeedFragment.onWeeklyCompetitionToolTipDismissed()
            }.show(
                childFragmentManager, "OnBoardingGroupBS"
            )
        }

        // If the controller still holds models from an earlier view, the feed and header are
        // revealed at once instead of waiting for a fetch.
        if (feedController.containsData) {
            showFeedData()
        }

        binding?.header?.prepareMenu(primaryClick = {
            showOverFlowActions()
        })

        (groupViewModel.privateUserLiveData).observeFreshly(viewLifecycleOwner) {
            // Each emission of the private user refreshes the goal name and user uid that the feed
            // controller renders with.
            val currentGoal = groupViewModel.currentGoal
            feedController.currentGoalName = currentGoal?.name
            feedController.userUid = it?.uid
        }

        if (!isSetupDone) {
            isSetupDone = true
        }
        // UnLinearLayoutManager is needed because onWeeklyCompetitionToolTipDismissed re-enables
        // scrolling through setCanScroll on it.
        binding?.feedView?.layoutManager = UnLinearLayoutManager(requireContext())

        // The welcome card is shown when the "crack_it_together_card_groups" preference is true;
        // onWelcomeCardClicked sets it to false.
        feedController.showCrackItWelcomeCard =
            groupViewModel.getDataFromPreference("crack_it_together_card_groups")

        // The controller must be attached before observeListener, whose callbacks push data into
        // it and scroll the feed.
        binding?.feedView?.setController(feedController)
        observeListener()

        // Learner controller needs the user uid before its first build so it can tell the user
        // apart from other members.
        learnerController.userUid = groupViewModel.userUid
        binding?.headerList?.recyclerView?.setController(learnerController)

        // The hide button collapses the expanded avatar header and makes itself invisible.
        binding?.headerList?.hideButton?.addTapEffect()
        binding?.headerList?.hideButton?.setOnClickListener {
            binding?.headerList?.hideButton?.invisible()
            stateCollapsed()
        }

        // Reapplies the state kept on the fragment; on a first view creation this is COLLAPSED.
        when (state) {
            STATE.COLLAPSED -> {
                stateCollapsed()
            }
            else -> {
                stateExpanded()
            }
        }
        // Attaching the tracker lets Epoxy report visibility changes to the models, which reach
        // onVisibilityChange.
        binding?.feedView?.let { EpoxyVisibilityTracker().attach(it) }

        // Any scroll hides the "new posts" pill, and a downward scroll while the header is
        // expanded collapses it.
        binding?.feedView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Stopping the scroll after collapsing keeps the fling from carrying the list on
                // while the header changes shape.
                if (dy > threshold && state == STATE.EXPANDED) {
                    stateCollapsed()
                    binding?.feedView?.stopScroll()
                }
                binding?.clNewContainer?.hide()
            }
        })
    }

    /**
     * Dismisses the weekly competition tooltip, logs the click with the group size, then opens the
     * scoreboard.
     */
    override fun onScoreboardClick() {
        onWeeklyCompetitionToolTipDismissed()
        val currentGoal = groupViewModel.currentGoal
        val groupSize = groupViewModel.currentMiniGroupInfo.value?.groupMembers?.size
        groupEvents.sendWeeklyScoreboardClicked(currentGoal, groupSize)

        val controller = findNavController()
        // Navigating only while still on this destination avoids a second navigate after a double
        // tap, which Navigation would reject because the action is not defined on the new
        // destination.
        if (controller.currentDestination?.id == R.id.groupFeedFragment) {
            controller.navigate(
                GroupFeedFragmentDirections.goToScoreboard()
            )
        }
    }

    /**
     * Opens the leaderboard for the first recap card; nothing happens when there are no cards or
     * the card lacks users or a start date.
     */
    override fun onLeaderboardClicked(feedItem: RecapFeedItem) {
        val currentGoal = groupViewModel.currentGoal
        val groupSize = groupViewModel.currentMiniGroupInfo.value?.groupMembers?.size
        groupEvents.sendWeeklyLeaderboardClicked(currentGoal, groupSize)

        val controller = findNavController()
        feedItem.cards?.firstOrNull()?.run {
            val users = this.users
            val dateStart = this.startDate
            if (users != null && dateStart != null) {
                // The end date is six days after the start, in milliseconds: a start of 0 gives 6
                // × 86,400,000 = 518,400,000.
                val dateEnd = dateStart + TimeUnit.DAYS.toMillis(6)
                if (controller.currentDestination?.id == R.id.groupFeedFragment) {
                    controller.navigate(
                        GroupFeedFragmentDirections.goToLeaderboard(
                            users.toTypedArray(),
                            dateStart,
                            dateEnd,
                            groupViewModel.groupUsers.toTypedArray()
                        )
                    )
                }
            }
        }
    }

    /**
     * Logs the card click with its entity type and subtype, then opens the comment screen for the
     * item in the current group.
     */
    override fun onFeedItemClicked(feedItem: FeedItem) {
        val currentGoal = groupViewModel.currentGoal
        val groupSize = groupViewModel.currentMiniGroupInfo.value?.groupMembers?.size
        groupEvents.sendFeedCardClicked(currentGoal, groupSize, feedItem.entityType, feedItem.getSubType())
        val controller = findNavController()
        if (controller.currentDestination?.id == R.id.groupFeedFragment) {
            controller.navigate(
                GroupFeedFragmentDirections.goToComment(
                    groupUid,
                    feedItem
                )
            )
        }
    }

    /**
     * Called by the feed controller with a bound weekly competition model and holder, which are
     * needed to place the tooltip.
     */
    override fun weeklyCompetitionCallback(
        model: WeeklyCompetitionModel_,
        view: WeeklyCompetitionModel.WeeklyCompetitionHolder
    ) {
        showOnBoardingForWeeklyCompetition(model, view)
    }

    /**
     * Sends a "viewed" event the first time a given post is reported with View.INVISIBLE; later
     * reports for the same post id are ignored.
     */
    override fun onVisibilityChange(feedItem: FeedItem, visibility: Int) {
        // Lookup in the list is linear in the number of posts already reported.
        if (visibilityEventMap.contains(feedItem.postUid).not() && visibility == View.INVISIBLE) {
            visibilityEventMap.add(feedItem.postUid)
            val currentGoal = groupViewModel.currentGoal
            val groupSize = groupViewModel.currentMiniGroupInfo.value?.groupMembers?.size
            groupEvents.sendFeedCardViewed(currentGoal, groupSize, feedItem.entityType, feedItem.getSubType())
        }
    }

    /**
     * Hides the welcome card for good by clearing the preference, and updates the controller so
     * the next build drops it.
     */
    override fun onWelcomeCardClicked() {
        groupViewModel.putDataForPreference(
            "crack_it_together_card_groups",
            false
        )

        feedController.showCrackItWelcomeCard = false
    }

    /**
     * Routes a status card by its subtype; subtypes other than course and notes are ignored.
     */
    override fun onStatusClick(statusFeedItem: StatusFeedItem) {
        // A course opens the course landing screen by uid, and notes open the PDF viewer, but only
        // when the card carries the matching uid or URL.
        when (statusFeedItem.entitySubType) {
            StatusType.COURSE.entityType -> {
                statusFeedItem.item?.uid?.let {
                    navigationInterface.reactNativeNavigation.goToPlusCourseLandingScreen(
                        requireContext(),
                        "slug",
                        it
                    )
                }
            }
            StatusType.NOTES.entityType -> {
                statusFeedItem.item?.notesUrl?.let {
                    groupEvents.sendGroupsNotesPDFViewed(groupViewModel.currentGoal)
                    navigationInterface.appNavigation.goToPdfViewer(
                        context = requireContext(),
                        title = statusFeedItem.item?.name ?: "",
                        pdfUrlFromWebviewInterface = it,
                        isForWebAssignment = false
                    )
                }
            }
        }
    }

    /**
     * Logs the long press, then opens the compliment sheet for the post, with any error it reports
     * shown through showError.
     */
    override fun onReactionLongClick(feedItem: FeedItem) {
        val currentGoal = groupViewModel.currentGoal
        val groupSize = groupViewModel.currentMiniGroupInfo.value?.groupMembers?.size
        groupEvents.sendFeedCardReactionLongClicked(currentGoal, groupSize, feedItem.entityType, feedItem.getSubType())
        val controller = findNavController()
        if (controller.currentDestination?.id == R.id.groupFeedFragment) {
            // A new sheet is created each time, carrying the group and post uid as arguments.
            groupComplimentBS = GroupComplimentBS()
            groupComplimentBS?.arguments = Bundle().apply {
                putString("groupUid", groupUid)
                putString("postUid", feedItem.postUid)
            }
            // The display callback receives an error or null; a null means nothing to show.
            groupComplimentBS?.display(childFragmentManager, "GroupComplimentBS") {
                if (it != null) {
                    showError(
                        it,
                        {
                        }
                    )
                }
            }
        }
    }

    /**
     * Logs the tap, including the reaction type, then asks the view model to add or remove the
     * reaction depending on isSelected.
     */
    override fun onReactionClick(feedItem: FeedItem, reactionType: String, isSelected: Boolean) {
        val currentGoal = groupViewModel.currentGoal
        val groupSize = groupViewModel.currentMiniGroupInfo.value?.groupMembers?.size
        groupEvents.sendFeedCardReactionClicked(
            currentGoal,
            groupSize,
            feedItem.entityType,
            feedItem.getSubType(),
            reactionType
        )
        groupViewModel.reactPost(groupUid, feedItem, reactionType, isSelected)
    }

    /**
     * A real avatar opens the member list sheet; a null avatar stands for the invite slot and
     * starts the invite flow.
     */
    override fun onSmallAvatarClick(avatarInfo: AvatarInfo?) {
        onLearnerStatusToolTipDismissed()
        if (avatarInfo != null) {
            GroupMembersBottomSheetFragment.make(
                learnerController.groupMemberInfo,
                learnerController.avatarList?.filterNotNull()
            ).show(childFragmentManager, "")
            val currentGoal = groupViewModel.currentGoal
            // Group info is taken only when the scoreboard state is a success; otherwise the event
            // is sent with null.
            val groupInfo = (groupViewModel.scoreBoardLiveData.value as? ApiState.Success<*>)?.data as GroupInfo?
            groupEvents.sendLearnerStatusClickedEvents(currentGoal, groupInfo)
        } else {
            inviteToGroup()
        }
    }

    /**
     * Shares the invite link while the group has room; otherwise it explains the member limit.
     */
    fun inviteToGroup() {
        // When the link is null, no chooser opens, but the invite event is still sent.
        if (canInvite()) {
            groupViewModel.getGroupInviteLink()?.let { showShareChooser(it) }
            val currentGoal = groupViewModel.currentGoal
            val groupSize = groupViewModel.groupScoreboardInfo.value?.groupMembers?.size
            groupEvents.sendGroupInviteClicked(currentGoal, groupSize)
        } else {
            // With no scoreboard info loaded, canInvite was false and this returns without any
            // event or message.
            val groupInfo = groupViewModel.groupScoreboardInfo.value ?: return
            val currentGoal = groupViewModel.currentGoal
            val groupSize = groupViewModel.groupScoreboardInfo.value?.groupMembers?.size
            groupEvents.sendGroupLimited(currentGoal, groupSize)
            // The limit message is shown only when the group has a member limit.
            groupInfo.memberLimit?.let { memberLimit ->
                GroupMessageBottomSheet.newInstance(GroupMessage.Limited(memberLimit.toInt()))
                    .show(childFragmentManager, "group_message_fragment_tag")
            }
        }
    }

    /**
     * Publishes the tapped member to selectedGroupMemberLiveData before opening the detail sheet,
     * which is given no arguments of its own.
     */
    override fun onLargeAvatarClick(groupMember: GroupMember) {
        // postValue delivers the member on a later main-thread pass, not synchronously.
        groupViewModel.selectedGroupMemberLiveData.postValue(groupMember)
        val currentGoal = groupViewModel.currentGoal
        groupEvents.sendGroupMemberProfileEvents(
            currentGoal,
            groupViewModel.groupScoreboardInfo.value,
            groupMember
        )
        GroupMemberDetailBottomSheet.newInstance()
            .show(childFragmentManager, "group_memeber_fragment_tag")
    }

    /**
     * Applies single updated feed items from the view model to the controller, so a reaction
     * change redraws one card without reloading the paged list.
     */
    private val feedItemObserver = Observer<FeedItem?> {
        it?.let { feedController.updateNotifyReaction(it) }
    }

    /**
     * Disables pull-to-refresh so vertical drags go to the expanded header, adds 16 side margins,
     * switches the learner list out of horizontal mode and shows the hide button.
     */
    fun stateExpanded() {
        binding?.swFeed?.isEnabled = false
        state = STATE.EXPANDED
        binding?.headerList?.recyclerView?.margin(16F, 0F, 16F, 0F)
        learnerController.showHorizontal = false
        binding?.headerList?.hideButton?.show()
    }

    /**
     * Undoes stateExpanded; when there is no view, nothing changes, including state.
     */
    fun stateCollapsed() {
        binding?.let {
            it.swFeed.isEnabled = true
            state = STATE.COLLAPSED
            it.headerList.hideButton.hide()
            it.headerList.recyclerView.margin(0F, 0F, 0F, 0F)
            learnerController.showHorizontal = true
            // Removing the item animator stops the learner list from animating its change back to
            // horizontal mode.
            it.headerList.recyclerView.itemAnimator = null
        }
    }

    /**
     * The two layouts of the avatar header; scrolling or the hide button moves it from EXPANDED to
     * COLLAPSED.
     */
    enum class STATE {
        COLLAPSED, EXPANDED
    }

    /**
     * Hides the learner status tooltip and gives the feed back its scrolling and touch handling; a
     * tooltip that is already hidden leaves the feed untouched.
     */
    fun onLearnerStatusToolTipDismissed() {
        binding?.learnerStatusToolTipGroup?.let {
            if (it.isVisible) {
                it.hide()
                binding?.feedView?.isScrollContainer = true
                binding?.feedView?.setOnTouchListener(null)
            }
        }
    }

    /**
     * Hides the weekly competition tooltip and lets the layout manager scroll again; does nothing
     * when the tooltip is already hidden.
     */
    fun onWeeklyCompetitionToolTipDismissed() {
        binding?.leaderboardToolTipGroup?.let {
            if (it.isVisible) {
                it.hide()
                (binding?.feedView?.layoutManager as? UnLinearLayoutManager)?.setCanScroll(
                    true
                )
            }
        }
    }

    /**
     * Opens the group options sheet with change and leave actions, removing an earlier one by tag
     * first so two never stack.
     */
    fun showOverFlowActions() {
        // The field stays set after the sheet closes, so later opens always try to remove the old
        // tag first.
        if (actionBottomSheetDialogFragment != null) {
            childFragmentManager.removeFrag("ActionBottomSheetDialogFragment")
        }
        actionBottomSheetDialogFragment = ActionBottomSheetDialogFragment.make(
            title = getString(R.string.title_group_preference_dialog),
            actionItemList = listOf(
                ListItem.Small(
                    title = getString(R.string.change_group_text),
                    imageStart = ImageSource.DrawableSource(R.drawable.ic_change_group)
                ),
                ListItem.Small(
                    title = getString(R.string.title_leave_group),
                    imageStart = ImageSource.DrawableSource(R.drawable.ic_leave_group)
                )
            )
        ) {
            onPreferenceClick(it)
        }
        actionBottomSheetDialogFragment?.show(childFragmentManager, "ActionBottomSheetDialogFragment")
    }

    /**
     * Matches the chosen action by its title text, so the titles here must be the same strings
     * used in showOverFlowActions.
     */
    fun onPreferenceClick(item: ListItem.Small) {
        when (item.title) {
            getString(R.string.change_group_text) -> {
                val currentGoal = groupViewModel.currentGoal
                val groupSize = groupViewModel.currentMiniGroupInfo.value?.groupMembers?.size
                groupEvents.sendGroupChangeClicked(currentGoal, groupSize)
                // Only a member marked as allowed to change group gets the change confirmation;
                // every other status gets the explanation sheet.
                if (getMemberShipStatus(groupViewModel.currentMiniGroupInfo.value) == GroupMemberShipStatus.PRESENT_AND_ALLOWED_TO_CHANGE_GROUP) {
                    changeGroup()
                } else {
                    showCantChangeGroup()
                }
            }
            getString(R.string.title_leave_group) -> {
                val currentGoal = groupViewModel.currentGoal
                val groupSize = groupViewModel.currentMiniGroupInfo.value?.groupMembers?.size
                groupEvents.sendGroupLeaveClicked(currentGoal, groupSize)
                leaveGroup()
            }
        }
    }

    /**
     * Informational sheet with a looping animation and a single "got it" button, with no action on
     * close.
     */
    fun showCantChangeGroup() {
        showBottomSheet(
            infoBottomSheetFragmentData =
                InfoBottomSheetFragment.Data(
                    title = getString(R.string.title_cant_change_group_dialog),
                    subTitle = getString(R.string.desc_cant_change_group_dialog),
                    iconImage = ImageSource.Lottie.LottieRawRes(
                        lottieRes = R.raw.cant_change_group,
                        fallbackRes = R.drawable.ic_cant_join_group,
                        repeatCount = -1,
                        repeatMode = 1
                    ),
                    comboButtonData = UnComboButtonData.Single(
                        UnButtonData(
                            text = getString(R.string.got_it),
                            type = UnButtonNew.ButtonType.PRIMARY
                        )
                    )
                )
        )
    }

    /**
     * Leaving goes through the memories screen rather than removing the member here.
     */
    fun leaveGroup() {
        findNavController().run {
            if (currentDestination?.id == R.id.groupFeedFragment) {
                navigate(GroupFeedFragmentDirections.actionGroupFeedFragmentToGroupLeaveMemoriesFragment())
            }
        }
    }

    /**
     * Asks for confirmation first; the callback passed to showBottomSheet runs the change flow.
     */
    fun changeGroup() {
        showBottomSheet(
            InfoBottomSheetFragment.Data(
                title = getString(R.string.title_change_group_dialog),
                subTitle = getString(R.string.desc_change_group_dialog),
                iconImage = ImageSource.Lottie.LottieRawRes(
                    lottieRes = R.raw.change_group_asking,
                    fallbackRes = R.drawable.ic_change_group_confirm_bs,
                    repeatCount = -1,
                    repeatMode = 1
                ),
                comboButtonData = UnComboButtonData.Double(
                    buttonStart = UnButtonData(
                        text = getString(R.string.cancel)
                    ),
                    buttonEnd = UnButtonData(
                        text = getString(R.string.btn_continue),
                        type = UnButtonNew.ButtonType.PRIMARY
                    )
                )
            ),
            {
                // Logs the continue tap, then opens the change group screen with the current group
                // uid and goal uid as text.
                val currentGoal = groupViewModel.currentGoal
                val groupSize = groupViewModel.currentMiniGroupInfo.value?.groupMembers?.size
                groupEvents.sendGroupChangeContinueClicked(currentGoal, groupSize)
                findNavController().run {
                    if (currentDestination?.id == R.id.groupFeedFragment) {
                        navigate(
                            GroupFeedFragmentDirections.goToChangeGroup(
                                groupViewModel.groupUidLiveData.value.toString(),
                                groupViewModel.currentGoal?.uid.toString()
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * Requests the paged feed for the current group and goal, with an empty goal uid when no goal
     * is set, and observes it along with the paging network status.
     */
    fun fetchFeed() {
        val uid = groupViewModel.currentGoal?.uid ?: ""
        // Each call makes a new request and adds observers to the view lifecycle; it runs on each
        // group uid emission.
        groupViewModel.getGroupFeedPagedList(groupUid, uid).run {
            observeFreshly(viewLifecycleOwner) { pagedList ->

                showFeedData()

                // The loaded check and list submission run in a later main-thread message,
                // not in the observer callback.
                EpoxyAsyncUtil.MAIN_THREAD_HANDLER
                    .post {
                        // The binding may have gone away between the observer callback and the
                        // posted message, so it is read again here.
                        binding?.let { binding ->
                            binding.feedView.let {
                                // The screen is marked loaded right away if the feed is already
                                // laid out, otherwise after its next layout pass.
                                if (ViewCompat.isLaidOut(it) &&
                                    !it.isLayoutRequested
                                ) {
                                    trackScreenAsLoaded()
                                } else {
                                    it.doOnNextLayout {
                                        trackScreenAsLoaded()
                                    }
                                }
                            }
                            // The model build listener is created on the first page list and
                            // attached at most once per view.
                            if (modelBuildFinishedListener == null) {
                                initModelBuildListener()
                            }
                            val listener = modelBuildFinishedListener
                            if (!isModelBuildAdded && listener != null) {
                                feedController.addModelBuildListener(listener)
                                isModelBuildAdded = true
                            }
                            // The empty flag is set before the list is submitted, so the build
                            // triggered by submitList can render the empty state.
                            feedController.setEmptyIfNeeded(pagedList)
                            feedController.submitList(pagedList)
                        }
                    }
            }
            // Network status observation starts once the page list observer is in place.
            startObservingList()
        }
    }

    /**
     * After each feed model build, shows the "new posts" pill at most once, with the count from
     * the arguments and the avatar stack.
     */
    fun initModelBuildListener() {
        modelBuildFinishedListener = OnModelBuildFinishedListener { _ ->
            if (isAdded && !notificationShown) {
                // The listener can fire off the main thread, so the view changes are moved onto
                // the UI thread.
                activity?.runOnUiThread {
                    // Example: opened with a count of 5 and non-null avatars, the pill shows 5
                    // formatted into R.string.d_new; with a count of 0 or no avatars, it never
                    // shows.
                    if (newCount > 0 && avatars != null) {
                        binding?.run {
                            clNewContainer?.show()
                            tvNewCount?.text = getString(R.string.d_new, newCount)
                            bubbleStack?.load(avatars?.map {
                                ChatBubbleStackImage.Data(
                                    it,
                                    false
                                )
                            }.orEmpty(), imageLoader)
                            // Clearing the inputs and setting notificationShown makes later builds
                            // skip the pill.
                            newCount = 0
                            avatars = null
                            notificationShown = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Refreshes the scoreboard and learner status; the feed itself is reloaded only through
     * fetchFeed.
     */
    fun fetchScoreboard() {
        groupViewModel.fetchScoreboardInfo()
        groupViewModel.fetchGroupLearnerStatus()
    }

    /**
     * Connects the view's refresh and tap handlers and the view model streams to the controllers;
     * called once per view from onViewCreated.
     */
    fun observeListener() {
        // The refresh spinner is cleared at once because loading is shown in the header instead;
        // only the scoreboard and learner status are fetched again.
        binding?.swFeed?.setOnRefreshListener {
            binding?.swFeed?.isRefreshing = false
            fetchScoreboard()
        }

        // Each non-null group uid is stored and triggers both the scoreboard fetch and a fresh
        // feed fetch.
        groupViewModel.groupUidLiveData.observeFreshly(viewLifecycleOwner) {
            it?.let {
                groupUid = it
                fetchScoreboard()
                fetchFeed()
            }
        }

        // Pushes the member limit and members to the learner controller, falling back to a limit
        // of 25, and scrolls the feed back to the top.
        groupViewModel.groupScoreboardInfo.observeFreshly(viewLifecycleOwner) { groupScoreboardInfo ->
            learnerController.groupLimit = groupScoreboardInfo.memberLimit ?: 25
            learnerController.groupMemberInfo = groupScoreboardInfo.groupMembers
            binding?.feedView?.smoothScrollToPosition(0)
        }

        // Loading shows the header spinner; success gives the feed controller the group users and
        // scoreboard; an error shows a message whose retry fetches the scoreboard again.
        groupViewModel.scoreBoardLiveData.observeFreshly(viewLifecycleOwner) { state ->
            when (state) {
                is ApiState.Loading -> {
                    binding?.header?.loading = true
                }
                is ApiState.Success -> {
                    binding?.header?.loading = false
                    feedController.groupUsers = groupViewModel.groupUsers
                    feedController.groupScoreboardInfo = state.data
                }
                is ApiState.Error -> {
                    binding?.header?.loading = false
                    showError(state.error, { fetchScoreboard() })
                }
            }
        }

        // Uses plain observe, so a value already held is delivered again when the view is
        // recreated.
        groupViewModel.groupLearnerStatusInfo.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ApiState.Success -> {
                    // Only the first success for this controller scrolls to the top and may show
                    // the status tooltip; later successes only replace the list.
                    if (learnerController.learnerInfoList == null) {
                        learnerController.learnerInfoList = state.data
                        binding?.feedView?.smoothScrollToPosition(0)
                        showOnBoardingForStatus()
                    } else {
                        learnerController.learnerInfoList = state.data
                    }
                }
                else -> {
                    // no-op
                }
            }
        }

        // Tapping the pill snaps the feed to position 2 and hides the pill on the next frame,
        // after the scroll has started.
        binding?.clNewContainer?.setOnClickListener {
            binding?.feedView?.smoothSnapToPosition(2)
            binding?.feedView?.post {
                binding?.clNewContainer?.visibility = View.GONE
            }
        }

        // This observer is not tied to the view lifecycle and is removed only in onDestroy.
        groupViewModel.updatedFeedItemMutableLiveData.observeForeverFreshly(feedItemObserver)
    }

    /**
     * Ends the header spinner and makes the header and feed visible; returns null when there is no
     * view.
     */
    fun showFeedData(): Unit? = binding?.run {
        this.header.loading = false
        if (this.headerContainer.isVisible.not()) {
            this.headerContainer.show()
        }
        if (this.feedView.isVisible.not()) {
            this.feedView.show()
        }
    }

    /**
     * Maps paging network states onto the header spinner and the controller's loading flag for
     * later pages.
     */
    fun startObservingList() {
        groupViewModel.getNetworkStatus()?.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is ApiStatePaged.FirstPageLoading -> {
                    // First page loading uses the header spinner, not the list loader, so the list
                    // loading flag is turned off.
                    binding?.run {
                        if (!header.loading) {
                            header.loading = true
                        }
                    }
                    feedController.isLoading = false
                }
                is ApiStatePaged.NextPageLoading -> {
                    feedController.isLoading = true
                }
                is ApiStatePaged.NoMorePage -> {
                    feedController.isLoading = false
                }
                is ApiStatePaged.Success -> {
                    binding?.header?.loading = false
                    feedController.isLoading = false
                }
                is ApiStatePaged.Error -> {
                    binding?.header?.loading = false
                    // A failure on page 0 offers a retry that reloads the whole feed; a failure on
                    // a later page only ends the list loader.
                    if (it.pageNo == 0) {
                        showError(it.error, { fetchFeed() })
                    } else {
                        feedController.isLoading = false
                    }
                }
                is ApiStatePaged.EmptyData, is ApiStatePaged.EmptyDataFilter -> {
                    binding?.header?.loading = false
                    feedController.isLoading = false
                }
            }
        }
    }

    /**
     * Shows the weekly competition tooltip over the bound card only when every onboarding
     * condition holds, after a 200 ms delay.
     */
    fun showOnBoardingForWeeklyCompetition(
        weeklyCompetitionModel: WeeklyCompetitionModel_,
        holder: WeeklyCompetitionModel.WeeklyCompetitionHolder
    ) {
        // A position of at least 0 means the model is in the adapter; an unbound or removed model
        // blocks the tooltip.
        val weeklyCompetitionPosition =
            feedController.adapter.getModelPosition(weeklyCompetitionModel)
        // A height of 0 means the card has not been measured yet, and the tooltip would have
        // nothing to place against.
        val rvHeight = holder.binding.root.height
        // Besides the tooltip preference and a measured card, the welcome card and first-open
        // flags must be off, the status tooltip must not be on screen and no child fragment, such
        // as a bottom sheet, may be open.
        binding?.let { binding ->
            // With the learner status tooltip still pending, wait until it has been shown or is not needed
            if (groupViewModel.getDataFromPreference("leader_board_tool_tip_groups") &&
                rvHeight > 0 &&
                weeklyCompetitionPosition >= 0 &&
                groupViewModel.getDataFromPreference("crack_it_together_card_groups")
                    .not() &&
                (
                    groupViewModel.getDataFromPreference("learner_status_tool_tip_groups")
                        .not() ||
                        (
                            learnerController.learnerInfoList.isNullOrEmpty().not() &&
                                learnerController.areOthersOnline.not()
                            )
                    ) && groupViewModel.getDataFromPreference("groups_first_open")
                    .not() &&
                binding.learnerStatusToolTipGroup.isVisible
                    .not() && childFragmentManager.fragments.isEmpty()
            ) {
                // The delay runs on IO and the tooltip is drawn back on Main; the binding captured
                // here is the one from when the check ran.
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(200)
                    withContext(Dispatchers.Main) {
                        binding.showWeeklyCompetitionTooltip(
                            weeklyCompetitionPosition,
                            rvHeight,
                            object : WeeklyCompetitionToolTipHelper.Callback {
                                override fun onScoreboardClick() {
                                    this@GroupFeedFragment.onScoreboardClick()
                                }

                                override fun onDismissToolTip() {
                                    this@GroupFeedFragment.onWeeklyCompetitionToolTipDismissed()
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the learner status tooltip after 200 ms when its preference is on, the welcome card
     * and first-open flags are off, other members are online and no child fragment is open.
     */
    fun showOnBoardingForStatus() {
        // The areOthersOnline condition is the reverse of the weekly competition check, which
        // waits for this tooltip unless nobody else is online.
        if (groupViewModel.getDataFromPreference("learner_status_tool_tip_groups") &&
            groupViewModel.getDataFromPreference("crack_it_together_card_groups")
                .not() &&
            learnerController.areOthersOnline &&
            groupViewModel.getDataFromPreference("groups_first_open")
                .not() &&
            childFragmentManager.fragments.isEmpty()
        ) {
            // Unlike the weekly competition tooltip, the binding is read after the delay, so a
            // destroyed view simply skips it.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(200)
                withContext(Dispatchers.Main) {
                    binding?.showStatusTooltip(
                        object : LearnerStatusToolTipHelper.Callback {
                            override fun onStatusTapped() {
                                onLearnerStatusToolTipDismissed()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Example: 24 members with a limit of 25 gives true and 25 gives false; with no limit any
     * count passes, with no member list the count is 0, and with no scoreboard info it is false.
     */
    fun canInvite(): Boolean {
        val groupInfo = groupViewModel.groupScoreboardInfo.value ?: return false
        val groupMembers = groupInfo.groupMembers?.size ?: 0
        val memberLimit = groupInfo.memberLimit ?: Int.MAX_VALUE
        return groupMembers < memberLimit
    }

    /**
     * Opens the system share chooser with a plain-text invite message that ends with the link.
     */
    fun showShareChooser(link: String) {
        ShareCompat.IntentBuilder(requireActivity())
            .setType("text/plain")
            .setChooserTitle("Share group invite link")
            .setText("Hey, I'm inviting you to join my Studyverse learning group. Join now and Let's Crack It together! " + link)
            .startChooser()
    }
}
