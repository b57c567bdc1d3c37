/*
 * Loads an educator's courses for Android paging, with integer offsets as page keys. Each load
 * first posts a loading state to the shared networkStatusLiveData. executeQuery then fetches ten
 * items, keeps only the first result group's courses, and reads the next key from the offset in
 * the response's next link. It either hands the list and key to the paging callback or posts an
 * error.
 */
package com.quadator.educator.seeAll.datasource

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quadator.consumption.entitiesModule.educatorSeeAllModel.Course
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.apiServices.EducatorService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.runBlocking

class EducatorSeeAllDataSource(
    private val service: EducatorService,
    private val educatorUserName: String,
    private val filter: String,
    private val exp: Boolean,
    private val sort: String,
    internal val networkStatusLiveData: MutableLiveData<ApiStatePaged>
) : PageKeyedDataSource<Int, Course>() {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Course>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.FirstPageLoading)
        // The first page starts at offset 0 and passes a null previous key, so the paging library
        // does not request earlier pages from it.
        executeQuery(0){ data: List<Course>, position: Int? ->
            callback.onResult(data, null, position)
            // An empty first page reports EmptyData even when a next link exists.
            if (data.isEmpty()){
                networkStatusLiveData.postValue(ApiStatePaged.EmptyData)
            }else if (position == null){
                networkStatusLiveData.postValue(ApiStatePaged.NoMorePage)
            }else{
                networkStatusLiveData.postValue(ApiStatePaged.Success)
            }
        }

    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Course>) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)
        val offset = params.key
        executeQuery(offset){ data: List<Course>, position: Int? ->
            callback.onResult(data, position)
            // A missing next key ends the list. An empty page at a nonzero offset also ends it,
            // even if a next link is present.
            if (position == null || (offset > 0 && data.isEmpty())){
                networkStatusLiveData.postValue(ApiStatePaged.NoMorePage)
            }else{
                networkStatusLiveData.postValue(ApiStatePaged.Success)
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Course>) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)
        executeQuery(params.key){ data: List<Course>, position: Int? ->
            callback.onResult(data, position)
            networkStatusLiveData.postValue(ApiStatePaged.Success)
        }

    }

    fun executeQuery(offset: Int, callback: (data: List<Course>, position: Int?) -> Unit) {
        // runBlocking holds the loading thread until the suspend call finishes, so the callback
        // runs before the load method returns.
        runBlocking {
            val response = service.getEducatorSeeAllData(educatorUserName, filter, exp, sort, 10, offset)
            if (response is NetworkResponse.Success){
                val nextLink = response.body.next
                val result: List<Course> = response.body.results?.firstOrNull()?.courses ?: emptyList()
                // Example: a link ending in ?limit=10&offset=20 gives key 20. A missing link, a
                // missing offset parameter or a non-numeric value gives null, which stops paging.
                val nextOffset = nextLink?.let { Uri.parse(it).getQueryParameter("offset")?.toIntOrNull() }
                callback(result, nextOffset)
            }else{
                // On failure the paging callback is not called; the failed offset is posted along
                // with the error data.
                networkStatusLiveData.postValue(ApiStatePaged.Error(offset, response.errorData))
            }
        }


    }

}
