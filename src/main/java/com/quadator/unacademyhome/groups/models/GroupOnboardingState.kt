/*
 * Distinct integer codes, 0 to 2, for the group onboarding stages.
 */
package com.quadator.unacademyhome.groups.models

object GroupOnboardingState {

    const val GROUP = 0
    const val WEEKLY_COMP = 1
    const val FINISHED = 2
}
