/*
 * Runs one educator group chat. onCreate reads the group uid from the activity's intent and starts
 * loading before any view exists. Once the view is built, setupUI wires the two Epoxy lists:
 * messages, and attachments waiting to be sent. setupViewModel then pushes each LiveData into
 * those controllers and views. Sending hides the button behind a loader; it comes back from
 * isMessageUploaded, errorMessage or showSpamBSLiveData. The scroll listener pages older or newer
 * messages at the list's ends, and on idle reports the visible range back to the view model.
 */
package com.quadator.community.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import com.quadator.community.R
import com.quadator.community.activity.CommunityExclusiveGroupActivity
import com.quadator.community.activity.CommunityGuidelinesActivity
import com.quadator.community.analytics.CommunityEvents
import com.quadator.community.api.data.ExclusiveMessage
import com.quadator.community.api.data.isUnknownTypeOrFormat
import com.quadator.community.api.data.post.Attachment
import com.quadator.community.api.data.post.AttachmentType
import com.quadator.community.databinding.FragmentCommunityExclusiveGroupBinding
import com.quadator.community.epoxy.controller.CommunityExclusiveMessageController
import com.quadator.community.epoxy.controller.ExclusiveMessageAttachmentController
import com.quadator.community.utils.CommunityExclusiveMessageListener
import com.quadator.community.viewmodel.CommunityExclusiveViewModel
import com.quadator.community.viewmodel.InfoState
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.designsystem.platform.bottomsheet.ActionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.UnListItemType
import javax.inject.Inject

/**
 * The chat screen of an educator's exclusive group, hosted by CommunityExclusiveGroupActivity. It
 * reads group_uid and initial_ui_data from the activity's intent, lists the group's messages and
 * lets the learner send text with image attachments.
 */
class CommunityExclusiveGroupFragment : UnAnalyticsFragment(), CommunityExclusiveMessageListener {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var viewModel: CommunityExclusiveViewModel

    @Inject
    lateinit var navigation: NavigationInterface

    /**
     * Builds the message list. setupUI gives it groupUid, and the observers set posts,
     * hasMorePostsAtTop and newMessageUid before each requestModelBuild.
     */
    @Inject
    lateinit var controller: CommunityExclusiveMessageController

    @Inject
    lateinit var event: CommunityEvents

    /**
     * Builds the strip of attachments waiting to go with the next message, fed from
     * messageAttachmentlist and messageAttachmentStatusMap.
     */
    @Inject
    lateinit var attachmentController: ExclusiveMessageAttachmentController

    /**
     * Non-null only from onCreateView until onDestroyView; binding throws outside that window, so
     * code that can run without a view reads _binding instead.
     */
    private var _binding: FragmentCommunityExclusiveGroupBinding? = null
    val binding get() = _binding!!

    /**
     * Stays empty when the intent has no group_uid, and is still passed as is to every view-model
     * call.
     */
    var groupUid = ""
        private set

    private var initialUiData: CommunityExclusiveGroupActivity.InitialUiData? = null
    /**
     * Stops handleInitialDataErrorChange from stacking a second sheet. Only the sheet's button
     * clears it, because dismissing the sheet finishes the activity.
     */
    private var isErrorSheetDisplayed = false
    /**
     * Limits the viewed analytics event to one per fragment instance, although communityDetails
     * emits on every change and again for each new view.
     */
    private var isViewedEventSent = false
    /**
     * Makes the jump to the newest message happen once, so later builds from paging or new
     * messages keep the user's scroll position.
     */
    private var isFirstLoadScrolled = false

