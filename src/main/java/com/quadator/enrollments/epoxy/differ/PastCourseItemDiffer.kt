package com.quadator.enrollments.epoxy.differ

import androidx.recyclerview.widget.DiffUtil
import com.quadator.enrollments.data.remote.PastCourseItem

/**
 * Tells the past courses of a paged list apart: the same uid is the same course, and a course
 * whose data (a data class) is equal needs no rebind.
 */
class PastCourseItemDiffer : DiffUtil.ItemCallback<PastCourseItem>() {

    override fun areItemsTheSame(oldItem: PastCourseItem, newItem: PastCourseItem): Boolean =
        oldItem.uid == newItem.uid

    override fun areContentsTheSame(oldItem: PastCourseItem, newItem: PastCourseItem): Boolean =
        oldItem == newItem
}
