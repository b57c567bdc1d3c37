/*
 * Two chart kinds, each fixing its noOfInterval count at six or four.
 */
package com.quadator.profile.weeklysummery.helper

enum class ChartType(val noOfInterval: Int) {
    MINUTES_WATCHED(6),
    QUESTIONS_ATTEMPTED(4)
}
