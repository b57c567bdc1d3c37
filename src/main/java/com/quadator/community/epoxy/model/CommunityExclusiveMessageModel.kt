/*
 * Renders one exclusive chat message as an Epoxy row. The row has optional new-message and date
 * tags, a header with the author's name and avatar or a deleted notice, the message text,
 * attachments, a like reaction, a referral code and a reported-by-educator banner. bind first
 * hides every optional view in bindInit, then each bind step shows only what data calls for.
 * bindTopTags must run before bindContent, because it sets tagsVisible, which bindContent reads to
 * pick the container's top margin. User actions reach messageListener, and unbind clears the
 * reaction and attachment click listeners so a recycled view does not call back into this model.
 */
package com.quadator.community.epoxy.model

import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewParent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.community.R
import com.quadator.community.api.data.ExclusiveMessage
import com.quadator.community.api.data.post.Attachment
import com.quadator.community.databinding.ItemExclusiveMessageBinding
import com.quadator.community.epoxy.controller.CommunityAttachmentController
import com.quadator.community.helper.getClickableSpan
import com.quadator.community.helper.parseHtmlText
import com.quadator.community.helper.timestampToRelativeOrFormattedDateTime
import com.quadator.community.utils.AttachmentItemClickListener
import com.quadator.community.utils.CommunityExclusiveMessageListener
import com.quadator.community.viewmodel.CommunityStatus
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Epoxy generates the concrete subclass. Attributes marked DoNotHash are left out of the model's
 * equals and hashCode, so data is the only attribute whose change makes Epoxy treat the model as
 * changed.
 */
@EpoxyModelClass
abstract class CommunityExclusiveMessageModel : EpoxyModelWithHolder<CommunityExclusiveMessageModel.ViewHolder>() {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var imageLoader: ImageLoader

    @EpoxyAttribute
    var data: ExclusiveMessage? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var messageListener: CommunityExclusiveMessageListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var groupUid: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var newMessageTagVisible: Boolean = false

