/*
 * Loads pages of Doubt items for one source uid and type from AadService, using the item offset as
 * the page key. Every load goes through executeQuery, which fetches from a given offset, publishes
 * summary metadata once for the first page, and gives the paging callback the list plus the next
 * offset. Progress and outcome are posted to the shared networkStatusLiveData, so observers can
 * tell loading, success, empty, no-more-page and error states apart.
 */
package com.quadator.askadoubt.paging

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.quadator.askadoubt.data_models.DoubtsMetadata
import com.quadator.askadoubt.epoxy.mapper.mapDoubtsResultToDoubtsMetadataItem
import com.quadator.askadoubt.model.classdoubts.Doubt
import com.quadator.askadoubt.repository.AadService
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import kotlinx.coroutines.runBlocking

class ClassDoubtsDataSource(
    private val service: AadService,
    private val sourceUid: String,
    private val sourceType: String,
    internal val networkStatusLiveData: MutableLiveData<ApiStatePaged>,
    private val doubtMetaDataLiveData: MutableLiveData<DoubtsMetadata>,
) :
    PageKeyedDataSource<Int, Doubt>() {
    /**
     * Starts at offset 0 and passes null as the previous key, so no page is ever requested before
     * the first one.
     */
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Doubt>
    ) {
        networkStatusLiveData.postValue(ApiStatePaged.FirstPageLoading)

        executeQuery(0) { list, offset ->
            callback.onResult(list, null, offset)
            // An empty first page is reported as EmptyData rather than Success.
            if (list.isEmpty()) {
                networkStatusLiveData.postValue(ApiStatePaged.EmptyData)
            } else {
                networkStatusLiveData.postValue(ApiStatePaged.Success)
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Doubt>) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)

        val offset = params.key.toInt()

        executeQuery(offset) { list, nextOffset ->
            callback.onResult(list, nextOffset)

            // A missing next URL ends paging; for example, at offset 20 an empty list also reports
            // NoMorePage even if a next URL came back.
            if (nextOffset == null || (offset > 0 && list.isEmpty())) {
                networkStatusLiveData.postValue(ApiStatePaged.NoMorePage)
            } else {
                networkStatusLiveData.postValue(ApiStatePaged.Success)
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Doubt>) {
        networkStatusLiveData.postValue(ApiStatePaged.NextPageLoading)

        executeQuery(params.key.toInt()) { list, offset ->
            callback.onResult(list, offset)
            networkStatusLiveData.postValue(ApiStatePaged.Success)
        }
    }

    /**
     * Runs the fetch inside runBlocking, so the calling thread waits until the result has been
     * passed on.
     */
    fun executeQuery(offset: Int, callback: (List<Doubt>, Int?) -> Unit) {
        runBlocking {
            val result = service.fetchClassDoubts(sourceUid, sourceType, offset, 10, true)
            if (result is NetworkResponse.Success) {
                // Only the first page publishes metadata, so later pages never replace it.
                if (offset == 0) {
                    doubtMetaDataLiveData.postValue(result.body.mapDoubtsResultToDoubtsMetadataItem())
                }

                // The next page's offset comes from the "offset" query parameter of the "next" URL
                val nextOffset = result.body.next?.let {
                    Uri.parse(it).getQueryParameter("offset")?.toIntOrNull()
                }

                // Null results or doubts become an empty list, and null entries are dropped.
                callback.invoke(result.body.results?.doubts.orEmpty().filterNotNull(),
                    nextOffset)
            } else {
                // The error state carries the offset that failed.
                networkStatusLiveData.postValue(ApiStatePaged.Error(offset, result.errorData))
            }
        }
    }
}
