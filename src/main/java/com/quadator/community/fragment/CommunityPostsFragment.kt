/*
 * Runs a screen that lists one community's posts in an Epoxy list, fed by an injected
 * CommunityPostsViewModel. onCreate reads the community uid, deep-link post id and URL, toolbar
 * data and lpss from the host activity's intent, then starts the view model's loads. onViewCreated
 * registers a local download receiver, wires clicks and a scroll listener, and observes view model
 * LiveData that fills the controller's fields and requests model builds. Scrolling drives paging
 * at both ends, last-seen and viewed-post updates, and two floating chips, while coroutine loops
 * poll for post stats, new posts and token expiry only while the fragment is resumed.
 * CommunityPostListener callbacks from the posts open bottom sheets, viewers, links and practice
 * or open-house flows.
 */
package com.quadator.community.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.google.android.material.color.MaterialColors
import com.quadator.community.R
import com.quadator.community.activity.CommunityPostsActivity
import com.quadator.community.analytics.CommunityEvents
import com.quadator.community.api.data.LivePracticeBSItemDetails
import com.quadator.community.api.data.isUnknownTypeOrFormat
import com.quadator.community.api.data.post.Attachment
import com.quadator.community.api.data.post.AttachmentType
import com.quadator.community.api.data.post.LivePracticeData
import com.quadator.community.api.data.post.OpenHouseSessionData
import com.quadator.community.api.data.post.Post
import com.quadator.community.api.data.post.PostData
import com.quadator.community.api.data.post.PracticeDppSessionData
import com.quadator.community.api.data.post.getPostTypeLabel
import com.quadator.community.databinding.FragmentCommunityPostsBinding
import com.quadator.community.epoxy.controller.CommunityPostController
import com.quadator.community.helper.showWithAutoDismiss
import com.quadator.community.utils.AnimationType
import com.quadator.community.utils.BSReactionClickListener
import com.quadator.community.utils.CommunityPostListener
import com.quadator.community.utils.LivePracticeState
import com.quadator.community.utils.mapOpenHouseLessonData
import com.quadator.community.view.post.OpenHouseSessionAction
import com.quadator.community.viewmodel.CommunityPostsViewModel
import com.quadator.community.viewmodel.CommunityStatus
import com.quadator.community.viewmodel.InfoState
import com.quadator.community.viewmodel.LastOpenedAttachment
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.extensions.setDynamicDimens
import com.quadator.consumption.basestylemodule.extensions.smoothSnapToPosition
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.core.util.DateHelper
import com.quadator.core.util.getName
import com.quadator.core.util.orFalse
import com.quadator.designsystem.platform.bottomsheet.ActionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.UnToolTipView
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.openhouse.api.OpenHouseBSClickListener
import com.quadator.openhouse.api.mapUserData
import com.quadator.openhouse.api.data.InitialOpenHouseItemDetails
import com.quadator.openhouse.api.models.OpenHouseState
import com.quadator.openhouse.api.nav.OpenHouseNavigationInterface
import com.quadator.practice.api.PracticeNavigation
import com.quadator.practice.api.data.request.PracticeSessionRequest
import com.quadator.setup.api.SetupNavigation
import java.text.DateFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implementing CommunityPostListener routes post-level callbacks (reactions, long presses,
 * attachments, polls, visibility) into this fragment. Most handlers read communityDetails.value at
 * the moment they run and quietly return or fall back when it is still null.
 */
class CommunityPostsFragment : UnAnalyticsFragment(), CommunityPostListener {
    companion object

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var urlConstants: URLConstantsInterface

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter asserts with !!, so
     * any read outside that window throws instead of returning null.
     */
    private var _binding: FragmentCommunityPostsBinding? = null
    val binding get() = _binding!!

    /**
     * Kept so the share-link and view-profile actions, and the live practice share, can dismiss
     * the open settings sheet and drop the reference.
     */
    private var settingsBottomSheet: CommunitySettingsBSFragment? = null

    /**
     * Dismissed and cleared by handleLivePracticeShareLinkClick so the share chooser is not left
     * under the live practice sheet.
     */
    private var livePracticeBottomSheet: LivePracticeBSFragment? = null
    /**
     * Assigned each time the leaderboard sheet is opened; the reference is replaced by the next
     * opening.
     */
    private var leaderBoardBottomSheet: LivePracticeLeaderboardBSFragment? = null

    /**
     * Set by showToolTip and reset to null by the tooltip's own dismiss listener, so it holds a
     * tooltip only while one is on screen.
     */
    private var unToolTipView: UnToolTipView? = null

    /**
     * Read from the intent extra "lpss" and passed on as ogLpss when opening the educator profile.
     */
    private var lpss: String? = null

    /**
     * Set once in onCreate and "" when the intent lacks "community_uid". Every view model call
     * that loads, reacts, polls or marks state for this community passes this value.
     */
    var communityUid = ""
        private set

    /**
     * Together with deeplinkUrl, decides whether the posts observer and toolbar treat this launch
     * as a jump to one post's comments. Cleared after the deep-link post is requested and again in
     * onDestroyView.
     */
    private var deeplinkPostId: String? = null
    private var deeplinkUrl: String? = null
    /**
     * True when the deep-link URL contains "instant-notification"; handleCommunityDetailsChange
     * then shows the instant-alerts tooltip next to the toggle.
     */
    private var isInstantNotificationDeeplink = false
    /**
     * Once true, toggling no longer calls markScreenVisited for the instant notification sheet, so
     * that mark is sent at most once per fragment through the toggle path.
     */
    private var isInstantNotificationTurnedOn = false
    /**
     * Guards the single automatic scroll to the end of the list that happens the first time
     * comment notification data arrives.
     */
    private var isScrolledToBottom = false
    /**
     * Toolbar values handed over by the launching activity, shown before communityDetails loads.
     */
    private var initialUiData: CommunityPostsActivity.InitialUiData? = null

    /**
     * Each of the three polling jobs is cancelled before a new one is launched, so at most one
     * loop of each kind runs. They live in the fragment's lifecycleScope, not the view's.
     */
    private var postUpdatesTimerJob: Job? = null
    private var tokenUpdatesTimerJob: Job? = null
    private var newPostsTimerJob: Job? = null

    /**
     * Registered in onViewCreated for the same three action strings that onAttachmentClick and
     * onPromotionImageClick pass to the viewers, and unregistered in onDestroyView.
     */
    private val downloadReceiver = CommunityPostsFragmentDownloadReceiver()
    /**
     * True from onResume until onPause. All three polling loops keep waking while this is false
     * but skip their work.
     */
    var isFragmentActive = false

    /**
     * Prevents a second error sheet from stacking on one already shown; reset when the sheet's
     * button is tapped.
     */
    var isErrorSheetDisplayed = false

    @Inject
    lateinit var event: CommunityEvents

    /**
     * Makes the community-viewed analytics event fire at most once per fragment instance, even
     * though communityDetails can emit many times.
     */
    private var isCommunityViewEventAlreadyTriggered = false

    @Inject
    lateinit var sharedPreferenceSingleton: SharedPreferenceSingleton

    @Inject
    lateinit var communityPostsViewModel: CommunityPostsViewModel

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var practiceNavigation: PracticeNavigation

    @Inject
    lateinit var openhouseNavigation: OpenHouseNavigationInterface

    @Inject
    lateinit var setupNavigation: SetupNavigation

    /**
     * Epoxy controller that turns posts plus the per-post maps and flags set below into list
     * models. After changing its state this fragment always requests a model build.
     */
    @Inject
    lateinit var controller: CommunityPostController

    /**
     * Data loading starts here rather than in onViewCreated, so it runs once per fragment instance
     * and is not repeated when only the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A safe cast: under any other host activity the bundle is null and every field keeps its
        // default, leaving communityUid as "".
        val activity = requireActivity() as? CommunityPostsActivity
        val bundle = activity?.intent?.extras
        communityUid = bundle?.getString("community_uid") ?: ""
        deeplinkPostId = bundle?.getString("post_id")
        deeplinkUrl = bundle?.getString("deep_link_uri")
        initialUiData = bundle?.getParcelable("initial_ui_data")

        lpss = bundle?.getString("lpss")

        // A null deep link gives false, so the instant-notification tooltip path stays off.
        isInstantNotificationDeeplink = deeplinkUrl != null && deeplinkUrl!!.contains("instant-notification")

        // Called before any view exists; results are held by the view model's LiveData and
        // delivered once setupViewModel registers its observers.
        fetchData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommunityPostsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listens for the three download broadcasts the media viewers send. Must stay paired with
        // the unregister in onDestroyView, or each view recreation would add another registration.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(downloadReceiver, IntentFilter().apply {
            addAction("broadcast_community_video_audio_download")
            addAction("broadcast_community_image_download")
            addAction("broadcast_community_pdf_download")
        })

        // setupUI must run first so the controller is attached to the list and the toolbar shows
        // initial data before any observer pushes posts or details.
        setupUI()
        setupViewModel()
    }

    override fun onResume() {
        // Set before super.onResume so polling loops see the active state as soon as the fragment
        // resumes.
        isFragmentActive = true
        super.onResume()
    }

    override fun onPause() {
        isFragmentActive = false
        super.onPause()
    }

    override fun onDestroyView() {
        // Drops any pending viewed-posts callback so handleVisibleItemsChange does not run after
        // the binding has been cleared below.
        visibleItemsChangeHandler.removeCallbacks(visibleItemsChangeRunnable)

        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(downloadReceiver)

        // Stops all Firebase listeners the view model holds for visible posts; onPostSeen and the
        // firebaseInitialized observer set them up again when a new view appears.
        communityPostsViewModel.removeAllFirebaseListener()

        // Clearing the id means that, if the view is recreated, the posts observer no longer holds
        // back the list for a comments deep link.
        deeplinkPostId = null
        // The listener lambda reads binding, so it is removed from the controller before the
        // binding is nulled.
        modelBuildListener?.let { controller.removeModelBuildListener(it) }
        _binding = null
        super.onDestroyView()
    }

    /**
     * Starts three independent view model loads for the current communityUid: community and posts
     * data, the Firestore token, and educator level config used for the toolbar badge.
     */
    fun fetchData() {
        communityPostsViewModel.fetchInitialData(communityUid)
        communityPostsViewModel.fetchFireStoreToken(communityUid)
        communityPostsViewModel.getEducatorLevelsConfig()
    }

