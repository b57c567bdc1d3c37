/*
 * Loads catalogue topics page by page for the Paging library and reports request progress through
 * networkStatusLiveData. Each load callback posts Loading and then calls executeQuery, which
 * launches a coroutine in the supplied scope, fetches a page from aadService, and passes the items
 * and the next key to a wrapper; the wrapper hands them to Paging and then posts Success. Page
 * keys are the offset read from the response's next URL, and a null key ends paging in that
 * direction. Empty item lists and failed responses post Error and do not call the Paging callback.
 */
package com.quadator.askadoubt.paging

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quadator.askadoubt.helper.ApiState
import com.quadator.askadoubt.helper.SectionType
import com.quadator.askadoubt.model.Catalogue
import com.quadator.askadoubt.model.TopicItem
import com.quadator.askadoubt.repository.AadService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CatalogueDataSource(
        private val aadService: AadService,
        private val goalId: String,
        private val selectedSubjectUid: String,
        private val sectionType: SectionType,
        private val scope: CoroutineScope,
        val networkStatusLiveData: MutableLiveData<ApiState>) : PageKeyedDataSource<Int, TopicItem>() {

    /**
     * The first page is requested with key 0, and its previous key is null, so Paging treats this
     * first page as having nothing before it.
     */
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, TopicItem>) {
        networkStatusLiveData.postValue(ApiState.Loading)

        executeQuery(
            0,
            callback = { items, adjacentKey ->
                callback.onResult(items, null, adjacentKey)
                networkStatusLiveData.postValue(ApiState.Success)
            },
        )
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, TopicItem>) {
        networkStatusLiveData.postValue(ApiState.Loading)

        executeQuery(
            params.key,
            callback = { items, adjacentKey ->
                callback.onResult(items, adjacentKey)
                networkStatusLiveData.postValue(ApiState.Success)
            },
        )
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, TopicItem>) {
        networkStatusLiveData.postValue(ApiState.Loading)

        executeQuery(
            params.key,
            callback = { items, adjacentKey ->
                callback.onResult(items, adjacentKey)
                networkStatusLiveData.postValue(ApiState.Success)
            },
        )
    }

    fun executeQuery(page: Int, callback: (list: List<TopicItem>, page: Int?) -> Unit) {
        // The request runs in the supplied scope, so if that scope is cancelled, any load still in
        // progress stops and posts no further status.
        scope.launch {
            val response = aadService.fetchCatalogue(goalId, page, 10, sectionType.type, selectedSubjectUid)
            if (response is NetworkResponse.Success<Catalogue>) {
                val nextUrl = response.body.nextUrl
                val items = response.body.items
                when {
                    // A null or empty item list is reported as an Error with default ErrorData
                    // instead of being delivered as an empty page.
                    items.isNullOrEmpty() -> {
                        networkStatusLiveData.postValue(ApiState.Error(NetworkResponse.ErrorData()))
                    }

                    else -> {
                        // The next page key is the "offset" query parameter of the next URL
                        callback(
                            items,
                            if (nextUrl == null) {
                                null
                            } else {
                                // For example, a next URL ending in "?offset=20" gives the key 20,
                                // while a missing or non-numeric offset gives null, which ends
                                // paging just as a null next URL does.
                                Uri.parse(nextUrl).getQueryParameter("offset")?.toIntOrNull()
                            },
                        )
                    }
                }
            } else {
                // Any response other than Success passes its own errorData along to observers.
                networkStatusLiveData.postValue(ApiState.Error(response.errorData))
            }
        }
    }
}
