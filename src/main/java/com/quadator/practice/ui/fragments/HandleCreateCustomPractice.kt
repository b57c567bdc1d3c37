/*
 * Stores the given intro card response on the controller as custom practice data.
 */
package com.quadator.practice.ui.fragments

import com.quadator.practice.data.models.response.PracticeIntroCardResponse

suspend fun PracticeHomeFragment.handleCreateCustomPractice(
    it: PracticeIntroCardResponse,
) {
    controller.createCustomPracticeData = it
}
