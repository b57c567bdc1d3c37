/*
 * Handles a successful centre-detail response. It may fetch centres and show experiment blocks,
 * sends the landed event once, and clears the subject and language filters. It then fetches
 * educator details and filter data in parallel and attaches each detail to the matching educator.
 * Educators without details are dropped, and the state is posted again.
 */
package com.quadator.presubscription.offlineCentre.viewModel

import com.quadator.consumption.networkingModule.ApiState
import com.quadator.presubscription.offlineCentre.model.CentreDetailResponse
import com.quadator.presubscription.offlineCentre.model.Educator
import com.quadator.presubscription.offlineCentre.model.EducatorsDetail
import com.quadator.presubscription.offlineCentre.model.FilterData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Handles the success branch of centreApiState.
// Performs UI logic, async data fetching, mapping, and stateful updates.
internal suspend fun OfflineCentreShareViewModel.handleCentreDetailSuccess(
    scope: CoroutineScope,
    centreApiState: ApiState.Success<CentreDetailResponse>,
    shouldFetchCentres: Boolean,
    pageSource: String
) {
    val response = centreApiState.data
    val dataList = response.dataList
    // Takes the first entry named educatorsInfo. When there is none, both the prefetch and the
    // pruning below are skipped.
    val educatorInfo = dataList?.firstOrNull { it?.name == "educatorsInfo" }

    // Null usernames are dropped. A null or empty result skips both the prefetch and the final
    // repost.
    val usernames = educatorInfo
        ?.value
        ?.educators
        ?.mapNotNull { it?.educatorUsername }

    // 1) Centres
    if (shouldFetchCentres) fetchCentres(response)

    // 2) GLO redirect
    if (isFromGloRedirection) fetchAndShowGloCgpExperimentUiBlocks()

    // 3) Landed event
    if (!isLandedEventSent) {
        // Uses "Offline Tab" when no click source was recorded, then resets the source to that
        // default for the next event.
        val src = lastClickSource ?: "Offline Tab"
        sendPageLandedEvent(response, pageSource, src)
        lastClickSource = "Offline Tab"
        isLandedEventSent = true
    }

    // 4) Clear filters
    clearSubjectFilters()
    clearLanguageFilters()

    // 5) Prefetch details + filters
    if (!usernames.isNullOrEmpty()) {
        // Both calls run at the same time. awaitAll keeps list order and rethrows if either call
        // fails, so index 0 holds the details and index 1 holds the filters.
        val detailsJob = scope.async { fetchAndTransformEducatorDetailsMap(usernames) }
        val filtersJob = scope.async { fetchEducatorFiltersData() }

        val results = listOf(detailsJob, filtersJob).awaitAll()
        @Suppress("UNCHECKED_CAST")
        val detailsMap = results[0] as? Map<String, EducatorsDetail>
        @Suppress("UNCHECKED_CAST")
        val filtersMap = results[1] as Map<String, List<FilterData>>

        // Cleared first, so filters from an earlier response do not mix with the new ones.
        educatorFiltersMap.clear()
        educatorFiltersMap.putAll(filtersMap)

        // 6) Attach details back to educators
        educatorInfo?.value?.educators?.forEach { educator ->
            val username = educator?.educatorUsername ?: return@forEach
            if (username.isEmpty()) return@forEach
            // An educator with no entry in the map keeps its previous detail, or none, in which
            // case the filter below removes it.
            val detail = detailsMap?.get(username) ?: return@forEach
            educator.educatorsDetail = detail
        }
    }

    // 7) Filter out educators without details
    @Suppress("UNCHECKED_CAST")
    (educatorInfo
        ?.value
        ?.educators as? MutableList<Educator?>)
        ?.retainAll(EducatorDetailPresenceFilter)

    // 8) The page was shown before the details came: it is shown again, now with its educators
    if (!usernames.isNullOrEmpty()) centreDetailsLiveData.postValue(centreApiState)
}
