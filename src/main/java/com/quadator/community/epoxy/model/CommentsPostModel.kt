/*
 * Binds one community post into a recycled list row, showing only the sections its type and state
 * call for. bind first hides every optional section through bindInit, then draws the top tags. A
 * post with status 3 or 4 stops at a deleted card. Any other post gets its report and long-click
 * wiring, header and text, then exactly one type section chosen by postType, then onPostSeen and
 * the comment footer. The listener fields read data when an event fires, and unbind detaches them
 * and reports onPostOutOfView. getDate compares createdAt with previousPostCreatedAt to place a
 * day separator, and hasSpaceInTags turns that into top margins.
 */
package com.quadator.community.epoxy.model

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.text.format.DateUtils
import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.quadator.community.R
import com.quadator.community.api.data.post.Attachment
import com.quadator.community.api.data.post.LivePracticeData
import com.quadator.community.api.data.post.OpenHouseSessionData
import com.quadator.community.api.data.post.PollData
import com.quadator.community.api.data.post.Post
import com.quadator.community.api.data.post.PracticeDppSessionData
import com.quadator.community.api.data.post.PromotionData
import com.quadator.community.api.data.post.getPostTypeLabel
import com.quadator.community.api.data.post.isSupported
import com.quadator.community.databinding.ItemCommunityPostBinding
import com.quadator.community.epoxy.controller.CommunityAttachmentController
import com.quadator.community.epoxy.controller.CommunityPostReactionController
import com.quadator.community.helper.parseHtmlText
import com.quadator.community.helper.timestampToRelativeOrFormattedDateTime
import com.quadator.community.utils.AnimationType
import com.quadator.community.utils.AttachmentItemClickListener
import com.quadator.community.utils.CommunityPostListener
import com.quadator.community.utils.ReactionItemClickListener
import com.quadator.community.viewmodel.CommunityStatus
import com.quadator.consumption.basestylemodule.customviews.UnReadMoreTextView
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