    /**
     * Loading starts here, before the view exists; observers added later in onViewCreated still
     * receive the latest value each LiveData holds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras are those CommunityHomeFragment puts on the activity's intent.
        val bundle = requireActivity().intent?.extras
        groupUid = bundle?.getString("group_uid") ?: ""
        // Null when absent; updateUiWithInitialData then leaves the toolbar to the
        // communityDetails observer.
        initialUiData = bundle?.getParcelable("initial_ui_data")
        fetchData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommunityExclusiveGroupBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupViewModel()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    fun fetchData() {
        viewModel.fetchInitialData(groupUid)
        viewModel.getEducatorLevelsConfig()
    }

    fun setupUI() {
        binding.imgBackIcon.addTapEffect()
        binding.imgBackIcon.setOnClickListener { requireActivity().onBackPressed() }

        controller.groupId = groupUid
        binding.epoxy.setController(controller)
        binding.epoxyAttachment.setController(attachmentController)
        addListScrollListener()

        binding.tvAttachFile.setOnClickListener { onAttachFileClick() }

        // Starts disabled because the field starts empty, and afterTextChanged runs only on later
        // edits.
        binding.imgSendMessage.isEnabled = false
        binding.imgSendMessage.setOnClickListener {
            // The button stays hidden with the loader showing until isMessageUploaded or
            // errorMessage brings it back.
            binding.imgSendMessage.isEnabled = false
            binding.imgSendMessage.visibility = View.INVISIBLE
            binding.loader.show()
            // The text is sent untrimmed; the trim in updateSendButtonState only decides whether
            // sending is allowed.
            viewModel.addMessage(binding.etAddMessage.text.toString(), groupUid)
        }

        binding.etAddMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateSendButtonState()
            }
        })

        // Fills the toolbar from caller-supplied data so it is not blank while communityDetails
        // loads. The observer later overwrites the name, avatar and subtitle, but not the level
        // badge.
        updateUiWithInitialData()
    }

    fun setupViewModel() {
        viewModel.communityDetails.observe(viewLifecycleOwner) { details ->
            details ?: return@observe
            binding.tvName.text = details.author?.getName()
            setToolbarAvatar(details.author?.avatar)
            setToolbarSubTitle(details.activeFollowersCount, details.goal?.name)
            // The more-options group appears only once the group's details have arrived.
            binding.groupUserMore.show()
            // An inactive group takes no new messages.
            if (details.isActive == false) {
                binding.etAddMessage.hide()
                binding.imgSendMessage.hide()
                binding.tvAttachFile.hide()
                binding.dividerLine.hide()
                binding.layoutDisabledState.show()
            } else {
                binding.layoutDisabledState.hide()
            }
            if (!isViewedEventSent) {
                isViewedEventSent = true
                event.sendExclusiveCommunityViewedEvent(details)
            }
        }

        // hasMoreMessagesAtTop is read here, not observed, so the controller picks up a change to
        // it only when the message list emits.
        viewModel.communityMessages.observe(viewLifecycleOwner) { messages ->
            controller.posts = messages
            controller.hasMorePostsAtTop = viewModel.hasMoreMessagesAtTop.value == true
            controller.requestModelBuild()
        }

        // A null uid leaves the controller's previous newMessageUid in place.
        viewModel.newMessageUid.observe(viewLifecycleOwner) {
            if (it != null) {
                controller.newMessageUid = it
            }
        }

        controller.addModelBuildListener {
            // The first build after the initial load scrolls to the newest message.
            if (!isFirstLoadScrolled && !viewModel.communityMessages.value.isNullOrEmpty()) {
                isFirstLoadScrolled = true
                // The last adapter position holds the newest message; with 20 items this scrolls
                // to index 19.
                binding.epoxy.scrollToPosition(controller.adapter.itemCount - 1)
            }
        }

        viewModel.topLoaderVisible.observe(viewLifecycleOwner) {
            if (it == true) binding.loaderTop.show() else binding.loaderTop.hide()
        }

        // The emitted value is ignored; handleInitialDataErrorChange reads initialDataError.value
        // itself and returns on the null that clearInitialDataError sets.
        viewModel.initialDataError.observe(viewLifecycleOwner) {
            handleInitialDataErrorChange()
        }

        viewModel.infoState.observe(viewLifecycleOwner) { infoState ->
            when (infoState) {
                // Only these two empty states show the text; any other state hides it.
                InfoState.NO_POSTS, InfoState.INACTIVE_AND_NO_POST -> {
                    binding.tvErrorMessage.text = getString(R.string.no_messages_yet)
                    binding.tvErrorMessage.show()
                }
                else -> binding.tvErrorMessage.hide()
            }
        }

        viewModel.isMessageUploaded.observe(viewLifecycleOwner) {
            // A false value is ignored. setText("") below fires afterTextChanged, which disables
            // the button again now that the field is blank.
            if (it == true) {
                binding.etAddMessage.setText("")
                binding.loader.hide()
                binding.imgSendMessage.show()
                binding.root.hideKeyboard()
                binding.epoxy.smoothScrollToPosition(controller.adapter.itemCount)
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Runs for any value, even null or empty, so the loader always gives way to the
            // button; the toast appears only for a non-empty message.
            binding.loader.hide()
            binding.imgSendMessage.show()
            updateSendButtonState()
            if (!it.isNullOrEmpty()) {
                CommonUtils.showToast(requireContext(), it)
            }
        }

        viewModel.toastMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                CommonUtils.showToast(requireContext(), it)
                // Cleared after showing, so the observer attached to a recreated view does not
                // repeat the toast.
                viewModel.clearToastMessage()
            }
        }

        viewModel.showSpamBSLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                // A message flagged as spam ends the send like an error: the button comes back,
                // and its state is recomputed from the text still in the field.
                binding.loader.hide()
                binding.imgSendMessage.show()
                updateSendButtonState()
                CommonUtils.showToast(requireContext(), getString(R.string.message_marked_as_spam))
            }
        }

        viewModel.messageAttachmentlist.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                // A null or empty list only hides the strip; attachmentController keeps whatever
                // list it had.
                binding.epoxyAttachment.hide()
            } else {
                binding.epoxyAttachment.show()
                attachmentController.attachmentList = it
            }
        }

        viewModel.messageAttachmentStatusMap.observe(viewLifecycleOwner) {
            // Every status change recomputes the send state, so a single upload still in progress
            // (false) blocks sending.
            attachmentController.attachmentStatusMap = it
            updateSendButtonState()
        }
    }

    /**
     * Send is enabled only for text that is not blank and when every attachment has uploaded.
     */
    fun updateSendButtonState() {
        // Returns quietly when there is no view. With the map {a=true, b=false} and the text "hi",
        // send stays disabled. A missing map counts as all uploaded, yet "  " alone still disables
        // because the trimmed text is empty.
        val binding = _binding ?: return
        val uploadsDone = viewModel.messageAttachmentStatusMap.value?.values?.all { it } ?: true
        binding.imgSendMessage.isEnabled =
            uploadsDone && binding.etAddMessage.text.toString().trim().isNotEmpty()
    }

