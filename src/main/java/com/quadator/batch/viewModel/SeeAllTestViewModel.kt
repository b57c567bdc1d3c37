/*
 * Loads a batch's tests page by page from BatchRepository and exposes the growing list through
 * batchTestsLiveData. Callers set batchUid before calling fetchBatchTestsData. Each successful
 * page is appended to the list and moves an offset forward. isPageLoading and hasNextPage decide
 * whether another request may start.
 */
package com.quadator.batch.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.batch.customModels.BatchTestData
import com.quadator.batch.repository.BatchRepository
import com.quadator.consumption.entitiesModule.batchPlaylistTest.BatchPlaylistTestResponse
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.launch

class SeeAllTestViewModel(
    private val batchRepository: BatchRepository,
) : ViewModel() {
    /**
     * Offset of the next page. It grows by PAGE_LIMIT only after a successful response, so a
     * failed request is retried at the same offset: 0, then 10, then 20.
     */
    private var apiOffset: Int = 0
    var batchUid: String? = null
    var batchUserState: BatchUserState? = null
    fun fetchBatchTestsData() {
        // Skips the call while a page is in flight or once the last page was seen, so repeated
        // triggers cannot issue duplicate requests.
        if (isPageLoading.value == true || !hasNextPage) return
        // Set with value rather than postValue so the guard above sees it at once; setting value
        // this way must happen on the main thread.
        isPageLoading.value = true
        viewModelScope.launch {
            val response =
                batchRepository.fetchPlaylistTests(batchUid ?: "", PAGE_LIMIT, apiOffset)

            if (response is NetworkResponse.Success) {
                val results = response.body.results ?: emptyList()
                // Copies the list already posted so the new page is appended after earlier pages
                // instead of replacing them.
                val batchTestList =
                    batchTestsLiveData.value?.toMutableList() ?: mutableListOf<BatchTestData>()
                // An empty page, or a non-empty page with a null or empty next link, marks the end
                // of the list.
                if (results.isNotEmpty()) {
                    if (response.body.next.isNullOrEmpty())
                        hasNextPage = false
                } else
                    hasNextPage = false
                batchTestList.addAll(results.map {
                    BatchTestData(
                        it.uid ?: "",
                        it.title ?: "",
                        it.displayTime ?: ""
                    )
                })
                batchTestsLiveData.postValue(batchTestList)
                apiOffset += PAGE_LIMIT
                isPageLoading.postValue(false)
            } else {
                // On failure the offset and hasNextPage stay unchanged, so the next call asks for
                // the same page again.
                isPageLoading.postValue(false)
            }
        }
    }

    var isFromStorePurchase = false

    val isPageLoading = MutableLiveData<Boolean>()

    var hasNextPage: Boolean = true

    val batchTestsLiveData = MutableLiveData<List<BatchTestData>>()

    companion object {
        private const val PAGE_LIMIT = 10
    }

}
