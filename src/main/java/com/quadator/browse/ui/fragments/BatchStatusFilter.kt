/*
 * Defines three batch status filters, each pairing a string resource title with a numeric code: 1
 * ongoing, 2 upcoming, 3 completed.
 */
package com.quadator.browse.ui.fragments

import com.quadator.browse.R

sealed class BatchStatusFilter(
    val title: Int,
    val filterInt: Int
) {
    object ONGOING : BatchStatusFilter(
        R.string.ongoing,
        1
    )


    object UPCOMING : BatchStatusFilter(
        R.string.upcoming,
        2
    )

    object COMPLETED : BatchStatusFilter(
        R.string.completed,
        3
    )
}
