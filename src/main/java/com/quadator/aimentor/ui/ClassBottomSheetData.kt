package com.quadator.aimentor.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Holds session data and class summary error state for the class bottom sheet.
 */
object ClassBottomSheetData {
    /**
     * Replaced whole on each update. Before the first update it holds SessionData's defaults.
     */
    internal var currentSessionData: SessionData = SessionData()

    // Class summary error state
    var classSummaryError by mutableStateOf<String?>(null)

    fun updateSessionData(
        title: String,
        topic: String,
        time: String,
        status: String,
        educatorName: String,
        sessionNumber: String,
        userName: String,
        classUid: String,
        sessionVideoUrl: String,
        isLive: Boolean,
        isRecorded: Boolean,
        isCompleted: Boolean,
        subtitle: String?,
        description: String?
    ) {
        // Arguments are passed by position, so their order must match SessionData's constructor.
        currentSessionData = SessionData(title, topic, time, status, educatorName, sessionNumber, userName, classUid, sessionVideoUrl, isLive, isRecorded, isCompleted, subtitle, description)
    }

    fun getCurrentSessionData(): SessionData {
        return currentSessionData
    }

    /**
     * Update class summary error state
     */
    fun updateClassSummaryError(errorMessage: String?) {
        // This is Compose state, so readers of classSummaryError recompose when it changes.
        classSummaryError = errorMessage
    }

    /**
     * Clear class summary error state
     */
    fun clearClassSummaryError() {
        // Null means there is no error to show.
        classSummaryError = null
    }
}
