/*
 * Loads one page of ten upcoming schedule items and appends it to the view model's running
 * schedule list, adding a date header wherever the day changes. It can first refresh batch details
 * and load the private user. On success it posts the meta filter tags once, the view-more flag,
 * the list and the next rank. On failure it posts the failure flag.
 */
package com.quadator.batch.viewModel

import com.quadator.batch.customModels.ScheduleItems
import com.quadator.batch.helpers.DateHelpers
import com.quadator.batch.helpers.TextHelpers
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

internal suspend inline fun BatchViewModel.fetchScheduleFilters(
    shouldFetchBatchDetails: Boolean,
    offset: Long?,
    sendRank: Boolean,
) {
    if (shouldFetchBatchDetails) {
        fetchAndGetBatchDetails()
    }
    if (privateUser == null) {
        getPrivateUserBlocking()
    }
    // -1 means that no filter is selected, and it is sent as null.
    val filter =
        if (currentSelectedFilter != -1) currentSelectedFilter else null
    // A stored rank takes precedence, and then offset and sendRank are ignored. A rank of 0 is
    // non-null, so it also takes this branch.
    val scheduleFilter = if (scheduleRank != null) {
        batchRepository.fetchScheduleFilter(
            batchUid = batchUid,
            past = false,
            timezoneDifference = DateHelpers.getTimeZoneOffset(),
            limit = 10,
            offset = null,
            rank = scheduleRank,
            batchItemFilter = filter
        )
    } else {
        batchRepository.fetchScheduleFilter(
            batchUid = batchUid,
            past = false,
            timezoneDifference = DateHelpers.getTimeZoneOffset(),
            limit = 10,
            offset = offset,
            rank = if (!sendRank) null else 1,
            batchItemFilter = filter
        )
    }
    if (scheduleFilter is NetworkResponse.Success) {
        scheduleFilter.body.metaInfo?.let {
            if (!isMetaTagsAdded) {
                metaFilterTags.postValue(it)
                isMetaTagsAdded = true
            }
        }
        shouldHideViewMoreModel = scheduleFilter.body.next.isNullOrEmpty()
        val data: ArrayList<ScheduleItems> = scheduleDataNew
        // An empty page with an active filter and known meta tags posts an error text and returns
        // early. The list and the rank stay unchanged, but the view-more flag has already been
        // updated.
        if (scheduleFilter.body.results?.isEmpty() == true) {
            val metaTags = metaFilterTags.value
            if (!metaTags.isNullOrEmpty() && filter != null) {
                errorString.postValue(
                    getErrorString(
                        metaTags,
                        filter
                    )
                )
                return
            }
        }
        scheduleFilter.body.results?.forEach {
            // The first item added to an empty list always gets a date header before its own
            // entry.
            if (data.isEmpty()) {
                val newDateItem = ScheduleItems(
                    type = "date",
                    data = it
                )
                val newTestimonialItem = ScheduleItems(
                    type = "testimonail",
                    data = it
                )
                data.add(newDateItem)
                data.add(newTestimonialItem)
            } else {
                // data.last() holds the previous schedule item, so days are compared by the first
                // ten characters of liveAt. A non-null liveAt shorter than ten characters makes
                // substring throw.
                val prevDate = data.last().data.liveAt?.substring(0, 10)
                val newDate = it.liveAt?.substring(0, 10)
                if (prevDate == newDate) {
                    val newTestimonialItem = ScheduleItems(
                        type = "testimonail",
                        data = it
                    )
                    data.add(newTestimonialItem)
                } else {
                    val newDateItem = ScheduleItems(
                        type = "date",
                        data = it
                    )
                    val newTestimonialItem = ScheduleItems(
                        type = "testimonail",
                        data = it
                    )
                    data.add(newDateItem)
                    data.add(newTestimonialItem)
                }
            }
        }
        scheduleDataNew = data
        batchCalendarScheduleData.postValue(data)
        // the rank for the next page is read from the "next" URL
        scheduleRank =
            scheduleFilter.body.next?.let {
                // A next URL without a readable rank gives 0, and so does a missing next URL.
                TextHelpers.getRankFromUrl(it) ?: 0
            } ?: 0
    } else {
        failedScheduleFetch.postValue(true)
    }
}
