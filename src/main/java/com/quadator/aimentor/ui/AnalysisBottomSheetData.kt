/*
 * Singleton holding one process-wide AnalysisData snapshot: updateSessionData replaces it as a
 * whole, and getCurrentSessionData returns the latest one.
 */
package com.quadator.aimentor.ui

object AnalysisBottomSheetData {
    /**
     * Holds AnalysisData() defaults until the first update.
     */
    internal var currentSessionData: AnalysisData = AnalysisData()

    /**
     * Every call overwrites all fields, so when goalUid and goalName are left out they become
     * empty strings rather than keeping their earlier values.
     */
    fun updateSessionData(
        syllabusType: String?,
        topic: String?,
        time: String?,
        testNumber: String?,
        testSeriesName: String?,
        testSeriesUid: String?,
        testUid: String?,
        userDetails: String?,
        goalUid: String? = null,
        goalName: String? = null
    ) {
        // Null inputs become empty strings, except userDetails, which stays nullable.
        currentSessionData = AnalysisData(
            syllabusType = syllabusType ?: "",
            topic = topic ?: "",
            time = time ?: "",
            testNumber = testNumber ?: "",
            testSeriesName = testSeriesName ?: "",
            testSeriesUid = testSeriesUid ?: "",
            testUid = testUid ?: "",
            userDetails = userDetails,
            goalUid = goalUid ?: "",
            goalName = goalName ?: ""
        )
    }

    fun getCurrentSessionData(): AnalysisData = currentSessionData
}
