/*
 * Closed set of course status filters, each pairing a label string resource with an integer code
 * from 0 for ALL to 4 for LIVE.
 */
package com.quadator.browse.ui.fragments

import androidx.annotation.StringRes
import com.quadator.browse.R

sealed class CourseStatusFilter(@StringRes val title: Int, val filterInt: Int) {
    object ALL : CourseStatusFilter(R.string.all, 0)
    object UPCOMING : CourseStatusFilter(R.string.upcoming, 1)
    object ONGOING : CourseStatusFilter(R.string.ongoing, 2)
    object COMPLETED : CourseStatusFilter(R.string.completed, 3)
    object LIVE : CourseStatusFilter(R.string.live_now, 4)
}
