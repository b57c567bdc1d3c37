/*
 * Sets the controller's showReminder from the card response's isDisplayable flag; a null response
 * sets it to null rather than false.
 */
package com.quadator.practice.ui.fragments

import com.quadator.practice.data.models.response.PracticeReminderCardInfoResponse

internal class ReminderCardCollector(private val fragment: PracticeHomeFragment) {
    suspend fun update(response: PracticeReminderCardInfoResponse?) {
        fragment.controller.showReminder = response?.isDisplayable
    }
}
