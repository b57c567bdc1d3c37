/*
 * Shows attachment URLs as one horizontal carousel of removable cards. Each card shows its upload
 * status, looked up by URL in `attachmentStatusMap`. Setting either the list or the map rebuilds.
 */
package com.quadator.community.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.quadator.community.epoxy.model.CommentAttachmentModel_
import com.quadator.community.epoxy.model.HorizontalCarouselModel_
import com.quadator.community.utils.CommunityExclusiveMessageListener
import com.quadator.designsystem.platform.utils.ImageLoader
import java.util.HashMap

class ExclusiveMessageAttachmentController(
    private val imageLoader: ImageLoader,
    private val listener: CommunityExclusiveMessageListener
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
        // Null when `attachmentList` is null; the cards are only collected here and added through
        // the carousel.
        val list = attachmentList?.mapIndexed { index, url ->
            CommentAttachmentModel_()
                .id("bind_Educator_Carousel_Item_Card$$index")
                .imageLoader(imageLoader)
                .commentAttachmentUrI(url)
                .attachmentUploaded(attachmentStatusMap?.get(url))
                .onRemoveIconClick {
                    // Removal is only reported; the card stays until the caller sets a new
                    // `attachmentList`.
                    listener.onMessageAttachmentRemoveClick(url)
                }
        }
        // The carousel is added only when there is at least one attachment.
        if (list != null && list.isNotEmpty()) {
            HorizontalCarouselModel_()
                .id(
                    "test_carousel_"
                )
                .models(list)
                .hasFixedSize(false)
                .padding(Carousel.Padding.dp(4, 4, 4, 4, 4))
                .addTo(this)
        }
    }
}
