/*
 * Assigns the given response to the controller's home response field.
 */
package com.quadator.practice.ui.fragments

import com.quadator.practice.data.models.response.DppHomeResponse

suspend fun PracticeHomeFragment.handleDppHomeResponse(it: DppHomeResponse) {
    controller.dppHomeResponse = it
}
