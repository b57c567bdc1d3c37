/*
 * DiffUtil callback for schedule rows: identity is the nested schedule id, while contents compare
 * with equals.
 */
package com.quadator.testfeature.paging.differ

import androidx.recyclerview.widget.DiffUtil
import com.quadator.testfeature.ui.models.TestSeriesFullSchedule

class TestSeriesFullScheduleItemDiffer : DiffUtil.ItemCallback<TestSeriesFullSchedule>() {
    /**
     * Rows with a null schedule, value or id all count as the same item.
     */
    override fun areItemsTheSame(oldItem: TestSeriesFullSchedule, newItem: TestSeriesFullSchedule): Boolean =
        oldItem.schedule?.value?.id == newItem.schedule?.value?.id

    override fun areContentsTheSame(oldItem: TestSeriesFullSchedule, newItem: TestSeriesFullSchedule): Boolean =
        oldItem == newItem
}
