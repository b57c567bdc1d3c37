package com.quadator.browse.epoxy.differ

import androidx.recyclerview.widget.DiffUtil
import com.quadator.enrollments.data.remote.batch.BatchCourseData

/**
 * Tells the batches of a paged list apart: the same uid is the same batch, and a batch whose data
 * (a data class) is equal needs no rebind.
 */
class BatchesDiffer : DiffUtil.ItemCallback<BatchCourseData>() {

    override fun areItemsTheSame(oldItem: BatchCourseData, newItem: BatchCourseData): Boolean =
        oldItem.uid == newItem.uid

    override fun areContentsTheSame(oldItem: BatchCourseData, newItem: BatchCourseData): Boolean =
        oldItem == newItem
}
