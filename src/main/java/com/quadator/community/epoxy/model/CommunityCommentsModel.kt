/*
 * Binds one comment row in an Epoxy list. Epoxy sets the attributes and compares them through
 * equals and hashCode, leaving out the image loader and listener, to decide which rows to rebind.
 * It then calls bind with a holder whose binding was created once in bindView. bind fills the
 * header, then either the reported state or the content, parent preview, reaction and educator
 * sections, and every path sets each section's visibility because views are recycled. Taps and the
 * unread mark go out through CommunityCommentsListener.
 */
package com.quadator.community.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.community.R
import com.quadator.community.api.data.post.Attachment
import com.quadator.community.databinding.ItemCommentBinding
import com.quadator.community.datamodel.Comment
import com.quadator.community.datamodel.RepliedComment
import com.quadator.community.datamodel.UserProfile
import com.quadator.community.epoxy.controller.CommunityAttachmentController
import com.quadator.community.helper.parseHtmlText
import com.quadator.community.helper.timestampToRelativeOrFormattedDateTime
import com.quadator.community.utils.AttachmentItemClickListener
import com.quadator.community.utils.CommunityCommentsListener
import com.quadator.community.viewmodel.CommunityStatus
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

/**
 * One comment of the comments screen: its author and time, text, attachments, the comment it
 * replies to, its like and whether the educator replied. Reported comments show only the reported
 * note, unread ones the "new" tag.
 */
@EpoxyModelClass
abstract class CommunityCommentsModel : EpoxyModelWithHolder<CommunityCommentsModel.ViewHolder>() {

    /**
     * While this is null, bind returns before touching any view.
     */
    @EpoxyAttribute
    var data: Comment? = null

    @EpoxyAttribute
    var userData: UserProfile? = null

    @EpoxyAttribute
    var parentComment: RepliedComment? = null

    /**
     * This comes from the model, not from the comment, so the like state changes on screen only
     * when the list supplies a model with a new value.
     */
    @EpoxyAttribute
    var likeStatus: Boolean = false

    /**
     * When true, the row shows the new tag and reports itself to the listener on each bind.
     */
    @EpoxyAttribute
    var unreadStatus: Boolean = false

    @EpoxyAttribute
    var postUid: String? = null

