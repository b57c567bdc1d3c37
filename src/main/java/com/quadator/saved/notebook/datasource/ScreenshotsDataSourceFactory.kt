/*
 * Builds a fresh ScreenshotsDataSource for one goal each time Paging calls create, exposing the
 * latest instance and their shared network status as LiveData.
 */
package com.quadator.saved.notebook.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.saved.data.remote.NotesResult
import com.quadator.saved.repository.SavedService

class ScreenshotsDataSourceFactory(
    private val service: SavedService,
    private val goalUid: String
) : DataSource.Factory<Int, NotesResult>() {
    val screenshotsDataSourceLiveData = MutableLiveData<ScreenshotsDataSource>()
    /**
     * Every created data source posts into this same object, so observers keep one status stream
     * across new instances.
     */
    val networkStatusLiveData = MutableLiveData<ApiStatePaged>()
    override fun create(): DataSource<Int, NotesResult> {
        val dataSource =
            ScreenshotsDataSource(
                service,
                goalUid,
                networkStatusLiveData
            )
        // postValue lets create run off the main thread; observers see the new instance later.
        screenshotsDataSourceLiveData.postValue(dataSource)
        return dataSource
    }
}
