/*
 * Loads lessons for one goal, entity and topic page by page, keyed by offset, and reports progress
 * through two LiveData objects. Each load method first posts a loading state, then calls
 * executeQuery. executeQuery blocks on the service call, keeps only lessons of type post, and
 * passes them with the next offset to a callback. That callback hands the page to the paging
 * library and posts the resulting paging state. The page-loading flag is set to true only in
 * loadInitial and is cleared after every response.
 */
package com.quadator.crashcourse.paging

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.crashcourse.data.remote.Lesson
import com.quadator.crashcourse.repository.CrashCourseService
import kotlinx.coroutines.runBlocking

class LessonDataSource(
    private val service: CrashCourseService,
    private val goalUid: String,
    private val entityType: String,
    private val entityUid: String,
    private val topicUid: String,
    private val networkStatePagedLiveData: MutableLiveData<ApiStatePaged>,
    private val pageLoadingLiveData: MutableLiveData<Boolean>,
) : PageKeyedDataSource<Int, Lesson>() {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Lesson>,
    ) {

        networkStatePagedLiveData.postValue(ApiStatePaged.FirstPageLoading)
        pageLoadingLiveData.postValue(true)

        // The first page always starts at offset 0, and its null previous key means nothing can
        // load before it.
        executeQuery(params = 0) { itmes, nextParam ->
            callback.onResult(itmes, null, nextParam)
            if (itmes.isEmpty()) {
                networkStatePagedLiveData.postValue(ApiStatePaged.EmptyData)
            } else if (nextParam == null) {
                networkStatePagedLiveData.postValue(ApiStatePaged.NoMorePage)
            } else {
                networkStatePagedLiveData.postValue(ApiStatePaged.Success)
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Lesson>) {
        networkStatePagedLiveData.postValue(ApiStatePaged.NextPageLoading)
        val currPage = params.key
        executeQuery(params = currPage) { itmes, nextParam ->
            callback.onResult(itmes, nextParam)
            // A later page posts Success only when a next offset exists and the filtered page is
            // non-empty. For example, offset 10 returning no post items with next offset 20 posts
            // NoMorePage, yet the key 20 is still handed to the paging callback.
            if (nextParam != null && (currPage <= 0 || itmes.isNotEmpty())) {
                networkStatePagedLiveData.postValue(ApiStatePaged.Success)
            } else {
                networkStatePagedLiveData.postValue(ApiStatePaged.NoMorePage)
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Lesson>) {
        networkStatePagedLiveData.postValue(ApiStatePaged.NextPageLoading)
        executeQuery(params = params.key) { itmes, nextParam ->
            callback.onResult(itmes, nextParam)
            networkStatePagedLiveData.postValue(ApiStatePaged.Success)
        }
    }

    fun executeQuery(
        params: Int,
        callback: (items: List<Lesson>, adjacentPageKey: Int?) -> Unit
    ) = runBlocking {
        val response = service.tabLessons(
            entityType = entityType,
            entityUid = entityUid,
            goalUid = goalUid,
            tabUid = topicUid,
            limit = 10,
            offset = params,
        )
        // This is cleared before the result is checked, so the flag also turns off when the
        // request fails.
        pageLoadingLiveData.postValue(false)
        when (response) {
            is NetworkResponse.Success -> {
                // The next key comes from the offset query parameter of the next URL, so a link
                // ending in offset=20 gives 20. A missing or non-numeric offset gives null, which
                // ends paging.
                val nextPageKey = response.body.next?.run {
                    val nextStringConvertedToUri = Uri.parse(this)
                    val nextOffsetAsPerPagination = nextStringConvertedToUri?.getQueryParameter("offset")
                    nextOffsetAsPerPagination?.toIntOrNull()
                }
                val items = filterResults(response.body.lessons.orEmpty())
                callback(items, nextPageKey)
            }

            else -> {
                // On failure the paging callback is not called; only an Error state carrying the
                // requested offset is posted.
                networkStatePagedLiveData.postValue(
                    ApiStatePaged.Error(
                        pageNo = params,
                        error = response.errorData
                    )
                )
            }
        }
    }

    fun filterResults(list: List<Lesson>): List<Lesson> {
        val result = mutableListOf<Lesson>()
        list.forEach {
            if (it.type == "post") {
                result.add(it)
            }
        }
        return result
    }
}
