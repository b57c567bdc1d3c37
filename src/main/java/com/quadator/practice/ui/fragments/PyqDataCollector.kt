/*
 * Stores a Pyq response on the fragment's controller as pyqData, replacing any earlier value,
 * including with null.
 */
package com.quadator.practice.ui.fragments

import com.quadator.practice.data.models.response.PracticePyqResponse

internal class PyqDataCollector(private val fragment: PracticeHomeFragment) {
    suspend fun update(response: PracticePyqResponse?) {
        fragment.controller.pyqData = response
    }
}
