/*
 * Fetches one page of a batch's schedule and turns it into a flat list of date headers and item
 * entries for the calendar view. Batch details and the private user are loaded first when needed.
 * The request is then made either from the stored schedule rank or from the caller's offset. On
 * success, the filter tags are posted once, the view-more flag and next rank are updated, and the
 * items are appended to the model's existing schedule list. On failure, only a failure flag is
 * posted.
 */
package com.quadator.unacademyhome.batch.viewModel

import com.quadator.consumption.entitiesModule.batchScheduleModel.BatchScheduleData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.batch.customModels.ScheduleItems
import com.quadator.unacademyhome.batch.helpers.DateHelpers
import com.quadator.unacademyhome.batch.helpers.TextHelpers

internal suspend fun fetchScheduleFilters(
    shouldFetchBatchDetails: Boolean,
    model: BatchViewModel,
    offset: Long?,
    sendRank: Boolean
) {
    if (shouldFetchBatchDetails) {
        model.fetchAndGetBatchDetails()
    }
    if (model.privateUser == null) {
        model.getPrivateUserBlocking()
    }
    // A stored filter of -1 means no filter, so null is sent in its place.
    val selectedFilterId = when {
        model.currentSelectedFilter != -1 -> {
            model.currentSelectedFilter
        }
        else -> null
    }
    // A stored rank takes precedence and sends a null offset; otherwise rank 1 is sent only when
    // sendRank is set.
    var response = when {
        model.scheduleRank != null -> {
            model.batchRepository.fetchScheduleFilter(
                model.batchUid,
                false,
                DateHelpers.timeZoneOffset,
                10,
                null,
                model.scheduleRank,
                selectedFilterId
            )
        }
        else -> {
            model.batchRepository.fetchScheduleFilter(
                model.batchUid,
                false,
                DateHelpers.timeZoneOffset,
                10,
                offset,
                if (sendRank) 1 else null,
                selectedFilterId
            )
        }
    }

    if (response is NetworkResponse.Success) {
        val responseTemp = response.body as BatchScheduleData
        if (!model.isMetaTagsAdded) {
            val metaInfo = responseTemp.metaInfo
            if (metaInfo != null) {
                model.metaFilterTags.postValue(metaInfo)
                model.isMetaTagsAdded = true
            }
        }
        val isNextEmpty = responseTemp.next.isNullOrEmpty()
        model.shouldHideViewMoreModel = isNextEmpty
        val scheduleItemList = model.scheduleDataNew

        // An empty page under an active filter posts an error string and returns before the list
        // is posted or the rank is updated.
        if (responseTemp.results?.size == 0) {
            val metaFilterTags = model.metaFilterTags.value
            if (!metaFilterTags.isNullOrEmpty() && selectedFilterId != null) {
                val errorString = model.getErrorString(metaFilterTags, selectedFilterId)
                model.errorString.postValue(errorString)
                return
            }
        }

        // A "date" header is added whenever the day changes
        responseTemp.results?.forEach {
            // Entries are grouped by the first ten characters of liveAt, compared against the last
            // entry added. For example, two results sharing that prefix followed by one with a
            // different prefix give date, item, item, date, item.
            if (scheduleItemList.size == 0) {
                val scheduleItem = ScheduleItems("date", it)
                val secondScheduleItem = ScheduleItems("testimonail", it)
                scheduleItemList.add(scheduleItem)
                scheduleItemList.add(secondScheduleItem)

            } else {
                val tempItemForDate = scheduleItemList.last()
                val lastDate = tempItemForDate.data.liveAt?.substring(0, 10)
                val currentDate = it.liveAt?.substring(0, 10)
                if (lastDate == currentDate) {
                    val secondScheduleItem = ScheduleItems("testimonail", it)
                    scheduleItemList.add(secondScheduleItem)
                } else {
                    val scheduleItem = ScheduleItems("date", it)
                    val secondScheduleItem = ScheduleItems("testimonail", it)
                    scheduleItemList.add(scheduleItem)
                    scheduleItemList.add(secondScheduleItem)
                }
            }
        }
        model.scheduleDataNew = scheduleItemList
        model.batchCalendarScheduleData.postValue(model.scheduleDataNew)
        val next = responseTemp.next
        // A missing next link or an unparsable rank stores 0, which is non-null, so later calls
        // take the rank branch above.
        model.scheduleRank = when (next != null) {
            true -> TextHelpers.getRankFromUrl(next) ?: 0
            false -> 0
        }
    } else {
        model.failedScheduleFetch.postValue(true)
    }
}
