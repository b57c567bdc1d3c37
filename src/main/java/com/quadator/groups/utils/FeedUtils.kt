/*
 * Builds three avatar slots for a stacked chat-bubble image from the first three distinct users,
 * right-aligned, flagging each user whose uid is not in groupUsers.
 */
package com.quadator.groups.utils

import com.quadator.groups.model.User
import com.quadator.groups.ui.custom.ChatBubbleStackImage
import kotlin.math.min

fun mapCommentsToUrlSources(users: List<User>?, groupUsers: List<String>): List<ChatBubbleStackImage.Data> {
    val photos: MutableList<ChatBubbleStackImage.Data> = mutableListOf<ChatBubbleStackImage.Data>()
    repeat(3) {
        photos.add(ChatBubbleStackImage.Data(null, false))
    }
    val usingList = users?.distinct()

    if (usingList?.isNotEmpty() == true) {
        // Fill the slots from the last one backwards
        var slot = 2
        // Two users fill slots 1 and 2 and leave slot 0 empty; null or empty input keeps all three
        // slots empty.
        for (i in min(usingList.size - 1, 2) downTo 0) {
            photos[slot] = ChatBubbleStackImage.Data(usingList[i].avatar, groupUsers.indexOf(usingList[i].userUid) == -1)
            slot--
        }
    }

    return photos
}
