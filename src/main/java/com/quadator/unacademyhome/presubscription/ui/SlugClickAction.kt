/*
 * Click callback taking a course's slug, uid and lessonUid that asks the fragment to check unlock
 * status before running an OpenCourseLandingAction.
 */
package com.quadator.unacademyhome.presubscription.ui

class SlugClickAction(
    val fragment: PreSubscriptionHomeFragment,
) : (String, String, String) -> Unit {
    override fun invoke(slug: String, uid: String, lessonUid: String) {
        fragment.checkUnlockStatusAndOpen(
            1,
            lessonUid,
            OpenCourseLandingAction(
                owner = this,
                slug = slug,
                uid = uid,
                lessonUid = lessonUid
            )
        )
    }

}
