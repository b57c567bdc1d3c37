/*
 * Shows a comment's attachment URLs in one horizontal carousel, each item with a remove action and
 * an upload state looked up per URL in a map. Assigning either property stores it first and then
 * requests a rebuild, so that build reads the new value.
 */
package com.quadator.community.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.quadator.community.epoxy.model.CommentAttachmentModel_
import com.quadator.community.epoxy.model.HorizontalCarouselModel_
import com.quadator.community.utils.CommunityCommentsListener
import com.quadator.community.utils.CommunityPostListener
import com.quadator.designsystem.platform.utils.ImageLoader

class CommunityCommentAttachmentController(
    private val imageLoader: ImageLoader,
    private val commentsListener: CommunityCommentsListener,
    private val postListener: CommunityPostListener,
) : AsyncEpoxyController() {

    var attachmentList: List<String>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var attachmentStatusMap: HashMap<String, Boolean>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // These item models are not added to the controller directly but become the carousel's
        // children. A URL with no map entry passes null as its upload state.
        attachmentList?.mapIndexed { index, url ->
            CommentAttachmentModel_()
                .id("bind_Educator_Carousel_Item_Card\$$index")
                .imageLoader(imageLoader)
                .commentAttachmentUrI(url)
                .attachmentUploaded(attachmentStatusMap?.get(url))
                .onRemoveIconClick {
                    commentsListener.onCommentAttachmentRemoveClick(url)
                }
        }?.let {
            // A null or empty attachment list adds no carousel at all.
            if (it.isNotEmpty()) {
                HorizontalCarouselModel_()
                    .id("test_carousel_")
                    .models(it)
                    .hasFixedSize(false)
                    .padding(Carousel.Padding.dp(4, 4, 4, 4, 4))
                    .addTo(this)
            }
        }
    }
}
