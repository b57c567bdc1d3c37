/*
 * Adapts a no-argument callback into a call on the activity's share-profile handler.
 */
package com.quadator.educatorprofile.v2

internal class ShareProfileClickAction(private val activity: EducatorDetailsV2Activity) : () -> Unit {
    override fun invoke() {
        activity.handleShareProfileClick()
    }
}
