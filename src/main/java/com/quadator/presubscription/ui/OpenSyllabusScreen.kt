/*
 * Opens the syllabus screen for the given topic group uid.
 */
package com.quadator.presubscription.ui

internal suspend fun PreSubscriptionHomeFragment.openSyllabusScreen(topicGroupUid: String) {
    syllabusNavigation.goToSyllabusScreen(requireContext(), topicGroupUid)
}
