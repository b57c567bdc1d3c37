/*
 * Chart kinds, each with its noOfInterval: 6 for minutes watched, 4 for questions attempted.
 */
package com.quadator.unacademyhome.profile

enum class ChartType(val noOfInterval: Int) {
    MINUTES_WATCHED(6),
    QUESTIONS_ATTEMPTED(4)
}
