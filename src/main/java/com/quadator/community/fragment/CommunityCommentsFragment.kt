/*
 * Shows one community post with its comment thread, a comment composer and the post's actions. It
 * takes the clicked post and community from the shared CommunityPostsViewModel and loads comments
 * through CommunityCommentsViewModel. onViewCreated gives the comments view model the user, post
 * and community and starts the fetch. LiveData observers then push comments, attachments, sort
 * type and commenting state into two Epoxy controllers and the composer views, and controller
 * callbacks turn user actions into view-model calls, navigation or bottom sheets. Two coroutine
 * loops, gated by isFragmentActive, renew the Firestore token near expiry and poll post stats,
 * while a global layout listener tracks the soft keyboard to reshape the composer.
 */
package com.quadator.community.fragment

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.google.android.material.color.MaterialColors
import com.quadator.community.R
import com.quadator.community.analytics.CommunityEvents
import com.quadator.community.api.data.isUnknownTypeOrFormat
import com.quadator.community.api.data.post.Attachment
import com.quadator.community.api.data.post.AttachmentType
import com.quadator.community.api.data.post.LivePracticeData
import com.quadator.community.api.data.post.OpenHouseSessionData
import com.quadator.community.api.data.post.Post
import com.quadator.community.api.data.post.PostData
import com.quadator.community.api.data.post.PracticeDppSessionData
import com.quadator.community.api.data.post.getPostTypeLabel
import com.quadator.community.api.data.LivePracticeBSItemDetails
import com.quadator.community.databinding.FragmentCommunityCommentsBinding
import com.quadator.community.datamodel.Comment
import com.quadator.community.datamodel.RepliedComment
import com.quadator.community.datamodel.UserProfile
import com.quadator.community.epoxy.controller.CommunityCommentAttachmentController
import com.quadator.community.epoxy.controller.CommunityCommentsController
import com.quadator.community.utils.AnimationType
import com.quadator.community.utils.BSReactionClickListener
import com.quadator.community.utils.CommentPostingState
import com.quadator.community.utils.CommunityCommentsListener
import com.quadator.community.utils.CommunityPostListener
import com.quadator.community.utils.LivePracticeState
import com.quadator.community.utils.mapOpenHouseLessonData
import com.quadator.community.view.post.OpenHouseSessionAction
import com.quadator.community.viewmodel.CommunityCommentsViewModel
import com.quadator.community.viewmodel.CommunityPostsViewModel
import com.quadator.community.viewmodel.LastOpenedAttachment
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.extensions.smoothSnapToPosition
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.core.util.DateHelper
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.UnListItemType
import com.quadator.designsystem.platform.bottomsheet.ActionBottomSheetDialogFragment
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.openhouse.api.OpenHouseBSClickListener
import com.quadator.openhouse.api.data.InitialOpenHouseItemDetails
import com.quadator.openhouse.api.mapUserData
import com.quadator.openhouse.api.models.OpenHouseState
import com.quadator.openhouse.api.nav.OpenHouseNavigationInterface
import com.quadator.practice.api.PracticeNavigation
import com.quadator.practice.api.data.request.PracticeSessionRequest
import java.text.DateFormat
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements the comment and post listener interfaces so the injected Epoxy controllers can call
 * back into it. It also implements the global layout listener so onGlobalLayout can watch the
 * window frame for the soft keyboard.
 */
