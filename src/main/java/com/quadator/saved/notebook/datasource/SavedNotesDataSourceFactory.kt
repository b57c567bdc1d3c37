/*
 * Builds a new SavedNotesDataSource on each create call, giving it the keyword and list mode
 * current at that moment along with one status LiveData that every created source shares.
 */
package com.quadator.saved.notebook.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.ListMode
import com.quadator.saved.data.remote.NotesResult
import com.quadator.saved.repository.SavedService

class SavedNotesDataSourceFactory(
    private val service: SavedService,
    private val goalUid: String,
    private val filters: String
) :
    DataSource.Factory<Int, NotesResult>() {

    /**
     * Read only inside create, so a changed keyword reaches only sources created afterwards.
     */
    var keyWord=""
    private var myNotesListMode: ListMode = ListMode.DATA
    val savedNotesDataSourceLiveData =
        MutableLiveData<SavedNotesDataSource>()
    val networkStatusLiveData =
        MutableLiveData<ApiStatePaged>()

       override fun create(): DataSource<Int, NotesResult> {
        val savedNotesDataSource =
            SavedNotesDataSource(service, goalUid,networkStatusLiveData,keyWord,filters, myNotesListMode)
        // Publishes the newest source so observers can reach it. postValue delivers it to the main
        // thread later.
        savedNotesDataSourceLiveData.postValue(savedNotesDataSource)
        return savedNotesDataSource
    }
}
