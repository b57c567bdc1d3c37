/*
 * Renders a generic file attachment row with a type icon, the file name and a subtitle. The
 * subtitle is either the readable file size or an update-the-app prompt when the attachment's type
 * or format is unknown. With PREVIEW status the row is disabled and a disabling view is shown; any
 * other status enables it. Taps pass the attachment to onAttachmentClick, and unbind removes that
 * listener. imageLoader is lateinit and not an Epoxy attribute, so it must be assigned before
 * bind.
 */
package com.quadator.community.epoxy.model

import android.view.View
import android.view.ViewParent

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.community.R
import com.quadator.community.api.data.isUnknownTypeOrFormat
import com.quadator.community.api.data.post.Attachment
import com.quadator.community.databinding.ItemCommunityAttachmentGenericBinding
import com.quadator.community.helper.getTypeDrawable
import com.quadator.community.helper.humanReadableByteCountSI
import com.quadator.community.viewmodel.CommunityStatus
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

@EpoxyModelClass
abstract class CommunityAttachmentGenericModel :
    EpoxyModelWithHolder<CommunityAttachmentGenericModel.ViewHolder>() {

    @EpoxyAttribute
    var data: Attachment? = null

    /**
     * Defaults to ACTIVE, so the row stays clickable unless a caller supplies PREVIEW.
     */
    @EpoxyAttribute
    var communityStatus: CommunityStatus = CommunityStatus.ACTIVE

    lateinit var imageLoader: ImageLoader

    @EpoxyAttribute
    var onAttachmentClick: ((attachment: Attachment?) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_community_attachment_generic

    override fun createNewHolder(parent: ViewParent): ViewHolder {
        return ViewHolder()
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.apply {
            // getTypeDrawable and isUnknownTypeOrFormat are extensions called directly on the
            // nullable data, so they accept a null receiver.
            imageLoader.load(ImageSource.DrawableSource(data.getTypeDrawable()), ivType)
            tvTitle.text = data?.fileName
            tvSubTitle.text = if (data.isUnknownTypeOrFormat()) {
                tvSubTitle.context.getString(R.string.update_the_app_to_view)
            } else {
                // If data or its size is null, the subtitle text is set to null.
                data?.size?.humanReadableByteCountSI()
            }
            // The enabled state and the disabling view follow the same PREVIEW check, so they
            // change together.
            root.isEnabled = communityStatus != CommunityStatus.PREVIEW
            if (communityStatus == CommunityStatus.PREVIEW) {
                viewDisable.show()
            } else {
                viewDisable.hide()
            }
            // No listener is attached when data is null. Any listener from a previous binding was
            // already removed in unbind.
            data?.let { attachment ->
                holder.binding.root.setOnClickListener{
                    onAttachmentClick?.invoke(attachment)
                }
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {

        lateinit var binding: ItemCommunityAttachmentGenericBinding

        override fun bindView(itemView: View) {
            binding = ItemCommunityAttachmentGenericBinding.bind(itemView)
        }

    }
}
