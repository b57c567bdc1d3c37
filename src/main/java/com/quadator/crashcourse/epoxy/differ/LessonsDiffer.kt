/*
 * Treats two lessons as the same item when their properties uids match, and as unchanged only when
 * the Lesson objects are equal.
 */
package com.quadator.crashcourse.epoxy.differ

import androidx.recyclerview.widget.DiffUtil
import com.quadator.crashcourse.data.remote.Lesson

class LessonsDiffer : DiffUtil.ItemCallback<Lesson>() {
    override fun areItemsTheSame(oldItem: Lesson, newItem: Lesson): Boolean {
        return oldItem.properties?.uid == newItem.properties?.uid
    }

    override fun areContentsTheSame(oldItem: Lesson, newItem: Lesson): Boolean {
        return oldItem == newItem
    }
}
