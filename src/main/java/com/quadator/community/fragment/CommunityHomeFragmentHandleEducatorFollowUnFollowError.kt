/*
 * No-argument callback that ignores educator follow or unfollow errors.
 */
package com.quadator.community.fragment

internal object CommunityHomeFragmentHandleEducatorFollowUnFollowError : () -> Unit {
    override fun invoke() {
        //do nothing
    }

}
