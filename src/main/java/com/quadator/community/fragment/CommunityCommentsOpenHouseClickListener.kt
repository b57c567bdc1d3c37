/*
 * Handles the join-room click from an Open House bottom sheet by passing this post's session data
 * to the comments fragment, which checks and starts the session.
 */
package com.quadator.community.fragment

import com.quadator.community.api.data.post.OpenHouseSessionData
import com.quadator.community.api.data.post.Post
import com.quadator.openhouse.api.OpenHouseBSClickListener

class CommunityCommentsOpenHouseClickListener(private val post: Post, private val fragment: CommunityCommentsFragment) :
    OpenHouseBSClickListener {
    override fun onJoinRoomBtnClick(uid: String) {
        // Any other post data type turns the click into a no-op.
        if (post.postData is OpenHouseSessionData) {
            with((post.postData as OpenHouseSessionData)) {
                fragment.checkAndStartOpenHouseSession(this)
            }
        }
    }
}
