/*
 * Passes a reminder info response, possibly null, straight to the fragment's addItemToMenu;
 * nothing else on the fragment changes here.
 */
package com.quadator.practice.ui.fragments

import com.quadator.practice.data.models.response.PracticeReminderInfoResponse

internal class ReminderInfoCollector(private val fragment: PracticeHomeFragment) {
    suspend fun update(response: PracticeReminderInfoResponse?) {
        fragment.addItemToMenu(response)
    }
}