    /**
     * Must be set before bind, because reading an unset lateinit property throws. It is kept out
     * of the hash so that a new loader instance does not force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var imageLoader: ImageLoader

    /**
     * Also kept out of the hash, so a new listener object alone does not rebind the row. The bound
     * views keep calling the listener of the model that was last bound.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var commentListener: CommunityCommentsListener? = null

    @EpoxyAttribute
    var educatorProfileImage: String? = null

    @EpoxyAttribute
    var communityStatus: CommunityStatus = CommunityStatus.ACTIVE

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val comment = data ?: return
        val binding = holder.binding
        // The header is filled for reported comments too, so the author, time and menu stay
        // visible.
        bindHeader(binding, comment)
        // A reported comment shows only the reported note in place of its content.
        if (comment.isReported == true) {
            binding.incReported.root.show()
            binding.tvComment.hide()
            binding.attachmentsView.hide()
            binding.incCommentPreview.root.hide()
            binding.commentReaction.hide()
            binding.tvEducatorRepliedText.hide()
            binding.imgEducatorPic.hide()
        } else {
            binding.incReported.root.hide()
            bindContent(binding, comment)
            bindParentComment(binding)
            bindReaction(binding, comment)
            bindEducatorReplied(binding, comment)
        }
        if (unreadStatus) binding.incTags.root.show() else binding.incTags.root.hide()
        // This runs on every bind of an unread row, not just once, so the listener may receive the
        // same comment several times.
        if (unreadStatus) commentListener?.onCommentMarked(comment)
    }

    private fun bindHeader(binding: ItemCommentBinding, comment: Comment) {
        // When userData is null, a null URL is still passed along with the placeholder drawable.
        imageLoader.load(
            ImageSource.UrlSource(userData?.authorAvatar, R.drawable.image_placeholder),
            binding.imgUserPic
        )
        binding.incHeader.tvName.text = userData?.authorName.orEmpty()
        // With no createdAt the text is set to null, which a TextView shows as empty.
        binding.incHeader.timestamp.text =
            comment.createdAt?.timestampToRelativeOrFormattedDateTime(binding.incHeader.timestamp.context)
        // The menu needs the author, whose ownership decides between delete and report.
        val author = userData
        // The local copy is needed because userData is a mutable property and cannot be
        // smart-cast; the lambda keeps the author as it was at bind time.
        if (author != null && communityStatus == CommunityStatus.ACTIVE) {
            binding.incHeader.ivMenu.show()
            binding.incHeader.ivMenu.setOnClickListener { commentListener?.onMoreOptionClick(comment, author) }
        } else {
            binding.incHeader.ivMenu.hide()
            // The listener is cleared as well, so the hidden menu keeps no handler from an earlier
            // comment.
            binding.incHeader.ivMenu.setOnClickListener(null)
        }
    }

    private fun bindContent(binding: ItemCommentBinding, comment: Comment) {
        // If the text is null or blank after trim(), the comment text view is hidden.
        val text = comment.description.parseHtmlText()?.trim()
        if (text.isNullOrEmpty()) {
            binding.tvComment.hide()
        } else {
            binding.tvComment.text = text
            binding.tvComment.show()
        }
        // Comment attachments are mapped to the post attachment the attachments view shows.
        val attachments = comment.attachments.orEmpty().map {
            // contentType is converted to the Int that the post Attachment takes, and rank is left
            // null.
            Attachment(url = it.url, fileName = it.fileName, contentType = it.contentType.toInt(), size = it.size, rank = null)
        }
        if (attachments.isEmpty()) {
            binding.attachmentsView.hide()
        } else {
            // The listener is set again on each bind because unbind clears it.
            binding.attachmentsView.setOnAttachmentClickListener(attachmentClickListener)
            binding.attachmentsView.setData(attachments, postUid.orEmpty(), communityStatus, imageLoader)
            binding.attachmentsView.show()
        }
    }

    private fun bindParentComment(binding: ItemCommentBinding) {
        val replied = parentComment
        if (replied == null) {
            binding.incCommentPreview.root.hide()
            return
        }
        binding.incCommentPreview.tvCommenterName.text = replied.commentAuthor.orEmpty()
        binding.incCommentPreview.tvCommenterComment.text = replied.commentDescription.parseHtmlText()
        binding.incCommentPreview.root.setOnClickListener { commentListener?.onRepliedCommentClick(replied) }
        binding.incCommentPreview.root.show()
    }

    private fun bindReaction(binding: ItemCommentBinding, comment: Comment) {
        binding.commentReaction.apply {
            setImage(R.drawable.ic_reaction_like)
            count = comment.reactionCount ?: 0L
            isSelected = likeStatus
            // Reactions are for members only; a preview or disabled community shows the count.
            isEnabled = communityStatus == CommunityStatus.ACTIVE
            // isSelected is read from the reaction view when the tap happens, through the apply
            // receiver, not captured at bind.
            setOnClickListener {
                // The listener gets the state before the tap.
                commentListener?.onCommentReactionClick(comment, isSelected)
            }
            show()
        }
    }

    private fun bindEducatorReplied(binding: ItemCommentBinding, comment: Comment) {
        // Only an explicit true shows the educator section; null counts as not replied.
        if (comment.hasEducatorReplied == true) {
            imageLoader.load(
                ImageSource.UrlSource(educatorProfileImage, R.drawable.image_placeholder),
                binding.imgEducatorPic
            )
            binding.imgEducatorPic.show()
            binding.tvEducatorRepliedText.show()
        } else {
            binding.imgEducatorPic.hide()
            binding.tvEducatorRepliedText.hide()
        }
    }

    /**
     * Forwards attachment clicks only while a comment is bound.
     */
    private val attachmentClickListener = object : AttachmentItemClickListener {
        // Only the tapped attachment reaches the listener; the comment itself is not passed.
        override fun onAttachmentClick(attachment: Attachment) {
            data?.let { commentListener?.onCommentAttachmentClick(attachment) }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Listeners are cleared so a recycled view no longer calls into this model's comment.
        holder.binding.commentReaction.setOnClickListener(null)
        holder.binding.incHeader.ivMenu.setOnClickListener(null)
        holder.binding.incCommentPreview.root.setOnClickListener(null)
        // Paired with the setter call in bindContent, which restores the listener on the next bind
        // that has attachments.
        holder.binding.attachmentsView.setOnAttachmentClickListener(null)
    }

    /**
     * Epoxy inflates this layout for the row and by default also uses it as the row's view type.
     */
    override fun getDefaultLayout() = R.layout.item_comment

    override fun createNewHolder(parent: ViewParent) = ViewHolder()

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemCommentBinding

        override fun bindView(itemView: View) {
            // bindView runs once per inflated view, before any model is bound to it.
            binding = ItemCommentBinding.bind(itemView)
            // One attachment controller per inflated view, reused across every bind of that view.
            binding.attachmentsView.setController(CommunityAttachmentController())
        }
    }
}