abstract class CommentsPostModel :
    EpoxyModelWithHolder<CommentsPostModel.ViewHolder>() {
    /**
     * Post being shown; nearly every helper returns or does nothing when it is null. Because it is
     * hashed, a changed post makes Epoxy see a changed model and rebind the row.
     */
    @EpoxyAttribute
    var data: Post? = null
    /**
     * Must be set before bind with non-null data, because bindHeader loads the avatar
     * unconditionally and reading an uninitialized lateinit throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute(hash = false)
    lateinit var imageLoader: ImageLoader
    /**
     * Passed to tvMessage.showExpanded, so the expanded state lives in whoever builds the models
     * and survives recycling.
     */
    @EpoxyAttribute
    var showExpandedText: Boolean = false
    /**
     * Receives the postUid and the negation of the flag that the read-more view reports. Like the
     * other DoNotHash attributes, it is left out of equals and hashCode, so a fresh lambda on each
     * build does not force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onExpandClicked: (
        (
            postUid: String,
            isExpanded: Boolean
        ) -> Unit
    )? = null
    /**
     * Receives the current showReportedContent, not a new one. The receiver decides the next
     * value, and the row changes only when it supplies that value back in a new model.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onShowReportedClick: (
        (
            postUid: String,
            showReportedContent: Boolean
        ) -> Unit
    )? = null
    /**
     * Read only for posts with isMeReported true, where it decides whether viewContent shows
     * beneath the report card.
     */
    @EpoxyAttribute
    var showReportedContent = false
    /**
     * Creation time of the neighbouring post, in seconds like createdAt, since getDate multiplies
     * both by 1000. When it is null, getDate always yields a label for this post.
     */
    @EpoxyAttribute
    var previousPostCreatedAt: Long? = null
    /**
     * Shows tvTopReachedMessage above the post, but only when commentScreenFlag is false.
     */
    @EpoxyAttribute
    var topReachedMessageVisible: Boolean = false
    /**
     * Shows the new-message tag, which reads singular or plural depending on isLastItem.
     */
    @EpoxyAttribute
    var newMessageTagVisible: Boolean = false
    /**
     * Selects R.string.new_message when true and R.string.new_messages otherwise.
     */
    @JvmField
    @EpoxyAttribute
    var isLastItem: Boolean = false
    /**
     * Any value other than ACTIVE removes the menu and long-click actions and passes false as the
     * active flag to the session, promotion and live practice views.
     */
    @EpoxyAttribute
    var communityStatus: CommunityStatus = CommunityStatus.ACTIVE
    /**
     * Only read in bindComments, where the unread-mention tag takes priority over this one.
     */
    var newCommentTagVisible: Boolean = false
        private set
    /**
     * Wins over newCommentTagVisible when both are set and commentsCount is above zero.
     */
    var unReadMentionTagVisible: Boolean = false
        private set
    /**
     * bindComments changes no view while this is null. Zero shows the empty prompt, and any
     * positive count shows the counter and avatars.
     */
    var commentsCount: Long? = null
        private set
    /**
     * Each URL is loaded into one of three avatar views. Index 2 and higher all map to the third
     * view, so with more than three entries the last one loaded ends up in that view.
     */
    var avatarList: List<String>? = null
        private set
    /**
     * When true, bindTopTags draws nothing and the comment footer is cleared rather than bound.
     */
    @EpoxyAttribute
    var commentScreenFlag: Boolean = false
    /**
     * Single sink for clicks, animation ends and the seen and out-of-view events. When it is null,
     * every such event is dropped.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var postListener: CommunityPostListener? = null

    /**
     * The header avatar comes from this value and not from the post, so every row shows the same
     * image.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var educatorProfileImage: String? = null

    /**
     * Shown as the header name for every post. Tapping it calls onEducatorsNameClick without the
     * post.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var educatorName: String? = null

    /**
     * Forwarded to the open house and live practice views along with recordedGoalFlag and
     * offlineCentreLearner.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var communityGoalSubscriptionType: SubscriptionType? = null

    @EpoxyAttribute
    var recordedGoalFlag: Boolean? = null

    @EpoxyAttribute
    var offlineCentreLearner: Boolean = false

    /**
     * True only when data.status is 3 or 4. A null post or a null status gives false, so such rows
     * go through the normal path.
     */
    fun isReportedOrDeleted(): Boolean {
        return arrayOf(3, 4).contains(data?.status)
    }

    /**
     * True when no day label will show and a top tag does, so the next card can sit flush with a
     * margin of 0 instead of 8. It calls getDate, so bind computes it once and passes the result
     * down.
     */
    fun hasSpaceInTags(): Boolean {
        return getDate() == null && (topReachedMessageVisible || newMessageTagVisible)
    }

    /**
     * The listeners are fields, built once per model instance. Each reads data when the event
     * fires and does nothing if data or postListener is null at that moment.
     */
    private val attachmentClickListener = object : AttachmentItemClickListener {
        override fun onAttachmentClick(attachment: Attachment) {
            data?.also { postListener?.onAttachmentClick(it, attachment) }
        }
    }

    private val reactionClickListener = object : ReactionItemClickListener {
        override fun onReactionClick(reactionType: String, isSelected: Boolean) {
            data?.also {
                postListener?.onReactionClick(
                    it,
                    reactionType,
                    isSelected
                )
            }
        }
    }

    /**
     * Forwards the negation of isExpanded, so the caller receives the opposite of the flag this
     * view reports.
     */
    private val readMoreToggleListener = object : UnReadMoreTextView.OnReadMoreToggleListener {
        override fun onToggle(isExpanded: Boolean) {
            data?.also { onExpandClicked?.invoke(it.postUid, !isExpanded) }
        }
    }
    /**
     * Only the URL is forwarded; data is checked for null but not passed on.
     */
    private val linkClickListener = object : UnReadMoreTextView.OnLinkClickListener {
        override fun onLinkClick(url: String) {
            data?.also { postListener?.onTextLinkClick(url) }
        }
    }

    /**
     * Reports to postListener when the poll's vote-button animation ends, tagged POLL_VOTE_BUTTON.
     */
    private val pollVoteButtonAnimatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            data?.also { postListener?.onAnimationComplete(it, AnimationType.POLL_VOTE_BUTTON) }
        }
    }
    /**
     * Same as the vote-button listener, but for the results animation, tagged POLL_RESULTS.
     */
    private val pollResultsAnimatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            data?.also { postListener?.onAnimationComplete(it, AnimationType.POLL_RESULTS) }
        }
    }

    /**
     * A recycled holder may still show the previous post's sections, so this hides every optional
     * section and shows viewContent. Each later step then shows only its own section. Running it
     * first matters: skipping it would let a poll row reused for an attachment post keep its poll
     * visible.
     */
    fun bindInit(holder: ViewHolder) {
        holder.binding.incTags.tvTopReachedMessage.hide()
        holder.binding.incTags.incNewMessage.root.hide()
        holder.binding.incTags.incDate.root.hide()

        holder.binding.incDeleted.root.hide()
        holder.binding.incReported.root.hide()
        holder.binding.viewContent.show()
        holder.binding.tvMessage.hide()
        holder.binding.attachmentsView.hide()
        holder.binding.pollView.hide()
        holder.binding.openHouseSessionView.hide()
        holder.binding.practiceDppView.hide()
        holder.binding.promotionView.hide()
        holder.binding.viewLivePractice.hide()
        // The reaction controller's state is set here, before bindReactionsAndViewsCount triggers
        // requestModelBuild, so built chips see this post's status and report flag.
        holder.reactionController.communityStatus = communityStatus
        holder.reactionController.reported = data?.isMeReported == true
        holder.binding.carouselReactions.hide()
        holder.binding.tvViewsCount.hide()
        holder.binding.incUnsupportedMessage.root.hide()

        // Clears poll callbacks so a non-poll post bound into a former poll row cannot fire
        // listeners for the old post.
        holder.binding.pollView.setPostListener(null)
        holder.binding.pollView.setPollVoteButtonAnimatorListener(null)
        holder.binding.pollView.setPollResultsAnimatorListener(null)
    }

    /**
     * Draws the top-reached, new-message and date tags in that order. All three were hidden in
     * bindInit, so when nothing matches the tag area stays empty.
     */
    fun bindTopTags(holder: ViewHolder) {
        data ?: return
        val incTags = holder.binding.incTags
        if (commentScreenFlag.not()) {
            if (topReachedMessageVisible) {
                incTags.tvTopReachedMessage.show()
            }
            if (newMessageTagVisible) {
                incTags.incNewMessage.apply {
                    tvNew.setText(if (isLastItem) R.string.new_message else R.string.new_messages)
                    this.root.show()
                }
            }

            // The date chip's top margin is 0 when a tag sits above it and 8 otherwise. A post on
            // the same local day as its neighbour gets no chip.
            getDate()?.also { date ->
                incTags.incDate.apply {
                    root.margin(
                        top = if (topReachedMessageVisible || newMessageTagVisible) {
                            0f
                        } else {
                            8f
                        }
                    )
                    tvDate.text = date
                    root.show()
                }
            }
        }
    }

    /**
     * postType "20" and "40" each get their own string, and any other type gets the generic one.
     * Hiding viewContent leaves the card as the row's only body.
     */
    fun bindDeletedMessage(holder: ViewHolder, hasSpaceInTags: Boolean) {
        data?.also {
            with(holder) {
                binding.incDeleted.tvDeleted.text = when (it.postType) {
                    "20" -> binding.incDeleted.tvDeleted.context.getString(R.string.this_poll_was_deleted)
                    "40" -> binding.incDeleted.tvDeleted.context.getString(R.string.this_quiz_was_deleted)
                    else -> binding.incDeleted.tvDeleted.context.getString(R.string.this_message_was_deleted)
                }
                // Uses the same 0 or 8 spacing rule as the other cards, driven by hasSpaceInTags.
                binding.incDeleted.root.margin(
                    top = if (hasSpaceInTags) {
                        0f
                    } else {
                        8f
                    }
                )
                binding.incDeleted.root.show()
                binding.viewContent.hide()
            }
        }
    }

    /**
     * For a post the user reported, the row collapses to a tappable card and loses the menu and
     * long-click actions. For other posts those actions are wired only while the community is
     * ACTIVE.
     */
    fun bindMeReportedCard(holder: ViewHolder, hasSpaceInTags: Boolean) {
        data?.also { post -> // data not null
            with(holder) {
                if (post.isMeReported == true) {
                    // Tapping the card hands the current showReportedContent to
                    // onShowReportedClick, which decides whether the content is revealed on the
                    // next bind.
                    binding.incReported.root.addTapEffect()
                    binding.incReported.root.setOnClickListener {
                        onShowReportedClick?.invoke(post.postUid, showReportedContent)
                    }
                    binding.incReported.root.margin(
                        top = if (hasSpaceInTags) {
                            0f
                        } else {
                            8f
                        }
                    )
                    binding.incReported.root.show()
                    binding.incReported.ivDownArrow.hide()
                    // Reveals or hides the original content under the card according to
                    // showReportedContent.
                    if (showReportedContent) {
                        binding.viewContent.show()
                    } else {
                        binding.viewContent.hide()
                    }
                    // Cleared here because a reused holder may still carry handlers from an
                    // unreported post.
                    binding.viewContent.setOnLongClickListener(null)
                    binding.incHeader.ivMenu.setOnClickListener(null)
                    binding.tvMessage.setOnLongClickListener(null)
                } else {
                    // The viewContent long-press, the menu icon and the text long-press all lead
                    // to onLongClick, so each entry point opens the same action.
                    if (communityStatus == CommunityStatus.ACTIVE) {
                        binding.viewContent.setOnLongClickListener {
                            postListener?.onLongClick(post)
                            true
                        }
                        binding.incHeader.ivMenu.setOnClickListener { _ ->
                            postListener?.onLongClick(post)
                        }
                        binding.incHeader.ivMenu.show()
                        binding.tvMessage.setOnLongClickListener {
                            postListener?.onLongClick(post)
                            true
                        }
                    } else {
                        // In an inactive community the menu icon is hidden and both long-press
                        // handlers are removed.
                        binding.viewContent.setOnLongClickListener(null)
                        binding.incHeader.ivMenu.setOnClickListener(null)
                        binding.incHeader.ivMenu.hide()
                        binding.tvMessage.setOnLongClickListener(null)
                    }
                }
            }
        }
    }

    /**
     * goneTopMargin applies only when the view that viewContent's top is constrained to is GONE.
     * With no visible tag above it, the content sits 0dp from the tags when hasSpaceInTags is true
     * and 8dp otherwise.
     */
    fun bindContent(holder: ViewHolder, hasSpaceInTags: Boolean) {
        data ?: return
        with(holder.binding.viewContent) {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                goneTopMargin = context.dpToPx(
                    if (hasSpaceInTags) {
                        0f
                    } else {
                        8f
                    }
                )
            }
        }
    }

    /**
     * Fills the avatar, name and timestamp. The name colour switches to colorTextSecondary for a
     * post the user reported.
     */
    fun bindHeader(holder: ViewHolder) {
        data?.also { data ->
            with(holder.binding.incHeader) {
                imageLoader.load(
                    ImageSource.UrlSource(educatorProfileImage, R.drawable.image_placeholder),
                    ivUser
                )
                tvName.text = educatorName
                tvName.setTextColor(
                    root.context.getColorFromAttr(
                        if (data.isMeReported == true) {
                            R.attr.colorTextSecondary
                        } else {
                            R.attr.colorTextPrimary
                        }
                    )
                )
                tvName.setOnClickListener {
                    postListener?.onEducatorsNameClick()
                }
                // A null createdAt sets null text, which shows as empty.
                timestamp.text = data.createdAt?.timestampToRelativeOrFormattedDateTime(
                    timestamp.context
                )
            }
        }
    }

    /**
     * Runs only when isSupported() is true, so the message stays hidden from bindInit otherwise.
     * Null text becomes an empty string; other text is parsed as HTML and then trimmed.
     */
    fun bindText(holder: ViewHolder) {
        data?.also { data ->
            if (data.isSupported()) {
                holder.binding.tvMessage.apply {
                    text = if (data.text != null) data.text?.parseHtmlText()?.trim() else ""
                    // Expansion comes from the model, and the toggle listener reports changes back
                    // through onExpandClicked.
                    showExpanded(showExpandedText)
                    setOnReadMoreToggleListener(readMoreToggleListener)
                    setOnLinkClickListener(linkClickListener)
                    setTextColor(
                        context.getColorFromAttr(
                            if (data.isMeReported == true) {
                                R.attr.colorTextSecondary
                            } else {
                                R.attr.colorTextPrimary
                            }
                        )
                    )
                    show()
                }
            }
        }
    }

    /**
     * Shows the attachment grid only for a non-null, non-empty list. A null list and an empty list
     * both take the hide branch.
     */
    fun bindAttachments(holder: ViewHolder) {
        data?.also { data ->
            with(holder) {
                data.attachments?.also {
                    if (it.isNotEmpty()) {
                        binding.attachmentsView.also { attachmentsView ->
                            attachmentsView.setOnAttachmentClickListener(attachmentClickListener)
                            // postUid, communityStatus and imageLoader go with the list so the
                            // attachment view can render and act on it.
                            attachmentsView.setData(
                                it,
                                data.postUid,
                                communityStatus,
                                imageLoader
                            )
                            attachmentsView.show()
                        }
                    } else {
                        binding.attachmentsView.hide()
                    }
                } ?: binding.attachmentsView.hide()
            }
        }
    }

    /**
     * Only postType "10", "30", "50", "60" and "70" get reactions and a view count. The check
     * repeats the type routing in bind, so a call for any other type does nothing.
     */
    fun bindReactionsAndViewsCount(holder: ViewHolder) {
        data?.also {
            if (it.postType == "10" ||
                it.postType == "30" ||
                it.postType == "50" ||
                it.postType == "60" ||
                it.postType == "70") {
                holder.binding.let { binding ->
                    val viewsCount = it.viewsCount ?: 0L
                    // A null count becomes 0 and shows R.string.zero_views. A negative count such
                    // as -5 skips that string and is clamped to 0 before nFormatter.
                    val viewCountText = if (viewsCount == 0L) {
                        binding.tvViewsCount.context.getString(R.string.zero_views)
                    } else {
                        TextHelper.nFormatter(maxOf(viewsCount, 0L), 2)
                    }
                    // The controller is given this post's uid, reactions and listener before
                    // requestModelBuild, so the chips it builds match this post.
                    holder.reactionController.postUid = it.postUid
                    holder.reactionController.reactions = it.reactions
                    holder.reactionController.listener = reactionClickListener
                    binding.carouselReactions.requestModelBuild()
                    binding.tvViewsCount.text = viewCountText
                    binding.carouselReactions.show()
                    binding.tvViewsCount.show()
                }
            }
        }
    }

    /**
     * Attaches postListener and both animation listeners, then hands the whole post to the poll
     * view. bind routes postType "20" and "40" here, and nothing is shown unless postData is
     * PollData.
     */
    fun bindPoll(holder: ViewHolder) {
        data?.also {
            if (it.postData is PollData) { // data not null
                holder.binding.pollView.also { pollView ->
                    pollView.setPostListener(postListener)
                    pollView.setPollVoteButtonAnimatorListener(pollVoteButtonAnimatorListener)
                    pollView.setPollResultsAnimatorListener(pollResultsAnimatorListener)
                    pollView.setData(it)
                    pollView.show()
                }
            }
        }
    }

    /**
     * Shows the open house view only when postData is OpenHouseSessionData. The active flag is
     * true only for CommunityStatus.ACTIVE.
     */
    fun bindOpenHouseSession(holder: ViewHolder) {
        data?.also { post ->
            // data not null
            if (post.postData is OpenHouseSessionData) {
                with(holder) {
                    binding.openHouseSessionView.also {
                        it.postListener = postListener
                        it.setData(
                            post,
                            communityGoalSubscriptionType,
                            communityStatus == CommunityStatus.ACTIVE,
                            recordedGoalFlag,
                            offlineCentreLearner
                        )
                        it.show()
                    }
                }
            }
        }
    }

    /**
     * Shows the practice view only when postData is PracticeDppSessionData. The else branch hides
     * it again even though bindInit already did.
     */
    fun bindPracticeDppSession(holder: ViewHolder) {
        data?.also {
            if (it.postData is PracticeDppSessionData) {
                holder.binding.practiceDppView.also { practiceDppView ->
                    practiceDppView.postListener = postListener
                    practiceDppView.setData(
                        it.postData,
                        communityStatus == CommunityStatus.ACTIVE
                    )
                    practiceDppView.show()
                }
            } else {
                holder.binding.practiceDppView.hide()
            }
        }
    }

    /**
     * The view appears only when postData is LivePracticeData and its uid is non-null. A null uid
     * leaves the view hidden from bindInit.
     */
    fun bindLivePracticeSession(holder: ViewHolder) {
        data?.also { post ->
            if (post.postData is LivePracticeData) {
                // A missing label becomes an empty string, unlike the promotion path, which
                // supplies its own fallback text.
                val postTypeLabel = post.getPostTypeLabel() ?: ""
                val livePracticeData = post.postData as LivePracticeData
                livePracticeData.uid?.also {
                    holder.binding.viewLivePractice.let { livePracticeView ->
                        livePracticeView.setPostListener(postListener)
                        livePracticeView.setData(
                            post.postData,
                            post.postUid,
                            postTypeLabel,
                            communityStatus == CommunityStatus.ACTIVE,
                            communityGoalSubscriptionType,
                            it,
                            recordedGoalFlag,
                            offlineCentreLearner
                        )
                        livePracticeView.show()
                    }
                }
            } else {
                holder.binding.viewLivePractice.hide()
            }
        }
    }

    /**
     * Shows the promotion view only for PromotionData, labelled "Auto Promotion" when
     * getPostTypeLabel returns null.
     */
    fun bindPromotionSession(holder: ViewHolder) {
        data?.also { post ->
            if (post.postData is PromotionData) {
                // data not null
                holder.binding.promotionView.also { promotionView ->
                    promotionView.setPostListener(postListener)
                    promotionView.setData(
                        post.postData,
                        imageLoader,
                        post.getPostTypeLabel() ?: "Auto Promotion",
                        post.postUid,
                        communityStatus == CommunityStatus.ACTIVE
                    )
                    promotionView.show()
                }
            } else {
                holder.binding.promotionView.hide()
            }
        }
    }

    /**
     * bind reaches this for any postType outside its list, including a null postType.
     */
    fun bindUnsupportedMessage(holder: ViewHolder) {
        holder.binding.incUnsupportedMessage.root.show()
    }

    /**
     * Draws the comment footer while commentsCount is non-null. Zero shows the empty prompt, and a
     * positive count shows the counter, the avatar group and possibly a notification tag.
     */
    fun bindComments(holder: ViewHolder) {
        with(holder) {
            val context = root.context
            commentsCount?.also { commentsCount ->
                binding.divider.visibility = View.VISIBLE
                // The tag and counter click handlers are attached only when data is non-null at
                // bind time.
                if (commentsCount > 0) {
                    data?.also { data ->
                        binding.tvCommentNotificationTag.setOnClickListener {
                            postListener?.onPostCommentClick(data)
                        }
                        binding.tvCountComment.setOnClickListener {
                            postListener?.onPostCommentClick(data)
                        }
                    }
                    binding.tvNoComment.visibility = View.GONE
                    binding.imgComment.visibility = View.GONE
                    binding.tvCountComment.text =
                        context.getString(R.string.no_of_comments, commentsCount)
                    binding.tvCountComment.visibility = View.VISIBLE
                    binding.layoutGroup.visibility = View.VISIBLE
                    // Each avatar view used is made visible and loaded. getView maps indices of 2
                    // and above to the third view.
                    avatarList?.forEachIndexed { index, s ->
                        val view = getView(index = index, holder = holder)
                        view.visibility = View.VISIBLE
                        imageLoader.load(
                            ImageSource.UrlSource(s, R.drawable.image_placeholder),
                            view
                        )
                    }
                } else {
                    // In the empty state, data is read when the prompt is tapped rather than
                    // captured at bind time.
                    binding.tvNoComment.setOnClickListener {
                        data?.also { data ->
                            postListener?.onPostCommentClick(data)
                        }
                    }
                    binding.imgComment.visibility = View.VISIBLE
                    binding.tvNoComment.visibility = View.VISIBLE
                    binding.tvCountComment.visibility = View.GONE
                    binding.layoutGroup.visibility = View.GONE
                }
                when {
                    unReadMentionTagVisible && commentsCount > 0 -> {
                        binding.tvCommentNotificationTag.show()
                        binding.tvCommentNotificationTag.text =
                            context.getString(R.string.comment_unread_mention)
                    }
                    newCommentTagVisible && commentsCount > 0 -> {
                        binding.tvCommentNotificationTag.show()
                        binding.tvCommentNotificationTag.text =
                            context.getString(R.string.no_of_new_comments, commentsCount)
                    }
                    else -> {
                        binding.tvCommentNotificationTag.hide()
                    }
                }
            }
        }
    }

    /**
     * Hides every footer view, including the divider, so a holder reused from a post with comments
     * shows no footer.
     */
    fun unBindComments(holder: ViewHolder) {
        with(holder.binding) {
            tvNoComment.visibility = View.GONE
            imgComment.visibility = View.GONE
            tvCountComment.visibility = View.GONE
            layoutGroup.visibility = View.GONE
            tvCommentNotificationTag.visibility = View.GONE
            divider.visibility = View.GONE
        }
    }

    /**
     * bindInit has to run before any helper that shows a section, or sections from a recycled row
     * would stay visible. After that, the type routing below shows at most one type section.
     */
    override fun bind(holder: ViewHolder) {
        //super
        super.bind(holder)
        // Computed before any view changes, because it depends only on model fields and getDate.
        val hasSpaceInTags = hasSpaceInTags()
        // init
        bindInit(holder)
        // tags - date, new message, top reached
        bindTopTags(holder)
        // deleted message - hide all and update deleted message
        if (isReportedOrDeleted()) {
            // A deleted post returns here, so it skips onPostSeen and the comment footer, which
            // keeps whatever state the holder had.
            bindDeletedMessage(holder, hasSpaceInTags)
            return
        }
        // reported or not
        bindMeReportedCard(holder, hasSpaceInTags)
        // content
        bindContent(holder, hasSpaceInTags)
        // header - image, name, timestamp
        bindHeader(holder)
        // text
        bindText(holder)
        // type based content - attachments, poll etc
        when (data?.postType) {
            "10" -> {
                // attachments
                bindAttachments(holder)
                // reactions and views count
                bindReactionsAndViewsCount(holder)
            }
            "20" -> {
                // poll
                bindPoll(holder)
            }
            "40" -> {
                // poll
                bindPoll(holder)
            }
            "30" -> {
                // open house session
                bindOpenHouseSession(holder)
                // reactions and views count
                bindReactionsAndViewsCount(holder)
            }
            "50" -> {
                // practice dpp
                bindPracticeDppSession(holder)
                // reactions and views count
                bindReactionsAndViewsCount(holder)
            }
            "60" -> {
                // promotion
                bindPromotionSession(holder)
                // reactions and views count
                bindReactionsAndViewsCount(holder)
            }
            "70" -> {
                // live practice
                bindLivePracticeSession(holder)
                // reactions and views count
                bindReactionsAndViewsCount(holder)
            }
            else -> {
                // unsupported message
                bindUnsupportedMessage(holder)
            }
        }
        // seen listener
        data?.also {
            // Fires on every bind with non-null data, so a rebind of the same post reports it as
            // seen again.
            postListener?.onPostSeen(it)
        }

        when {
            // The footer is bound only outside the comment screen and only when
            // commentsFeatureActive is exactly true. A null meta-data object or flag clears the
            // footer.
            commentScreenFlag.not() && data?.commentsMetaData?.commentsFeatureActive == true -> this.bindComments(
                holder
            )
            else -> this.unBindComments(holder)
        }
    }

    /**
     * Index 0 maps to the first avatar view and 1 to the second. Every other index, including
     * negative ones, maps to the third.
     */
    fun getView(
        index: Int,
        holder: ViewHolder
    ): ImageView {
        return when (index) {
            0 -> holder.binding.imgFirstuser
            1 -> holder.binding.imgSeconduser
            else -> holder.binding.imgThirduser
        }
    }

    /**
     * Detaches every listener that bind may have attached so a recycled view cannot call into this
     * model. It then reports onPostOutOfView whenever data is non-null, including for deleted
     * posts that never got onPostSeen.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // reported click
        holder.binding.incReported.root.setOnClickListener(null)
        // long click
        holder.binding.viewContent.setOnLongClickListener(null)
        holder.binding.incHeader.ivMenu.setOnClickListener(null)
        // text
        holder.binding.tvMessage.setOnLongClickListener(null)
        // text - read more
        holder.binding.tvMessage.setOnReadMoreToggleListener(null)
        // text - link
        holder.binding.tvMessage.setOnLinkClickListener(null)
        // attachment click
        holder.binding.attachmentsView.setOnAttachmentClickListener(null)
        // reactions click
        holder.reactionController.listener = null
        // poll post
        holder.binding.pollView.setPostListener(null)
        // Poll animation listeners are cleared here as well as in bindInit, so an animation that
        // ends after recycling reports nothing.
        holder.binding.pollView.setPollVoteButtonAnimatorListener(null)
        holder.binding.pollView.setPollResultsAnimatorListener(null)
        // openHouse
        holder.binding.openHouseSessionView.postListener = null
        // practiceDppView
        holder.binding.practiceDppView.postListener = null
        // promotionView
        holder.binding.promotionView.setPostListener(null)
        // livePractice
        holder.binding.viewLivePractice.setPostListener(null)
        // out of screen listener
        data?.also { post -> postListener?.onPostOutOfView(post) }
    }

    /**
     * Row layout whose generated binding ItemCommunityPostBinding the holder wraps.
     */
    override fun getDefaultLayout() = R.layout.item_community_post

    /**
     * The parent is not used. Epoxy inflates getDefaultLayout and passes the view to
     * ViewHolder.bindView.
     */
    override fun createNewHolder(parent: ViewParent): ViewHolder {
        return ViewHolder()
    }

    /**
     * Inner class, so each holder belongs to one model instance. It keeps the binding and the two
     * carousel controllers that live as long as the row's view.
     */
    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemCommunityPostBinding
        lateinit var root: View
        private lateinit var attachmentController: CommunityAttachmentController
        lateinit var reactionController: CommunityPostReactionController

        /**
         * Runs once per inflated view. It creates fresh attachment and reaction controllers, and
         * the attachment controller is reached only through attachmentsView afterwards.
         */
        override fun bindView(itemView: View) {
            binding = ItemCommunityPostBinding.bind(itemView)
            root = itemView
            attachmentController = CommunityAttachmentController()
            binding.attachmentsView.setController(attachmentController)
            reactionController = CommunityPostReactionController()
            // A FlexboxLayoutManager with FlexDirection.ROW lays the reaction chips out
            // horizontally.
            binding.carouselReactions.setLayoutManager(
                FlexboxLayoutManager(itemView.context).apply {
                    this.flexDirection = FlexDirection.ROW
                }
            )
            binding.carouselReactions.setController(reactionController)
        }
    }

    /**
     * Returns "Today", "Yesterday", a formatted date, or null when this post falls on the same
     * local day as previousPostCreatedAt. Both timestamps are seconds and are turned into
     * milliseconds first.
     */
    fun getDate(): String? {
        // With no previous post, the label is always computed from createdAt. The UTC zone does
        // not change the instant that isToday and format read later. A null createdAt here gives a
        // null label.
        val pre: Calendar? = if (previousPostCreatedAt == null) {
            data?.createdAt?.let { timestamp ->
                Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                    timeInMillis = timestamp * 1000
                }
            }
        } else {
            val post = Calendar.getInstance(TimeZone.getDefault()).apply {
                // A null createdAt becomes 0, the start of the Unix epoch, which almost never
                // matches the previous post's day and so yields a formatted label.
                timeInMillis = (data?.createdAt ?: 0L) * 1000
            }
            val pre = Calendar.getInstance(TimeZone.getDefault()).apply {
                // Read with !! inside the else branch of the null check on the same property.
                timeInMillis = previousPostCreatedAt!! * 1000
            }

            // Two posts share a label when day-of-year and year match in local time. Both fields are
            // needed, because day 10 of one year must not match day 10 of another.
            if (pre.get(Calendar.DAY_OF_YEAR) == post.get(Calendar.DAY_OF_YEAR) &&
                pre.get(Calendar.YEAR) == post.get(Calendar.YEAR)
            ) {
                // Same local day means no separator. A previous post at 23:50 and this one at
                // 00:10 fall on different days, so this post gets a label.
                null
            } else {
                // The post's own calendar becomes the source of the label, not the previous
                // post's.
                post
            }
        }

        // Takes the first match among today, yesterday and an explicit date, in that order.
        return pre?.let {
            when {
                // isToday and SimpleDateFormat use the device's default time zone, as does the
                // grouping above.
                DateUtils.isToday(it.timeInMillis) -> {
                    "Today"
                }
                // Adding one day's milliseconds and asking isToday picks out the previous calendar
                // day. At 10:00 now, a post from 15:00 the day before becomes 15:00 today, which
                // gives "Yesterday".
                DateUtils.isToday(it.timeInMillis + DateUtils.DAY_IN_MILLIS) -> {
                    "Yesterday"
                }
                else -> {
                    // Older posts use the dd MMM yy pattern in the device locale, so the month
                    // abbreviation follows the device language.
                    val simpleDateFormat =
                        SimpleDateFormat("dd MMM yy", Locale.getDefault())
                    simpleDateFormat.format(it.time)
                }
            }
        }
    }
}
