/*
 * Builds a new FeedDataSource each time the paging library asks for one. Every source is bound to
 * the same group and goal and reports into one shared status LiveData, so observers of
 * networkStatusLiveData keep receiving states after a source is replaced.
 */
package com.quadator.groups.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.groups.model.FeedItem

class FeedDataSourceFactory(
    private val repository: GroupRepository,
    private val groupUid: String,
    private val goalUid: String,
) : DataSource.Factory<Int, FeedItem>() {

    private var feedDataSourceLiveData: MutableLiveData<FeedDataSource> =
        MutableLiveData()

    val networkStatusLiveData: MutableLiveData<ApiStatePaged> = MutableLiveData()

    override fun create(): DataSource<Int, FeedItem> {
        val feedDataSource =
            FeedDataSource(repository, groupUid, goalUid, networkStatusLiveData)
        feedDataSourceLiveData.postValue(feedDataSource)
        return feedDataSource
    }
}
