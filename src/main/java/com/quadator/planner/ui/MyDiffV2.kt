package com.quadator.planner.ui

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.quadator.planner.api.data.local.PlannerItem

/**
 * Planner items are the same item when their uid matches; their contents are the same when the
 * items are equal, so a changed status, date or detail rebinds the card.
 */
class MyDiffV2 : DiffUtil.ItemCallback<PlannerItem>() {
    override fun areItemsTheSame(oldItem: PlannerItem, newItem: PlannerItem): Boolean =
        oldItem.uid == newItem.uid

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: PlannerItem, newItem: PlannerItem): Boolean =
        oldItem == newItem
}
