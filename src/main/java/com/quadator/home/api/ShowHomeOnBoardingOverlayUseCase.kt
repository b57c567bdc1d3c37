/*
 * Single suspending call that shows the home onboarding overlay, with an admin-course flag.
 */
package com.quadator.home.api

interface ShowHomeOnBoardingOverlayUseCase {
    suspend fun showOnBoardingOverlay(isForAdminHomePageCourse: Boolean,)
}
