/*
 * Opens the live quiz screen for the given quiz uid, always passing the literal slug "slug".
 */
package com.quadator.presubscription.ui

class PreSubscriptionLiveQuizNavigator(
    private val fragment: PreSubscriptionHomeFragment,
    private val liveQuizUid: String
) {
    suspend fun openLiveQuiz() {
        fragment.navigator.gotoLiveQuizScreen("slug", liveQuizUid)
    }
}
