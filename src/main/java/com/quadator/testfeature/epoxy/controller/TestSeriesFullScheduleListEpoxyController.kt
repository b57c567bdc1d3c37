/*
 * Turns a list of full-schedule items from the unpaging base controller into Epoxy models: a
 * timetable row for each non-null item and a loader footer for each null item. Clicks on a
 * schedule in any row are passed to onScheduleClick. That callback is read when the click happens,
 * so it can be assigned after the models are built.
 */
package com.quadator.testfeature.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesFullScheduleListResponse
import com.quadator.epoxy.paging3.UnPagingDataEpoxyController
import com.quadator.testfeature.epoxy.model.PaddingData
import com.quadator.testfeature.epoxy.model.TestSeriesScheduleTimeTableEpoxyModel_
import com.quadator.testfeature.paging.differ.TestSeriesFullScheduleItemDiffer
import com.quadator.testfeature.ui.models.TestSeriesFullSchedule

class TestSeriesFullScheduleListEpoxyController(val context: Context) :
    UnPagingDataEpoxyController<TestSeriesFullSchedule>(TestSeriesFullScheduleItemDiffer()) {

    var onScheduleClick: ((TestSeriesFullScheduleListResponse.Schedule?) -> Unit)? = null
    /**
     * This identity hash is added to the footer id, so the footer id differs between controller
     * instances.
     */
    private val idSuffix = System.identityHashCode(this)

    override fun buildItemModel(currentPosition: Int, item: TestSeriesFullSchedule?): EpoxyModel<*> {
        if (item != null) {
            // Only the first row gets top padding: position 0 gives 16f and every other position
            // gives 0f.
            val data = PaddingData(
                topPadding = if (currentPosition == 0) 16f else 0f
            )
            return TestSeriesScheduleTimeTableEpoxyModel_()
                .id("test_series_full_schedule_$currentPosition")
                .data(item)
                .paddingData(data)
                .onScheduleClick { schedule ->
                    onScheduleClick?.invoke(schedule)
                }

        } else {
            // A null item means more data is loading. Every null item gets this same footer id.
            return HorizontalFooterLoaderModel_().id("loader_footer$idSuffix")
        }
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // Removes models that compare equal before passing the list on, so repeated footers with
        // one shared id are not added twice.
        super.addModels(models.distinct())
    }
}
