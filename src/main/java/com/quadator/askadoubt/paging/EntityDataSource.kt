/*
 * Loads TopicItems for one catalogue from AadService in pages of 10, using the item offset as the
 * page key. Each load first posts Loading to the shared status LiveData. It then calls
 * executeQuery, which runs the fetch as a coroutine in the supplied scope. On a non-empty success,
 * every item is linked to its response body and parent topic, the paging callback gets the items
 * and next offset, and Success is posted. A failed fetch or an empty item list posts Error instead
 * and never calls the paging callback.
 */
package com.quadator.askadoubt.paging

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quadator.askadoubt.helper.ApiState
import com.quadator.askadoubt.model.TopicItem
import com.quadator.askadoubt.repository.AadService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EntityDataSource(
        private val aadService: AadService,
        private val catalogueId: String,
        private val parentTopicItem: TopicItem?,
        private val scope: CoroutineScope,
        internal val networkStatusLiveData: MutableLiveData<ApiState>
) : PageKeyedDataSource<Int, TopicItem>() {
    
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, TopicItem>) {
        networkStatusLiveData.postValue(ApiState.Loading)
        // The first page starts at offset 0, and a null previous key tells the paging library
        // there is nothing before it.
        executeQuery(0) { items, nextOffset ->
            callback.onResult(items, null, nextOffset)
            networkStatusLiveData.postValue(ApiState.Success)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, TopicItem>) {
        networkStatusLiveData.postValue(ApiState.Loading)
        // params.key is the nextOffset handed over by the previous result, for example 10 after a
        // first page whose next URL carried offset=10.
        executeQuery(params.key) { items, nextOffset ->
            callback.onResult(items, nextOffset)
            networkStatusLiveData.postValue(ApiState.Success)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, TopicItem>) {
        networkStatusLiveData.postValue(ApiState.Loading)
        executeQuery(params.key) { items, nextOffset ->
            callback.onResult(items, nextOffset)
            networkStatusLiveData.postValue(ApiState.Success)
        }
    }

    /**
     * Results arrive asynchronously on the scope's dispatcher, and callback runs only when the
     * fetch succeeds with at least one item.
     */
    fun executeQuery(offset: Int, callback: (List<TopicItem>, Int?) -> Unit) {
        scope.launch() {
            val response = aadService.fetchEntities(catalogueId, offset, 10)
            if (response is NetworkResponse.Success) {
                response.body.also { entity ->
                    val items: List<TopicItem>? = entity.items
                    if (items != null && items.isNotEmpty()) {
                        // The next page key is the "offset" query parameter of the next URL
                        val nextOffset = entity.nextUrl?.let {
                            // For example, a next URL with offset=20 gives 20, while a null URL or
                            // a missing or non-numeric parameter gives null, which the paging
                            // library treats as the last page.
                            Uri.parse(it).getQueryParameter("offset")?.toIntOrNull()
                        }
                        items.forEach {
                            // Each item keeps a reference to the response body it came from and to
                            // the parent topic this source was built with.
                            it.parent = entity
                            it.parentTopicItem = parentTopicItem
                        }
                        callback(items, nextOffset)
                    } 
                    else {
                        // An empty or missing item list is reported as an Error with default
                        // ErrorData, not as an empty page.
                        networkStatusLiveData.postValue(ApiState.Error(NetworkResponse.ErrorData()))
                    }
                }
            }
            else {
                networkStatusLiveData.postValue(ApiState.Error(response.errorData))
            }
        }
        
    }
}
