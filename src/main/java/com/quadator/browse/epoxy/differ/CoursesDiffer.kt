package com.quadator.browse.epoxy.differ

import androidx.recyclerview.widget.DiffUtil
import com.quadator.browse.data.remote.BatchCourseData

/**
 * Tells the batches and courses of a browse paged list apart: the same uid is the same item, and an
 * item whose data (a data class) is equal needs no rebind.
 */
class CoursesDiffer : DiffUtil.ItemCallback<BatchCourseData>() {

    override fun areItemsTheSame(oldItem: BatchCourseData, newItem: BatchCourseData): Boolean =
        oldItem.uid == newItem.uid

    override fun areContentsTheSame(oldItem: BatchCourseData, newItem: BatchCourseData): Boolean =
        oldItem == newItem
}