    fun updateUiWithInitialData() {
        // Without initial_ui_data the toolbar stays empty until communityDetails arrives.
        val data = initialUiData ?: return
        binding.tvName.text = data.authorName
        setToolbarAvatar(data.authorAvatar)
        setToolbarLevelBadge(data.authorLevelData)
        setToolbarSubTitle(data.activeFollowersCount, data.goalName)
    }

    fun setToolbarAvatar(imageUrl: String?) {
        imageLoader.load(
            ImageSource.UrlSource(imageUrl, R.drawable.image_placeholder),
            binding.imgAvatar
        )
    }

    fun setToolbarLevelBadge(levelData: LevelData?) {
        // The badge shows only when the level has a primary color. Nothing here hides groupBadge,
        // so it otherwise keeps its layout visibility.
        if (levelData != null && levelData.color?.primary != null) {
            imageLoader.load(ImageSource.UrlSource(levelData.asset?.badge), binding.imgBadge)
            binding.imgBadgeStroke.setColorFilter(Color.parseColor(levelData.color!!.primary!!))
            binding.groupBadge.show()
        }
    }

    fun setToolbarSubTitle(activeFollowersCount: Long?, goalName: String?) {
        val activeFollowers = activeFollowersCount.orZero()
        // As on the posts screen, the follower count shows only above 500.
        if (activeFollowers > 500) {
            // With 1200 followers and the goal "Physics", the pluralized count is followed by " •
            // Physics"; a blank goal adds nothing after the count.
            val followersCountText = TextHelper.pluralize(activeFollowers, "active follower")
            val goalText = if (goalName.isNullOrBlank()) "" else " • $goalName"
            binding.tvInfo.text = followersCountText + goalText
        } else {
            // At 500 or fewer the count is dropped; a null goalName then leaves tvInfo empty.
            binding.tvInfo.text = goalName
        }
    }