class CommunityCommentsFragment :
    UnAnalyticsFragment(),
    CommunityCommentsListener,
    CommunityPostListener,
    ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Holds the view binding from onCreateView until onDestroyView sets it to null. Most methods
     * reach views through binding?. or binding?.let, so they do nothing once it is null.
     */
    private var binding: FragmentCommunityCommentsBinding? = null

    @Inject
    lateinit var practiceNavigation: PracticeNavigation

    @Inject
    lateinit var commentsViewModel: CommunityCommentsViewModel

    @Inject
    lateinit var postViewModel: CommunityPostsViewModel

    @Inject
    lateinit var controller: CommunityCommentsController

    @Inject
    lateinit var attachmentController: CommunityCommentAttachmentController

    /**
     * Last keyboard state seen by onGlobalLayout, which changes it only on a transition. The
     * attachment model-build listener reads it to decide whether to ask for the soft keyboard.
     */
    internal var isKeyboardShowing: Boolean = false
    /**
     * Kept so handleLivePracticeShareLinkClick can dismiss an open live-practice or settings sheet
     * before starting the share chooser.
     */
    private var livePracticeBottomSheet: LivePracticeBSFragment? = null
    private var leaderBoardBottomSheet: LivePracticeLeaderboardBSFragment? = null
    private var settingsBottomSheet: CommunitySettingsBSFragment? = null

    /**
     * True while some attachment in commentAttachmentStatusMap has not finished uploading. The
     * TextWatcher and the error observer read it to keep the send button disabled.
     */
    internal var isFileUploading = false
    /**
     * Pending reaction debounce job per comment uid. onCommentReactionClick cancels and replaces
     * the entry on each tap.
     */
    private val jobMap = HashMap<String, Job?>()
    /**
     * Tap count per comment uid within the current debounce window. Its parity decides whether a
     * reaction is sent.
     */
    private val repeatedReactionCountMap = HashMap<String, Int>()

    @Inject
    lateinit var event: CommunityEvents
    /**
     * Handles to the two polling loops, kept so that starting a loop again cancels the running one
     * instead of adding a second.
     */
    private var tokenUpdatesTimerJob: Job? = null
    private var postUpdatesTimerJob: Job? = null
    /**
     * Set in onResume and cleared in onPause. Both polling loops keep running while paused but
     * skip their work while this is false.
     */
    internal var isFragmentActive = false
    /**
     * Guards the one-time scroll to the list end after the first model build in LATEST sort.
     */
    private var isFirstTimeCommentLoaded = false
    /**
     * Kept so onDestroyView can remove the same listener instances that setupObservers added to
     * the controllers.
     */
    private var commentsModelBuildListener: OnModelBuildFinishedListener? = null
    private var attachmentModelBuildListener: OnModelBuildFinishedListener? = null

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var openhouseNavigation: OpenHouseNavigationInterface

    @Inject
    lateinit var sharedPreferenceSingleton: SharedPreferenceSingleton

    @Inject
    lateinit var urlConstants: URLConstantsInterface

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates without attaching to the container, so the fragment manager adds the returned
        // root itself.
        binding = FragmentCommunityCommentsBinding.inflate(layoutInflater, container, false)
        // The non-null assertion holds because binding was assigned on the previous line.
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // setupUi runs before setupObservers, so both controllers are attached to their lists and
        // hold the post before any LiveData value reaches them.
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupObservers()
        // The comments view model gets the user, post uid and community uid before
        // fetchInitialComments, so the fetch runs with this post's identifiers.
        commentsViewModel.setPrivateUser(postViewModel.getPrivateUser())
        commentsViewModel.setPostUid(postViewModel.clickedPost?.postUid)
        commentsViewModel.setCommunityUid(postViewModel.communityDetails.value?.uid)
        commentsViewModel.fetchInitialComments()
        // The enable-comment flag is fetched only when isMeReported is exactly false. A true or
        // null value, or a missing clicked post, skips it and leaves commentingStatus as the view
        // model holds it.
        if (postViewModel.clickedPost?.isMeReported == false) {
            commentsViewModel.fetchEnableCommentFlag()
        }
        // Records on the shared postViewModel that this comment screen was opened.
        postViewModel.comingBackFromCommentScreen = true
        // The token loop starts here. The post-update loop starts later, when pollingInfo delivers
        // an interval.
        startPollingForTokenUpdates()
        // Starts keyboard tracking for this view. onResume, onStart, onPause and onStop then add
        // and remove the same listener.
        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    /**
     * Wires the click handlers, attaches both Epoxy controllers and seeds the comments controller
     * with the clicked post and the community author's name and avatar. When the binding is
     * already gone it returns without doing anything.
     */
    fun setupUi() {
        val binding = binding ?: return
        binding.imgBackIcon.addTapEffect()
        binding.imgBackIcon.setOnClickListener {
            handleBackIconClick()
        }
        binding.epoxy.setController(controller)
        addListScrollListener()
        binding.epoxyAttachment.setController(attachmentController)
        // The controller takes a list, so the single clicked post is wrapped, and the list stays
        // empty when clickedPost is null. The commentScreenPost observer later replaces it with a
        // fresh copy.
        val postData = mutableListOf<Post>()
        postViewModel.clickedPost?.let { postData.add(it) }
        controller.educatorName = postViewModel.communityDetails.value?.author?.getName().toString()
        controller.educatorProfileImage =
            postViewModel.communityDetails.value?.author?.avatar.toString()
        controller.communityStatus = postViewModel.communityStatus
        controller.postData = postData

        binding.tvAttachFile.setOnClickListener {
            onAttachFileClick()
        }

        // Send first disables and hides the button and shows the loader, then calls addComment
        // with an empty parent comment uid. Missing community or post uids are sent as empty
        // strings. The isCommentUploaded observer restores the button on success, and the
        // errorMessage observer restores it on failure.
        binding.imgSendComment.setOnClickListener {
            binding.imgSendComment.isEnabled = false
            binding.imgSendComment.visibility = View.INVISIBLE
            binding.loader.show()
            val communityUid = postViewModel.communityDetails.value?.uid ?: ""
            val postUid = postViewModel.clickedPost?.postUid ?: ""
            commentsViewModel.addComment(
                text = binding.etAddComment.text.toString(),
                communityUid = communityUid,
                parentCommentUid = "",
                postUid = postUid,
            )
        }

        // Only afterTextChanged does work. Send is enabled when the trimmed text is non-empty and
        // no attachment is uploading. For example, "   " leaves it disabled, and "hi" typed while
        // an upload is pending also leaves it disabled.
        binding.etAddComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                val input = s.toString()
                if (input.trim().isEmpty() || isFileUploading) {
                    binding.imgSendComment.isEnabled = false
                    binding.imgSendComment.setDrawable(R.drawable.ic_send_disabled_arrow, requireContext())
                } else {
                    binding.imgSendComment.isEnabled = true
                    binding.imgSendComment.setDrawable(R.drawable.ic_send_arrow, requireContext())
                }
            }
        })
    }

    /**
     * Registers each LiveData observer against viewLifecycleOwner, so they stop with the view, and
     * installs the two model-build listeners on the controllers.
     */
    fun setupObservers() {
        // A non-empty list is used only when every comment passes isValidList, and a list with any
        // incomplete comment is ignored entirely. Null is ignored. An empty list only dismisses
        // the top loader and records the screen as loaded.
        commentsViewModel.commentlist.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty() && isValidList(it)) {
                controller.commentsList = it.toList()
                // commentsCount only grows from the list size. For example, a loaded page of 20
                // comments does not lower a count of 35 pushed through commentCount.
                if (it.size > (controller.commentsCount ?: 0)) {
                    controller.commentsCount = it.size
                }
                // Any sort type other than LATEST is shown as POPULARITY.
                if (commentsViewModel.getSortType() == "LATEST") {
                    controller.sortType = "LATEST"
                } else {
                    controller.sortType = "POPULARITY"
                }
                // Cancelling first drops a build still queued for the previous list, so the
                // controller builds from the new list and sort.
                controller.cancelPendingModelBuild()
                controller.requestModelBuild()
                commentsViewModel.dismissTopLoader()
                trackScreenAsLoaded()
            } else if (it?.isEmpty() == true) {
                commentsViewModel.dismissTopLoader()
                trackScreenAsLoaded()
            }
        }

        commentsViewModel.commentCount.observe(viewLifecycleOwner) {
            if (it != null) {
                controller.commentsCount = it
            }
        }

        // The token is fetched only for an explicit true; false or null does nothing.
        commentsViewModel.shouldFetchFirebaseToken.observe(viewLifecycleOwner) {
            if (it != null && it) {
                val communityUid = postViewModel.communityDetails.value?.uid ?: ""
                postViewModel.fetchFireStoreToken(communityUid)
            }
        }

        // After the first model build in LATEST sort, this scrolls to the end of the list once,
        // and later builds leave the position alone. In POPULARITY sort the flag stays false, so
        // the scroll can still happen after a later switch to LATEST.
        commentsModelBuildListener = OnModelBuildFinishedListener {
            if (commentsViewModel.getSortType() == "LATEST" && !isFirstTimeCommentLoaded) {
                isFirstTimeCommentLoaded = true
                binding?.epoxy?.smoothScrollToPosition(controller.adapter.itemCount)
            }
        }.also { controller.addModelBuildListener(it) }

        // Each time the attachment list is rebuilt, this asks for the soft keyboard unless
        // onGlobalLayout already reports it as shown.
        attachmentModelBuildListener = OnModelBuildFinishedListener {
            val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (!isKeyboardShowing) {
                inputMethodManager.showSoftInput(binding?.etAddComment, 0)
            }
        }.also { attachmentController.addModelBuildListener(it) }

        // The top loader's visibility and animation follow the view model flag. The scroll
        // listener also reads that flag to avoid starting a second top fetch.
        commentsViewModel.topLoaderVisible.observe(viewLifecycleOwner) {
            if (it == true) {
                binding?.loaderTop?.show()
                binding?.loaderTop?.playAnimation()
            } else {
                binding?.loaderTop?.hide()
                binding?.loaderTop?.stopAnimation()
            }
        }

        // Any pollingInfo change goes through handlePollingInfoChange, which reads the current
        // value itself and may restart the post-update loop.
        postViewModel.pollingInfo.observe(viewLifecycleOwner) {
            handlePollingInfoChange()
        }

        // On upload success, clears the input, swaps the loader back to the send button, hides the
        // keyboard and scrolls to the end of the list. False or null does nothing here.
        commentsViewModel.isCommentUploaded.observe(viewLifecycleOwner) {
            if (it == true) {
                binding?.let {
                    it.etAddComment.setText("")
                    it.loader.hide()
                    it.imgSendComment.show()
                    it.root.hideKeyboard()
                    it.epoxy.smoothScrollToPosition(controller.adapter.itemCount)
                }
            }
        }

        // A non-empty list shows the attachment strip and feeds the controller. Null or empty
        // hides the strip but leaves the controller's last list as it was.
        commentsViewModel.commentAttachmentlist.observe(viewLifecycleOwner) {
            it?.let {
                if (it.isNotEmpty()) {
                    binding?.epoxyAttachment?.show()
                    attachmentController.attachmentList = it
                }
            }
            if (it.isNullOrEmpty()) {
                binding?.epoxyAttachment?.hide()
            }
        }
        // Null resets the upload flag and hides the strip. Otherwise send is enabled only when
        // every status is true and the input has text. An empty map counts as fully uploaded
        // because all() is true when there are no entries. For example, one true and one false
        // status disables send and sets isFileUploading to true.
        commentsViewModel.commentAttachmentStatusMap.observe(viewLifecycleOwner) {
            if (it == null) {
                isFileUploading = false
                binding?.epoxyAttachment?.hide()
                return@observe
            }
            attachmentController.attachmentStatusMap = it
            val isListUploadedSuccessfully: Boolean = it.values.all { uploadStatus -> uploadStatus }
            if (!isListUploadedSuccessfully) {
                context?.let {
                    binding?.imgSendComment?.isEnabled = false
                    binding?.imgSendComment?.setDrawable(R.drawable.ic_send_disabled_arrow, it)
                }
            } else {
                context?.let { c ->
                    binding?.let { b ->
                        if (b.etAddComment.text.toString().trim().isEmpty()) {
                            b.imgSendComment.isEnabled = false
                            b.imgSendComment.setDrawable(R.drawable.ic_send_disabled_arrow, c)
                        } else {
                            b.imgSendComment.isEnabled = true
                            b.imgSendComment.setDrawable(R.drawable.ic_send_arrow, c)
                        }
                    }
                }
            }
            // Stored last, so the TextWatcher applies the same rule on the next keystroke.
            isFileUploading = !isListUploadedSuccessfully
        }

        // Only ACTIVE shows the input and divider and hides the disabled-state views. DEFAULT
        // hides the input but does not touch the disabled text or placeholder. DISABLED, STOPPED
        // and STOPPED_OLD_POST hide the input and show the placeholder, each with its own message.
        commentsViewModel.commentingStatus.observe(viewLifecycleOwner) { commentingStatus ->
            commentingStatus?.let {
                binding?.let { binding ->
                    when (commentingStatus) {
                        CommentPostingState.DEFAULT -> {
                            binding.dividerLine.visibility = View.GONE
                            binding.etAddComment.visibility = View.GONE
                        }

                        CommentPostingState.DISABLED -> {
                            binding.dividerLine.visibility = View.GONE
                            binding.etAddComment.visibility = View.GONE
                            binding.dividerDisabledText.show()
                            binding.imgDisabledPlaceholder.visibility = View.VISIBLE
                            binding.tvDisabledText.text =
                                getString(R.string.comments_disabled_state_title)
                            binding.tvDisabledText.visibility = View.VISIBLE
                        }

                        CommentPostingState.STOPPED -> {
                            binding.dividerLine.visibility = View.GONE
                            binding.etAddComment.visibility = View.GONE
                            binding.dividerDisabledText.show()
                            binding.imgDisabledPlaceholder.visibility = View.VISIBLE
                            binding.tvDisabledText.text =
                                getString(R.string.comments_stopped_state_title)
                            binding.tvDisabledText.visibility = View.VISIBLE
                        }

                        CommentPostingState.STOPPED_OLD_POST -> {
                            binding.dividerLine.visibility = View.GONE
                            binding.etAddComment.visibility = View.GONE
                            binding.dividerDisabledText.show()
                            binding.imgDisabledPlaceholder.visibility = View.VISIBLE
                            binding.tvDisabledText.text =
                                getString(R.string.comments_stopped_older_post_state_title)
                            binding.tvDisabledText.visibility = View.VISIBLE
                        }

                        CommentPostingState.ACTIVE -> {
                            binding.dividerLine.visibility = View.VISIBLE
                            binding.etAddComment.visibility = View.VISIBLE
                            binding.tvDisabledText.visibility = View.GONE
                            binding.dividerDisabledText.hide()
                            binding.imgDisabledPlaceholder.visibility = View.GONE
                        }

                        else -> {}
                    }
                }
            }
        }

        // A null goal counts as not recorded. The offline-centre flag is refreshed on each goal
        // change.
        postViewModel.currentGoal.observe(viewLifecycleOwner) { goal ->
            controller.isRecordedGoal = goal?.isRecordedGoal ?: false
            controller.isOfflineCentreLearner = postViewModel.isOfflineCentreLearner()
        }

        postViewModel.communityGoalSubscriptionType.observe(viewLifecycleOwner) {
            controller.communityGoalSubscriptionType = it
        }

        // Once Firebase reports it is initialized, repeats the setup from onViewCreated. The
        // comment fetch, and the enable-flag fetch under the same isMeReported rule, run again
        // with the identifiers current at that moment.
        postViewModel.firebaseInitialized.observe(viewLifecycleOwner) { firebaseInitialized ->
            if (firebaseInitialized == true) {
                commentsViewModel.setPrivateUser(postViewModel.getPrivateUser())
                commentsViewModel.setPostUid(postViewModel.clickedPost?.postUid)
                commentsViewModel.setCommunityUid(postViewModel.communityDetails.value?.uid)
                commentsViewModel.fetchInitialComments()
                if (postViewModel.clickedPost?.isMeReported == false) {
                    commentsViewModel.fetchEnableCommentFlag()
                }
            }
        }

        commentsViewModel.showSpamBSLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                showStopSpammingBS()
            }
        }

        // Shown with the application context and then cleared on the view model. Because LiveData
        // re-delivers its last value to a new observer, clearing keeps the same message from
        // showing again when the view is recreated.
        commentsViewModel.toastMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                Toast.makeText(requireActivity().applicationContext, it, Toast.LENGTH_SHORT)
                    .show()
                commentsViewModel.clearToastMessage()
            }
        }
        // After a failed post, shows the error and restores the send button. The button uses the
        // same enable rule as the TextWatcher. The error text stays visible until the
        // keyboard-hidden layout hides it.
        commentsViewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {
                binding?.let {
                    it.tvErrorMessage.text = errorMessage
                    it.tvErrorMessage.show()
                    it.loader.hide()
                    it.imgSendComment.visibility = View.VISIBLE
                    it.imgSendComment.isEnabled = it.etAddComment.text.toString().trim().isNotEmpty() && !isFileUploading
                }
            }
        }
        // A fresh post from postViewModel replaces the controller's post list. Null leaves the
        // current post shown.
        postViewModel.commentScreenPost.observe(viewLifecycleOwner) {
            if (it != null) {
                val postData = mutableListOf<Post>()
                postData.add(it)
                controller.postData = postData
            }
        }
    }

    /**
     * Returns false when any comment lacks isUnread, authorProfile or isLiked. The loop keeps
     * scanning after a failure, but the result cannot change back to true. An empty list returns
     * true.
     */
    fun isValidList(list: List<Comment>): Boolean {
        var isValid = true
        list.forEach {
            if (it.isUnread == null || it.authorProfile == null || it.isLiked == null) {
                isValid = false
            }
        }
        return isValid
    }

    /**
     * The model-build listeners are removed by the same instances that setupObservers added, and
     * binding is cleared before the view models are reset. Clearing clickedPost and
     * commentScreenPost on the shared postViewModel means this post is no longer held there after
     * the view is destroyed.
     */
    override fun onDestroyView() {
        binding?.etAddComment?.addTextChangedListener(null)
        commentsModelBuildListener?.let { controller.removeModelBuildListener(it) }
        attachmentModelBuildListener?.let { attachmentController.removeModelBuildListener(it) }
        binding = null
        postViewModel.resetCommentScreenPost()
        postViewModel.clickedPost = null
        commentsViewModel.clearData()
        commentsViewModel.removeAllPostFirebaseListener()
        super.onDestroyView()
    }

    fun handleBackIconClick() {
        requireActivity().onBackPressed()
    }

    /**
     * Opens the educator profile only when the community author has a username; otherwise the tap
     * does nothing.
     */
    override fun onEducatorsNameClick() {
        postViewModel.communityDetails.value?.author?.username?.let {
            navigation.reactNativeNavigation.goToPlusEducatorProfile(
                requireContext(),
                it,
                false,
            )
        }
    }

    /**
     * Each tap cancels this comment's pending job, starts a new 1500 ms wait and then increments
     * the tap count. The job that finally runs sends isLiked from the last tap. Three quick taps
     * give a count of 3, which is odd, so one reaction is sent and the count is reset to 0. Two
     * taps give 2, so nothing is sent.
     */
    override fun onCommentReactionClick(
        comment: Comment,
        isLiked: Boolean,
    ) {
        jobMap.getOrDefault(comment.commentUid, null)?.cancel()
        // Debounced: the reaction is only sent when the taps within the delay toggled the state an odd number of times.
        jobMap[comment.commentUid ?: ""] =
            lifecycleScope.launch {
                delay(1500)
                if ((repeatedReactionCountMap[comment.commentUid ?: ""] ?: 0) % 2 != 0) {
                    repeatedReactionCountMap[comment.commentUid ?: ""] = 0
                    val postUid = postViewModel.clickedPost?.postUid ?: ""
                    val communityUid = postViewModel.communityDetails.value?.uid ?: ""
                    commentsViewModel.reactToComment(comment, postUid, communityUid, isLiked)
                }
            }
        // The count is raised after the launch, but the job reads it only after its delay, so the
        // current tap is included.
        repeatedReactionCountMap[comment.commentUid ?: ""] =
            (repeatedReactionCountMap[comment.commentUid ?: ""] ?: 0) + 1
    }

    override fun onResume() {
        isFragmentActive = true
        // Removing before adding keeps this call from leaving two registrations of the same
        // listener.
        binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        super.onResume()
    }

    /**
     * Waits 5 seconds and then checks every 5 seconds while lifecycleScope is alive.
     * tokenExpiryTime is multiplied by 1000 and compared with currentTimeMillis. A token expiring
     * 90 seconds from now gives 90,000 ms, which is under the 120,000 ms margin, so a new token is
     * fetched. Checks are skipped while paused or when no expiry is known.
     */
    fun startPollingForTokenUpdates() {
        // Cancelling first replaces any earlier loop, so onViewCreated running again does not
        // stack loops.
        tokenUpdatesTimerJob?.cancel()
        tokenUpdatesTimerJob = lifecycleScope.launch {
            delay(TimeUnit.SECONDS.toMillis(5))
            while (true) {
                if (isFragmentActive &&
                    postViewModel.tokenExpiryTime != null &&
                    postViewModel.tokenExpiryTime.orZero() * 1000 - System.currentTimeMillis() < TimeUnit.MINUTES.toMillis(2)
                ) {
                    val communityUid = postViewModel.communityDetails.value?.uid ?: ""
                    postViewModel.fetchFireStoreToken(communityUid)
                }
                delay(TimeUnit.SECONDS.toMillis(5))
            }
        }
    }

    /**
     * A missing interval or one below 500 leaves any running loop as it is. A value of 500 or more
     * restarts the loop; for example, 2000 refreshes every 2 seconds, since delay takes
     * milliseconds.
     */
    fun handlePollingInfoChange() {
        val learnerPostUpdatesPollingInterval =
            postViewModel.pollingInfo.value?.learnerPostUpdatesPollingInterval
        if (learnerPostUpdatesPollingInterval != null && learnerPostUpdatesPollingInterval >= 500) {
            startPollingForPostUpdates(learnerPostUpdatesPollingInterval)
        }
    }

    /**
     * The delay comes before the first check, so the first refresh happens one full interval after
     * the start. Ticks while paused are skipped, not queued.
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
     * Skips the refresh while postViewModel.inProgressReactions is non-empty; the next tick tries
     * again.
     */
    fun updatePostStatsForVisibleItems() {
        if (postViewModel.inProgressReactions.isNotEmpty()) return
        postViewModel.fetchPostUpdateForCommentScreen()
    }

    /**
     * Left empty here because the post is shown alone on this screen.
     */
    override fun onPostCommentClick(post: Post) {
    }

    override fun onPostOutOfView(post: Post) {
    }

    override fun onPostSeen(post: Post) {
    }

    override fun getScreenNameForFragment(): String = "Community Comments"

    /**
     * Offers a single entry in the action sheet. The sheet's function ignores which item was
     * chosen and opens the image upload activity with the value 9 as given.
     */
    fun onAttachFileClick() {
        binding?.let {
            val bottomSheetItemList =
                mutableListOf(
                    ListItem.Small(
                        id = "COPY",
                        title = getString(R.string.comments_images),
                        imageStart =
                        ImageSource.DrawableSource(
                            R.drawable.ic_attach_image,
                            MaterialColors.getColor(
                                it.root,
                                R.attr.colorIconPrimary,
                            ),
                        ),
                    ),
                )
            val actionSheetBottomSheetFragment =
                ActionBottomSheetDialogFragment.make(
                    title = getString(R.string.attach_files),
                    actionItemList = bottomSheetItemList,
                    function = {
                        navigation.appNavigation.gotoProfileImageUploadActivity(
                            requireActivity(),
                            9,
                        )
                    },
                )
            actionSheetBottomSheetFragment.show(
                childFragmentManager,
                "ActionBottomSheetDialogFragment",
            )
        }
    }

    /**
     * The sheet always offers copy, then delete for the comment's owner or report for anyone else.
     * The chosen item's id selects the action, and missing uids are sent as empty strings.
     */
    override fun onMoreOptionClick(
        comment: Comment,
        userProfile: UserProfile,
    ) {
        binding?.let {
            val bottomSheetItemList = mutableListOf<ListItem.Small>()

            bottomSheetItemList.add(
                ListItem.Small(
                    id = "COPY",
                    title = getString(R.string.copy_text),
                    imageStart =
                    ImageSource.DrawableSource(
                        R.drawable.ic_copy,
                        MaterialColors.getColor(
                            it.root,
                            R.attr.colorIconPrimary,
                        ),
                    ),
                ),
            )
            if (userProfile.isCommentOwner == true) {
                bottomSheetItemList.add(
                    ListItem.Small(
                        id = "DELETE",
                        title = getString(R.string.delete_text),
                        imageStart =
                        ImageSource.DrawableSource(
                            R.drawable.ic_delete_comment,
                            MaterialColors.getColor(
                                it.root,
                                R.attr.colorError,
                            ),
                        ),
                        itemType = UnListItemType.DANGER,
                    ),
                )
            } else {
                bottomSheetItemList.add(
                    ListItem.Small(
                        id = "REPORT",
                        title = getString(R.string.report),
                        imageStart =
                        ImageSource.DrawableSource(
                            R.drawable.ic_report,
                            it.root.context.getColorFromAttr(
                                R.attr.colorIconPrimary,
                            ),
                        ),
                    ),
                )
            }
            val actionSheetBottomSheetFragment =
                ActionBottomSheetDialogFragment.make(
                    title = getString(R.string.comment_api_bs_title),
                    actionItemList = bottomSheetItemList,
                    function = {
                        val postUid = postViewModel.clickedPost?.postUid ?: ""
                        val communityUid = postViewModel.communityDetails.value?.uid ?: ""
                        val commentUid = comment.commentUid ?: ""

                        when (it.id) {
                            "COPY" -> {
                                copyCommentTextToClipboard(comment)
                            }

                            "REPORT" -> {
                                commentsViewModel.reportComment(commentUid, postUid, communityUid)
                            }

                            "DELETE" -> {
                                commentsViewModel.deleteComment(commentUid, postUid, communityUid)
                            }
                        }
                    },
                )
            actionSheetBottomSheetFragment.show(
                childFragmentManager,
                "ActionBottomSheetDialogFragment",
            )
        }
    }

    /**
     * Clears earlier scroll listeners first, so only this one runs. fetchTopComments is called
     * when the list cannot scroll further up, the scroll moved upward (dy < 0), and the top loader
     * is not already showing. That loader flag keeps repeated scroll events from starting
     * overlapping fetches.
     */
    fun addListScrollListener() {
        binding?.epoxy?.clearOnScrollListeners()
        binding?.epoxy?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    if (!recyclerView.canScrollVertically(-1) &&
                        dy < 0 &&
                        commentsViewModel.topLoaderVisible.value != true
                    ) {
                        commentsViewModel.fetchTopComments()
                    }
                }
            },
        )
    }

    /**
     * showLoader is set while the sort sheet is open and cleared when an action is chosen or the
     * sheet is dismissed. Picking the sort already in use changes nothing else. Picking the other
     * one updates the controller and the view model and has the view model reorder its list.
     */
    override fun onSortClick() {
        controller.showLoader = true
        val bottomSheetItemList = mutableListOf<ListItem.Small>()

        // The icons mark whichever sort type the view model currently holds as selected.
        val latestIcon =
            if (commentsViewModel.getSortType() == "LATEST") {
                R.drawable.ic_selected
            } else {
                R.drawable.ic_unselected
            }
        val popularityIcon =
            if (commentsViewModel.getSortType() == "POPULARITY") {
                R.drawable.ic_selected
            } else {
                R.drawable.ic_unselected
            }
        bottomSheetItemList.add(
            ListItem.Small(
                id = "LATEST",
                title = getString(R.string.latest_text),
                imageStart =
                ImageSource.DrawableSource(
                    latestIcon,
                ),
            ),
        )
        bottomSheetItemList.add(
            ListItem.Small(
                id = "POPULARITY",
                title = getString(R.string.popular_text),
                imageStart =
                ImageSource.DrawableSource(
                    popularityIcon,
                ),
            ),
        )
        val actionSheetBottomSheetFragment =
            CommentFilterBottomSheetDialogFragment.make(
                title = getString(R.string.sort_bs_title),
                actionItemList = bottomSheetItemList,
                onActionClick = {
                    when (it.id) {
                        "LATEST" -> {
                            if (commentsViewModel.getSortType() != "LATEST") {
                                controller.sortType = "LATEST"
                                commentsViewModel.setSortType("LATEST")
                                commentsViewModel.filterListByDate()
                            }
                        }

                        "POPULARITY" -> {
                            if (commentsViewModel.getSortType() != "POPULARITY") {
                                controller.sortType = "POPULARITY"
                                commentsViewModel.setSortType("POPULARITY")
                                commentsViewModel.filterListByPopularity()
                            }
                        }

                        else -> {
                            // An unexpected id puts the controller's sort type back in step with
                            // the view model.
                            controller.sortType = commentsViewModel.getSortType()
                        }
                    }
                    controller.showLoader = false
                },
                onDismissCallback = {
                    controller.showLoader = false
                },
            )
        actionSheetBottomSheetFragment.show(
            childFragmentManager,
            "ActionBottomSheetDialogFragment",
        )
    }

    override fun onCommentAttachmentClick(attachment: Attachment) {
        postViewModel.clickedPost?.let { onAttachmentClick(post = it, attachment = attachment) }
    }

    override fun onCommentMarked(comment: Comment) {
        commentsViewModel.markCommentAsSeen(comment)
    }

    override fun onCommentAttachmentRemoveClick(url: String) {
        commentsViewModel.removeCommentAttachment(url)
    }

    /**
     * The add_reaction type opens the reaction picker, and only reactions switched on in the
     * picker are sent, so unchecking there sends nothing. Any other type is sent directly with its
     * isReacted value.
     */
    override fun onReactionClick(
        post: Post,
        reactionType: String,
        isReacted: Boolean,
    ) {
        if (reactionType == "add_reaction") {
            val bottomSheet = CommunityReactionBSFragment.make()
            bottomSheet.listener =
                object : BSReactionClickListener {
                    override fun onReactionClick(
                        type: String,
                        isChecked: Boolean,
                    ) {
                        if (isChecked) {
                            reactPost(post, type, isChecked)
                        }
                    }
                }
            bottomSheet.setReactions(post.reactions?.toMutableList())
            bottomSheet.show(childFragmentManager, "CommunityReactionBSFragment")
        } else {
            reactPost(post, reactionType, isReacted)
        }
    }

    /**
     * Builds the post's long-press sheet. Copy text is offered for posts that are not type 30, 50
     * or 70 and have non-blank text, and start practice for type 50. A type 70 post gets
     * leaderboard, plus practice again for qualifying learners, when completed and joined; attempt
     * practice when completed, not joined and qualifying; or share link when not completed. Report
     * is added for every post.
     */
    override fun onLongClick(post: Post) {
        binding?.let { binding ->
            val isPostTypeOpenHouse = post.postType == "30"
            val isPostTypePracticeDpp = post.postType == "50"
            val isPostTypeLivePractice = post.postType == "70"
            val bottomSheetItemList = mutableListOf<ListItem.Small>()
            // Qualifying means PLUS or ICONIC subscription, or an offline centre learner. For
            // example, a completed type 70 post the learner did not join, with a PLUS
            // subscription, gets attempt practice and report.
            val isLearnerSubscribedToPlusCentreOrHasIconicGoal =
                isPlusCentreOrIconicLearner(postViewModel.communityGoalSubscriptionType.value)
            if (!isPostTypeOpenHouse && !isPostTypePracticeDpp && !post.text.isNullOrBlank() && !isPostTypeLivePractice) {
                bottomSheetItemList.add(
                    ListItem.Small(
                        id = "COPY_TEXT",
                        title = getString(R.string.copy_text),
                        imageStart =
                        ImageSource.DrawableSource(
                            R.drawable.ic_copy,
                            MaterialColors.getColor(
                                binding.root,
                                R.attr.colorIconPrimary,
                            ),
                        ),
                    ),
                )
            }
            if (isPostTypePracticeDpp) {
                bottomSheetItemList.add(
                    ListItem.Small(
                        id = "PRACTICE_DPP",
                        title = getString(R.string.start_practice),
                        imageStart =
                        ImageSource.DrawableSource(
                            drawable = R.drawable.ic_link_arrow_24,
                            tintColor = binding.root.context.getColorFromAttr(R.attr.colorIconPrimary),
                        ),
                    ),
                )
            }
            if (isPostTypeLivePractice) {
                val livePracticeData = post.postData as LivePracticeData
                if (livePracticeData.status == LivePracticeState.COMPLETED.mode) {
                    if (livePracticeData.stats?.isUserJoined == true) {
                        bottomSheetItemList.add(
                            ListItem.Small(
                                id = "VIEW_LEADERBOARD",
                                title = getString(R.string.view_leaderboard),
                                imageStart =
                                ImageSource.DrawableSource(
                                    R.drawable.ic_leaderboard,
                                    MaterialColors.getColor(
                                        binding.root,
                                        R.attr.colorIconPrimary,
                                    ),
                                ),
                            ),
                        )
                        if (isLearnerSubscribedToPlusCentreOrHasIconicGoal) {
                            bottomSheetItemList.add(
                                ListItem.Small(
                                    id = "PRACTICE_AGAIN",
                                    title = getString(R.string.live_practice_practice_again),
                                    imageStart =
                                    ImageSource.DrawableSource(
                                        R.drawable.ic_live_practice,
                                        MaterialColors.getColor(
                                            binding.root,
                                            R.attr.colorIconPrimary,
                                        ),
                                    ),
                                ),
                            )
                        }
                    } else if (isLearnerSubscribedToPlusCentreOrHasIconicGoal) {
                        bottomSheetItemList.add(
                            ListItem.Small(
                                id = "ATTEMPT_PRACTICE",
                                title = getString(R.string.live_practice_attempt_practice),
                                imageStart =
                                ImageSource.DrawableSource(
                                    R.drawable.ic_live_practice,
                                    MaterialColors.getColor(
                                        binding.root,
                                        R.attr.colorIconPrimary,
                                    ),
                                ),
                            ),
                        )
                    }
                } else {
                    bottomSheetItemList.add(
                        ListItem.Small(
                            id = "SHARE_PRACTICE_LINK",
                            title = getString(R.string.share_practice_link),
                            imageStart =
                            ImageSource.DrawableSource(
                                R.drawable.ic_share_24,
                                MaterialColors.getColor(
                                    binding.root,
                                    R.attr.colorIconPrimary,
                                ),
                            ),
                        ),
                    )
                }
            }
            bottomSheetItemList.add(
                ListItem.Small(
                    id = "REPORT",
                    title = getString(R.string.report),
                    imageStart =
                    ImageSource.DrawableSource(
                        R.drawable.ic_report,
                        binding.root.context.getColorFromAttr(
                            R.attr.colorIconPrimary,
                        ),
                    ),
                ),
            )
            // The sheet title follows the post type. A type not listed here, including null, uses
            // the generic message title.
            val headerTextRes =
                when (post.postType) {
                    "20" -> R.string.poll
                    "30" -> R.string.openhouse_session
                    "40" -> R.string.quiz_pascal_case
                    "50" -> R.string.practice
                    "70" -> R.string.live_practice_bs_title
                    else -> R.string.message
                }
            val actionSheetBottomSheetFragment =
                ActionBottomSheetDialogFragment.make(
                    title = getString(headerTextRes),
                    actionItemList = bottomSheetItemList,
                    function = {
                        when (it.id) {
                            "PRACTICE_AGAIN" -> {
                                // Practice again and attempt practice differ only in
                                // practiceAgain, which becomes isReattempt on the practice
                                // request. The CTA event is skipped when the post has no type
                                // label, and the action is skipped when postData is null.
                                post.getPostTypeLabel()?.let { postTypeLabel ->
                                    event.sendCommunityMessageCtaClicked(
                                        postViewModel.communityDetails.value,
                                        post.postUid,
                                        postTypeLabel,
                                        getString(R.string.live_practice_practice_again),
                                    )
                                }
                                post.postData?.let { postData ->
                                    handleLivePracticeAttemptPractice(
                                        postData = postData,
                                        practiceAgain = true,
                                        attemptPractice = true,
                                    )
                                }
                            }

                            "ATTEMPT_PRACTICE" -> {
                                post.getPostTypeLabel()?.let { postTypeLabel ->
                                    event.sendCommunityMessageCtaClicked(
                                        postViewModel.communityDetails.value,
                                        post.postUid,
                                        postTypeLabel,
                                        getString(R.string.live_practice_attempt_practice),
                                    )
                                }
                                post.postData?.let { postData ->
                                    handleLivePracticeAttemptPractice(
                                        postData = postData,
                                        practiceAgain = false,
                                        attemptPractice = true,
                                    )
                                }
                            }

                            "VIEW_LEADERBOARD" -> {
                                post.getPostTypeLabel()?.let { postTypeLabel ->
                                    event.sendCommunityMessageCtaClicked(
                                        postViewModel.communityDetails.value,
                                        post.postUid,
                                        postTypeLabel,
                                        getString(R.string.view_leaderboard),
                                    )
                                }
                                post.postData?.let { postData ->
                                    handleViewLeaderBoard(
                                        postData = postData,
                                    )
                                }
                            }

                            "SHARE_PRACTICE_LINK" -> {
                                handleLivePracticeShareLinkClick(
                                    postData = post.postData,
                                )
                            }

                            "REPORT" -> {
                                showReportOptions(post)
                            }

                            "COPY_TEXT" -> {
                                copyPostTextToClipboard(post)
                            }

                            "PRACTICE_DPP" -> {
                                onPracticeDppActionClick(post.postData)
                            }
                        }
                    },
                )
            actionSheetBottomSheetFragment.show(
                childFragmentManager,
                "ActionBottomSheetDialogFragment",
            )
        }
    }

    /**
     * Shown through the activity's bottom-sheet helper, so the sheet is owned by the host
     * activity. Its single secondary button has only the label given here.
     */
    fun showStopSpammingBS() {
        (requireActivity() as AppCompatActivity).showBottomSheet(
            InfoBottomSheetFragment.Data(
                title = getString(R.string.spamming_screen_title),
                subTitle = getString(R.string.spamming_screen_subtitle),
                iconImage = ImageSource.DrawableSource(drawable = R.drawable.ic_spam),
                comboButtonData =
                UnComboButtonData.Single(
                    buttonStart =
                    UnButtonData(
                        text = getString(R.string.got_it),
                        type = UnButtonNew.ButtonType.SECONDARY,
                    ),
                ),
            ),
        )
    }

    /**
     * The clip gets an empty label. The confirmation toast appears only when the clipboard service
     * is available.
     */
    fun copyPostTextToClipboard(post: Post) {
        val clipboard: ClipboardManager? =
            requireContext().applicationContext.getSystemService(
                Context.CLIPBOARD_SERVICE,
            ) as ClipboardManager?
        val clip: ClipData = ClipData.newPlainText("", post.text)
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip)
            CommonUtils.showToast(
                applicationContext = requireContext().applicationContext,
                message = getString(R.string.message_copied),
            )
        }
    }

    /**
     * Works like copyPostTextToClipboard but copies the comment's description.
     */
    fun copyCommentTextToClipboard(comment: Comment) {
        val clipboard: ClipboardManager? =
            requireContext().applicationContext.getSystemService(
                Context.CLIPBOARD_SERVICE,
            ) as ClipboardManager?
        val clip: ClipData = ClipData.newPlainText("", comment.description)
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip)
            CommonUtils.showToast(
                applicationContext = requireContext().applicationContext,
                message = getString(R.string.message_copied),
            )
        }
    }

    override fun onAttachmentClick(
        post: Post,
        attachment: Attachment,
    ) {
        // Unknown attachment types or formats get an update-the-app toast and return before
        // lastOpenedAttachment is recorded.
        if (attachment.isUnknownTypeOrFormat()) {
            CommonUtils.showToast(
                applicationContext = requireContext().applicationContext,
                message = getString(R.string.update_the_app_to_view_file),
            )
            return
        }
        postViewModel.lastOpenedAttachment =
            LastOpenedAttachment(
                name = attachment.fileName,
                postUid = post.postUid,
            )
        // contentType is matched against each AttachmentType id. An unmatched type opens nothing,
        // and a null url opens nothing for any type.
        val attachmentType =
            when (attachment.contentType) {
                AttachmentType.VIDEO.id -> AttachmentType.VIDEO
                AttachmentType.AUDIO.id -> AttachmentType.AUDIO
                AttachmentType.IMAGE.id -> AttachmentType.IMAGE
                AttachmentType.PDF.id -> AttachmentType.PDF
                AttachmentType.DOCUMENT.id -> AttachmentType.DOCUMENT
                AttachmentType.PRESENTATION.id -> AttachmentType.PRESENTATION
                else -> null
            }
        when (attachmentType) {
            // Video and audio share the player, and documents and presentations share the document
            // viewer. The download keys are passed to each viewer as given.
            AttachmentType.VIDEO, AttachmentType.AUDIO -> {
                attachment.url?.let {
                    navigation.appNavigation.goToExoPlayer(
                        requireContext(),
                        it,
                        attachment.fileName ?: "",
                        "broadcast_community_video_audio_download",
                    )
                }
            }
            AttachmentType.IMAGE -> {
                attachment.url?.let {
                    navigation.appNavigation.openFullScreenImageActivity(
                        requireContext(),
                        it,
                        attachment.fileName ?: "",
                        "broadcast_community_image_download",
                    )
                }
            }
            AttachmentType.PDF -> {
                attachment.url?.let {
                    // goToPdfViewer takes the file name before the url, unlike the other viewers
                    // called here.
                    navigation.appNavigation.goToPdfViewer(
                        requireContext(),
                        attachment.fileName ?: "",
                        it,
                        false,
                    )
                }
            }
            AttachmentType.DOCUMENT, AttachmentType.PRESENTATION -> {
                attachment.url?.let {
                    navigation.appNavigation.goToDocumentViewer(
                        requireContext(),
                        it,
                        attachment.fileName ?: "",
                        "broadcast_community_pdf_download",
                    )
                }
            }
            else -> {
            }
        }
    }

    override fun onTextLinkClick(url: String) {
        // Links on the platform host open in-app; any other link is handed to the
        // system as ACTION_VIEW.
        val uri = Uri.parse(url)
        if (uri.scheme == "https" && uri.host == "platform.example") {
            navigation.appNavigation.goToScreenWithURL(
                requireActivity(),
                ScreenNavData(url = url),
            )
        } else {
            try {
                // When no app can handle the intent, the exception is caught and the tap does
                // nothing.
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (exception: ActivityNotFoundException) {
            }
        }
    }

    /**
     * Scrolls to the replied-to comment only when it has a uid and the controller currently holds
     * a model for it; otherwise nothing happens.
     */
    override fun onRepliedCommentClick(repliedComment: RepliedComment) {
        val repliedCommentUid = repliedComment.commentUid
        if (repliedCommentUid != null) {
            val modelPosition = controller.getCommentModelPosition(repliedCommentUid)
            if (modelPosition != null) {
                binding?.epoxy?.smoothSnapToPosition(modelPosition)
            }
        }
    }

    override fun onPollOptionToggle(
        post: Post,
        pollOptionUid: String,
        isSelected: Boolean,
    ) {
        postViewModel.handlePollOptionToggle(post, pollOptionUid, isSelected)
    }

    override fun onAnimationComplete(
        post: Post,
        type: AnimationType,
    ) {
        postViewModel.handleAnimationComplete(post, type)
    }

    override fun onPollResponseSubmit(
        post: Post,
        selectedOptions: List<String>,
    ) {
        // A missing community uid is sent as an empty string.
        val communityUid = postViewModel.communityDetails.value?.uid ?: ""
        postViewModel.submitPollResponse(communityUid, post, selectedOptions)
    }

    /**
     * Goes to the question screen only for practice DPP data with both quizId and status set.
     * Anything else, including null, opens the general practice screen for the community goal. The
     * goal uid and quiz id go through sanitized(), and the other arguments are passed as given.
     */
    override fun onPracticeDppActionClick(data: PostData?) {
        if (data is PracticeDppSessionData && data.quizId != null && data.status != null) {
            navigation.reactNativeNavigation.goToPracticeQuestionScreen(
                requireContext(),
                postViewModel.communityDetails.value?.goal?.uid.sanitized(),
                data.quizId.sanitized(),
                true,
                0,
                null,
                false,
            )
        } else {
            practiceNavigation.goToPracticeScreen(
                requireContext(),
                postViewModel.communityDetails.value?.goal?.uid.sanitized(),
            )
        }
    }

    override fun onOpenHouseSessionActionClick(
        post: Post,
        action: OpenHouseSessionAction,
    ) {
        // Does nothing unless postData is open-house session data with a uid. Adding to the
        // planner also logs an event, removing does not, and joining hands off to
        // checkAndStartOpenHouseSession. Other actions are ignored.
        if (post.postData !is OpenHouseSessionData) return
        val postData = post.postData as OpenHouseSessionData
        val sessionId = postData.uid ?: return
        when (action) {
            OpenHouseSessionAction.ADD_TO_PLANNER -> {
                postViewModel.enrollOpenHouseSession(postUid = post.postUid, sessionUid = sessionId)
                event.sendAddToPlannerEvent(
                    postViewModel.communityDetails.value,
                    post.postData,
                    post.postUid
                )
            }

            OpenHouseSessionAction.REMOVE_FROM_PLANNER -> {
                postViewModel.unenrollOpenHouseSession(postUid = post.postUid, sessionUid = sessionId)
            }

            OpenHouseSessionAction.JOIN_ROOM -> {
                checkAndStartOpenHouseSession(postData)
            }

            else -> {}
        }
    }

    fun checkAndStartOpenHouseSession(sessionData: OpenHouseSessionData) {
        // Runs on Dispatchers.IO, where it reads the stored access token and the local purchase
        // items. A missing token, goal, user or subscription type ends the coroutine without
        // feedback. Purchase items may be null, and null entries are dropped.
        lifecycleScope.launch(Dispatchers.IO) {
            val accessToken = sharedPreferenceSingleton.getAccessToken() ?: return@launch
            val goal = postViewModel.communityDetails.value?.goal ?: return@launch
            val user = postViewModel.getPrivateUser() ?: return@launch
            val userPurchaseItems = postViewModel.fetchUserPurchaseItemsLocal()?.filterNotNull()
            val subscriptionType =
                postViewModel.communityGoalSubscriptionType.value ?: return@launch
            val mappedLessonData = mapOpenHouseLessonData(goal, sessionData)
            // The goal uid, or an empty string, is passed to mapUserData as preService.
            val preService = goal.uid ?: ""
            val mappedUserData =
                mapUserData(
                    user,
                    preService,
                    userPurchaseItems,
                    subscriptionType,
                    false,
                )
            navigation.appNavigation.checkAndStartOpenHouseSession(
                requireActivity(),
                accessToken.accessToken.orEmpty(),
                mappedLessonData,
                mappedUserData,
                urlConstants.baseApiUrl,
            )
        }
    }

    /**
     * Builds the open-house details sheet with defaults for missing values: empty title and
     * description, CREATED state, zero duration and attendance, and no start date without
     * startTime. Attendance is the size of the session's users list. The sheet goes on the
     * activity's fragment manager, and the session uid is also passed as the source.
     */
    override fun onOpenHouseSessionClick(post: Post) {
        if (post.postData !is OpenHouseSessionData) return
        val postData = post.postData as OpenHouseSessionData
        val sessionId = postData.uid ?: return
        val initialOpenHouseItemDetails =
            InitialOpenHouseItemDetails(
                uid = sessionId,
                title = postData.title ?: "",
                state = postData.status ?: OpenHouseState.CREATED.mode,
                startDate = postData.startTime?.let { DateHelper.getCalendarFromIso(it) }?.time,
                duration = postData.duration ?: 0,
                attendance = postData.users?.size ?: 0,
                description = postData.description ?: "",
            )
        openhouseNavigation.openOpenHouseDetailsBS(
            childFragmentManager = requireActivity().supportFragmentManager,
            openHouseDetails = initialOpenHouseItemDetails,
            source = sessionId,
            clickListener = getOpenHouseBsFragmentClickListeners(post),
        )
    }

    override fun onPause() {
        isFragmentActive = false
        // Stops keyboard tracking; onResume is where it is added back.
        binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        super.onPause()
    }

    /**
     * Removing again after onPause already did so has no effect, because removing a listener that
     * is not registered does nothing.
     */
    override fun onStop() {
        binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        super.onStop()
    }

    override fun onStart() {
        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        super.onStart()
    }

    fun showReportOptions(post: Post) {
        val communityUid = postViewModel.communityDetails.value?.uid ?: ""
        val bottomSheet = CommunityReportOptionsBSFragment.make(
            communityDetails = postViewModel.communityDetails.value,
            communityUid = communityUid,
            postUid = post.postUid,
            postTypeLabel = post.getPostTypeLabel(),
        )
        // The sheet sends the report itself; once it succeeds, this shows the toast and marks the
        // post reported.
        bottomSheet.onPositiveClick = CommunityReportedAction(bottomSheet, this, post)
        bottomSheet.show(childFragmentManager, "CommunityReportOptionsBSFragment")
    }

    fun reactPost(
        post: Post,
        reactionType: String,
        isReacted: Boolean,
    ) {
        // The reaction is sent with the community uid, or an empty string when community details
        // are not loaded.
        val communityUid = postViewModel.communityDetails.value?.uid ?: ""
        postViewModel.reactToPostInCommentScreen(communityUid, post.postUid, reactionType, isReacted)
    }

    override fun onPromotionActionClick(
        url: String,
        lpss: String,
        postUid: String,
        campaignUid: String,
        utmMedium: String?,
        postTypeLabel: String?,
    ) {
        event.sendCommunityMessageCtaClicked(
            postViewModel.communityDetails.value,
            postUid,
            getString(R.string.auto_promotions),
            utmMedium,
            postTypeLabel,
        )
        postViewModel.markCtaClicked(
            communityUid = postViewModel.communityDetails.value?.uid ?: "",
            postUid = postUid,
            promotionUid = campaignUid,
        )
        if (url.startsWith("https://platform.example")) {
            if (url.contains("/subscribe")) {
                event.getSubscriptionClicked(
                    postViewModel.currentGoal.value,
                    postViewModel.getPrivateUser(),
                    false,
                    lpss
                )
            }
            navigation.appNavigation.goToScreenWithURL(
                requireActivity(),
                ScreenNavData(url = url),
            )
        } else {
            try {
                val uri = Uri.parse(url)
                if (uri.scheme.isNullOrEmpty()) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://${url}"),
                        ),
                    )
                } else {
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            } catch (exception: Exception) {
            }
        }
    }

    /**
     * A null image url does nothing. The viewer gets the fixed Image Preview title.
     */
    override fun onPromotionImageClick(imageUrl: String?) {
        imageUrl?.let {
            navigation.appNavigation.openFullScreenImageActivity(
                requireContext(),
                it,
                "Image Preview",
                "broadcast_community_image_download",
            )
        }
    }

    /**
     * Logs the CTA first, then acts on the practice status and the CTA text. For a scheduled
     * practice, the added-to-planner label removes it from the planner, the add-to-planner label
     * adds it and logs an event, and any other label shares the link. Started practices are
     * joined. Completed ones open the leaderboard or an attempt only for the literal labels View
     * leaderboard and Attempt practice. Other data or statuses get only the event.
     */
    override fun onLivePracticeActionClick(
        data: PostData?,
        postTypeLabel: String,
        postUid: String,
        ctaText: String,
        quizUid: String,
    ) {
        event.sendCommunityMessageCtaClicked(
            postViewModel.communityDetails.value,
            postUid,
            postTypeLabel,
            ctaText,
        )
        if (data is LivePracticeData) {
            when (data.status) {
                LivePracticeState.SCHEDULED.mode -> {
                    val isAddedToPlannerClicked =
                        ctaText == getString(R.string.live_practice_added_to_planner)
                    if (isAddedToPlannerClicked) {
                        val goalUid = postViewModel.communityDetails.value?.goal?.uid
                        postViewModel.deletePostFromPlanner(
                            quizUid = quizUid,
                            goalUid = goalUid.sanitized(),
                            postType = "70",
                        )
                    } else if (ctaText == getString(R.string.add_to_planner_cta)) {
                        val goalUid = postViewModel.communityDetails.value?.goal?.uid
                        postViewModel.addPostToPlanner(
                            quizUid = quizUid,
                            goalUid = goalUid.sanitized(),
                            postType = "70",
                        )
                        event.sendAddToPlannerEvent(
                            postViewModel.communityDetails.value,
                            data,
                            postUid,
                        )
                    } else {
                        handleLivePracticeShareLinkClick(data)
                    }
                }

                LivePracticeState.STARTED.mode -> {
                    handleJoinLivePractice(data)
                }

                LivePracticeState.COMPLETED.mode -> {
                    if (ctaText == "View leaderboard") {
                        handleViewLeaderBoard(data)
                    } else if (ctaText == "Attempt practice") {
                        handleLivePracticeAttemptPractice(
                            postData = data,
                            practiceAgain = false,
                            attemptPractice = true,
                        )
                    }
                }
            }
        }
    }

    /**
     * Joins only when the practice has a code. The "-" argument is passed as given.
     */
    fun handleJoinLivePractice(data: PostData) {
        if (data is LivePracticeData) {
            data.code?.let {
                navigation.reactNativeNavigation.goToLiveQuizSetupScreen(
                    requireContext(),
                    "-",
                    postViewModel.communityDetails.value?.goal?.uid.sanitized(),
                    it,
                )
            }
        }
    }

    /**
     * Dismisses any open settings or live-practice sheet before building the share text. The title
     * is split on " - ", so "Algebra - Quadratics" gives "Algebra" and "Quadratics", and a title
     * without the separator leaves the second part empty. The session time is empty when startTime
     * is missing. The link and text come from string resources filled with the goal uid and code.
     */
    fun handleLivePracticeShareLinkClick(
        postData: PostData?,
    ) {
        if (postData !is LivePracticeData) return
        settingsBottomSheet?.dismiss()
        settingsBottomSheet = null
        livePracticeBottomSheet?.dismiss()
        livePracticeBottomSheet = null
        val shareIntent: Intent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        val titleAuthorPostTitle: List<String>?
        val authorName =
            postData.let {
                titleAuthorPostTitle = it.title?.split(" - ")
                val authorFirstName = it.author?.first_name
                val authorLastName = it.author?.last_name
                getName(authorFirstName, authorLastName)
            }
        val titleAuthor = titleAuthorPostTitle?.getOrNull(0) ?: ""
        val postTitle = titleAuthorPostTitle?.getOrNull(1) ?: ""
        val date = postData.startTime?.let { DateHelper.getCalendarFromIso(it) }?.time
        val time = date?.getTimeString()
        val amPmString = date?.getAMPMString()
        // Built from the medium-style date followed by the formatted time and the AM/PM marker.
        val fullSessionTimeString = date?.let { "${DateFormat.getDateInstance(DateFormat.MEDIUM).format(it)}, $time $amPmString" } ?: ""
        val link =
            getString(
                R.string.live_practice_share_link,
                postViewModel.communityDetails.value?.goal?.uid,
                postData.code,
            )
        val finalText =
            getString(
                R.string.live_practice_share_text,
                titleAuthor,
                authorName,
                postTitle,
                fullSessionTimeString,
                link,
            )
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            finalText,
        )
        startActivity(Intent.createChooser(shareIntent, null))
    }

    fun handleViewLeaderBoard(
        postData: PostData,
    ) {
        // Builds the same sheet details as onLivePracticeCardClick but shows the leaderboard sheet
        // instead. When the practice has no author, nothing is shown and leaderBoardBottomSheet
        // becomes null.
        if (postData !is LivePracticeData) return
        val isLearnerSubscribedToPlusCentreOrHasIconicGoal =
            isPlusCentreOrIconicLearner(postViewModel.communityGoalSubscriptionType.value)
        val liveSessionTime = postData.startTime?.let { DateHelper.getCalendarFromIso(it) }?.time
        val titleAuthorPostTitle: List<String>?
        val details =
            postData.let {
                titleAuthorPostTitle = it.title?.split(" - ")
                val author = it.author
                if (author != null) {
                    LivePracticeBSItemDetails(
                        title = titleAuthorPostTitle?.getOrNull(0) ?: "",
                        subTitle = titleAuthorPostTitle?.getOrNull(1) ?: "",
                        questionDetails = getQuestionDetails(postData),
                        attendance = postData.stats?.numberOfLearnersJoined ?: 0,
                        startDate = liveSessionTime,
                        isLive = postData.status == LivePracticeState.STARTED.mode,
                        isTestEnded = postData.status == LivePracticeState.COMPLETED.mode,
                        author = author,
                        state = postData.status ?: LivePracticeState.STARTED.mode,
                        quizUid = postData.uid ?: "",
                        isUserJoined = postData.stats?.isUserJoined ?: false,
                        code = postData.code ?: "",
                        practiceUid = postData.practiceUid,
                        isPlusOrIconicLearner =
                        isLearnerSubscribedToPlusCentreOrHasIconicGoal,
                    )
                } else {
                    null
                }
            }
        leaderBoardBottomSheet = details?.let { LivePracticeLeaderboardBSFragment.make(it) }
        leaderBoardBottomSheet?.show(
            childFragmentManager,
            "CommunityLivePracticeLeaderBoardBSFragment",
        )
    }

    /**
     * True for PLUS or ICONIC subscriptions, and for an offline centre learner whatever the
     * subscription type, including null.
     */
    fun isPlusCentreOrIconicLearner(subscriptionType: SubscriptionType?) = subscriptionType == SubscriptionType.PLUS ||
        postViewModel.isOfflineCentreLearner() ||
        subscriptionType == SubscriptionType.ICONIC

    /**
     * With a duration of 3900, minutes is 3900 / 360 = 10, and seconds is 3900 / 6 = 650, then 650
     * % 60 = 50, shown as "50 s". A duration of 3600 gives 10 and an empty seconds part, and a
     * null duration gives 0 and empty. trim removes whitespace at either end of the formatted
     * text.
     */
    fun getQuestionDetails(postData: LivePracticeData): String {
        val minutes = postData.duration?.div(360) ?: 0L
        val seconds = postData.duration?.div(6)?.rem(60)?.let { if (it == 0L) "" else "$it s" } ?: ""
        return getString(
            R.string.live_practice_question_title_detail,
            minutes,
            seconds,
        ).trim()
    }

    /**
     * Only live practice data starts a session. The request is built from practiceUid with
     * isLivePracticeFlow set and isReattempt taken from practiceAgain. If the fragment has no
     * context, nothing starts.
     */
    fun handleLivePracticeAttemptPractice(
        postData: PostData,
        practiceAgain: Boolean,
        attemptPractice: Boolean,
    ) {
        if (postData is LivePracticeData) {
            PracticeSessionRequest(
                quizUID = postData.practiceUid.toString(),
                isLivePracticeFlow = true,
                isReattempt = practiceAgain,
            ).let {
                val context = context ?: return
                practiceNavigation.startPracticeSessionFlow(context, it)
            }
        }
    }

    /**
     * Opens the live practice sheet for the card. The title is split on " - " into title and
     * subtitle, and attendance comes from the joined-learner count. A null status is treated as
     * STARTED for state, while isLive and isTestEnded compare against the raw status. A practice
     * without an author shows no sheet.
     */
    override fun onLivePracticeCardClick(data: PostData?) {
        if (data is LivePracticeData) {
            val isLearnerSubscribedToPlusCentreOrHasIconicGoal =
                isPlusCentreOrIconicLearner(postViewModel.communityGoalSubscriptionType.value)
            val liveSessionTime = data.startTime?.let { DateHelper.getCalendarFromIso(it) }?.time
            val titleAuthorPostTitle: List<String>?
            val livePracticeBSItemDetails =
                data.let {
                    titleAuthorPostTitle = it.title?.split(" - ")
                    val author = it.author
                    if (author != null) {
                        LivePracticeBSItemDetails(
                            title = titleAuthorPostTitle?.getOrNull(0) ?: "",
                            subTitle = titleAuthorPostTitle?.getOrNull(1) ?: "",
                            questionDetails = getQuestionDetails(data),
                            attendance = data.stats?.numberOfLearnersJoined ?: 0,
                            startDate = liveSessionTime,
                            isLive = data.status == LivePracticeState.STARTED.mode,
                            isTestEnded = data.status == LivePracticeState.COMPLETED.mode,
                            author = author,
                            state = data.status ?: LivePracticeState.STARTED.mode,
                            quizUid = data.uid ?: "",
                            isUserJoined = data.stats?.isUserJoined ?: false,
                            code = data.code ?: "",
                            practiceUid = data.practiceUid,
                            isPlusOrIconicLearner =
                            isLearnerSubscribedToPlusCentreOrHasIconicGoal,
                        )
                    } else {
                        null
                    }
                }
            livePracticeBottomSheet =
                livePracticeBSItemDetails?.let { LivePracticeBSFragment.make(it) }
            livePracticeBottomSheet?.show(
                childFragmentManager,
                "CommunityLivePracticeBSFragment",
            )
        }
    }

    /**
     * Each call creates a new listener bound to this post and this fragment.
     */
    fun getOpenHouseBsFragmentClickListeners(post: Post): OpenHouseBSClickListener = CommunityCommentsOpenHouseClickListener(
        post,
        this,
    )

    /**
     * The keyboard counts as shown when the visible window frame ends more than 15% of the root
     * height above the bottom. With a 2000 px root and a visible bottom at 1200, the gap is 800,
     * which is above 300, so it is shown; a gap of 100 is not. onKeyboardVisibilityChanged runs
     * only when that state flips, not on every layout pass.
     */
    override fun onGlobalLayout() {
        val rect = Rect()
        binding?.let {
            it.root.getWindowVisibleDisplayFrame(rect)
            val screenHeight = it.root.rootView.height
            val keypadHeight = screenHeight - rect.bottom
            if (keypadHeight > screenHeight * 0.15) {
                if (isKeyboardShowing.not()) {
                    isKeyboardShowing = true
                    onKeyboardVisibilityChanged(true)
                }
            } else {
                if (isKeyboardShowing) {
                    isKeyboardShowing = false
                    onKeyboardVisibilityChanged(false)
                }
            }
        }
    }

    /**
     * With the keyboard up, the input gets 4, 16 and 4 dp margins, wraps its content and drops its
     * clip icon, and the attachment strip and send button appear. With the keyboard down, the
     * input becomes a fixed 64 dp box with no margins and a clip icon at the start. The attachment
     * strip, send button, error text and loader are hidden then too.
     */
    fun onKeyboardVisibilityChanged(isVisible: Boolean) {
        binding?.let {
            if (isVisible) {
                val params = it.etAddComment.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    requireContext().dpToPx(4f),
                    requireContext().dpToPx(16f),
                    requireContext().dpToPx(4f),
                    0,
                )
                it.etAddComment.layoutParams = params
                it.etAddComment.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.attachmentContainer.visibility = View.VISIBLE
                it.imgSendComment.visibility = View.VISIBLE
                it.etAddComment.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                val params = it.etAddComment.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    0,
                    0,
                    0,
                    0,
                )
                it.etAddComment.layoutParams = params
                it.etAddComment.layoutParams.height =
                    requireContext().dpToPx(64f)
                // Assigning the params back makes the view request a new layout with the changed
                // height.
                it.etAddComment.layoutParams = it.etAddComment.layoutParams
                it.attachmentContainer.visibility = View.GONE
                it.imgSendComment.visibility = View.GONE
                it.tvErrorMessage.visibility = View.GONE
                it.loader.visibility = View.GONE
                it.etAddComment.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_clip,
                    0,
                    0,
                    0,
                )
            }
        }
    }

    companion object
}
