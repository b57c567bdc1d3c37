/*
 * Open-house sheet listener bound to one post: a join tap starts that post's session through the
 * fragment, but only when the post's data is open-house session data.
 */
package com.quadator.community.fragment

import com.quadator.community.api.data.post.OpenHouseSessionData
import com.quadator.community.api.data.post.Post
import com.quadator.openhouse.api.OpenHouseBSClickListener

class CommunityPostsFragmentOpenHouseClickListener(
    private val post: Post,
    private val fragment: CommunityPostsFragment
) : OpenHouseBSClickListener {

    override fun onJoinRoomBtnClick(uid: String) {
        // Posts whose data is of any other type ignore the tap.
        if (post.postData is OpenHouseSessionData) {
            val openHouseSessionData = post.postData as OpenHouseSessionData
            fragment.checkAndStartOpenHouseSession(openHouseSessionData)
        }
    }
}
