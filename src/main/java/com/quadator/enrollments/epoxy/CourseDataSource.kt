/*
 * Pages enrolled courses for a goal through the Paging library, ten at a time by offset. Each load
 * posts a loading state to the shared status LiveData and runs the request synchronously. It then
 * hands the items and the next offset to the paging callback and posts a success, empty or
 * end-of-list state. A failed request posts an error state and leaves the callback uncalled.
 */
package com.quadator.enrollments.epoxy

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quadator.consumption.entitiesModule.enrollments.EnrolledCourseItem
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.apiServices.EnrollmentsService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.runBlocking

class CourseDataSource(
    private val service: EnrollmentsService,
    private val goalUid: String,
    private val filters: String,
    private val networkStatusLiveData: MutableLiveData<ApiStatePaged>
) : PageKeyedDataSource<Int, EnrolledCourseItem>() {
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, EnrolledCourseItem>
    ) {
        // The initial load always starts at offset zero and ignores the requested load size. No
        // previous key is given, so paging never runs backwards from the first page.
        networkStatusLiveData.postValue(ApiStatePaged.FirstPageLoading)
        executeQuery(0) { items, offset ->
            callback.onResult(items, null, offset)
            if (items.isEmpty()) {
                networkStatusLiveData.postValue(ApiStatePaged.EmptyData)
            } else {
                networkStatusLiveData.postValue(ApiStatePaged.Success)
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, EnrolledCourseItem>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)
        val currentOffset = params.key
        executeQuery(currentOffset) { items, nextPageOffset ->
            callback.onResult(items, nextPageOffset)
            // The end is reached when the server returns no next URL, or when a later page comes
            // back empty. For example, key 20 with zero items posts NoMorePage.
            if (nextPageOffset == null || (currentOffset > 0 && items.isEmpty())) {
                networkStatusLiveData.postValue(ApiStatePaged.NoMorePage)
            } else {
                networkStatusLiveData.postValue(ApiStatePaged.Success)
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, EnrolledCourseItem>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)
        val currentOffset = params.key
        executeQuery(currentOffset) { items, nextPageOffset ->
            callback.onResult(items, nextPageOffset)
            networkStatusLiveData.postValue(ApiStatePaged.Success)
        }
    }

    fun executeQuery(offset: Int, callback: (List<EnrolledCourseItem>, Int?) -> Unit) {
        // runBlocking blocks the calling paging thread until the suspend request finishes, so each
        // load completes before its method returns.
        runBlocking {
            val response =
                service.fetchEnrolledCourses(
                    goalUid, 2, 10, offset, 1,
                    filters
                )
            // On any non-success response the callback is never invoked; an error state with the
            // page number is posted instead.
            if (response is NetworkResponse.Success) {
                val nextPage = response.body.next
                // The next page key is the "offset" query parameter of the next-page URL
                val pageKey =
                    if (nextPage != null) Uri.parse(nextPage).getQueryParameter("offset")?.toIntOrNull() else null
                callback.invoke(response.body.courseItems ?: emptyList(), pageKey)
            } else {
                // The page number is the offset divided by the page size of ten. For example,
                // offset 30 gives page 3.
                networkStatusLiveData.postValue(ApiStatePaged.Error(offset / 10, response.errorData))
            }
        }
    }
}
