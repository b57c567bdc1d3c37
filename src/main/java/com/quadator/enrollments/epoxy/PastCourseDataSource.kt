/*
 * Loads past courses for one goal in offset-keyed pages of ten and posts the state of each load to
 * a shared LiveData. Each load method posts a loading state and then calls executeQuery.
 * executeQuery blocks on the service call, derives the next offset from the response's next link,
 * and passes the items and key to a lambda. That lambda feeds the paging callback and posts the
 * outcome. A failed response posts an error and skips the lambda.
 */
package com.quadator.enrollments.epoxy

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quadator.consumption.entitiesModule.enrollments.PastCourseItem
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.apiServices.EnrollmentsService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.runBlocking

class PastCourseDataSource(
        private val service: EnrollmentsService,
        private val goalUid: String,
        private val networkStatusLiveData: MutableLiveData<ApiStatePaged>
) : PageKeyedDataSource<Int, PastCourseItem>() {

    override fun loadInitial(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, PastCourseItem>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.FirstPageLoading)
        // Starts at offset 0 with no previous key. The requested load size is ignored, so pages
        // stay at ten items.
        executeQuery(0) { items, nextKey ->
            callback.onResult(items, null, nextKey)

            if(items.isEmpty()) {
                networkStatusLiveData.postValue(ApiStatePaged.EmptyData)
            } else {
                networkStatusLiveData.postValue(ApiStatePaged.Success)
            }
        }
    }

    override fun loadAfter(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, PastCourseItem>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)

        val nextKey = params.key
        // With key 20 and an empty page, NoMorePage is posted even if the response still carries a
        // next link.
        executeQuery(nextKey) { items, adjacentKey ->
            callback.onResult(items, adjacentKey)

            // Success only while a next key exists and a non-first page actually returned items
            if (adjacentKey != null && !(nextKey > 0  && items.isEmpty()))
                networkStatusLiveData.postValue(ApiStatePaged.Success)
            else
                networkStatusLiveData.postValue(ApiStatePaged.NoMorePage)
        }
    }

    override fun loadBefore(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, PastCourseItem>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)

        val nextKey = params.key
        // Posts Success after any successful call, even one that returns no items.
        executeQuery(nextKey) { items, adjacentKey ->
            callback.onResult(items, adjacentKey)
            networkStatusLiveData.postValue(ApiStatePaged.Success)
        }
    }

    fun executeQuery(offset: Int, callback: (List<PastCourseItem>, Int?) -> Unit) {
        runBlocking {
            when (val response = service.fetchPastCourses(goalUid, 10, offset)) {
                is NetworkResponse.Success -> {
                    // A next link carrying offset=30 yields key 30. A missing link or a missing or
                    // non-numeric offset yields null, which ends paging.
                    val nextKey = response.body.next?.let {
                        Uri.parse(it).getQueryParameter("offset")?.toIntOrNull()
                    }
                    callback.invoke(response.body.items ?: emptyList(), nextKey)
                }
                else -> {
                    // The page index is the offset divided by ten, so offset 20 reports page 2.
                    // The callback is not invoked on this path.
                    networkStatusLiveData.postValue(ApiStatePaged.Error(offset / 10, response.errorData))
                }
            }
        }
    }
}
