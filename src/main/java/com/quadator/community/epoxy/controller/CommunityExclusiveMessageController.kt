/*
 * Builds one Epoxy row per exclusive message on a background-capable controller, handing every row
 * the same image loader, listener and group id. Assigning groupId or posts does not rebuild by
 * itself; assigning newMessageUid cancels any pending build and requests a new one, and the row
 * whose uid equals it shows the new-message tag.
 */
package com.quadator.community.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.community.api.data.ExclusiveMessage
import com.quadator.community.epoxy.model.CommunityExclusiveMessageModel_
import com.quadator.community.utils.CommunityExclusiveMessageListener
import com.quadator.designsystem.platform.utils.ImageLoader

class CommunityExclusiveMessageController(
    private val imageLoader: ImageLoader,
    private val messageListener: CommunityExclusiveMessageListener
) : AsyncEpoxyController() {

    var groupId: String? = null

    var posts: List<ExclusiveMessage>? = null

    var hasMorePostsAtTop = false

    var newMessageUid = ""
        set(value) {
            field = value
            cancelPendingModelBuild()
            requestModelBuild()
        }

    override fun buildModels() {
        posts?.forEachIndexed { index, exclusiveMessage ->
            val newPostMessage = newMessageUid == exclusiveMessage.uid
            CommunityExclusiveMessageModel_()
                .id(exclusiveMessage.uid)
                .data(exclusiveMessage)
                .imageLoader(imageLoader)
                .messageListener(messageListener)
                .groupUid(groupId)
                .newMessageTagVisible(newPostMessage)
                .previousPostCreatedAt(posts?.getOrNull(index - 1)?.createdAt)
                .isLastItem(index == posts!!.size - 1)
                .addTo(this)
        }
    }
}
