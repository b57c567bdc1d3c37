/*
 * Copies a post list, setting the enrollment flag only on the post whose uid matches, whose type
 * is "30" and whose data is open house session data; every other post passes through unchanged,
 * and a null list yields null.
 */
package com.quadator.community.helper

import com.quadator.community.api.data.post.OpenHouseSessionData
import com.quadator.community.api.data.post.Post

object OpenHouseSessionHelper {
    fun updateItemWithEnrollStatus(posts: List<Post>?, postUid: String, isEnrolled: Boolean): List<Post>? {
        return posts?.map { post ->
            // "30" is the open house session post type
            return@map if (post.postUid == postUid && post.postType == "30") {
                if (post.postData is OpenHouseSessionData) {
                    val postData = post.postData as OpenHouseSessionData
                    post.copy(postData = postData.copy(isUserEnrolled = isEnrolled))
                } else {
                    post
                }
            } else {
                post
            }
        }
    }

}
