/*
 * Renders one community post as an Epoxy list item and forwards the user's taps, long presses,
 * link clicks, reactions and animation ends to a post listener and two callbacks. Epoxy sets the
 * annotated attributes and then calls bind. bind first resets every optional section in bindInit
 * and draws the day and status tags. It then shows either a deleted notice, or the header, the
 * text and the one section chosen by the post type, followed by the comment row. Reactions and
 * attachments are driven by Epoxy controllers that each ViewHolder creates once in bindView.
 * unbind clears the listeners set during binding and reports the post as out of view, pairing with
 * the seen report in bind.
 */
package com.quadator.community.epoxy.model

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.text.format.DateUtils
import android.view.MotionEvent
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
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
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
import kotlin.math.max

abstract class CommunityPostModel :
    EpoxyModelWithHolder<CommunityPostModel.ViewHolder>() {

    /**
     * Not an Epoxy attribute, so it is excluded from model equality and must be assigned before
     * bind, or the first image load throws for an uninitialised lateinit.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * A null post turns most binders into no-ops, but bind still runs bindInit and, because
     * postType is null, falls through to bindUnsupportedMessage.
     */
    @EpoxyAttribute
    var data: Post? = null

    @EpoxyAttribute
    var communityStatus: CommunityStatus = CommunityStatus.ACTIVE

    /**
     * Creation time, in seconds, of the preceding post. Null marks the first post, for which
     * getDate always returns a label when createdAt is present.
     */
    @EpoxyAttribute
    var previousPostCreatedAt: Long? = null

    @EpoxyAttribute
    var newMessageTagVisible: Boolean = false

    @EpoxyAttribute
    var newCommentTagVisible: Boolean = false

    @EpoxyAttribute
    var topReachedMessageVisible: Boolean = false

    /**
     * Read only to choose between the singular new_message and plural new_messages label in the
     * new-message tag.
     */
    @JvmField
    @EpoxyAttribute
    var isLastItem: Boolean = false

    /**
     * Whether the body of a post the user reported is expanded under the report card; it also sets
     * the card's arrow to 180 or 0 degrees.
     */
    @EpoxyAttribute
    var showReportedContent: Boolean = false

    /**
     * Passed to the message view's showExpanded on every bind, so the expanded state survives
     * recycling only if the owner feeds it back here.
     */
    @EpoxyAttribute
    var showExpandedText: Boolean = false

    @EpoxyAttribute
    var postListener: CommunityPostListener? = null

    /**
     * Called with the post uid and the negation of the isExpanded value the message view reports
     * in its toggle.
     */
    @EpoxyAttribute
    var onExpandClicked: ((postUid: String, isExpanded: Boolean) -> Unit)? = null

    /**
     * Called with the current showReportedContent value, not a toggled one.
     */
    @EpoxyAttribute
    var onShowReportedClick: ((postUid: String, showReportedContent: Boolean) -> Unit)? = null

    /**
     * Null skips all of bindComments, so no divider, count or avatars are touched for this post.
     */
    @EpoxyAttribute
    var commentsCount: Long? = null

    /**
     * Must be above zero before either the unread-mention tag or the new-comments tag can show.
     */
    @EpoxyAttribute
    var newCommentsCount: Long = 0L

    @EpoxyAttribute
    var commentScreenFlag: Boolean = false

    @EpoxyAttribute
    var followingEducator: Boolean = false

    @EpoxyAttribute
    var unReadMentionTagVisible: Boolean = false

    /**
     * Each index is drawn into the avatar view that getView returns for it, and every index from 2
     * up maps to the third avatar.
     */
    @EpoxyAttribute
    var avatarList: List<String>? = null

    @EpoxyAttribute
    var educatorName: String? = null

    @EpoxyAttribute
    var educatorProfileImage: String? = null

    @EpoxyAttribute
    var communityGoalSubscriptionType: SubscriptionType? = null

    @EpoxyAttribute
    var offlineCentreLearner: Boolean = false

    @EpoxyAttribute
    var recordedGoalFlag: Boolean? = null

    /**
     * A null post or null status gives false, because neither companion constant equals null.
     */
    val isReportedOrDeleted: Boolean
        get() = arrayOf(POST_STATUS_REPORTED, POST_STATUS_DELETED).contains(data?.status)

    /**
     * True when no day separator is drawn but a top-reached or new-message tag is. In that case
     * the deleted notice, the report card and the content use a top margin of 0 instead of 8, so
     * the tag already supplies the gap.
     */
    fun hasSpaceInTags(): Boolean {
        return getDate() == null && ((topReachedMessageVisible || newMessageTagVisible))
    }

    /**
     * Hides every optional section so that a recycled holder shows nothing from its previous post;
     * each type binder below then shows only its own section.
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
        // Reaction controller state is refreshed here, before any binder runs, so a post that
        // never reaches bindReactionsAndViewsCount still carries the current status and report
        // flag.
        holder.reactionController.communityStatus = communityStatus
        holder.reactionController.reported = data?.isMeReported == true
        holder.binding.carouselReactions.hide()
        holder.binding.tvViewsCount.hide()
        holder.binding.incUnsupportedMessage.root.hide()
        // The poll listeners are cleared on every bind and set again only by bindPoll, so non-poll
        // rows never call back through the poll view.
        holder.binding.pollView.setPostListener(null)
        holder.binding.pollView.setPollVoteButtonAnimatorListener(null)
        holder.binding.pollView.setPollResultsAnimatorListener(null)
    }

    /**
     * On the comment screen no tags are drawn at all, even when getDate returns a label.
     */
    fun bindTopTags(holder: ViewHolder) {
        data ?: return
        val incTags = holder.binding.incTags
        if (!commentScreenFlag) {
            if (topReachedMessageVisible) {
                incTags.tvTopReachedMessage.show()
            }
            if (newMessageTagVisible) {
                incTags.incNewMessage.tvNew.setText(
                    if (isLastItem) R.string.new_message
                    else R.string.new_messages
                )
                incTags.incNewMessage.root.show()
            }
            getDate()?.let {
                val incDate = incTags.incDate
                // The separator gets a top margin of 8 only when it is the topmost tag; under a
                // top-reached or new-message tag it sits flush.
                incDate.root.margin(top = if (!topReachedMessageVisible && !newMessageTagVisible) 8f else 0f)
                incDate.tvDate.text = it
                incDate.root.show()
            }
        }
    }

    /**
     * Reached for posts whose status is reported or deleted; "20" and "40" get their own strings
     * and every other type gets the generic deleted-message string.
     */
    fun bindDeletedMessage(holder: ViewHolder, spaceInTags: Boolean) {
        val data = data ?: return
        holder.binding.incDeleted.tvDeleted.text = when (data.postType) {
            "20" -> holder.binding.incDeleted.tvDeleted.context.getString(R.string.this_poll_was_deleted)
            "40" -> holder.binding.incDeleted.tvDeleted.context.getString(R.string.this_quiz_was_deleted)
            else -> holder.binding.incDeleted.tvDeleted.context.getString(R.string.this_message_was_deleted)
        }
        // Ends with the content hidden, and bind returns straight after, so no header, text or
        // type section is bound for such a post.
        holder.binding.incDeleted.root.margin(top = if (spaceInTags) 0f else 8f)
        holder.binding.incDeleted.root.show()
        holder.binding.viewContent.hide()
    }

    /**
     * Shows a collapsible card for posts the user reported and otherwise wires the long-press
     * menu. Both branches set or clear the same four listeners, so a recycled row never keeps
     * handlers from its previous post.
     */
    fun bindMeReportedCard(holder: ViewHolder, spaceInTags: Boolean) {
        val data = data ?: return
        if (data.isMeReported == true) {
            holder.binding.incReported.root.addTapEffect()
            // Tapping reports the current expanded flag; the card is redrawn expanded or collapsed
            // only when the owner changes showReportedContent and Epoxy binds again.
            holder.binding.incReported.root.setOnClickListener {
                onShowReportedClick?.invoke(data.postUid, showReportedContent)
            }
            holder.binding.incReported.root.margin(top = if (spaceInTags) 0f else 8f)
            holder.binding.incReported.root.show()
            if (showReportedContent) {
                holder.binding.viewContent.show()
                holder.binding.incReported.ivDownArrow.rotation = 180f
            } else {
                holder.binding.viewContent.hide()
                holder.binding.incReported.ivDownArrow.rotation = 0f
            }
            // While the user's report is active, the long-press and menu actions are cleared, so
            // the post menu cannot open from this row.
            holder.binding.viewContent.setOnLongClickListener(null)
            holder.binding.incHeader.ivMenu.setOnClickListener(null)
            holder.binding.tvMessage.setOnLongClickListener(null)
            holder.binding.tvMessage.setOnClickListener(null)
        } else {
            // Outside the active status the menu icon is hidden and the content and message long
            // presses do nothing.
            if (communityStatus == CommunityStatus.ACTIVE) {
                holder.binding.viewContent.setOnLongClickListener {
                    postListener?.onLongClick(data)
                    true
                }
                holder.binding.incHeader.ivMenu.setOnClickListener {
                    postListener?.onLongClick(data)
                }
                holder.binding.incHeader.ivMenu.show()
                holder.binding.tvMessage.setOnLongClickListener {
                    postListener?.onLongClick(data)
                    true
                }
            } else {
                holder.binding.viewContent.setOnLongClickListener(null)
                holder.binding.incHeader.ivMenu.setOnClickListener(null)
                holder.binding.incHeader.ivMenu.hide()
                holder.binding.tvMessage.setOnLongClickListener(null)
                holder.binding.tvMessage.setOnClickListener(null)
            }
        }
    }

    /**
     * goneTopMargin applies only while the view the content is constrained to is gone. Here it
     * becomes 0 dp under a tag and 8 dp otherwise, converted to pixels.
     */
    fun bindContent(holder: ViewHolder, spaceInTags: Boolean) {
        data ?: return
        val viewContent = holder.binding.viewContent
        val params = viewContent.layoutParams as ConstraintLayout.LayoutParams
        params.goneTopMargin = dpToPx(
            viewContent.context,
            if (spaceInTags) 0f else 8f
        )
        viewContent.layoutParams = params
    }

    /**
     * The avatar and name come from the model's educator attributes, not from the post, so every
     * post in one list shows the same author.
     */
    fun bindHeader(holder: ViewHolder) {
        val data = data ?: return
        holder.binding.incHeader.ivUser.let {
            imageLoader.load(
                ImageSource.UrlSource(
                    educatorProfileImage,
                    placeHolderDrawable = R.drawable.image_placeholder
                ),
                it
            )
        }
        holder.binding.incHeader.tvName.text = educatorName
        // Posts the user reported draw the name in the secondary text colour; bindText uses the
        // same rule for the message.
        holder.binding.incHeader.tvName.setTextColor(
            holder.binding.incHeader.root.context.getColorFromAttr(
                (
                        if (data.isMeReported == true)
                            R.attr.colorTextSecondary
                        else
                            R.attr.colorTextPrimary
                        )
            )
        )
        holder.binding.incHeader.tvName
            .setOnClickListener {
                postListener?.onEducatorsNameClick()
            }
        // A missing createdAt sets the text to null, clearing any timestamp left from a recycled
        // post.
        holder.binding.incHeader.timestamp.text = data.createdAt?.let {
            it.timestampToRelativeOrFormattedDateTime(
                holder.binding.incHeader.timestamp.context
            )
        }
    }

    /**
     * Unsupported posts return here, leaving the message hidden as bindInit set it.
     */
    fun bindText(holder: ViewHolder) {
        val data = data ?: return
        if (!data.isSupported()) return
        holder.binding.tvMessage.text =
            if (data.text != null) data.text?.parseHtmlText()?.trim() else ""
        holder.binding.tvMessage.showExpanded(showExpanded = showExpandedText)
        // The listeners are the model's own objects, so a toggle or link tap reads this model's
        // data at the moment it fires.
        holder.binding.tvMessage.setOnReadMoreToggleListener(readMoreToggleListener)
        holder.binding.tvMessage.setOnLinkClickListener(linkClickListener)
        holder.binding.tvMessage.setTextColor(
            holder.binding.tvMessage.context.getColorFromAttr(
                if (data.isMeReported == true)
                    R.attr.colorTextSecondary
                else
                    R.attr.colorTextPrimary
            )
        )
        holder.binding.tvMessage.show()
    }

    /**
     * Hides again on a null or empty list; otherwise hands the list, post uid, status and image
     * loader to the attachment view.
     */
    fun bindAttachments(holder: ViewHolder) {
        val data = data ?: return
        val attachmentList = data.attachments
        if (attachmentList.isNullOrEmpty()) {
            holder.binding.attachmentsView.hide()
        } else {
            holder.binding.attachmentsView.setOnAttachmentClickListener(attachmentClickListener)
            holder.binding.attachmentsView.setData(
                attachmentList,
                data.postUid,
                communityStatus,
                imageLoader
            )
            holder.binding.attachmentsView.show()
        }
    }

    /**
     * Returns at once unless the post type is "10", "30", "50", "60" or "70", so the reaction row
     * and view count stay hidden for every other type.
     */
    fun bindReactionsAndViewsCount(holder: ViewHolder) {
        val data = data
        val postType = data?.postType
        if (data == null || postType !in arrayOf(
                "10",
                "30",
                "50",
                "60",
                "70"
            )
        ) return

        val viewsCount = (data.viewsCount ?: 0L)
        // A null count is treated as 0 and shows the zero_views string; a negative count is
        // clamped to 0 and formatted with two decimals, so -5 goes to nFormatter(0, 2).
        val viewsCountText = if (viewsCount == 0L) {
            holder.binding.tvViewsCount.context.getString(R.string.zero_views)
        } else {
            TextHelper.nFormatter(max(viewsCount, 0L), 2)
        }
        // The controller's fields are set before requestModelBuild so the rebuilt reaction chips
        // use this post's uid, reactions and listener.
        holder.reactionController.postUid = data.postUid
        holder.reactionController.reactions = data.reactions
        holder.reactionController.listener = reactionClickListener
        holder.binding.carouselReactions.requestModelBuild()
        holder.binding.tvViewsCount.text = viewsCountText
        holder.binding.carouselReactions.show()
        holder.binding.tvViewsCount.show()
    }

    /**
     * Only a PollData payload shows the poll view; any other payload leaves it hidden from
     * bindInit. The elvis to Unit only gives the expression form a value when data is null.
     */
    fun bindPoll(holder: ViewHolder) {
        return data?.let { data ->
            (data.postData as? PollData)?.let {
                holder.binding.pollView.setPostListener(postListener)
                holder.binding.pollView.setPollVoteButtonAnimatorListener(pollVoteButtonAnimatorListener)
                holder.binding.pollView.setPollResultsAnimatorListener(pollResultsAnimatorListener)
                holder.binding.pollView.setData(data)
                holder.binding.pollView.show()
            }
        } ?: Unit
    }

    /**
     * Passes the subscription type, active status, recorded flag and offline-centre flag through
     * to the session view; without an OpenHouseSessionData payload nothing is shown.
     */
    fun bindOpenHouseSession(holder: ViewHolder) {
        return data?.let { data ->
            (data.postData as? OpenHouseSessionData)?.let {
                val openHouseSessionView = holder.binding.openHouseSessionView
                openHouseSessionView.postListener = postListener
                openHouseSessionView.setData(
                    data,
                    communityGoalSubscriptionType,
                    communityStatus == CommunityStatus.ACTIVE,
                    recordedGoalFlag,
                    offlineCentreLearner
                )
                openHouseSessionView.show()
            }
        } ?: Unit
    }

    /**
     * Unlike the poll and open-house binders, this one hides its view explicitly when the payload
     * has another type.
     */
    fun bindPracticeDppSession(holder: ViewHolder) {
        return data?.let { post ->
            if (post.postData is PracticeDppSessionData) {
                val practiceDppView = holder.binding.practiceDppView
                practiceDppView.postListener = postListener
                practiceDppView.setData(
                    postData = post.postData,
                    educatorActive = communityStatus == CommunityStatus.ACTIVE
                )
                practiceDppView.show()
            } else {
                holder.binding.practiceDppView.hide()
            }
        } ?: Unit
    }

    /**
     * Skipped on the comment screen. A missing label becomes an empty string, and a payload
     * without a uid leaves the view hidden from bindInit.
     */
    fun bindLivePracticeSession(holder: ViewHolder) {
        return data?.let { data ->
            if (data.postData is LivePracticeData && !commentScreenFlag) {
                val postCategory = data.getPostTypeLabel() ?: ""
                val testId = data.postData.uid
                if (testId != null) {
                    val livePracticeView = holder.binding.viewLivePractice
                    livePracticeView.setPostListener(postListener)
                    livePracticeView.setData(
                        data = data.postData,
                        postUid = data.postUid,
                        postTypeLabel = postCategory,
                        educatorActive = communityStatus == CommunityStatus.ACTIVE,
                        communityGoalSubscriptionType = communityGoalSubscriptionType,
                        quizUid = testId,
                        isRecordedGoal = recordedGoalFlag,
                        isOfflineCentreLearner = offlineCentreLearner
                    )
                    livePracticeView.show()
                }
            } else {
                holder.binding.viewLivePractice.hide()
            }
        } ?: Unit
    }

    /**
     * Falls back to the label "Auto Promotion" when the post has no type label.
     */
    fun bindPromotionSession(holder: ViewHolder) {
        return data?.let { post ->
            if (post.postData is PromotionData) {
                val promotionView = holder.binding.promotionView
                promotionView.setPostListener(postListener)
                promotionView.setData(
                    data = post.postData,
                    imageLoader = imageLoader,
                    postTypeLabel = post.getPostTypeLabel() ?: "Auto Promotion",
                    postUid = post.postUid,
                    educatorActive = communityStatus == CommunityStatus.ACTIVE
                )
                promotionView.show()
            } else {
                holder.binding.promotionView.hide()
            }
        } ?: Unit
    }

    /**
     * Shows the fallback notice for any post type that bind does not match, including a null type.
     */
    fun bindUnsupportedMessage(holder: ViewHolder) {
        val incUnsupportedMessageBinding = holder.binding.incUnsupportedMessage
        incUnsupportedMessageBinding.root.show()
    }

    /**
     * Order matters: bindInit must run before every show call, and spaceInTags is computed once so
     * the deleted notice, report card and content all use the same spacing.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val spaceInTags = hasSpaceInTags()
        bindInit(holder)
        bindTopTags(holder)
        // This branch returns from bind, so a reported-by-status or deleted post is not reported
        // as seen and neither bindComments nor unBindComments runs.
        if (isReportedOrDeleted) {
            bindDeletedMessage(holder, spaceInTags)
            return
        } else {
            bindMeReportedCard(holder, spaceInTags)
            bindContent(holder, spaceInTags)
            bindHeader(holder)
            bindText(holder)
            // "20" and "40" share the poll binder and get no reaction row; "10" is the only type
            // that binds attachments.
            when (data?.postType) {
                "10" -> {
                    bindAttachments(holder)
                    bindReactionsAndViewsCount(holder)
                }
                "20", "40" -> bindPoll(holder)
                "30" -> {
                    bindOpenHouseSession(holder)
                    bindReactionsAndViewsCount(holder)
                }
                "50" -> {
                    bindPracticeDppSession(holder)
                    bindReactionsAndViewsCount(holder)
                }
                "70" -> {
                    bindLivePracticeSession(holder)
                    bindReactionsAndViewsCount(holder)
                }
                "60" -> {
                    bindPromotionSession(holder)
                    bindReactionsAndViewsCount(holder)
                }
                else -> bindUnsupportedMessage(holder)
            }
        }
        // Called on every bind of a non-deleted post, so a row that Epoxy rebinds reports the same
        // post again.
        data?.let {
            postListener?.onPostSeen(it)
        }
        // The comment row is drawn only off the comment screen and only when the post's comment
        // metadata marks the feature active; in every other case it is reset to hidden.
        if (commentScreenFlag.not() && data?.commentsMetaData?.commentsFeatureActive == true) {
            bindComments(holder)
        } else {
            unBindComments(holder)
        }
    }

    /**
     * Also clears the content click and reaction touch handlers, which bindComments is the only
     * method to set.
     */
    fun unBindComments(holder: ViewHolder) {
        holder.binding.run {
            this.tvNoComment.visibility = View.GONE
            this.imgComment.visibility = View.GONE
            this.tvCountComment.visibility = View.GONE
            this.layoutGroup.visibility = View.GONE
            this.divider.visibility = View.GONE
            this.tvCommentNotificationTag.visibility = View.GONE
            this.imgFirstuser.visibility = View.GONE
            this.imgSeconduser.visibility = View.GONE
            this.imgThirduser.visibility = View.GONE
            this.viewContent.setOnClickListener(null)
            this.carouselReactions.setOnTouchListener(null)
        }
    }

    /**
     * The reaction row, content and message all open comments on tap, so any of these taps on the
     * post reaches onPostCommentClick.
     */
    fun bindComments(holder: ViewHolder) {
        val context = holder.root.context
        val list = avatarList
        commentsCount?.let { commentCount ->
            holder.binding.run {
                this.divider.visibility = View.VISIBLE
                // With one or more comments the count and avatars show; with zero the empty-state
                // prompt shows instead. For 1 comment, getQuantityString picks the singular plural
                // form and formats the value 1.
                if (commentCount > 0) {
                    data?.let { post ->
                        this.tvCommentNotificationTag.setOnClickListener {
                            postListener?.onPostCommentClick(post)
                        }
                        this.tvCountComment.setOnClickListener {
                            postListener?.onPostCommentClick(post)
                        }
                    }
                    this.tvNoComment.visibility = View.GONE
                    this.imgComment.visibility = View.GONE
                    val quantityString =
                        context.resources.getQuantityString(
                            R.plurals.numberOfComments,
                            commentCount.toInt(),
                            commentCount
                        )
                    this.tvCountComment.text = quantityString
                    this.tvCountComment.visibility = View.VISIBLE
                    this.layoutGroup.visibility = View.VISIBLE
                    // Loads each avatar URL into the view that getView picks for its index and
                    // makes that view visible.
                    list?.forEachIndexed { i, imageUrl ->
                        getView(i, holder).also {
                            it.visibility = View.VISIBLE
                            imageLoader.load(
                                ImageSource.UrlSource(
                                    imageUrl,
                                    placeHolderDrawable = R.drawable.image_placeholder
                                ),
                                it
                            )
                        }
                    }
                } else {
                    this.tvNoComment.setOnClickListener {
                        data?.let { postListener?.onPostCommentClick(it) }
                    }
                    this.imgComment.visibility = View.VISIBLE
                    this.tvNoComment.visibility = View.VISIBLE
                    this.tvCountComment.visibility = View.GONE
                    this.layoutGroup.visibility = View.GONE
                }
                this.viewContent.setOnClickListener {
                    data?.let { postListener?.onPostCommentClick(it) }
                }

                // Returns false so the reaction list still receives the touch; only the final
                // ACTION_UP of a gesture also opens comments.
                this.carouselReactions.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        data?.let { postListener?.onPostCommentClick(it) }
                    }
                    false
                }
                this.tvMessage.setOnClickListener {
                    data?.let { postListener?.onPostCommentClick(it) }
                }
                // The unread-mention text takes priority over the new-comment count; both require
                // a positive newCommentsCount and followingEducator, and otherwise the tag is
                // hidden.
                if (unReadMentionTagVisible && newCommentsCount > 0 && followingEducator) {
                    this.tvCommentNotificationTag.text =
                        context.getString(R.string.comment_unread_mention)
                    this.tvCommentNotificationTag.show()
                } else if (newCommentTagVisible && newCommentsCount > 0 && followingEducator) {
                    this.tvCommentNotificationTag.text =
                        context.getString(R.string.no_of_new_comments, newCommentsCount)
                    this.tvCommentNotificationTag.show()
                } else {
                    this.tvCommentNotificationTag.hide()
                }
            }
        }
    }

    /**
     * Maps 0 and 1 to the first two avatar views and every other index, including negatives, to
     * the third.
     */
    fun getView(i: Int, holder: ViewHolder): ImageView {
        val view = when (i) {
            0 -> {
                holder.binding.imgFirstuser
            }
            1 -> {
                holder.binding.imgSeconduser
            }
            else -> {
                holder.binding.imgThirduser
            }
        }
        return view as ImageView
    }

    /**
     * Clears every listener set during binding so that a recycled view cannot call back into this
     * model's postListener.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.incReported.root.setOnClickListener(null)
        holder.binding.viewContent.setOnLongClickListener(null)
        holder.binding.incHeader.ivMenu.setOnClickListener(null)
        holder.binding.tvMessage.setOnLongClickListener(null)
        holder.binding.tvMessage.setOnReadMoreToggleListener(null)
        holder.binding.tvMessage.setOnLinkClickListener(null)
        holder.binding.tvMessage.setOnClickListener(null)
        holder.binding.attachmentsView.setOnAttachmentClickListener(null)
        holder.reactionController.listener = null
        holder.binding.pollView.setPostListener(null)
        holder.binding.pollView.setPollVoteButtonAnimatorListener(null)
        holder.binding.pollView.setPollResultsAnimatorListener(null)
        holder.binding.openHouseSessionView.postListener = null
        holder.binding.practiceDppView.postListener = null
        holder.binding.promotionView.setPostListener(null)
        holder.binding.viewLivePractice.setPostListener(null)
        // Pairs with onPostSeen in bind; this runs for every post with data, including deleted
        // ones that were never reported as seen.
        data?.let {
            postListener?.onPostOutOfView(it)
        }
        unBindComments(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.item_community_post

    /**
     * Epoxy calls bindView on this holder with the inflated default layout before the first bind.
     */
    override fun createNewHolder(parent: ViewParent): ViewHolder = ViewHolder()

    /**
     * The listener objects are created once per model and read data when they fire, so they always
     * report the model's current post.
     */
    private val reactionClickListener = object : ReactionItemClickListener {
        override fun onReactionClick(reactionType: String, selected: Boolean) {
            data?.let {
                postListener?.onReactionClick(
                    post = it,
                    reactionId = reactionType,
                    selected = selected
                )
            }
        }
    }
    private val attachmentClickListener = object : AttachmentItemClickListener {
        override fun onAttachmentClick(attachment: Attachment) {
            val data = data
            if (data != null) {
                postListener?.onAttachmentClick(
                    post = data,
                    attachment = attachment
                )
            }
        }
    }

    /**
     * Sends the opposite of the isExpanded value it receives to onExpandClicked.
     */
    private val readMoreToggleListener =
        object : UnReadMoreTextView.OnReadMoreToggleListener {
            override fun onToggle(isExpanded: Boolean) {
                data?.let {
                    onExpandClicked?.invoke(it.postUid, !isExpanded)
                }
            }
        }

    /**
     * The post is only checked for being present; just the URL is forwarded.
     */
    private val linkClickListener =
        object : UnReadMoreTextView.OnLinkClickListener {
            override fun onLinkClick(url: String) {
                data?.let {
                    postListener?.onTextLinkClick(url = url)
                }
            }
        }

    /**
     * Both animator listeners report completion only through onAnimationEnd, tagged with the
     * animation type, so the owner can tell vote-button ends from results ends.
     */
    private val pollVoteButtonAnimatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            data?.let {
                postListener?.onAnimationComplete(
                    post = it,
                    animationType = AnimationType.POLL_VOTE_BUTTON
                )
            }
        }
    }

    private val pollResultsAnimatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            data?.let {
                postListener?.onAnimationComplete(post = it, animationType = AnimationType.POLL_RESULTS)
            }
        }
    }

    /**
     * Decides the day-separator label. There is one when there is no previous post, or when this
     * post falls on a different local calendar day or year than the previous one. Timestamps are in
     * seconds: a createdAt of 1,700,000,000 becomes 1,700,000,000,000 ms. Returns null when no
     * separator is needed or when createdAt is missing on a first post.
     */
    @SuppressLint("SimpleDateFormat")
    fun getDate(): String? {
        // Stays null unless a separator is needed, and that null is what makes getDate return
        // null.
        var calendar: Calendar? = null
        // The zone chosen for this first-post calendar does not change the result, because only
        // timeInMillis and time are read from it below and the formatter uses its own default
        // zone.
        if (previousPostCreatedAt == null) {
            data?.createdAt?.let {
                calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                    timeInMillis = it * 1000
                }
            }
        } else {
            val currentPostDate = Calendar.getInstance(TimeZone.getDefault()).apply {
                // A null createdAt counts as 0, the epoch. Its day then almost always differs
                // from the previous post, so a separator is produced for it.
                timeInMillis = (data?.createdAt ?: 0) * 1000
            }
            val previousPostDate = Calendar.getInstance(TimeZone.getDefault()).apply {
                // Safe to assert here, because this branch runs only when the if above found the
                // value non-null.
                timeInMillis = previousPostCreatedAt!! * 1000
            }
            // Both fields are compared: a previous post on 31 Dec and a current one on 1 Jan
            // differ in DAY_OF_YEAR, while 1 Jan of two years in a row differ only in YEAR.
            if (previousPostDate[Calendar.DAY_OF_YEAR] != currentPostDate[Calendar.DAY_OF_YEAR]
                || previousPostDate[Calendar.YEAR] != currentPostDate[Calendar.YEAR]
            ) {
                calendar = currentPostDate
            }
        }
        calendar?.let {
            return when {
                // The day comparison above and isToday both use the device's default zone.
                DateUtils.isToday(it.timeInMillis) -> {
                    "Today"
                }
                // If the time plus one day falls today, the post was yesterday; a post at 23:00
                // yesterday plus 24 hours lands at 23:00 today.
                DateUtils.isToday(it.timeInMillis + DateUtils.DAY_IN_MILLIS) -> {
                    "Yesterday"
                }
                else -> {
                    // Other days show a two-digit day, the short month name and a two-digit year
                    // in the device locale.
                    SimpleDateFormat("dd MMM yy", Locale.getDefault()).format(it.time)
                }
            }
        }
        return null
    }

    /**
     * Holds the bound views and the two Epoxy controllers that Epoxy keeps with one recycled row
     * view.
     */
    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemCommunityPostBinding
        lateinit var root: View
        private lateinit var attachmentController: CommunityAttachmentController
        lateinit var reactionController: CommunityPostReactionController

        /**
         * The attachment and reaction controllers are created here once per row view, not per
         * bind, so the models only update their fields and request rebuilds.
         */
        override fun bindView(itemView: View) {
            binding = ItemCommunityPostBinding.bind(itemView)
            root = itemView
            attachmentController = CommunityAttachmentController()
            binding.attachmentsView.setController(attachmentController)
            reactionController = CommunityPostReactionController()
            // A row-direction flexbox layout lets the reaction chips wrap onto further lines
            // instead of scrolling sideways.
            val layoutManager = FlexboxLayoutManager(itemView.context)
            layoutManager.flexDirection = FlexDirection.ROW
            binding.carouselReactions.layoutManager = layoutManager
            binding.carouselReactions.setController(reactionController)
        }
    }

    /**
     * These are the status values that isReportedOrDeleted compares against the post's status.
     */
    companion object {
        private const val POST_STATUS_REPORTED = 3
        private const val POST_STATUS_DELETED = 4
    }
}