    /**
     * Wires toolbar, chip and follow clicks, attaches the controller and scroll listener, and
     * installs the model-build listener. Ends by filling the toolbar from initialUiData.
     */
    fun setupUI() {
        binding.imgBackIcon.addTapEffect()
        binding.imgBackIcon.setOnClickListener { handleBackIconClick() }
        binding.avatar.addTapEffect()
        binding.avatar.setOnClickListener { onEducatorsNameClick() }
        binding.tvName.setOnClickListener { onEducatorsNameClick() }
        binding.menuIconPrimary.addTapEffect()
        binding.menuIconPrimary.setOnClickListener { handleMoreMenuClick() }
        binding.btnInstantNotifToggle.setOnClickListener { handleInstantNotificationToggle() }
        binding.btnTurnOn.setOnClickListener { onTurnOnInstantNotificationClick() }
        binding.btnNotNow.setOnClickListener { onNotNowInstantNotificationClick() }

        binding.epoxy.setController(controller)

        // Must follow setController so the listener drives paging and chips on the same list the
        // controller fills.
        addListScrollListener()

        binding.clJumpToLatest.setOnClickListener { handleJumpToLatestClick() }
        binding.clUnreadMention.setOnClickListener { handleJumpToUnreadMention() }

        // Runs after every model build. If the unread-mention chip was tapped while its post was
        // not loaded, it waits until that post's position equals the last completely visible item,
        // then clears the tap flag and snaps to it. handleJumpToUnreadMention sets the flag and
        // triggers the fetch.
        modelBuildListener = OnModelBuildFinishedListener {
            val unreadMentionChipPostUid = communityPostsViewModel.getUnreadMentionChipPostUid()

            if (unreadMentionChipPostUid != null) {
                val lastCompletelyVisiblePosition =
                    (binding.epoxy.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition() ?: -1

                val unreadMentionChipPostPosition = controller.getPostModelPosition(unreadMentionChipPostUid)

                if (unreadMentionChipPostPosition != null && unreadMentionChipPostPosition == lastCompletelyVisiblePosition &&
                    isUnreadMentionButtonClicked
                ) {
                    isUnreadMentionButtonClicked = false
                    // The snap itself runs on the main dispatcher, as it moves a view.
                    lifecycleScope.launch(Dispatchers.IO) {
                        withContext(Dispatchers.Main) {
                            binding.epoxy.smoothSnapToPosition(unreadMentionChipPostPosition)
                        }
                    }
                }
            }
        }.also { controller.addModelBuildListener(it) }

        binding.btnFollow.setOnClickListener { handleFollowAction() }

        // Shows author name, avatar, subtitle and badge from intent data until communityDetails
        // arrives and replaces them.
        updateUiWithInitialData()
    }

    /**
     * Every observer below is bound to viewLifecycleOwner, so all are removed with the view and
     * re-added by the next onViewCreated.
     */
    fun setupViewModel() {
        communityPostsViewModel.communityDetails.observe(viewLifecycleOwner, Observer {
            handleCommunityDetailsChange()
        })

        communityPostsViewModel.initialDataError.observe(viewLifecycleOwner, Observer {
            handleInitialDataErrorChange()
        })

        // Pushes each new post list to the controller, except while a comments deep link is
        // pending. In that case the list is not shown: once a non-empty list arrives the deep-link
        // post is requested and the id cleared, and an empty list is ignored.
        communityPostsViewModel.communityPosts.observe(viewLifecycleOwner, Observer {
            if (deeplinkPostId != null && deeplinkUrl != null) {
                val isComment = deeplinkUrl?.contains("comments") == true
                if (isComment) {
                    if (!it.isNullOrEmpty() && deeplinkPostId != null) {
                        // The !! is backed by the null check one line above, on the main thread.
                        communityPostsViewModel.fetchDeepLinkPost(communityUid, deeplinkPostId!!)
                        // Clearing the id lets the next emission fall through to the controller,
                        // and stops the deep-link post from being requested again.
                        deeplinkPostId = null
                        return@Observer
                    } else {
                        return@Observer
                    }
                }
            }
            // Cancelling the pending build before requesting a new one collapses bursts of updates
            // into a single build of the latest state.
            controller.posts = it
            controller.cancelPendingModelBuild()
            controller.requestModelBuild()

            // Called only after posts reach the controller, so the screen is reported as loaded
            // once there is list content.
            trackScreenAsLoaded()
        })

        // Once Firebase is ready, loads the unread-mention chip data, retries listeners that
        // failed earlier, rebuilds the list unless returning from the comment screen, and starts
        // the token refresh loop.
        communityPostsViewModel.firebaseInitialized.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                communityPostsViewModel.getUnReadMentionChipData()
                communityPostsViewModel.retryFailedFirebaseListener()
                if (!communityPostsViewModel.comingBackFromCommentScreen) {
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { controller.requestModelBuild() }
                }
                // Token polling starts only here, after Firebase setup, so the expiry it checks
                // has been set by the view model.
                startPollingForTokenUpdates()
            }
        })

        // Stores comment counts and commenter avatars per postId in controller maps and rebuilds;
        // a null avatar list is stored as an empty list so the controller never sees null.
        communityPostsViewModel.commentsDetails.observe(viewLifecycleOwner) {
            it?.let {
                controller.postCommentsCountMap.put(it.postId, it.noOfComments)
                controller.postCommentsUserAvatarListMap.put(it.postId, it.avatarList ?: arrayListOf())
                controller.cancelPendingModelBuild()
                controller.requestModelBuild()
            }
        }

        // Records per-post new-comment, unread-mention and new-comment-count values, with null
        // flags stored as false, then rebuilds the list.
        communityPostsViewModel.commentsNotificationDetails.observe(viewLifecycleOwner) {
            it?.let {
                controller.postCommentsNewNotificationMap.put(it.postId, it.isNewComment ?: false)
                controller.postCommentsUnReadNotificationMap.put(it.postId, it.unReadMention ?: false)
                controller.postCommentsNewNotificationCountMap.put(it.postId, it.noOfComments)
                controller.cancelPendingModelBuild()
                controller.requestModelBuild()

                // Scrolls toward the end of the list only once, on the first notification data,
                // and not when returning from the comment screen.
                if (!isScrolledToBottom && !communityPostsViewModel.comingBackFromCommentScreen) {
                    binding.epoxy.smoothScrollToPosition(controller.adapter.itemCount)
                    isScrolledToBottom = true
                }
            }
        }

        // When the deep-link post has been fetched, clears the comment-screen post state and opens
        // the comment screen directly.
        communityPostsViewModel.deepLinkPostFetched.observe(viewLifecycleOwner) {
            if (it == true) {
                communityPostsViewModel.resetCommentScreenPost()
                communityPostsViewModel.comingBackFromCommentScreen = false
                findNavController().navigate(CommunityPostsFragmentDirections.actionCommunityPostToCommunityComment())
            }
        }

        // Shows the unread-mention chip when the mention's post is loaded but not completely on
        // screen, or not loaded at all so a tap can fetch it. On true this observer only shows the
        // chip; hiding it once the post comes into view is done by
        // checkAndUpdateUnReadMentionChipVisibility on scroll.
        communityPostsViewModel.shouldShowUnReadMentionChip.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) {
                    val firstVisibleIndex =
                        (binding.epoxy.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: -1

                    val lastVisibleIndex =
                        (binding.epoxy.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition() ?: -1

                    val unreadMentionChipPostUid = communityPostsViewModel.getUnreadMentionChipPostUid()

                    if (unreadMentionChipPostUid != null) {
                        val unreadMentionChipPostPosition = controller.getPostModelPosition(unreadMentionChipPostUid)
                        if (unreadMentionChipPostPosition != null) {
                            // With first 3 and last 6 the range is 3..6, so a post at 8 shows the
                            // chip. With no linear layout manager both ends are -1 and no real
                            // position is inside the range.
                            val visibleRange = firstVisibleIndex..lastVisibleIndex
                            if (!visibleRange.contains(unreadMentionChipPostPosition)) {
                                binding.clUnreadMention.isVisible = true
                                binding.clUnreadMention.isEnabled = true
                            }
                        } else {
                            binding.clUnreadMention.isVisible = true
                            binding.clUnreadMention.isEnabled = true
                        }
                    }
                } else {
                    binding.clUnreadMention.isVisible = false
                }
            }
        }

        // Tells the controller whether older posts exist above the first one, then rebuilds so the
        // list can reflect it.
        communityPostsViewModel.hasMorePostsAtTop.observe(viewLifecycleOwner) {
            controller.hasMorePostsAtTop = it
            controller.cancelPendingModelBuild()
            controller.requestModelBuild()
        }

        // Spinner shown while older posts load after scrolling to the top; the animation is
        // started and stopped with its visibility.
        communityPostsViewModel.topLoaderVisible.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.loaderTop.show()
                binding.loaderTop.playAnimation()
            } else {
                binding.loaderTop.hide()
                binding.loaderTop.stopAnimation()
            }
        }

        // Spinner for loading newer posts at the bottom. The scroll listener also reads this
        // LiveData to avoid starting a second bottom fetch.
        communityPostsViewModel.bottomPostsLoading.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.loaderBottom.show()
                binding.loaderBottom.playAnimation()
            } else {
                binding.loaderBottom.hide()
                binding.loaderBottom.stopAnimation()
            }
        }

        // Any state change redraws or hides the full-screen info view via handleInfoStateChange.
        communityPostsViewModel.infoState.observe(viewLifecycleOwner) {
            handleInfoStateChange()
        }

        communityPostsViewModel.newPostUid.observe(viewLifecycleOwner) {
            controller.newPostUid = it
        }

        // Re-enables the jump-to-latest chip that handleJumpToLatestClick disabled. With no newer
        // posts and not coming back from comments, it waits 100 ms for layout, jumps to the last
        // item, then runs initial-load handling; otherwise only the initial-load handling runs.
        communityPostsViewModel.hasNewPosts.observe(viewLifecycleOwner) {
            binding.clJumpToLatest.isEnabled = true
            if (!it && !communityPostsViewModel.comingBackFromCommentScreen) {
                binding.epoxy.postDelayed({
                    binding.epoxy.scrollToPosition(controller.adapter.itemCount - 1)
                    handlePostsInitialLoad()
                }, 100)
            } else {
                handlePostsInitialLoad()
            }
        }

        communityPostsViewModel.educatorFollowLoading.observe(viewLifecycleOwner) {
            // The loading flag is asserted non-null with !!, so a null emission throws here.
            binding.btnFollow.setLoading(it!!)
        }

        // Each polling-config change restarts the matching polling loops through
        // handlePollingInfoChange.
        communityPostsViewModel.pollingInfo.observe(viewLifecycleOwner) {
            handlePollingInfoChange()
        }

        // A toast is shown only for a true result; false does nothing.
        communityPostsViewModel.educatorFollowSuccess.observeFreshly(viewLifecycleOwner) {
            if (it) {
                val message = getString(R.string.you_re_in)
                CommonUtils.showToast(requireActivity(), message)
            }
        }

        // When no Firebase listener is left in the failed list, rebuilds the list, unless
        // returning from the comment screen.
        communityPostsViewModel.failedFirebaseListenerList.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty() && communityPostsViewModel.comingBackFromCommentScreen.not()) {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    controller.requestModelBuild()
                }
            }
        }

        communityPostsViewModel.communityGoalSubscriptionType.observe(viewLifecycleOwner) {
            controller.communityGoalSubscriptionType = it
        }

        // Goal changes only update controller flags; they do not rebuild the list here.
        communityPostsViewModel.currentGoal.observe(viewLifecycleOwner) { currentGoal ->
            handleCurrentGoalChange(currentGoal)
        }
    }

    /**
     * Populates Toolbar with existing data
     */
    fun updateUiWithInitialData() {
        // A comments deep link shows only the plain toolbar title, hiding the author group,
        // matching handleCommunityDetailsChange.
        if (deeplinkPostId != null && deeplinkUrl != null && deeplinkUrl?.contains("comments") == true) {
            binding.tvToolbarTitle.show()
            binding.groupUserMore.hide()
        } else if (initialUiData != null) {
            binding.groupUserMore.show()
            binding.tvToolbarTitle.hide()

            setToolbarAvatar(initialUiData?.authorAvatar)
            binding.tvName.text = initialUiData?.authorName
            setToolbarSubTitle(initialUiData?.activeFollowersCount, initialUiData?.goalName)
            setToolbarLevelBadge(initialUiData?.authorLevelData)
        }
    }

    /**
     * Clears the toolbar, then rebuilds it only when the community's goal is pinned. If the goal
     * is not pinned or there is no author, the toolbar stays empty after the reset and the muted
     * banner and communityStatus are not updated.
     */
    fun handleCommunityDetailsChange() {
        val communityDetails = communityPostsViewModel.communityDetails.value ?: return

        // Resetting first removes values from initialUiData or a previous emission, including a
        // badge that setToolbarLevelBadge never hides on its own.
        resetToolbar()

        if (communityDetails.goal?.isGoalPinned == true) {
            if (deeplinkPostId != null && deeplinkUrl != null && deeplinkUrl?.contains("comments") == true) {
                binding.tvToolbarTitle.show()
                binding.groupUserMore.hide()
            } else {
                val educator = communityDetails.author

                // The controller also receives the educator's name, follow state and avatar, with
                // a missing avatar stored as "".
                if (educator != null) {
                    controller.educatorName = educator.getName()
                    controller.isFollowingEducator = educator.isFollowing.orFalse()
                    controller.educatorProfileImage = educator.avatar ?: ""

                    binding.groupUserMore.show()
                    binding.tvToolbarTitle.hide()
                    binding.clEducator.hide()

                    setToolbarAvatar(educator.avatar)
                    binding.tvName.text = educator.getName()

                    // Active communities get the menu and a full-colour avatar; inactive ones take
                    // the grey branch below.
                    if (communityDetails.isActive == true) {
                        binding.menuIconPrimary.show()
                        binding.imgAvatar.clearColorFilter()

                        // Followers see the instant-alerts toggle and prompt; non-followers see
                        // the follow card instead.
                        if (educator.isFollowing == true) {
                            // The viewed event is sent only for a follower and only on the first
                            // qualifying emission.
                            if (isCommunityViewEventAlreadyTriggered.not()) {
                                event.sendCommunityViewedEvent(communityPostsViewModel.communityDetails.value)
                                isCommunityViewEventAlreadyTriggered = true
                            }

                            // A muted community hides both the toggle and the instant-notification
                            // prompt.
                            if (communityDetails.isMuted == false) {
                                binding.btnInstantNotifToggle.show()
                                // A missing flags object leaves the toggle unchecked.
                                binding.btnInstantNotifToggle.isChecked = communityDetails.flags?.instantNotificationsOpted == true
                                if (isInstantNotificationDeeplink) {
                                    val instantNotificationToolTip = getString(R.string.turn_on_instant_alerts_to_get_real_time_notifications)
                                    showToolTip(
                                        instantNotificationToolTip,
                                        resources.getDimensionPixelOffset(R.dimen.spacing_44)
                                    )
                                }

                                binding.tvInstantNotificationTitle.text =
                                    getString(R.string.turn_on_instant_alerts_from, getName(educator.firstName, educator.lastName))

                                // The prompt card appears only when the backend flag asks for it;
                                // handleInstantNotificationToggle and both prompt buttons hide it
                                // again.
                                if (communityPostsViewModel.communityDetails.value?.flags?.showInstantNotificationBottomsheet == true) {
                                    binding.viewInstantNotification.show()
                                } else {
                                    binding.viewInstantNotification.hide()
                                }

                                imageLoader.load(
                                    ImageSource.UrlSource(educator.avatar, R.drawable.image_placeholder),
                                    binding.imgAsset
                                )
                            } else {
                                binding.viewInstantNotification.hide()
                                binding.btnInstantNotifToggle.hide()
                            }
                        } else {
                            // Setting the flag without sending the event means a later emission in
                            // which the learner follows will not send the viewed event either.
                            if (isCommunityViewEventAlreadyTriggered.not()) {
                                isCommunityViewEventAlreadyTriggered = true
                            }

                            binding.viewInstantNotification.hide()
                            binding.btnInstantNotifToggle.hide()
                            // The follow card with the educator's avatar and a welcome line
                            // replaces the instant-alerts UI for non-followers.
                            binding.clEducator.show()

                            imageLoader.load(
                                ImageSource.UrlSource(educator.avatar, R.drawable.image_placeholder),
                                binding.imgAvatarEducator
                            )

                            binding.tvWelcomeLearner.text =
                                getString(R.string.welcome_s_, communityPostsViewModel.getPrivateUser()?.firstName ?: "")
                        }

                        setToolbarSubTitle(communityDetails.activeFollowersCount, communityDetails.goal?.name)
                        // The badge comes from the levels map keyed by the educator's levelId; a
                        // missing map or entry hides nothing and shows nothing, since reset
                        // already hid it.
                        setToolbarLevelBadge(communityPostsViewModel.educatorLevelsMap.value?.get(educator.levelId))
                    } else {
                        binding.menuIconPrimary.hide()
                        binding.viewInstantNotification.hide()
                        binding.btnInstantNotifToggle.hide()

                        // A saturation of 0 turns the avatar grey, it is resized to 40 by 40, and
                        // the subtitle is replaced with the not-active text.
                        binding.imgAvatar.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
                        binding.imgAvatar.setDynamicDimens(40f, 40f)
                        binding.tvInfo.text = getString(R.string.not_active_on_quadator)
                    }
                }
            }

            // Passed on even when there is no author, so the controller always holds the view
            // model's current status after a pinned-goal emission.
            controller.communityStatus = communityPostsViewModel.communityStatus
            // The muted banner appears only for an active, muted community whose status is not
            // DISABLED; any other mix hides it.
            if (communityDetails.isMuted == true && communityDetails.isActive == true && communityPostsViewModel.communityStatus != CommunityStatus.DISABLED) {
                binding.groupMuted.show()
            } else {
                binding.groupMuted.hide()
            }
        }
    }

    fun setToolbarAvatar(imageUrl: String?) {
        imageLoader.load(
            ImageSource.UrlSource(imageUrl, R.drawable.image_placeholder),
            binding.imgAvatar
        )
    }

    /**
     * The badge is shown only when level data carries a primary colour. Color.parseColor throws
     * IllegalArgumentException for a colour string it cannot parse.
     */
    fun setToolbarLevelBadge(levelData: LevelData?) {
        if (levelData != null && levelData.color?.primary != null) {
            imageLoader.load(ImageSource.UrlSource(levelData.asset?.badge), binding.imgBadge)
            binding.imgBadgeStroke.setColorFilter(Color.parseColor(levelData.color!!.primary!!))
            binding.groupBadge.show()
        }
    }

    /**
     * Follower counts above 500 are shown as pluralized text plus " • goal", or without the goal
     * part when it is blank. For 1200 followers and goal G the text is the pluralized count
     * followed by " • G". At 500 or fewer, with null counted as 0, only the goal name is shown,
     * and a null goal clears the text.
     */
    fun setToolbarSubTitle(activeFollowersCount: Long?, goalName: String?) {
        val activeFollowersStr = activeFollowersCount.orZero()
        if (activeFollowersStr > 500) {
            val followersCountText = TextHelper.pluralize(activeFollowersStr, "active follower")
            val goalText = if (goalName.isNullOrBlank()) "" else " • $goalName"
            binding.tvInfo.text = followersCountText + goalText
        } else {
            binding.tvInfo.text = goalName
        }
    }

    /**
     * Brings the toolbar back to a blank state so handleCommunityDetailsChange can fill only what
     * the current data supports.
     */
    fun resetToolbar() {
        binding.tvName.text = null
        binding.tvInfo.text = null
        binding.imgAvatar.setImageSource(null)
        binding.groupBadge.hide()
        binding.groupUserMore.hide()
        binding.tvToolbarTitle.hide()
    }

    /**
     * errorData pairs the error info with a retry action. A "404" code shows a no-results sheet
     * whose button closes the activity; other codes show a try-again sheet whose button runs the
     * retry. Dismissing either sheet finishes the activity.
     */
    fun handleInitialDataErrorChange() {
        val errorData = communityPostsViewModel.initialDataError.value ?: return
        if (!isErrorSheetDisplayed) {
            val isNoResultsError = "404" == errorData.first.errorCode

            ErrorBottomSheet.show(
                childFragmentManager,
                title = errorData.first.errorMessage,
                subTitle = errorData.first.errorMessageDesc,
                buttonText = if (isNoResultsError) getString(R.string.got_it) else getString(R.string.try_again),
                tryAgainClickAction = {
                    isErrorSheetDisplayed = false
                    if (isNoResultsError) {
                        requireActivity().finish()
                    } else {
                        errorData.second.invoke()
                    }
                },
                icon = if (isNoResultsError) R.drawable.ic_no_result else R.drawable.ic_error_bs_icon,
                onDialogDismissListener = {
                    requireActivity().finish()
                }
            )

            // Set after show so any later error emission is ignored until the sheet's button
            // resets the flag.
            isErrorSheetDisplayed = true
        }
    }

    /**
     * Maps each InfoState to title, text, image and optional button on the full-screen info view.
     * Only GOAL_NOT_ADDED has a button; every other state clears the listener so an old retry
     * action cannot fire.
     */
    fun handleInfoStateChange() {
        val infoState = communityPostsViewModel.infoState.value
        val communityDetails = communityPostsViewModel.communityDetails.value
        // Used only in the GOAL_NOT_ADDED title; with no details yet the title reads "Add - to
        // your goal".
        val goalName = communityDetails?.goal?.name ?: "-"
        val infoStateView = binding.infoStateView
        when (infoState) {
            InfoState.FEATURE_DISABLED -> {
                binding.infoStateView.setData(
                    UnEmptyStateView.Data(
                        title = getString(R.string.something_went_wrong),
                        subText = getString(R.string.community_feature_technical_issue),
                        buttonLabel = null,
                        image = ImageSource.DrawableSource(R.drawable.ic_no_items)
                    )
                )
                binding.infoStateView.setListener(null)
                infoStateView.show()
            }
            InfoState.GOAL_NOT_ADDED -> {
                binding.infoStateView.setData(
                    UnEmptyStateView.Data(
                        title = "Add $goalName to your goal",
                        subText = getString(R.string.to_join_this_community_add_the_goal),
                        buttonLabel = getString(R.string.add_a_goal),
                        image = ImageSource.DrawableSource(R.drawable.ic_spot_bs_change_once)
                    )
                )
                binding.infoStateView.setListener(
                    object : UnEmptyStateView.EmptyStateViewListener {
                        // The button opens goal selection, passing true as the second argument.
                        override fun onRetryClicked() {
                            setupNavigation.gotoGoalSelectionScreen(requireContext(), true)
                        }
                    }
                )
                infoStateView.show()
            }
            InfoState.INACTIVE_EDUCATOR -> {
                binding.infoStateView.setData(
                    UnEmptyStateView.Data(
                        title = getString(R.string.inactive_educator),
                        subText = getString(R.string.the_educator_you_are_looking_for_is_no_longer_active),
                        buttonLabel = null,
                        image = ImageSource.DrawableSource(R.drawable.ic_no_result)
                    )
                )
                binding.infoStateView.setListener(null)
                infoStateView.show()
            }
            InfoState.INACTIVE_AND_NO_POST -> {
                binding.infoStateView.setData(
                    UnEmptyStateView.Data(
                        title = getString(R.string.no_updates_shared),
                        subText = getString(R.string.messages_send_by_educator),
                        buttonLabel = null,
                        image = ImageSource.DrawableSource(R.drawable.ic_no_items)
                    )
                )
                binding.infoStateView.setListener(null)
                infoStateView.show()
            }
            InfoState.NO_POSTS -> {
                // For NO_POSTS the wording depends on whether the community is active; inactive or
                // unknown uses the same text as INACTIVE_AND_NO_POST.
                if (communityDetails?.isActive == true) {
                    binding.infoStateView.setData(
                        UnEmptyStateView.Data(
                            title = getString(R.string.no_updates_yet),
                            subText = getString(R.string.when_educator_sends_messages),
                            buttonLabel = null,
                            image = ImageSource.DrawableSource(R.drawable.ic_no_items)
                        )
                    )
                } else {
                    binding.infoStateView.setData(
                        UnEmptyStateView.Data(
                            title = getString(R.string.no_updates_shared),
                            subText = getString(R.string.messages_send_by_educator),
                            buttonLabel = null,
                            image = ImageSource.DrawableSource(R.drawable.ic_no_items)
                        )
                    )
                }
                binding.infoStateView.setListener(null)
                infoStateView.show()
            }
            else -> {
                // A null state or any state not listed above hides the info view.
                infoStateView.hide()
            }
        }
    }

    /**
     * Starts the post-stats and new-posts loops only for intervals of at least 500 ms; a null or
     * shorter interval leaves any loop already running untouched.
     */
    fun handlePollingInfoChange() {
        val pollingInfo = communityPostsViewModel.pollingInfo.value
        if (pollingInfo != null) {
            if (pollingInfo.learnerPostUpdatesPollingInterval != null && pollingInfo.learnerPostUpdatesPollingInterval!! >= 500L) {
                startPollingForPostUpdates(pollingInfo.learnerPostUpdatesPollingInterval!!)
            }
            if (pollingInfo.learnerNewPostsPollingInterval != null && pollingInfo.learnerNewPostsPollingInterval!! >= 500L) {
                startPollingForNewPosts(pollingInfo.learnerNewPostsPollingInterval!!)
            }
        }
    }

    /**
     * A null goal leaves the controller flags as they were.
     */
    fun handleCurrentGoalChange(currentGoal: CurrentGoal?) {
        currentGoal?.let {
            controller.isRecordedGoal = it.isRecordedGoal
            controller.isOfflineCentreLearner = communityPostsViewModel.isOfflineCentreLearner()
        }
    }

    /**
     * Each pass waits first, then refreshes stats for completely visible posts when resumed, so
     * the first refresh comes one full interval after start. The loop ends only when the job is
     * cancelled or the fragment's lifecycle is destroyed.
     */
    fun startPollingForPostUpdates(pollingInterval: Long) {
        postUpdatesTimerJob?.cancel()
        postUpdatesTimerJob = lifecycleScope.launch {
            while (true) {
                delay(pollingInterval)
                if (isFragmentActive) {
                    updatePostStatsForVisibleItems()
                }
            }
        }
    }

    /**
     * Waits 5 s, then checks every 5 s whether the Firestore token needs renewing. The stored
     * expiry is multiplied by 1000, so it is treated as seconds and compared with milliseconds.
     * With 90 s left, 90,000 is below 120,000, so a new token is requested, and requests repeat
     * every 5 s until the expiry moves forward.
     */
    fun startPollingForTokenUpdates() {
        tokenUpdatesTimerJob?.cancel()
        tokenUpdatesTimerJob = lifecycleScope.launch {
            delay(TimeUnit.SECONDS.toMillis(5))
            while (true) {
                // Refreshes the Firestore token when it expires in less than two minutes
                if (isFragmentActive && communityPostsViewModel.tokenExpiryTime != null &&
                    communityPostsViewModel.tokenExpiryTime.orZero() * 1000 - System.currentTimeMillis() < TimeUnit.MINUTES.toMillis(2)
                ) {
                    communityPostsViewModel.fetchFireStoreToken(communityUid)
                }
                delay(TimeUnit.SECONDS.toMillis(5))
            }
        }
    }

    /**
     * Each pass waits, then asks for newer posts at the bottom with the extra flag set to true,
     * only while resumed.
     */
    fun startPollingForNewPosts(pollingInterval: Long) {
        newPostsTimerJob?.cancel()
        newPostsTimerJob = lifecycleScope.launch {
            while (true) {
                delay(pollingInterval)
                if (isFragmentActive) {
                    communityPostsViewModel.fetchBottomPosts(communityUid, true)
                }
            }
        }
    }

    /**
     * The "add_reaction" type opens the reaction picker seeded with the post's current reactions;
     * the picker forwards a reaction only when it reports it as selected. Any other type is sent
     * straight to reactPost with the given delete flag.
     */
    override fun onReactionClick(post: Post, reactionType: String, shouldDelete: Boolean) {
        if (reactionType == "add_reaction") {
            CommunityReactionBSFragment.make().apply {
                listener = object : BSReactionClickListener {
                    override fun onReactionClick(reactionType: String, isSelectedReaction: Boolean) {
                        if (isSelectedReaction) {
                            reactPost(post, reactionType, isSelectedReaction)
                        }
                    }
                }
                setReactions(post.reactions?.toMutableList())
            }.show(childFragmentManager, "CommunityReactionBSFragment")
        } else {
            reactPost(post, reactionType, shouldDelete)
        }
    }

    /**
     * Builds the long-press action sheet. Entries depend on post type and, for completed live
     * quizzes, on whether the learner joined and holds a plus, iconic or offline-centre status.
     * REPORT is always added last, and the sheet title comes from the post type.
     */
    override fun onLongClick(post: Post) {
        val isLivePractice = post.postType == "30"
        val isPractice = post.postType == "50"
        val isLiveQuiz = post.postType == "70"
        val items: MutableList<ListItem.Small> = mutableListOf()

        val isPlusCentre = isPlusCentreOrIconicLearner(communityPostsViewModel.communityGoalSubscriptionType.value)

        // Copy text is offered only for posts that are not of the three practice-style types and
        // that have non-blank text.
        if (!(isLivePractice || isPractice) && !post.text.isNullOrBlank() && !isLiveQuiz) {
            items.add(
                ListItem.Small(
                    id = "COPY_TEXT",
                    title = getString(R.string.copy_text),
                    imageStart = ImageSource.DrawableSource(
                        drawable = R.drawable.ic_copy,
                        tintColor = MaterialColors.getColor(binding.root, R.attr.colorIconPrimary)
                    )
                )
            )
        }

        if (isPractice) {
            items.add(
                ListItem.Small(
                    id = "PRACTICE_DPP",
                    title = getString(R.string.start_practice),
                    imageStart = ImageSource.DrawableSource(
                        drawable = R.drawable.ic_link_arrow_24,
                        tintColor = binding.root.context.getColorFromAttr(R.attr.colorIconPrimary)
                    )
                )
            )
        }

        if (isLiveQuiz) {
            // A hard cast: a "70" post whose data is not LivePracticeData throws
            // ClassCastException here.
            val livePracticeData = post.postData as LivePracticeData
            val status = livePracticeData.status

            // Completed quizzes offer the leaderboard to learners who joined, plus practice again
            // for plus learners; plus learners who did not join get attempt practice instead. Any
            // status other than completed offers only share link.
            if (status == LivePracticeState.COMPLETED.mode) {
                if (livePracticeData.stats?.isUserJoined == true) {
                    items.add(
                        ListItem.Small(
                            id = "VIEW_LEADERBOARD",
                            title = getString(R.string.view_leaderboard),
                            imageStart = ImageSource.DrawableSource(
                                drawable = R.drawable.ic_leaderboard,
                                tintColor = MaterialColors.getColor(binding.root, R.attr.colorIconPrimary)
                            )
                        )
                    )

                    if (isPlusCentre) {
                        items.add(
                            ListItem.Small(
                                id = "PRACTICE_AGAIN",
                                title = getString(R.string.live_practice_practice_again),
                                imageStart = ImageSource.DrawableSource(
                                    drawable = R.drawable.ic_live_practice,
                                    tintColor = MaterialColors.getColor(binding.root, R.attr.colorIconPrimary)
                                )
                            )
                        )
                    }
                } else if (isPlusCentre) {
                    items.add(
                        ListItem.Small(
                            id = "ATTEMPT_PRACTICE",
                            title = getString(R.string.live_practice_attempt_practice),
                            imageStart = ImageSource.DrawableSource(
                                drawable = R.drawable.ic_live_practice,
                                tintColor = MaterialColors.getColor(binding.root, R.attr.colorIconPrimary)
                            )
                        )
                    )
                }
            } else {
                items.add(
                    ListItem.Small(
                        id = "SHARE_PRACTICE_LINK",
                        title = getString(R.string.share_practice_link),
                        imageStart = ImageSource.DrawableSource(
                            drawable = R.drawable.ic_share_24,
                            tintColor = MaterialColors.getColor(binding.root, R.attr.colorIconPrimary)
                        )
                    )
                )
            }
        }

        items.add(
            ListItem.Small(
                id = "REPORT",
                title = getString(R.string.report),
                imageStart = ImageSource.DrawableSource(
                    drawable = R.drawable.ic_report,
                    tintColor = binding.root.context.getColorFromAttr(R.attr.colorIconPrimary)
                )
            )
        )

        // Chooses the sheet title from the post type code; any unlisted code falls back to the
        // message label.
        val typeName = when (post.postType) {
            "20" -> getString(R.string.poll)
            "40" -> getString(R.string.quiz_pascal_case)
            "50" -> getString(R.string.practice)
            "70" -> getString(R.string.live_practice_bs_title)
            "30" -> getString(R.string.openhouse_session)
            else -> getString(R.string.message)
        }

        // Dispatches on the item id chosen in the sheet; the three live quiz actions also send a
        // CTA analytics event first, but only when the post has a type label.
        ActionBottomSheetDialogFragment.make(typeName, items, function = { item ->
            when (item.id) {
                "PRACTICE_DPP" -> {
                    onPracticeDppActionClick(post.postData)
                }
                "REPORT" -> {
                    showReportOptions(post)
                }
                "COPY_TEXT" -> {
                    copyPostTextToClipboard(post)
                }
                "ATTEMPT_PRACTICE" -> {
                    post.getPostTypeLabel()?.let {
                        event.sendCommunityMessageCtaClicked(
                            response = communityPostsViewModel.communityDetails.value,
                            postUid = post.postUid,
                            postTypeLabel = it,
                            ctaButton = getString(R.string.live_practice_attempt_practice)
                        )
                    }
                    // Attempt practice passes false for reattempt, while practice again below
                    // passes true.
                    post.postData?.let { handleLivePracticeAttemptPractice(it, false, true) }
                }
                "SHARE_PRACTICE_LINK" -> {
                    handleLivePracticeShareLinkClick(post.postData)
                }
                "VIEW_LEADERBOARD" -> {
                    post.getPostTypeLabel()?.let {
                        event.sendCommunityMessageCtaClicked(
                            response = communityPostsViewModel.communityDetails.value,
                            postUid = post.postUid,
                            postTypeLabel = it,
                            ctaButton = getString(R.string.view_leaderboard)
                        )
                    }
                    post.postData?.let { handleViewLeaderBoard(it) }
                }
                "PRACTICE_AGAIN" -> {
                    post.getPostTypeLabel()?.let {
                        event.sendCommunityMessageCtaClicked(
                            response = communityPostsViewModel.communityDetails.value,
                            postUid = post.postUid,
                            postTypeLabel = it,
                            ctaButton = getString(R.string.live_practice_practice_again)
                        )
                    }
                    post.postData?.let { handleLivePracticeAttemptPractice(it, true, true) }
                }
            }
        }).show(childFragmentManager, "ActionBottomSheetDialogFragment")
    }

    /**
     * Opens the live practice details sheet. The title is split on " - ": "Algebra - Linear
     * equations" gives title "Algebra" and subtitle "Linear equations", and a title without the
     * separator gives an empty subtitle. With no author no sheet is built.
     */
    override fun onLivePracticeCardClick(postData: PostData?) {
        if (postData is LivePracticeData) {
            val isPlusCentre = isPlusCentreOrIconicLearner(communityPostsViewModel.communityGoalSubscriptionType.value)
            try {
                val author = postData.author
                val itemDetails = if (author != null) {
                    LivePracticeBSItemDetails(
                        title = postData.title?.split(" - ")?.getOrNull(0) ?: "",
                        subTitle = postData.title?.split(" - ")?.getOrNull(1) ?: "",
                        questionDetails = getQuestionDetails(postData),
                        attendance = postData.stats?.numberOfLearnersJoined ?: 0,
                        startDate = postData.startTime?.let { DateHelper.getCalendarFromIso(it)?.time },
                        isLive = postData.status == LivePracticeState.STARTED.mode,
                        isTestEnded = postData.status == LivePracticeState.COMPLETED.mode,
                        author = author,
                        state = postData.status ?: LivePracticeState.STARTED.mode,
                        quizUid = postData.uid ?: "",
                        isUserJoined = postData.stats?.isUserJoined ?: false,
                        code = postData.code ?: "",
                        isPlusOrIconicLearner = isPlusCentre,
                        practiceUid = postData.practiceUid
                    )
                } else {
                    null
                }
                // If anything in building or showing the sheet throws, the catch below ends the
                // call with no sheet shown.
                livePracticeBottomSheet = itemDetails?.let { LivePracticeBSFragment.make(it) }
                livePracticeBottomSheet?.show(childFragmentManager, "CommunityLivePracticeBSFragment")
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The CTA event is always sent first, even for data that is not LivePracticeData. What happens
     * next depends on the quiz status and, when scheduled or completed, on the exact CTA label.
     */
    override fun onLivePracticeActionClick(
        postData: PostData?,
        postTypeLabel: String,
        postUid: String,
        ctaLabel: String,
        quizUid: String
    ) {
        event.sendCommunityMessageCtaClicked(
            response = communityPostsViewModel.communityDetails.value,
            postUid = postUid,
            postTypeLabel = postTypeLabel,
            ctaButton = ctaLabel
        )

        if (postData is LivePracticeData) {
            val status = postData.status

            // A scheduled quiz's label chooses the action: the added-to-planner label removes it
            // from the planner, the add label adds it and sends an analytics event, and any other
            // label shares the link.
            if (status == LivePracticeState.SCHEDULED.mode) {
                if (ctaLabel == getString(R.string.live_practice_added_to_planner)) {
                    communityPostsViewModel.deletePostFromPlanner(
                        quizUid = quizUid,
                        goalUid = communityPostsViewModel.communityDetails.value?.goal?.uid.sanitized(),
                        postType = "70"
                    )
                } else if (ctaLabel == getString(R.string.add_to_planner_cta)) {
                    communityPostsViewModel.addPostToPlanner(
                        quizUid = quizUid,
                        goalUid = communityPostsViewModel.communityDetails.value?.goal?.uid.sanitized(),
                        postType = "70"
                    )
                    event.sendAddToPlannerEvent(
                        response = communityPostsViewModel.communityDetails.value,
                        postData = postData,
                        postUid = postUid
                    )
                } else {
                    // share link
                    handleLivePracticeShareLinkClick(postData)
                }
            } else if (status == LivePracticeState.STARTED.mode) {
                // A started quiz goes to the live quiz setup screen, which needs the quiz code.
                handleJoinLivePractice(postData)
            } else if (status == LivePracticeState.COMPLETED.mode) {
                // For completed quizzes the label is compared with fixed English text; any other
                // label does nothing.
                if (ctaLabel == "View leaderboard") {
                    handleViewLeaderBoard(postData)
                } else if (ctaLabel == "Attempt practice") {
                    handleLivePracticeAttemptPractice(postData, false, true)
                }
            }
        }
    }

    /**
     * True for PLUS or ICONIC subscriptions, or for an offline-centre learner whatever the
     * subscription.
     */
    fun isPlusCentreOrIconicLearner(subscriptionType: SubscriptionType?): Boolean {
        return subscriptionType == SubscriptionType.PLUS ||
            communityPostsViewModel.isOfflineCentreLearner() ||
            subscriptionType == SubscriptionType.ICONIC
    }

    fun getQuestionDetails(postData: LivePracticeData?): String {
        val duration = postData?.duration
        // Minutes divide the duration by 360, and seconds take duration / 6 modulo 60. With
        // duration 3900 that is 10 m and 650 % 60 = 50 s, giving "10 questions • 10 m 50 s". A
        // zero seconds part is dropped and trim removes the trailing space. A null duration counts
        // as 0, giving "10 questions • 0 m". The question count in the text is always 10.
        val minutes = duration?.div(60 * 6) ?: 0L
        val seconds = (duration?.div(6))?.rem(60) ?: 0L
        val time = if (seconds == 0L) "" else "$seconds s"
        return "10 questions • $minutes m $time".trim()
    }

    /**
     * Does nothing without a quiz code; a missing goal uid is passed through sanitized().
     */
    fun handleJoinLivePractice(postData: PostData?) {
        if (postData is LivePracticeData) {
            postData.code?.let {
                navigation.reactNativeNavigation.goToLiveQuizSetupScreen(
                    requireContext(),
                    "-",
                    communityPostsViewModel.communityDetails.value?.goal?.uid.sanitized(),
                    it
                )
            }
        }
    }

    /**
     * Builds the same details as onLivePracticeCardClick but opens the leaderboard sheet; no
     * author or any thrown exception means nothing is shown.
     */
    fun handleViewLeaderBoard(postData: PostData?) {
        if (postData is LivePracticeData) {
            val isPlusCentre = isPlusCentreOrIconicLearner(communityPostsViewModel.communityGoalSubscriptionType.value)
            try {
                val author = postData.author
                val itemDetails = if (author != null) {
                    LivePracticeBSItemDetails(
                        title = postData.title?.split(" - ")?.getOrNull(0) ?: "",
                        subTitle = postData.title?.split(" - ")?.getOrNull(1) ?: "",
                        questionDetails = getQuestionDetails(postData),
                        attendance = postData.stats?.numberOfLearnersJoined ?: 0,
                        startDate = postData.startTime?.let { DateHelper.getCalendarFromIso(it)?.time },
                        isLive = postData.status == LivePracticeState.STARTED.mode,
                        isTestEnded = postData.status == LivePracticeState.COMPLETED.mode,
                        author = author,
                        state = postData.status ?: LivePracticeState.STARTED.mode,
                        quizUid = postData.uid ?: "",
                        isUserJoined = postData.stats?.isUserJoined ?: false,
                        code = postData.code ?: "",
                        isPlusOrIconicLearner = isPlusCentre,
                        practiceUid = postData.practiceUid
                    )
                } else {
                    null
                }
                leaderBoardBottomSheet = itemDetails?.let { LivePracticeLeaderboardBSFragment.make(it) }
                leaderBoardBottomSheet?.show(childFragmentManager, "CommunityLivePracticeLeaderBoardBSFragment")
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Starts the practice session flow from the quiz's practiceUid. A null practiceUid becomes the
     * string "null" through toString. A detached fragment, where context is null, does nothing.
     */
    fun handleLivePracticeAttemptPractice(postData: PostData?, isPracticeAgain: Boolean, isNonOrgLivePractice: Boolean) {
        if (postData is LivePracticeData) {
            val practiceSessionRequest = PracticeSessionRequest(
                quizUID = postData.practiceUid.toString(),
                isReattempt = isPracticeAgain,
                isLivePracticeFlow = isNonOrgLivePractice
            )
            context?.let {
                practiceNavigation.startPracticeSessionFlow(it, practiceSessionRequest)
            }
        }
    }

    /**
     * Dismisses the settings and live practice sheets, then offers a plain-text share of the quiz.
     * The title split gives the first and second parts of the text, the host name comes from the
     * author, and the link is built from the goal uid and quiz code, each shown as "null" when
     * missing.
     */
    fun handleLivePracticeShareLinkClick(postData: PostData?) {
        if (postData is LivePracticeData) {
            try {
                settingsBottomSheet?.dismiss()
                settingsBottomSheet = null
                livePracticeBottomSheet?.dismiss()
                livePracticeBottomSheet = null

                val sharingIntent =
                    Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"

                        val teacherName = postData.title?.split(" - ")?.getOrNull(0) ?: ""
                        val hostName = getName(postData.author?.first_name, postData.author?.last_name)
                        val topicName = postData.title?.split(" - ")?.getOrNull(1) ?: ""
                        val startDateTimeStr =
                            postData.startTime?.let { DateHelper.getCalendarFromIso(it)?.time }

                        val dateStr = startDateTimeStr?.getTimeString()
                        val dayStr = startDateTimeStr?.getAMPMString()
                        // The medium-style date is followed by the time and AM/PM strings. A
                        // missing start time leaves it empty.
                        val startDateTime = startDateTimeStr?.let { "${DateFormat.getDateInstance(DateFormat.MEDIUM).format(it)}, $dateStr $dayStr" } ?: ""
                        val goalUid = communityPostsViewModel.communityDetails.value?.goal?.uid
                        val liveQuizLink = "https://learnhub.example/live-quiz/-/$goalUid/${postData.code}"

                        val shareBody =
                            "$teacherName live practice by $hostName\n\nTopics:$topicName\nScheduled at: " +
                                "$startDateTime\n*To attempt the practice make sure you have latest version of LearnHub app\n$liveQuizLink"

                        putExtra(Intent.EXTRA_TEXT, shareBody)
                    }
                startActivity(Intent.createChooser(sharingIntent, null))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Opens an attachment in the viewer that matches its content type. Unknown types or formats
     * stop at a toast before anything is recorded. A content type that matches none of the six
     * ids, or a null URL, does nothing.
     */
    override fun onAttachmentClick(post: Post, attachment: Attachment) {
        if (attachment.isUnknownTypeOrFormat()) {
            CommonUtils.showToast(requireContext(), getString(R.string.update_the_app_to_view_file))
            return
        }

        // Remembers the file name and post before navigation, so it is set even when the matching
        // branch below opens nothing.
        communityPostsViewModel.lastOpenedAttachment = LastOpenedAttachment(attachment.fileName, post.postUid)

        val attachmentType = when (attachment.contentType) {
            AttachmentType.VIDEO.id -> AttachmentType.VIDEO
            AttachmentType.AUDIO.id -> AttachmentType.AUDIO
            AttachmentType.IMAGE.id -> AttachmentType.IMAGE
            AttachmentType.PDF.id -> AttachmentType.PDF
            AttachmentType.DOCUMENT.id -> AttachmentType.DOCUMENT
            AttachmentType.PRESENTATION.id -> AttachmentType.PRESENTATION
            else -> null
        }

        when (attachmentType) {
            AttachmentType.VIDEO, AttachmentType.AUDIO -> {
                // Video, image and document viewers get the same broadcast action strings that
                // downloadReceiver listens for; the PDF viewer gets none.
                attachment.url?.let { url ->
                    navigation.appNavigation.goToExoPlayer(
                        requireContext(),
                        url,
                        attachment.fileName.orEmpty(),
                        "broadcast_community_video_audio_download"
                    )
                }
            }
            AttachmentType.IMAGE -> {
                attachment.url?.let { url ->
                    navigation.appNavigation.openFullScreenImageActivity(
                        requireContext(),
                        url,
                        attachment.fileName.orEmpty(),
                        "broadcast_community_image_download"
                    )
                }
            }
            AttachmentType.PDF -> {
                attachment.url?.let { url ->
                    navigation.appNavigation.goToPdfViewer(
                        requireContext(),
                        attachment.fileName.orEmpty(),
                        url,
                        false
                    )
                }
            }
            AttachmentType.DOCUMENT, AttachmentType.PRESENTATION -> {
                attachment.url?.let { url ->
                    navigation.appNavigation.goToDocumentViewer(
                        requireContext(),
                        url,
                        attachment.fileName.orEmpty(),
                        "broadcast_community_pdf_download"
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * A null URL does nothing; otherwise the image opens full screen with a fixed title and the
     * image-download broadcast action.
     */
    override fun onPromotionImageClick(imageUrl: String?) {
        if (imageUrl != null) {
            navigation.appNavigation.openFullScreenImageActivity(
                requireContext(),
                imageUrl,
                "Image Preview",
                "broadcast_community_image_download"
            )
        }
    }

    /**
     * Links with the https scheme and the app's own host go through in-app URL navigation. All
     * others go to an ACTION_VIEW intent, and a failure such as no app handling the link is only
     * printed.
     */
    override fun onTextLinkClick(link: String) {
        val uri = Uri.parse(link)
        if (uri.scheme == "https" && uri.host == "learnhub.example") {
            navigation.appNavigation.goToScreenWithURL(
                requireActivity(),
                ScreenNavData(url = link)
            )
        } else {
            runCatching {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }.getOrElse { it.printStackTrace() }
        }
    }

    /**
     * Sends the CTA event and marks the promotion clicked before opening the URL. The lpss
     * parameter shadows the field and is the one passed to the subscription event.
     */
    override fun onPromotionActionClick(
        url: String,
        lpss: String,
        postUid: String,
        campaignUid: String,
        promotionSetId: String?,
        messageCtaLabel: String?
    ) {
        event.sendCommunityMessageCtaClicked(
            response = communityPostsViewModel.communityDetails.value,
            postUid = postUid,
            postTypeLabel = getString(R.string.auto_promotions),
            subTypeValue = promotionSetId,
            ctaButton = messageCtaLabel
        )
        communityPostsViewModel.markCtaClicked(communityUid = communityUid, postUid = postUid, promotionUid = campaignUid)
        // In-app URLs that contain "/subscribe" also send the subscription-clicked event before
        // navigating.
        if (url.startsWith("https://learnhub.example")) {
            if (url.contains("/subscribe")) {
                this.event.getSubscriptionClicked(
                    communityPostsViewModel.currentGoal.value,
                    communityPostsViewModel.getPrivateUser(),
                    false,
                    lpss
                )
            }
            navigation.appNavigation.goToScreenWithURL(
                requireActivity(),
                ScreenNavData(url = url)
            )
        } else {
            runCatching {
                val uri = Uri.parse(url)
                if (uri.scheme.isNullOrEmpty()) {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://$url"))
                    )
                } else {
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }.getOrElse { it.printStackTrace() }
        }
    }

    /**
     * Poll selection state is kept by the view model; this fragment only forwards the toggle.
     */
    override fun onPollOptionToggle(post: Post, optionUid: String, isSelected: Boolean) {
        communityPostsViewModel.handlePollOptionToggle(post, optionUid, isSelected)
    }

    override fun onAnimationComplete(post: Post, postType: AnimationType) {
        communityPostsViewModel.handleAnimationComplete(post, postType)
    }

    override fun onPollResponseSubmit(post: Post, optionUids: List<String>) {
        communityPostsViewModel.submitPollResponse(communityUid, post, optionUids)
    }

    /**
     * Opens open-house session details for posts with OpenHouseSessionData and a uid; otherwise
     * nothing happens. Missing fields fall back to CREATED state, zero duration, zero attendance
     * and empty text.
     */
    override fun onOpenHouseSessionClick(post: Post) {
        post.postData?.let {
            if (it is OpenHouseSessionData) {
                val openHouseSessionData = it
                val sessionUid = openHouseSessionData.uid ?: return
                val openHouseItemDetails = InitialOpenHouseItemDetails(
                    uid = sessionUid,
                    title = openHouseSessionData.title.orEmpty(),
                    state = openHouseSessionData.status ?: OpenHouseState.CREATED.mode,
                    startDate = openHouseSessionData.startTime?.let { time -> DateHelper.getCalendarFromIso(time)?.time },
                    duration = openHouseSessionData.duration ?: 0,
                    attendance = openHouseSessionData.users?.size ?: 0,
                    description = openHouseSessionData.description.orEmpty()
                )
                // The sheet is placed in the activity's fragment manager, not this fragment's
                // child manager. Its join callback comes from
                // getOpenHouseBsFragmentClickListeners.
                openhouseNavigation.openOpenHouseDetailsBS(
                    requireActivity().supportFragmentManager,
                    openHouseItemDetails,
                    sessionUid,
                    getOpenHouseBsFragmentClickListeners(post)
                )
            }
        }
    }

    override fun getScreenNameForFragment(): String = "Community Posts"

    override fun getLPSForFragment(): String = "Community"

    /**
     * Planner actions enroll or unenroll the session for this post; adding also sends an analytics
     * event. Posts without open-house data or without a session uid do nothing.
     */
    override fun onOpenHouseSessionActionClick(post: Post, action: OpenHouseSessionAction) {
        if (post.postData is OpenHouseSessionData) {
            val sessionUid = post.postData.uid ?: return
            when (action) {
                OpenHouseSessionAction.JOIN_ROOM -> {
                    checkAndStartOpenHouseSession(post.postData)
                }
                OpenHouseSessionAction.ADD_TO_PLANNER -> {
                    communityPostsViewModel.enrollOpenHouseSession(post.postUid, sessionUid)

                    event.sendAddToPlannerEvent(
                        response = communityPostsViewModel.communityDetails.value,
                        postData = post.postData,
                        postUid = post.postUid
                    )
                }
                OpenHouseSessionAction.REMOVE_FROM_PLANNER -> {
                    communityPostsViewModel.unenrollOpenHouseSession(post.postUid, sessionUid)
                }
                else -> Unit
            }
        }
    }

    /**
     * Goes straight to the practice question screen only when the data has both a quiz id and a
     * status; otherwise, including for other data types, it opens the goal's practice screen.
     */
    override fun onPracticeDppActionClick(postData: PostData?) {
        val practiceDppData = postData as? PracticeDppSessionData
        if (practiceDppData != null) {
            if (practiceDppData.quizId != null && practiceDppData.status != null) {
                navigation.reactNativeNavigation.goToPracticeQuestionScreen(
                    requireContext(),
                    communityPostsViewModel.communityDetails.value?.goal?.uid.sanitized(),
                    practiceDppData.quizId.sanitized(),
                    true,
                    0,
                    null
                )
            } else {
                practiceNavigation.goToPracticeScreen(
                    requireContext(),
                    communityPostsViewModel.communityDetails.value?.goal?.uid.sanitized()
                )
            }
        } else {
            practiceNavigation.goToPracticeScreen(
                requireContext(),
                communityPostsViewModel.communityDetails.value?.goal?.uid.sanitized()
            )
        }
    }

    /**
     * Collects the access token, community goal, private user, purchases and subscription type on
     * the IO dispatcher. If any required value is missing the coroutine ends without any message;
     * purchases may be null, and null entries are removed.
     */
    fun checkAndStartOpenHouseSession(openHouseSessionData: OpenHouseSessionData) {
        lifecycleScope.launch(Dispatchers.IO) {
            val accessToken = sharedPreferenceSingleton.getAccessToken() ?: return@launch
            val communityDetails = communityPostsViewModel.communityDetails.value ?: return@launch
            val goalData = communityDetails.goal ?: return@launch
            val privateUser = communityPostsViewModel.getPrivateUser() ?: return@launch
            val fetchedUserPurchases = communityPostsViewModel.fetchUserPurchaseItemsLocal()?.filterNotNull()
            val subscriptionType = communityPostsViewModel.communityGoalSubscriptionType.value ?: return@launch
            val openHouseLessonData = mapOpenHouseLessonData(goalData, openHouseSessionData)

            val user = mapUserData(
                privateUser,
                goalData.uid.orEmpty(),
                fetchedUserPurchases,
                subscriptionType,
                false
            )

            navigation.appNavigation.checkAndStartOpenHouseSession(
                requireActivity(),
                accessToken.accessToken.orEmpty(),
                openHouseLessonData,
                user,
                urlConstants.baseApiUrl
            )
        }
    }

    /**
     * Starts per-post comment detail and notification loads when a post comes into view;
     * onPostOutOfView removes that post's Firebase listener again.
     */
    override fun onPostSeen(post: Post) {
        communityPostsViewModel.fetchCommentsDetails(post)
        communityPostsViewModel.fetchPostNotificationTag(post)
    }

    override fun onPostOutOfView(post: Post) {
        communityPostsViewModel.removePostFirebaseListener(post)
    }

    /**
     * Opens comments only for learners who follow the educator; without details or while not
     * following it returns without any message.
     */
    override fun onPostCommentClick(post: Post) {
        val communityDetails = communityPostsViewModel.communityDetails.value ?: return
        if (communityDetails.author?.isFollowing != true) {
            return
        }
        // The clicked post is stored and the comment-screen state reset before navigating, so the
        // comment screen starts from this post.
        communityPostsViewModel.clickedPost = post
        communityPostsViewModel.resetCommentScreenPost()
        communityPostsViewModel.comingBackFromCommentScreen = false
        findNavController()
            .safeNavigate(CommunityPostsFragmentDirections.actionCommunityPostToCommunityComment())
    }

    override fun onEducatorsNameClick() {
        // With no educator username nothing opens.
        val educatorsUsername = communityPostsViewModel.communityDetails.value?.author?.username ?: return

        communityPostsViewModel.goToEducatorProfile(
            context = requireContext(),
            educatorUsername = educatorsUsername,
            ogLpss = lpss
        )
    }

    /**
     * The clip has an empty label; the toast is shown only when the clipboard service is
     * available.
     */
    fun copyPostTextToClipboard(post: Post) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("", post.text)
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip)
            CommonUtils.showToast(requireContext(), getString(R.string.message_copied))
        }
    }

    /**
     * Builds the report sheet with the community details, community uid, post uid and type label,
     * then shows it in the child fragment manager.
     */
    fun showReportOptions(post: Post) {
        CommunityReportOptionsBSFragment.make(
            communityDetails = communityPostsViewModel.communityDetails.value,
            communityUid = communityUid,
            postUid = post.postUid,
            postTypeLabel = post.getPostTypeLabel()
        ).apply {
            // The sheet sends the report itself; once it succeeds, this shows the toast and marks
            // the post reported. The fragment's members are reached through the qualified this.
            onPositiveClick = CommunityPostsFragmentReportedToast(this, this@CommunityPostsFragment, post)
            show(this@CommunityPostsFragment.childFragmentManager, "CommunityReportOptionsBSFragment")
        }
    }

    /**
     * Every reaction change, from the picker or a direct tap, goes through this call with the
     * fragment's communityUid.
     */
    fun reactPost(post: Post, reactionType: String, deleteReaction: Boolean) {
        communityPostsViewModel.reactPost(communityUid, post.postUid, reactionType, deleteReaction)
    }

    /**
     * Shares a join-community link. The local communityUid comes from the loaded details and
     * shadows the field; a missing uid or educator name ends the call after the settings sheet is
     * dismissed.
     */
    fun handleShareLinkClick() {
        settingsBottomSheet?.dismiss()
        settingsBottomSheet = null

        val communityDetails = communityPostsViewModel.communityDetails.value ?: return
        val communityUid = communityDetails.uid
        val educatorName = communityDetails.author?.getName()

        if (communityUid == null || educatorName == null) return

        val sharingIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"

            val shareBody = "Join $educatorName’s community\n\nhttps://learnhub.example/community/$communityUid/"
            putExtra(Intent.EXTRA_TEXT, shareBody)
        }
        startActivity(Intent.createChooser(sharingIntent, null))
    }

    /**
     * Closes the settings sheet before leaving for the educator profile.
     */
    fun handleViewProfileClick() {
        settingsBottomSheet?.dismiss()
        settingsBottomSheet = null
        onEducatorsNameClick()
    }

    fun handleBackIconClick() {
        requireActivity().onBackPressed()
    }

    /**
     * Opens the settings sheet with listeners that call back into this fragment and keeps the
     * reference so both actions can dismiss it.
     */
    fun handleMoreMenuClick() {
        settingsBottomSheet = CommunitySettingsBSFragment.make().apply {
            onShareLinkClick = CommunityPostsFragmentShareLinkClick(this@CommunityPostsFragment)
            onViewProfileClick = CommunityPostsFragmentViewProfileClick(this@CommunityPostsFragment)

            show(
                this@CommunityPostsFragment.childFragmentManager,
                "CommunityHomeSettingsBSFragment"
            )
        }
    }

    /**
     * Reads isChecked as the state after the tap. The first toggle while the prompt flag is set
     * also marks the prompt visited and hides it; every toggle sends the new state to the view
     * model and shows an on or off toast.
     */
    fun handleInstantNotificationToggle() {
        val showInstantNotificationBottomSheet = communityPostsViewModel.communityDetails.value?.flags?.showInstantNotificationBottomsheet == true
        if (showInstantNotificationBottomSheet && !isInstantNotificationTurnedOn) {
            communityPostsViewModel.markScreenVisited(communityUid, "INSTANT_NOTIFICATIONS_BOTTOMSHEET")
            isInstantNotificationTurnedOn = true
            binding.viewInstantNotification.hide()
        }

        communityPostsViewModel.toggleInstantNotification(communityUid, binding.btnInstantNotifToggle.isChecked)
        if (binding.btnInstantNotifToggle.isChecked) {
            CommonUtils.showToast(requireActivity(), getString(R.string.instant_alerts_on))
        } else {
            CommonUtils.showToast(requireActivity(), getString(R.string.instant_alerts_off))
        }
    }

    /**
     * Hides the prompt, marks it visited and points the learner at the toggle with a tooltip.
     */
    fun onNotNowInstantNotificationClick() {
        binding.viewInstantNotification.hide()
        communityPostsViewModel.markScreenVisited(communityUid, "INSTANT_NOTIFICATIONS_BOTTOMSHEET")
        val instantNotificationToolTip = getString(R.string.you_can_always_change_this_later_from_here)
        showToolTip(instantNotificationToolTip, resources.getDimensionPixelOffset(R.dimen.spacing_30))
    }

    /**
     * Hides the prompt, marks it visited, checks the toggle and turns instant alerts on; the same
     * flag as a manual toggle is set so the visit mark is not sent again.
     */
    fun onTurnOnInstantNotificationClick() {
        binding.viewInstantNotification.hide()
        communityPostsViewModel.markScreenVisited(communityUid, "INSTANT_NOTIFICATIONS_BOTTOMSHEET")
        isInstantNotificationTurnedOn = true
        binding.btnInstantNotifToggle.isChecked = true
        CommonUtils.showToast(requireActivity(), getString(R.string.instant_alerts_on))
        communityPostsViewModel.toggleInstantNotification(communityUid, true)
    }

    /**
     * Shows an auto-dismissing tooltip below the instant-alerts toggle, shifted by xOffset. The
     * tooltip is added as a lifecycle observer and tapping outside closes it.
     */
    fun showToolTip(toolTipText: String, xOffset: Int) {
        val toolTipViewData = UnToolTipView.Data(
            text = toolTipText,
            verticalGravity = UnToolTipView.VerticalGravity.BOTTOM,
            horizontalGravity = UnToolTipView.HorizontalGravity.CENTER
        )
        UnToolTipView(
            context = requireContext(),
            data = toolTipViewData,
            lifecycle = lifecycle
        ).also { lunchTourToolTip ->
            lifecycle.addObserver(lunchTourToolTip)
            lunchTourToolTip.setOutsideTouchable(true)

            lunchTourToolTip.showWithAutoDismiss(
                anchorView = binding.btnInstantNotifToggle,
                marginStart = xOffset,
                viewLifecycleOwner = viewLifecycleOwner
            )
            lunchTourToolTip.setOnDismissListener { unToolTipView = null }
            unToolTipView = lunchTourToolTip
        }
    }

    /**
     * Main-thread handler that runs the viewed-post callback after the list has been still for
     * 1900 ms.
     */
    private val visibleItemsChangeHandler = Handler(Looper.getMainLooper())
    private val visibleItemsChangeRunnable = Runnable { handleVisibleItemsChange() }

    /**
     * Set when the unread-mention chip is tapped before its post is loaded; the model-build
     * listener reads and clears it.
     */
    private var isUnreadMentionButtonClicked = false
    private var modelBuildListener: OnModelBuildFinishedListener? = null

    /**
     * On each scroll, updates both chips, then starts paging: an upward scroll that reaches the
     * top loads older posts when more exist and none are loading, and a downward scroll that
     * reaches the bottom loads newer posts unless a bottom load is running.
     */
    private val screenScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            checkAndUpdateJumpToLatestChipVisibility()
            checkAndUpdateUnReadMentionChipVisibility()

            if (!recyclerView.canScrollVertically(-1) && dy < 0) { // Scrolled to top
                if (communityPostsViewModel.topPostsLoading.value != true &&
                    communityPostsViewModel.hasMorePostsAtTop.value == true
                ) {
                    communityPostsViewModel.fetchTopPosts(communityUid)
                }
            } else if (!recyclerView.canScrollVertically(1) && dy > 0) { // Scrolled to bottom
                if (communityPostsViewModel.bottomPostsLoading.value != true) {
                    communityPostsViewModel.fetchBottomPosts(communityUid)
                }
            }
        }

        // When scrolling stops, the last-seen post is saved at once and posts are marked viewed
        // after 1900 ms. Any new scroll cancels that pending mark, so only posts that stay on
        // screen while the list rests count as viewed.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                checkAndUpdateLastSeenPost()

                visibleItemsChangeHandler.postDelayed(visibleItemsChangeRunnable, 1900)
            } else {
                visibleItemsChangeHandler.removeCallbacks(visibleItemsChangeRunnable)
            }
        }
    }

    /**
     * Removes all existing scroll listeners first, so calling this again never attaches the
     * listener twice.
     */
    fun addListScrollListener() {
        binding.epoxy.clearOnScrollListeners()
        binding.epoxy.addOnScrollListener(screenScrollListener)
    }

    /**
     * After a 100 ms delay for layout, does the same work as the idle-scroll path, saving last
     * seen and scheduling the viewed mark, and updates the jump-to-latest chip.
     */
    fun handlePostsInitialLoad() {
        binding.epoxy.postDelayed({
            checkAndUpdateLastSeenPost()

            visibleItemsChangeHandler.postDelayed(visibleItemsChangeRunnable, 1900)

            checkAndUpdateJumpToLatestChipVisibility()
        }, 100)
    }

    /**
     * Reapplies chip visibility on every scroll: hidden when the mention's post is completely
     * visible, shown when it is off screen or not loaded, and hidden when the chip should not
     * show. A null value changes nothing.
     */
    fun checkAndUpdateUnReadMentionChipVisibility() {
        val shouldShowUnReadMentionChip = communityPostsViewModel.shouldShowUnReadMentionChip.value

        if (shouldShowUnReadMentionChip != null) {
            if (shouldShowUnReadMentionChip) {
                val firstVisibleIndex =
                    (binding.epoxy.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: -1

                val lastVisibleIndex =
                    (binding.epoxy.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition() ?: -1

                val unreadMentionChipPostUid = communityPostsViewModel.getUnreadMentionChipPostUid()

                if (unreadMentionChipPostUid != null) {
                    val unreadMentionChipPostPosition = controller.getPostModelPosition(unreadMentionChipPostUid)
                    if (unreadMentionChipPostPosition != null) {
                        val visibleRange = firstVisibleIndex..lastVisibleIndex
                        if (visibleRange.contains(unreadMentionChipPostPosition)) {
                            binding.clUnreadMention.isVisible = false
                        } else {
                            binding.clUnreadMention.isVisible = true
                            binding.clUnreadMention.isEnabled = true
                        }
                    } else {
                        binding.clUnreadMention.isVisible = true
                        binding.clUnreadMention.isEnabled = true
                    }
                }
            } else {
                binding.clUnreadMention.isVisible = false
            }
        }
    }

    /**
     * Shows the jump-to-latest chip to followers while more than two viewport heights of content
     * lie below the top of the viewport. With range 10000, offset 5000 and extent 2000, 5000 is
     * more than 4000 and the chip shows; at offset 6500 it hides. Visibility changes only when the
     * state flips.
     */
    fun checkAndUpdateJumpToLatestChipVisibility() {
        val verticalScrollOffset = binding.epoxy.computeVerticalScrollOffset()
        val verticalScrollRange = binding.epoxy.computeVerticalScrollRange()
        val verticalScrollExtent = binding.epoxy.computeVerticalScrollExtent()

        val communityDetails = communityPostsViewModel.communityDetails.value
        val educator = communityDetails?.author
        val showJumpToLatest = if (communityDetails != null && educator != null) {
            educator.isFollowing == true &&
                (verticalScrollRange - verticalScrollOffset) > (verticalScrollExtent * 2)
        } else {
            false
        }
        if (showJumpToLatest && !binding.clJumpToLatest.isVisible) {
            binding.clJumpToLatest.show()
        } else if (!showJumpToLatest && binding.clJumpToLatest.isVisible) {
            binding.clJumpToLatest.hide()
        }
    }

    /**
     * Saves the last even partly visible position, -1 when there is none or no linear layout
     * manager.
     */
    fun checkAndUpdateLastSeenPost() {
        val lastVisibleItemPos = (binding.epoxy.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: -1
        communityPostsViewModel.updateLastSeenPost(communityUid, lastVisibleItemPos)
    }

    /**
     * Marks everything from the first to the last even partly visible position as viewed.
     */
    fun handleVisibleItemsChange() {
        val firstVisibleItemPos = (binding.epoxy.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: -1
        val lastVisibleItemPos = (binding.epoxy.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: -1
        communityPostsViewModel.markPostViewed(communityUid, firstVisibleItemPos, lastVisibleItemPos)
    }

    /**
     * Skips the whole refresh while any reaction request is in flight. It uses only completely
     * visible positions, unlike viewed-marking, which counts partly visible ones.
     */
    fun updatePostStatsForVisibleItems() {
        if (communityPostsViewModel.inProgressReactions.isNotEmpty()) {
            return
        }
        val firstVisibleItemPos =
            (binding.epoxy.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: -1
        val lastVisibleItemPos =
            (binding.epoxy.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition() ?: -1
        communityPostsViewModel.fetchPostUpdates(communityUid, firstVisibleItemPos, lastVisibleItemPos)
    }

    fun getOpenHouseBsFragmentClickListeners(post: Post): OpenHouseBSClickListener {
        // The details sheet reports only its join button, which starts this post's session.
        return CommunityPostsFragmentOpenHouseClickListener(post, this)
    }

    /**
     * Needs the educator's username; the followed event is sent before the follow request, with
     * "Community" as first source.
     */
    fun handleFollowAction() {
        val userName = communityPostsViewModel.communityDetails.value?.author?.username ?: return

        event.sendEducatorFollowedEvent(
            goalUid = communityPostsViewModel.communityDetails.value?.goal?.uid,
            goalName = communityPostsViewModel.communityDetails.value?.goal?.name,
            educatorUid = communityPostsViewModel.communityDetails.value?.author?.uid,
            educatorName = communityPostsViewModel.communityDetails.value?.author?.getName(),
            educatorUserName = userName,
            firstPrimarySource = "Community"
        )

        communityPostsViewModel.followEducator(userName)
    }

    /**
     * Disables the chip to block repeated taps. When the latest post is already loaded it scrolls
     * to the end and re-enables on the next frame; otherwise it loads the last posts, and the
     * hasNewPosts observer re-enables the chip.
     */
    fun handleJumpToLatestClick() {
        binding.clJumpToLatest.isEnabled = false
        if (communityPostsViewModel.containsLatestPost) {
            binding.epoxy.smoothScrollToPosition(controller.adapter.itemCount)
            binding.epoxy.post {
                binding.clJumpToLatest.isEnabled = true
            }
        } else {
            communityPostsViewModel.fetchLastPosts(communityUid)
        }
    }

    /**
     * Snaps to the mentioned post when it is in the list. Otherwise it sets the tap flag and
     * fetches the post, so the model-build listener can snap once it is loaded. With no mention
     * uid nothing happens.
     */
    fun handleJumpToUnreadMention() {
        val unreadMentionChipPostUid = communityPostsViewModel.getUnreadMentionChipPostUid()

        if (unreadMentionChipPostUid != null) {
            val unreadMentionChipPostPosition = controller.getPostModelPosition(unreadMentionChipPostUid)

            if (unreadMentionChipPostPosition != null) {
                binding.epoxy.smoothSnapToPosition(unreadMentionChipPostPosition)
            } else {
                isUnreadMentionButtonClicked = true
                communityPostsViewModel.fetchUnReadPost(communityUid)
            }
        }
    }
}
