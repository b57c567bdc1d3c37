/*
 * Turns a post's attachments into Epoxy list rows. Each attachment becomes a media row when it is
 * a recognised video or image, and a generic row otherwise. Callers set attachments, postUid,
 * communityStatus, listener and imageLoader before a build. imageLoader must be assigned first,
 * because buildModels reads it for every row. Row clicks are forwarded to listener with the
 * clicked URL.
 */
package com.quadator.community.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.community.api.data.isUnknownTypeOrFormat
import com.quadator.community.api.data.post.Attachment
import com.quadator.community.api.data.post.isVideoOrImage
import com.quadator.community.epoxy.model.CommunityAttachmentGenericModel_
import com.quadator.community.epoxy.model.CommunityAttachmentVideoImageModel_
import com.quadator.community.utils.AttachmentItemClickListener
import com.quadator.community.viewmodel.CommunityStatus
import com.quadator.designsystem.platform.utils.ImageLoader

class CommunityAttachmentController : AsyncEpoxyController() {
    /**
     * Null adds no rows, and assigning this does not request a model build by itself.
     */
    var attachments: List<Attachment>? = null
    var postUid: String? = null
    var communityStatus: CommunityStatus = CommunityStatus.ACTIVE
    var listener: AttachmentItemClickListener? = null
    lateinit var imageLoader: ImageLoader
    override fun buildModels() {
        attachments?.forEachIndexed { index, it ->

            if (it.isVideoOrImage() && !it.isUnknownTypeOrFormat()) {
                // The id joins postUid and the index as text, so a post "p7" gives rows "p70",
                // "p71" and so on.
                CommunityAttachmentVideoImageModel_()
                    .id("${postUid + index}")
                    .imageLoader(imageLoader)
                    .data(it)
                    .communityStatus(communityStatus)
                    .onAttachmentClick { url ->
                        listener?.onAttachmentClick(url!!)
                    }
                    .addTo(this)
            } else {
                CommunityAttachmentGenericModel_()
                    .id("${postUid + index}")
                    .imageLoader(imageLoader)
                    .data(it)
                    .communityStatus(communityStatus)
                    .onAttachmentClick { url ->
                        listener?.onAttachmentClick(url!!)
                    }
                    .addTo(this)
            }
        }
    }
}
