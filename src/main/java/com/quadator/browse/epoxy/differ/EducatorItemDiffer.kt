package com.quadator.browse.epoxy.differ

import androidx.recyclerview.widget.DiffUtil
import com.quadator.browse.data.remote.Educator

/**
 * Tells the educators of the filter sheet's paged list apart: the same uid is the same educator, and
 * one whose data (a data class) is equal needs no rebind.
 */
class EducatorItemDiffer : DiffUtil.ItemCallback<Educator>() {

    override fun areItemsTheSame(oldItem: Educator, newItem: Educator): Boolean =
        oldItem.uid == newItem.uid

    override fun areContentsTheSame(oldItem: Educator, newItem: Educator): Boolean =
        oldItem == newItem
}
