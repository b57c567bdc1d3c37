/*
 * Process-wide holder of the test shown by TestBottomSheetView. The private setter leaves
 * updateSessionData, which replaces the whole snapshot, as the only way to change it.
 */
package com.quadator.aimentor.ui

object TestBottomSheetData {
    var currentSessionData: TestBottomSheet = TestBottomSheet()
        private set

    fun updateSessionData(
        syllabusType: String,
        topic: String,
        testNumber: String,
        time: String,
        topicList: List<String>?,
        goalUid: String?,
        goalName: String?
    ) {
        // Named arguments route testNumber and time correctly even though their parameter order is
        // swapped relative to TestBottomSheet.
        currentSessionData = TestBottomSheet(
            syllabusType = syllabusType,
            topic = topic,
            time = time,
            testNumber = testNumber,
            topicList = topicList,
            goalUid = goalUid,
            goalName = goalName
        )
    }
}
