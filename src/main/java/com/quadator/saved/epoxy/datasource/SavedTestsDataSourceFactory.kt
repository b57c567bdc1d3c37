/*
 * Creates a fresh SavedTestDataSource on every create call, using the keyword current at that
 * moment. All sources share one status LiveData, and each new source is posted to a LiveData for
 * observers.
 */
package com.quadator.saved.epoxy.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.quadator.consumption.entitiesModule.saved.ResultTest
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.apiServices.SavedService

class SavedTestsDataSourceFactory(
    private val service: SavedService,
    private val goalUid : String,
) : DataSource.Factory<Int,ResultTest>() {

    /**
     * Copied into each source at creation, so a new value applies only to sources created later.
     */
    var keyWord = ""

    val savedTestDataSourceLiveData = MutableLiveData<SavedTestDataSource>()
    val networkStatusLiveData = MutableLiveData<ApiStatePaged>()
    override fun create(): DataSource<Int, ResultTest> {
        val savedTestDataSource = SavedTestDataSource(service,goalUid,networkStatusLiveData,keyWord)
        savedTestDataSourceLiveData.postValue(savedTestDataSource)
        return savedTestDataSource
    }

}
