/*
 * Creates a new SavedNotesDataSource whenever the Paging library asks for one. Every source is
 * wired to one shared network-state LiveData, and the newest source is published for callers.
 */
package com.quadator.saved.epoxy.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.quadator.consumption.entitiesModule.saved.Result
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.ListMode
import com.quadator.consumption.networkingModule.apiServices.SavedService

class SavedNotesDataSourceFactory(
    private val service: SavedService,
    private val goalUid: String,
    private val filters: String
): DataSource.Factory<Int, Result>() {
    /**
     * Read only in create, so a changed keyword reaches only the sources made afterwards.
     */
    var keyWord = ""
    var savedNotesDataSourceLiveData = MutableLiveData<SavedNotesDataSource>()
        private set
    val networkStatusLiveData = MutableLiveData<ApiStatePaged>()
    private var myNotesListMode = ListMode.DATA
    override fun create(): DataSource<Int, Result> {
        val savedNotesDataSource =
            SavedNotesDataSource(service, goalUid, networkStatusLiveData, keyWord, filters, myNotesListMode)
        // postValue lets create run off the main thread.
        savedNotesDataSourceLiveData.postValue(savedNotesDataSource)
        return savedNotesDataSource
    }
}
