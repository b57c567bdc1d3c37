package com.quadator.educator.seeAll.epoxy.differ

import androidx.recyclerview.widget.DiffUtil
import com.quadator.consumption.entitiesModule.educatorSeeAllModel.Course

/**
 * Tells the items of the educator's see-all paged list apart: the same uid is the same item, and an
 * item whose data (a data class) is equal needs no rebind.
 */
class CoursesDiffer : DiffUtil.ItemCallback<Course>() {

    override fun areItemsTheSame(oldItem: Course, newItem: Course): Boolean =
        oldItem.value?.uid == newItem.value?.uid

    override fun areContentsTheSame(oldItem: Course, newItem: Course): Boolean =
        oldItem == newItem
}
