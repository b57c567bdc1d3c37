/*
 * Holds one course's slug, uid and lessonUid and, when invoked, opens its course landing screen
 * through the owner fragment's navigator.
 */
package com.quadator.unacademyhome.presubscription.ui

class OpenCourseLandingAction(
    private val owner: SlugClickAction,
    private val slug: String,
    private val uid: String,
    private val lessonUid: String
) : () -> Unit {
    override fun invoke() {
        owner.fragment.navigator
            .gotoPlusCourseLandingScreenAlias(
                slug,
                uid,
                lessonUid
            )
    }
}
