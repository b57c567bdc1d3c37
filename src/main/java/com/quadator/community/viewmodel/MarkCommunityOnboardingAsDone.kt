/*
 * Suspending variant of onboarding completion: it wraps the goal id in a request and awaits the
 * repository.
 */
package com.quadator.community.viewmodel

import com.quadator.community.datamodel.MarkCommunityOnboardingRequest

internal suspend fun CommunityViewModel.markCommunityOnboardingAsDone(goalId: String) {
    communityRepository.markCommunityOnboardingAsDone(
        MarkCommunityOnboardingRequest(
            goalId
        )
    )
}
