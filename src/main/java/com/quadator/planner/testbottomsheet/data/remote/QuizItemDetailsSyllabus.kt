/*
 * Holds one syllabus entry from JSON: color, name and concepts, each possibly null.
 */
package com.quadator.planner.testbottomsheet.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizItemDetailsSyllabus(
    val color: String?,
    val name: String?,
    val concepts: String?,
)
