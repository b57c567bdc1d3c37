package com.quadator.syllabus.epoxy.differ

import androidx.recyclerview.widget.DiffUtil
import com.quadator.syllabus.data.remote.SyllabusCourses

/**
 * Tells the enrolled courses of a paged list apart: the same uid is the same course, and a course
 * whose data (a data class) is equal needs no rebind.
 */
class SyllabusCoursesItemDiffer : DiffUtil.ItemCallback<SyllabusCourses.Result>() {

    override fun areItemsTheSame(oldItem: SyllabusCourses.Result, newItem: SyllabusCourses.Result): Boolean =
        oldItem.uid == newItem.uid

    override fun areContentsTheSame(oldItem: SyllabusCourses.Result, newItem: SyllabusCourses.Result): Boolean =
        oldItem == newItem
}
