/*
 * Holds one syllabus row's texts and the colour string the adapter parses. Every field may be
 * null.
 */
package com.quadator.unacademyhome.planner.ui

data class SyllabusListItem(
    val title: String?,
    val description: String?,
    val color: String?,
)
