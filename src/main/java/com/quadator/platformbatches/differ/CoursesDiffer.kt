package com.quadator.platformbatches.differ

import androidx.recyclerview.widget.DiffUtil
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum

/**
 * Tells the batch groups of a paged list apart: the same uid is the same batch group, and a batch
 * group whose data (a data class) is equal needs no rebind.
 */
class CoursesDiffer : DiffUtil.ItemCallback<Datum>() {

    override fun areItemsTheSame(oldItem: Datum, newItem: Datum): Boolean =
        oldItem.uid == newItem.uid

    override fun areContentsTheSame(oldItem: Datum, newItem: Datum): Boolean =
        oldItem == newItem
}
