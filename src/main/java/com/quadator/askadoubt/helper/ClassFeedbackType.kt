/*
 * Live or recorded class paired with a first-ten-minutes or later window, each mapped to a
 * snake_case string.
 */
package com.quadator.askadoubt.helper

enum class ClassFeedbackType(val type: String) {
    LiveClassFirstTenMins ("live_class_first_ten_min"),
    LiveClassAfterTenMins ("live_class_after_ten_min"),
    RecordedClassFirstTenMins ("recorded_class_first_ten_min"),
    RecordedClassAfterTenMins ("recorded_class_after_ten_min"),
}
