/*
 * Renders one comment attachment thumbnail in an Epoxy list. The image is dimmed with an overlay
 * until the attachment is marked uploaded, and a remove icon forwards taps to a caller-supplied
 * callback. bind loads the image through imageLoader and applies the upload styling both right
 * away and again when loading finishes. unbind clears the remove listener so a recycled view
 * cannot fire this model's callback. ViewHolder creates the view binding in bindView, which Epoxy
 * runs before bind.
 */
package com.quadator.community.epoxy.model

import android.view.View
import android.view.ViewParent

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.community.R
import com.quadator.community.databinding.ItemCommentAttachmentBinding
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource

@EpoxyModelClass
abstract class CommentAttachmentModel : EpoxyModelWithHolder<CommentAttachmentModel.ViewHolder>() {

    /**
     * Not an Epoxy attribute, so it plays no part in model equality or diffing. It must be
     * assigned before bind, or the lateinit access throws.
     */
    lateinit var imageLoader: ImageLoader

    @EpoxyAttribute
    var commentAttachmentUrI: String? = null

    /**
     * Only true counts as uploaded. Both null and false give the visible overlay and 0.5 alpha.
     */
    @EpoxyAttribute
    var attachmentUploaded: Boolean? = null

    @EpoxyAttribute
    var onRemoveIconClick : (()-> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_comment_attachment
    }

    override fun createNewHolder(parent: ViewParent): ViewHolder {
        return ViewHolder()
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Upload state is applied again once the image has loaded
        imageLoader.load(ImageSource.UrlSource(commentAttachmentUrI, R.drawable.image_placeholder), holder.binding.imgAttachment, onLoaded = {
            if (attachmentUploaded == true) {
                holder.binding.imgUploadingOverlay.visibility = View.GONE
                holder.binding.imgAttachment.alpha = 1f
            } else {
                holder.binding.imgUploadingOverlay.visibility = View.VISIBLE
                holder.binding.imgAttachment.alpha = 0.5f
            }
        })
        // Applies the state before any load callback arrives, so the reused view shows this item's
        // upload state while the image is still loading.
        if (attachmentUploaded == true) {
            holder.binding.imgUploadingOverlay.visibility = View.GONE
            holder.binding.imgAttachment.alpha = 1f
        } else {
            holder.binding.imgUploadingOverlay.visibility = View.VISIBLE
            holder.binding.imgAttachment.alpha = 0.5f
        }
        // The callback is read at click time; a null callback makes the tap do nothing.
        holder.binding.imgRemoveAttachment.setOnClickListener {
            onRemoveIconClick?.invoke()
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.imgRemoveAttachment.setOnClickListener(null)
    }


    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemCommentAttachmentBinding
        override fun bindView(itemView: View) {
            binding = ItemCommentAttachmentBinding.bind(itemView)
        }

    }

}
