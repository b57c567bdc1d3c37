/*
 * Epoxy model that draws one attachment thumbnail. Video attachments show a fixed placeholder
 * drawable and a play icon; all other attachments load their URL through the supplied ImageLoader.
 * In PREVIEW status the item is disabled and covered by an overlay. A click passes the bound
 * attachment to the callback. The holder's binding is created in bindView before bind reads it,
 * and unbind removes the click listener.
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
import com.quadator.community.api.data.post.AttachmentType
import com.quadator.community.databinding.ItemCommunityAttachmentVideoImageBinding
import com.quadator.community.viewmodel.CommunityStatus
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

@EpoxyModelClass
abstract class CommunityAttachmentVideoImageModel : EpoxyModelWithHolder<CommunityAttachmentVideoImageModel.ViewHolder>() {

    @EpoxyAttribute
    var data: Attachment? = null

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    @EpoxyAttribute
    var onAttachmentClick: ((Attachment) -> Unit)? = null

    @EpoxyAttribute
    var communityStatus: CommunityStatus = CommunityStatus.ACTIVE

    override fun getDefaultLayout() = R.layout.item_community_attachment_video_image

    override fun createNewHolder(parent: ViewParent) = ViewHolder()

    override fun bind(holder: CommunityAttachmentVideoImageModel.ViewHolder) {
        super.bind(holder)

        // The type is found only by comparing contentType with the VIDEO id; every other content
        // type takes the image branch below.
        val isVideo = data?.contentType == AttachmentType.VIDEO.id
        if (isVideo) {
            holder.binding.ivThumbnail.setImageResource(R.drawable.ic_video_placeholder)
            holder.binding.ivPlay.show()
        } else {
            // When data is null the URL is null too, so this branch relies on the placeholder
            // drawable.
            imageLoader.load(
                ImageSource.UrlSource(data?.url, R.drawable.image_placeholder, null, null, true),
                holder.binding.ivThumbnail
            )
            holder.binding.ivPlay.hide()
        }

        // A disabled View does not dispatch clicks, so in PREVIEW the listener set below never
        // fires. The overlay only shows that state.
        holder.binding.root.isEnabled = communityStatus != CommunityStatus.PREVIEW
        if (communityStatus == CommunityStatus.PREVIEW) {
            holder.binding.viewDisable.show()
        } else {
            holder.binding.viewDisable.hide()
        }

        // With no data no listener is attached. The attachment is captured at bind time, so a
        // click reports this binding's item.
        data?.let { attachment ->
            holder.binding.root.setOnClickListener {
                onAttachmentClick?.invoke(attachment)
            }
        }
    }

    override fun unbind(holder: CommunityAttachmentVideoImageModel.ViewHolder) {
        super.unbind(holder)
        // Recycled views would otherwise keep calling the previous model's callback.
        holder.binding.root.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemCommunityAttachmentVideoImageBinding
        /**
         * Epoxy calls this once per inflated view before any bind, which fills the lateinit
         * binding.
         */
        override fun bindView(itemView: View) {
            binding = ItemCommunityAttachmentVideoImageBinding.bind(itemView)
        }
    }
}
