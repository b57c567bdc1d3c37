/*
 * Holds a syllabus entry's nullable title, description and color.
 */
package com.quadator.planner.testbottomsheet.data.local

data class SyllabusListItem(
    val title: String?,
    val description: String?,
    val color: String?
)
