/*
 * Supplies Jetpack Paging with one topology's enrolled courses, 10 per request, and reports load
 * progress through the status LiveData passed in. Each load method first posts a loading state,
 * then calls executeQuery, which blocks until the service call returns. On success, executeQuery
 * gives the callback the results and the next offset read from the response's next URL; the caller
 * then hands these to the paging callback and posts a final status. On failure it posts Error and
 * never calls the callback.
 */
package com.quadator.syllabus.epoxy

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.syllabus.data.remote.SyllabusCourses
import com.quadator.syllabus.repository.SyllabusService
import kotlinx.coroutines.runBlocking

class EnrolledCourseDataSource(private val service: SyllabusService,
                          private val topologyUid: String,
                          internal val networkStatusLiveData: MutableLiveData<ApiStatePaged>)
    : PageKeyedDataSource<Int, SyllabusCourses.Result>() {

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, SyllabusCourses.Result>) {
        networkStatusLiveData.postValue(ApiStatePaged.FirstPageLoading)
        // The first page is requested at offset 0 and gets a null previous key, so nothing is
        // loaded before it.
        executeQuery(0) { result, nextOffset ->
            callback.onResult(result, null, nextOffset)
            if(result.isEmpty()) {
                networkStatusLiveData.postValue(ApiStatePaged.EmptyData)
            } else {
                networkStatusLiveData.postValue(ApiStatePaged.Success)
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, SyllabusCourses.Result>) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)
        val currentPage = params.key.toInt()
        executeQuery(currentPage) { result, nextOffset ->
            callback.onResult(result, nextOffset)
            // A null nextOffset means the response had no usable next URL; an empty page past
            // offset 0 (e.g. offset 20 returning no rows) is treated the same way and posts
            // NoMorePage.
            if(nextOffset == null || (currentPage > 0 && result.isEmpty())) {
                networkStatusLiveData.postValue(ApiStatePaged.NoMorePage)
            }else {
                networkStatusLiveData.postValue(ApiStatePaged.Success)
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, SyllabusCourses.Result>) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)
        val currentPage = params.key.toInt()
        executeQuery(currentPage) { result, nextOffset ->
            callback.onResult(result, nextOffset)
            // Success is posted here whether or not the page is empty.
            networkStatusLiveData.postValue(ApiStatePaged.Success)
        }
    }

    fun executeQuery(pageIndex: Int, callback: (List<SyllabusCourses.Result>, Int?) -> Unit) {
        // runBlocking holds the calling thread until the suspend fetch finishes, so the callback
        // runs before the load method returns.
        runBlocking {
            when (val apiResponse = service.fetchEnrolledCourses(topologyUid,pageIndex,10)){
                is NetworkResponse.Success -> {
                    // The next page's offset is taken from the "offset" query parameter of the "next" URL
                    val nextOffset = apiResponse.body.next?.let { Uri.parse(it) }?.getQueryParameter("offset")?.toIntOrNull()
                    // Null results become an empty list, which makes loadInitial post EmptyData.
                    callback(apiResponse.body.results ?: emptyList(), nextOffset)
                }
                else -> {
                    // The paging callback is not called on this path, and the error carries the
                    // requested offset.
                    networkStatusLiveData.postValue(ApiStatePaged.Error(pageIndex, apiResponse.errorData))
                }
            }
        }
    }

}
