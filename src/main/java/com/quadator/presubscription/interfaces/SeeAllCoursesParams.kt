package com.quadator.presubscription.interfaces

/**
 * What a "see all courses" click opens: the course block's type and its header, shown as the
 * list's title.
 */
data class SeeAllCoursesParams(val type: String, val title: String)
