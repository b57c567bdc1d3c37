/*
 * Defines a closed set of five status filters. Each is a singleton that pairs a string resource id
 * for its title with an integer code from 0 to 4.
 */
package com.quadator.browse.data

import com.quadator.browse.R

sealed class CourseStatusFilter(val title: Int, val filterInt: Int) {
    object ALL          : CourseStatusFilter(R.string.all, 0)
    object UPCOMING     : CourseStatusFilter(R.string.upcoming, 1)
    object ONGOING      : CourseStatusFilter(R.string.ongoing, 2)
    object COMPLETED    : CourseStatusFilter(R.string.completed, 3)
    object LIVE    : CourseStatusFilter(R.string.live_now, 4)
}
