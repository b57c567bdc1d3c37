/*
 * Builds a new SavedSessionsDataSource each time the paging library asks for one. Each source gets
 * a snapshot of the current keyword and list mode, plus the one status LiveData shared by every
 * source this factory creates. Each new source is also published through a LiveData for observers.
 */
package com.quadator.saved.epoxy.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.quadator.consumption.entitiesModule.saved.session.SavedSession
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.ListMode
import com.quadator.consumption.networkingModule.apiServices.SavedService

class SavedSessionsDataSourceFactory(
    private val service: SavedService,
    private val goalUid: String,
    private val filters: String,
) : DataSource.Factory<Int, SavedSession>() {

    /**
     * Read only in create, so a new value applies only to sources created after the change.
     */
    var keyWord = ""

    private val sessionDataSourceMutableLiveData = MutableLiveData<SavedSessionsDataSource>()
    val savedSessionsDataSourceLiveData: MutableLiveData<SavedSessionsDataSource>
        get() = sessionDataSourceMutableLiveData
    val networkStatusLiveData = MutableLiveData<ApiStatePaged>()

    /**
     * Copied into each source at creation. It decides whether filters are sent and which empty
     * state is reported.
     */
    var savedSessionListMode: ListMode = ListMode.DATA

    override fun create(): DataSource<Int, SavedSession> {
        val savedSessionsDataSource = SavedSessionsDataSource(
            service,
            goalUid,
            networkStatusLiveData,
            keyWord,
            filters,
            savedSessionListMode
        )
        // postValue hands the source to observers asynchronously on the main thread.
        savedSessionsDataSourceLiveData.postValue(savedSessionsDataSource)

        return savedSessionsDataSource
    }

}
