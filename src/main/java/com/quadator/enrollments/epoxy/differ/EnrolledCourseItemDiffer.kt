package com.quadator.enrollments.epoxy.differ

import androidx.recyclerview.widget.DiffUtil
import com.quadator.enrollments.data.remote.EnrolledCourseItem

/**
 * Tells the enrolled courses of a paged list apart: the same uid is the same course, and a course
 * whose data (a data class) is equal needs no rebind.
 */
class EnrolledCourseItemDiffer : DiffUtil.ItemCallback<EnrolledCourseItem>() {

    override fun areItemsTheSame(oldItem: EnrolledCourseItem, newItem: EnrolledCourseItem): Boolean =
        oldItem.uid == newItem.uid

    override fun areContentsTheSame(oldItem: EnrolledCourseItem, newItem: EnrolledCourseItem): Boolean =
        oldItem == newItem
}
