/*
 * Supplies a group goal's feed items to the paging library in offset-keyed pages and reports each
 * load's progress in a shared status LiveData. Each load method posts a loading state, then calls
 * executeQuery, which fetches ten items synchronously and works out the next offset from the
 * response. The page is then passed through transformList, which inserts date headers using day
 * state kept across pages, and the final status is posted.
 */
package com.quadator.groups.data

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.groups.model.DateFeedItem
import com.quadator.groups.model.FeedItem
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.runBlocking

class FeedDataSource(
    private val repository: GroupRepository,
    private val groupUid: String,
    private val goalUid: String,
    internal val networkStatePagedLiveData: MutableLiveData<ApiStatePaged>,
) : PageKeyedDataSource<Int, FeedItem>() {
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, FeedItem>
    ) {
        networkStatePagedLiveData.postValue(ApiStatePaged.FirstPageLoading)

        // The first page always starts at offset 0 and has no previous key. An empty list is
        // reported as EmptyData even when a next offset exists.
        executeQuery(0) { list, nextPage ->
            callback.onResult(transformList(list), null, nextPage)
            when {
                list.isEmpty() -> networkStatePagedLiveData.postValue(ApiStatePaged.EmptyData)
                nextPage == null -> networkStatePagedLiveData.postValue(ApiStatePaged.NoMorePage)
                else -> networkStatePagedLiveData.postValue(ApiStatePaged.Success)
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, FeedItem>) {
        networkStatePagedLiveData.postValue(ApiStatePaged.NextPageLoading)

        val offset = params.key

        executeQuery(offset) { list, nextPage ->
            callback.onResult(transformList(list), nextPage)
            when {
                nextPage == null -> networkStatePagedLiveData.postValue(ApiStatePaged.NoMorePage)
                // An empty page past offset 0 is reported as the end even if the server still
                // returned a next link.
                offset > 0 && nextPage != null && list.isEmpty() -> networkStatePagedLiveData.postValue(
                    ApiStatePaged.NoMorePage
                )
                else -> networkStatePagedLiveData.postValue(ApiStatePaged.Success)
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, FeedItem>) {
        networkStatePagedLiveData.postValue(ApiStatePaged.NextPageLoading)

        val offset = params.key

        executeQuery(offset) { list, nextPage ->
            callback.onResult(transformList(list), nextPage)
            networkStatePagedLiveData.postValue(ApiStatePaged.Success)
        }
    }

    /**
     * UTC day of the last dated item seen. It is kept across calls, so a page that continues the
     * same day gets no duplicate header.
     */
    private var beforeCalendar: Calendar? = null

    fun executeQuery(offset: Int, callback: (list: List<FeedItem>, nextPage: Int?) -> Unit) {
        // runBlocking holds the calling thread until the request returns, so the load callback has
        // run before the load method returns.
        runBlocking {
            // Page size of 10 items per request
            val response = repository.getFeedItems(
                groupUid,
                goalUid,
                10,
                offset
            )
            if (response is NetworkResponse.Success) {
                val mNext: String? = response.body.next
                val mFeedItems: List<FeedItem> = response.body.feedItems ?: emptyList()

                var next: Int? = null
                if (mNext != null) {
                    // The next key is the offset query parameter of the next URL. It stays null
                    // when the link is missing or its offset is not an integer, which loadInitial
                    // and loadAfter report as NoMorePage.
                    next = Uri.parse(mNext).getQueryParameter("offset")?.toIntOrNull()
                }

                callback.invoke(mFeedItems, next)
            } else {
                // On failure the callback is not invoked. Only an Error carrying the failed offset
                // is posted.
                networkStatePagedLiveData.postValue(ApiStatePaged.Error(offset, response.errorData))
            }
        }
    }

    fun transformList(list: List<FeedItem>): List<FeedItem> {
        val tempList = list.toMutableList()
        // Todo: Handle time zone dynamically
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

        // Iterate from the start of the list till the feed items are created, we need to keep track of all dates and based on those add positions
        var i = 0
        while (i < tempList.size) {
            val feedItem = tempList[i]
            if (feedItem.createdAt != null) {
                // createdAt is in seconds, hence the factor of 1000. For example, 86400 becomes
                // 86400000 ms, which is 2 January 1970 UTC.
                calendar.time = Date(feedItem.createdAt!! * 1000)
                if (beforeCalendar == null) {
                    beforeCalendar = calendar

                    // Inserting at i shifts the current item to i+1, so after i++ the same item is
                    // checked again. Its day now matches beforeCalendar, so no second header is
                    // added. Days A, A, B give header, A, A, header, B.
                    tempList.add(i, DateFeedItem(calendar.time))
                } else {
                    beforeCalendar?.let {
                        if (calendar.get(Calendar.DAY_OF_YEAR) != it.get(Calendar.DAY_OF_YEAR) || calendar.get(
                                Calendar.YEAR
                            ) != it.get(Calendar.YEAR)
                        ) {
                            tempList.add(i, DateFeedItem(calendar.time))
                        }
                    }
                }

                // Cloned because calendar is reused for the next item. Keeping the same instance
                // would make every later comparison equal.
                beforeCalendar = calendar.clone() as Calendar
            }
            i++
        }
        return tempList
    }
}
