/*
 * Loads pages of sessions for one goal and session state, ten at a time by offset, and reports
 * progress through networkStatusLiveData. Each load posts Loading, then executeQuery fetches on
 * scope. It passes the results and the next offset, parsed from the response's next URL, to the
 * paging callback before Success is posted. A response that is not Success never calls the
 * callback and posts no further status, so the state stays Loading.
 */
package com.quadator.livementorship.paging

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.repos.LMService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SessionDataSource(
    private val lmService: LMService,
    private val goalUid: String,
    private val sessionState: Int,
    private val scope: CoroutineScope
) : PageKeyedDataSource<Int, Session>() {

    val networkStatusLiveData: MutableLiveData<ApiState> = MutableLiveData()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Session>
    ) {
        networkStatusLiveData.postValue(ApiState.Loading)
        // The first page starts at offset 0 and has no previous key.
        executeQuery(0) { result, offset ->
            callback.onResult(result, null, offset)
            networkStatusLiveData.postValue(ApiState.Success)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Session>) {
        networkStatusLiveData.postValue(ApiState.Loading)
        executeQuery(params.key) { result, offset ->
            callback.onResult(result, offset)
            networkStatusLiveData.postValue(ApiState.Success)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Session>) {
        networkStatusLiveData.postValue(ApiState.Loading)
        executeQuery(params.key) { result, offset ->
            callback.onResult(result, offset)
            networkStatusLiveData.postValue(ApiState.Success)
        }
    }

    fun executeQuery(offset: Int, map: (list: List<Session>, offset: Int?) -> Unit) {
        scope.launch {
            // The page size is fixed at 10 items per request.
            val data = lmService.fetchSessions(goalUid, sessionState, offset, 10)
            if (data is NetworkResponse.Success) {
                val next = data.body.next
                val results = data.body.results
                // The next page offset is taken from the "next" URL's query
                val nextOffset = if (next != null) {
                    // A next URL such as "...?offset=20&limit=10" gives 20. A missing or
                    // non-numeric offset gives null, which tells paging there are no more pages.
                    Uri.parse(next).getQueryParameter("offset")?.toIntOrNull()
                } else null
                map(results, nextOffset)
            }
        }
    }
}