    fun handleInitialDataErrorChange() {
        // The pair holds the server error and a retry action from the view model. A "404"
        // errorCode turns the button into got it, which closes the screen instead of retrying.
        val errorData = viewModel.initialDataError.value ?: return
        if (!isErrorSheetDisplayed) {
            val isNoResultsError = "404" == errorData.first.errorCode
            ErrorBottomSheet.show(
                childFragmentManager,
                title = errorData.first.errorMessage,
                subTitle = errorData.first.errorMessageDesc,
                buttonText = if (isNoResultsError) getString(R.string.got_it) else getString(R.string.try_again),
                tryAgainClickAction = {
                    isErrorSheetDisplayed = false
                    viewModel.clearInitialDataError()
                    if (isNoResultsError) {
                        requireActivity().finish()
                    } else {
                        // Runs the retry action the view model stored alongside this error.
                        errorData.second.invoke()
                    }
                },
                icon = if (isNoResultsError) R.drawable.ic_no_result else R.drawable.ic_error_bs_icon,
                onDialogDismissListener = {
                    requireActivity().finish()
                }
            )
            // Set after show rather than in a callback, so an error that emits again while the
            // sheet is up is ignored.
            isErrorSheetDisplayed = true
        }
    }

    fun addListScrollListener() {
        // Cleared first so that this listener is the only one paging the list.
        binding.epoxy.clearOnScrollListeners()
        binding.epoxy.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // A false canScrollVertically(-1) means the list is at its top, and dy < 0 means the
            // user moved up. Reaching an end only through a content change therefore does not
            // page.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Older messages load when the list is dragged past its top, newer ones past its
                // bottom.
                if (!recyclerView.canScrollVertically(-1) && dy < 0 &&
                    viewModel.hasMoreMessagesAtTop.value == true
                ) {
                    viewModel.fetchTopMessages(groupUid)
                } else if (!recyclerView.canScrollVertically(1) && dy > 0 &&
                    viewModel.hasMoreMessagesAtBottom.value == true
                ) {
                    viewModel.fetchBottomMessages(groupUid)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Visible-range work waits for the list to settle, so a fling reports once instead
                // of on every onScrolled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handleVisibleItemsChange()
                }
            }
        })
    }

    /**
     * Marks the visible messages viewed, refreshes their stats and moves the last seen message.
     */
    fun handleVisibleItemsChange() {
        // Returns when the view is gone or the list is not laid out linearly.
        val layoutManager = _binding?.epoxy?.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // NO_POSITION comes back for an empty or unlaid list. Otherwise, with first 3 and last 7,
        // all three calls get positions 3 to 7.
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return
        viewModel.markMessageViewed(groupUid, first, last)
        viewModel.fetchMessageUpdates(groupUid, first, last)
        // The last visible position is the furthest-down message seen, 7 in a 3..7 range.
        viewModel.updateLastSeenMessage(groupUid, last)
    }

    fun onAttachFileClick() {
        // Offers one IMAGE entry. The handler below ignores which item was tapped and opens the
        // image picker for any choice.
        val bottomSheetItemList = mutableListOf(
            ListItem.Small(
                id = "IMAGE",
                title = getString(R.string.comments_images),
                imageStart = ImageSource.DrawableSource(
                    R.drawable.ic_attach_image,
                    MaterialColors.getColor(binding.root, R.attr.colorIconPrimary)
                )
            )
        )
        // The picked image comes back to CommunityExclusiveGroupActivity.onActivityResult under
        // request code 9, which uploads it.
        ActionBottomSheetDialogFragment.make(
            getString(R.string.attach_files),
            bottomSheetItemList
        ) {
            navigation.appNavigation.gotoProfileImageUploadActivity(requireActivity(), 9)
        }.show(childFragmentManager, "ActionBottomSheetDialogFragment")
    }

    override fun onMessageReactionClick(reactionId: ExclusiveMessage, selected: Boolean) {
        // Passes the message and its new selected state to the view model with the group uid.
        viewModel.reactToMessage(reactionId, groupUid, selected)
    }

    override fun onMoreOptionClick(exclusiveMessage: ExclusiveMessage) {
        // Only the learner's own messages can be deleted; the educator's offer no action.
        if (exclusiveMessage.author?.isEducator == true) return
        val bottomSheetItemList = mutableListOf(
            ListItem.Small(
                id = "DELETE",
                title = getString(R.string.delete_message),
                imageStart = ImageSource.DrawableSource(
                    R.drawable.ic_delete_comment,
                    MaterialColors.getColor(binding.root, R.attr.colorIconPrimary)
                ),
                itemType = UnListItemType.DANGER
            )
        )
        ActionBottomSheetDialogFragment.make(
            getString(R.string.message_options),
            bottomSheetItemList
        ) {
            // The handler checks the item id, so any other entry would do nothing.
            if (it.id == "DELETE") {
                viewModel.deleteMessage(groupUid, exclusiveMessage.uid)
            }
        }.show(childFragmentManager, "ActionBottomSheetDialogFragment")
    }

    override fun handleGuidelinesClick() {
        startActivity(Intent(requireActivity(), CommunityGuidelinesActivity::class.java))
    }

    override fun onMessageAttachmentClick(attachment: Attachment) {
        // Attachments this build cannot classify get a toast and no viewer. After that, a null url
        // does nothing, and content types not matched below are ignored.
        if (attachment.isUnknownTypeOrFormat()) {
            CommonUtils.showToast(requireContext(), getString(R.string.update_the_app_to_view))
            return
        }
        val url = attachment.url ?: return
        // The app's navigation reads these arguments by position as url, name and the download
        // broadcast action (the PDF viewer takes the name first).
        when (attachment.contentType) {
            AttachmentType.VIDEO.id, AttachmentType.AUDIO.id -> navigation.appNavigation.goToExoPlayer(
                requireContext(),
                url,
                attachment.fileName.orEmpty(),
                "broadcast_community_video_audio_download"
            )
            AttachmentType.IMAGE.id -> navigation.appNavigation.openFullScreenImageActivity(
                requireContext(),
                url,
                attachment.fileName.orEmpty(),
                "broadcast_community_image_download"
            )
            AttachmentType.PDF.id -> navigation.appNavigation.goToPdfViewer(
                requireContext(),
                attachment.fileName.orEmpty(),
                url,
                false
            )
            // Documents and presentations share the document viewer and the pdf download broadcast
            // action.
            AttachmentType.DOCUMENT.id, AttachmentType.PRESENTATION.id -> navigation.appNavigation.goToDocumentViewer(
                requireContext(),
                url,
                attachment.fileName.orEmpty(),
                "broadcast_community_pdf_download"
            )
            else -> Unit
        }
    }

    override fun onMessageAttachmentRemoveClick(attachmentId: String) {
        viewModel.removeMessageAttachment(attachmentId)
    }

    override fun getScreenNameForFragment(): String = "Community Exclusive Group"

    override fun getLPSForFragment(): String = "Community"
}