    /**
     * Creation time of the preceding message in seconds; getDate compares it with data's createdAt
     * to decide whether a day header is needed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var previousPostCreatedAt: Long? = null

    /**
     * Chooses between the singular and plural new-message label in bindTopTags.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @JvmField
    var isLastItem: Boolean = false
    /**
     * Local like state: bindMessageReaction sets it from the first reaction's count on each bind,
     * and each tap on the reaction view flips it.
     */
    private var isLiked: AtomicBoolean = AtomicBoolean(false)
    /**
     * Written by bindTopTags and read by bindContent within the same bind pass.
     */
    private var tagsVisible: Boolean = false

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.apply {
            bindInit(holder.binding)
            bindTopTags(holder)
            bindMessageReaction(holder.binding)
            bindMessageHeader(holder.binding)
            bindUserMessageData(holder.binding)
            bindContent(holder.binding)
            bindReferralMessageData(holder.binding)
            bindReportedMessageData(holder.binding)
        }
    }

    /**
     * Gives the message container a 24dp top margin when any tag above it is shown, and 0dp
     * otherwise, so the card does not overlap the tags.
     */
    fun bindContent(binding: ItemExclusiveMessageBinding) {
        val params = binding.viewContainer.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = if (tagsVisible) binding.viewContainer.context.dpToPx(24f) else binding.viewContainer.context.dpToPx(0f)
        binding.viewContainer.layoutParams = params
    }

    /**
     * Views are recycled between messages, so every optional view is hidden here and the later
     * steps show only what the current message needs.
     */
    fun bindInit(binding: ItemExclusiveMessageBinding) {
        binding.incTags.root.hide()
        binding.incTags.tvTopReachedMessage.hide()
        binding.incTags.incNewMessage.root.hide()
        binding.incTags.incDate.root.hide()
        binding.incHeader.ivUser.hide()
        binding.incHeader.tvName.hide()
        binding.incHeader.ivMenu.hide()
        binding.incHeader.ivDeleteIcon.hide()
        binding.incHeader.tvDeletedMessage.hide()
        binding.tvReferralCode.hide()
        binding.tvReported.hide()
    }

    /**
     * tagsVisible is reset first so a previous bind's value cannot leak in; it becomes true if
     * either the new-message tag or the date tag is shown.
     */
    fun bindTopTags(holder: ViewHolder) {
        tagsVisible = false
        data?.let { message ->
            holder.binding.incTags.apply {
                if (newMessageTagVisible) {
                    // For example, with isLastItem true the label is new_message; otherwise it is
                    // new_messages.
                    incNewMessage.tvNew.setText(if (isLastItem) R.string.new_message else R.string.new_messages)
                    root.show()
                    incNewMessage.root.show()
                    tagsVisible = true
                }
                getDate()?.let {
                    // The date chip gets an 8dp top gap only when the new-message tag sits above
                    // it.
                    incDate.root.margin(top = if (tagsVisible) 8f else 0f)
                    incDate.tvDate.text = it
                    incDate.root.show()
                    tagsVisible = true
                    holder.binding.incTags.root.show()
                }
            }
        }
    }

    /**
     * Educator messages are anchored to the parent's start (0 is the parent id, -1 unsets the
     * constraint) with the left arrow. Any other author is anchored to the end, labelled "You" and
     * shown with the right arrow.
     */
    fun bindMessageHeader(binding: ItemExclusiveMessageBinding) {
        data?.let { message ->
            message.author?.let { author ->
                if (author.isEducator == true) {
                    binding.incHeader.tvName.text = "${data?.author?.firstName ?: ""} ${data?.author?.lastName ?: ""}"
                    binding.viewContainer.setBackgroundResource(R.drawable.bg_educator_message_card)
                    binding.viewContainer.layoutParams = (binding.viewContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                        endToEnd = -1
                        startToStart = 0
                    }
                    binding.ivLeftArrow.show()
                    binding.ivArrow.hide()
                } else {
                    binding.ivLeftArrow.hide()
                    binding.ivArrow.show()
                    binding.incHeader.tvName.text = "You"
                    binding.viewContainer.setBackgroundResource(R.drawable.bg_message_card)
                    binding.viewContainer.layoutParams = (binding.viewContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                        endToEnd = 0
                        startToStart = -1
                    }
                }

                // Status 3 marks a deleted message
                if (data?.status == 3) {
                    binding.incHeader.ivUser.hide()
                    binding.incHeader.tvName.hide()
                    binding.incHeader.ivMenu.hide()
                    binding.incHeader.ivDeleteIcon.show()
                    // isEdu is true when the author's isEducator is false, which shows the
                    // own-deletion string; an author with isEducator true or null gets the
                    // educator string.
                    val isEdu = data?.author?.isEducator == false
                    binding.incHeader.tvDeletedMessage.apply {
                        if (isEdu) {
                            text = context.getString(R.string.you_deleted_this_message)
                        } else {
                            text = context.getString(R.string.educator_deleted_message)
                        }
                        show()
                    }
                } else {
                    // The click re-reads data at tap time, so it reports whatever message the
                    // model holds then.
                    binding.incHeader.ivMenu.setOnClickListener {
                        data?.let { clickedMessage -> messageListener?.onMoreOptionClick(clickedMessage) }
                    }
                    binding.incHeader.ivMenu.show()
                    binding.incHeader.ivUser.show()
                    binding.incHeader.tvName.show()
                    binding.incHeader.ivDeleteIcon.hide()
                    binding.incHeader.tvDeletedMessage.hide()
                    // The avatar URL goes to the loader as is, with a placeholder drawable used
                    // until it loads.
                    author.avatar.let {
                        imageLoader.load(ImageSource.UrlSource(
                            url = it,
                            placeHolderDrawable = R.drawable.image_placeholder
                        ), binding.incHeader.ivUser)
                    }
                }
            }
        }
    }

    /**
     * The referral label is shown only for message types "40" or "50" with a non-empty referral
     * code; a null or empty code, or any other type, hides it.
     */
    fun bindReferralMessageData(binding: ItemExclusiveMessageBinding) {
        // Only message types "40" and "50" carry a referral code
        if (data?.type == "40" ||
            data?.type == "50"
        ) {
            data?.metadata?.referralCode?.let { code ->
                if (code.isEmpty()){
                    binding.tvReferralCode.hide()
                }else {
                    binding.tvReferralCode.text = code
                    binding.tvReferralCode.show()
                }
            } ?: binding.tvReferralCode.hide()
        } else {
            binding.tvReferralCode.hide()
        }
    }

    fun bindReportedMessageData(binding: ItemExclusiveMessageBinding) {
        if (data?.isReportedByEducator == true) {
            // Only the view_guidelines substring becomes clickable and coloured accent red; the
            // click is forwarded to handleGuidelinesClick.
            val text = binding.tvReported.context.getString(R.string.this_message_reported_by_the_educator_view_guidelines).getClickableSpan(
                binding.tvReported.context.getString(R.string.view_guidelines),
                ContextCompat.getColor(binding.tvReported.context, R.color.accent_red),
                true,
                true
            ) {
                messageListener?.handleGuidelinesClick()
            }
            // Without LinkMovementMethod the TextView would not deliver taps to the clickable
            // span.
            binding.tvReported.movementMethod = LinkMovementMethod.getInstance()
            binding.tvReported.text = text
            binding.tvReported.show()
        } else {
            binding.tvReported.hide()
        }
    }

    /**
     * Deleted messages (status 3) still get their text and attachments set, but both views are
     * hidden; the timestamp and header stay visible.
     */
    fun bindUserMessageData(binding: ItemExclusiveMessageBinding) {
        data?.let { message ->
            binding.tvMessage.text = message.text.parseHtmlText()?.trim()
            if (data?.status == 3) {
                binding.tvMessage.hide()
            } else {
                binding.tvMessage.show()
            }

            binding.timestamp.text = message.createdAt?.timestampToRelativeOrFormattedDateTime(binding.timestamp.context)

            binding.incHeader.root.show()

            // When attachments is null, setData is not called. postUid falls back to an empty
            // string when groupUid is null, and communityStatus is passed as ACTIVE.
            message.attachments?.let { attachments ->
                binding.attachmentsView.setOnAttachmentClickListener(attachmentClickListener)
                binding.attachmentsView.setData(
                    attachments = attachments,
                    postUid = groupUid ?: "",
                    communityStatus = CommunityStatus.ACTIVE,
                    imageLoader = imageLoader
                )
                if (data?.status == 3) {
                    binding.attachmentsView.hide()
                } else {
                    binding.attachmentsView.show()
                }
            }

            // This covers both a null list and an empty one, so an empty list hides the view even
            // though setData ran.
            if (message.attachments.isNullOrEmpty()) {
                binding.attachmentsView.hide()
            }
        }
    }

    /**
     * The reaction is hidden for deleted messages. Otherwise isLiked starts as true when the first
     * reaction's count, treated as 0 when missing, is above 0.
     */
    fun bindMessageReaction(binding: ItemExclusiveMessageBinding) {
        if (data?.status == 3) {
            binding.messageReaction.hide()
        } else {
            binding.messageReaction.apply {
                isLiked.set(
                    (data?.reactions?.getOrNull(0)?.count).orZero() > 0L
                )
                setImage(R.drawable.ic_reaction_like)
                // isSelected shows the new state while the listener receives the old one before
                // the flip. Example: isLiked false; a tap sets isSelected true, reports false,
                // then isLiked becomes true.
                setOnClickListener {
                    isEnabled = false
                    isSelected = !isLiked.get()
                    data?.let { message -> messageListener?.onMessageReactionClick(message, isLiked.get()) }
                    isLiked.set(!isLiked.get())
                    isEnabled = true
                }

                // Reactions on the user's own messages are read-only
                if (data?.author?.isEducator == false) {
                    isEnabled = false
                    setOnClickListener(null)

                    // Own messages show the alternate icon without a click listener, and the view
                    // is visible only when already liked.
                    if (!isLiked.get()){
                        setImage(R.drawable.ic_reaction_like_v2)
                        hide()
                    }else{
                        show()
                    }
                } else {
                    isSelected = isLiked.get()
                    show()
                }
            }
        }
    }

    /**
     * Attachment clicks are forwarded only while data is non-null, and the listener receives the
     * attachment but not the message.
     */
    private val attachmentClickListener = object : AttachmentItemClickListener {
        override fun onAttachmentClick(attachment: Attachment) {
            data?.let { messageListener?.onMessageAttachmentClick(attachment) }
        }
    }

    /**
     * Returns the day header for this message, or null when it shares a local calendar day with the
     * previous one. createdAt is in seconds, so it is multiplied by 1000. With no previous
     * timestamp, any non-null createdAt gets a header.
     */
    fun getDate() :String? {
        val postDate = if (previousPostCreatedAt == null) {
            data?.createdAt?.let {
                Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                    timeInMillis = it * 1000L
                }
            }
        } else {
            val postCalendar = Calendar.getInstance(TimeZone.getDefault()).apply {
                // A null createdAt becomes 0, which compares as the epoch day against the previous
                // message.
                timeInMillis = (data?.createdAt ?: 0L) * 1000
            }
            val prevPostCalendar = Calendar.getInstance(TimeZone.getDefault()).apply {
                timeInMillis = previousPostCreatedAt!! * 1000
            }
            // Both day-of-year and year are compared, so the same day-of-year in different years
            // still produces a header.
            if (prevPostCalendar.get(Calendar.DAY_OF_YEAR) != postCalendar.get(Calendar.DAY_OF_YEAR) ||
                prevPostCalendar.get(Calendar.YEAR) != postCalendar.get(Calendar.YEAR)
            ) {
                postCalendar
            } else {
                null
            }
        }

        // Example: a message from 23 hours before the start of today is not today, but adding one
        // day lands it in today, so it reads "Yesterday". Older dates use the "dd MMM yy" pattern
        // in the default locale.
        val stringDate = postDate?.let {
            if (DateUtils.isToday(it.timeInMillis)) {
                "Today"
            } else if (DateUtils.isToday(it.timeInMillis + DateUtils.DAY_IN_MILLIS)) {
                "Yesterday"
            } else {
                val formatter = SimpleDateFormat("dd MMM yy", Locale.getDefault())
                formatter.format(it.time)
            }
        }
        return stringDate
    }

    /**
     * Clearing these listeners stops a recycled view from calling into a model it no longer shows.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.messageReaction.setOnClickListener(null)
        holder.binding.attachmentsView.setOnAttachmentClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.item_exclusive_message
    override fun createNewHolder(parent: ViewParent) = ViewHolder()

    /**
     * Binds the generated view binding once per item view and gives each holder its own attachment
     * controller, attached to the attachments view.
     */
    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemExclusiveMessageBinding
        lateinit var root: View
        private lateinit var attachmentController: CommunityAttachmentController

        override fun bindView(itemView: View) {
            binding = ItemExclusiveMessageBinding.bind(itemView)
            root = itemView
            attachmentController = CommunityAttachmentController()
            binding.attachmentsView.setController(attachmentController)
        }
    }
}
