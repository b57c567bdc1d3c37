/*
 * Adapts a no-argument callback into a call on the activity's unfollow-educator handler.
 */
package com.quadator.educatorprofile.v2

internal class UnfollowEducatorClickAction(private val activity: EducatorDetailsV2Activity) :
    () -> Unit {
    override fun invoke() {
        activity.handleUnfollowEducatorClick()
    }
}
