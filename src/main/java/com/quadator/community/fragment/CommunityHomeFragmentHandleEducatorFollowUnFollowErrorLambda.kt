package com.quadator.community.fragment

/**
 * Follow or unfollow errors get no handling; invoking this does nothing.
 */
internal object CommunityHomeFragmentHandleEducatorFollowUnFollowErrorLambda : () -> Unit {
    override fun invoke() {
        //do nothing
    }

}
