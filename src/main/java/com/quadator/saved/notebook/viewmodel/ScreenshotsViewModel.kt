/*
 * Builds a paged list of screenshot notes for a goal and exposes the network status and reload
 * hooks of the data source factory behind it. getScreenshotsPagedList must run first, because it
 * creates the factory that getNetworkStatus and reload read, and each call replaces that factory.
 */
package com.quadator.saved.notebook.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.epoxy.paging2.UnLivePagedListBuilder
import com.quadator.saved.data.remote.NotesResult
import com.quadator.saved.notebook.datasource.ScreenshotsDataSourceFactory
import com.quadator.saved.repository.SavedRepository

class ScreenshotsViewModel(
    private val savedRepository: SavedRepository
): ViewModel() {

    /**
     * Serves as the initial load size, page size and prefetch distance, so the first load asks for
     * 5 items and the next page of 5 is requested once the list comes within 5 items of its loaded
     * end.
     */
    private val OFFSET = 5

    private lateinit var screenshotsDataSourceFactory: ScreenshotsDataSourceFactory

    val mutableLoadingLiveData = MutableLiveData(false)


    fun getPagedListConfig(): PagedList.Config {
        return PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(OFFSET)
            .setPageSize(OFFSET)
            .setPrefetchDistance(OFFSET).build()
    }

    fun getScreenshotsPagedList(goal: CurrentGoal?): LiveData<PagedList<NotesResult>> {

        // A null goal or null uid becomes an empty goal uid, which is still passed on to the
        // repository.
        val goalUid = goal?.uid?:""
        screenshotsDataSourceFactory = savedRepository.getScreenshotsDataSourceFactory(goalUid)

        return UnLivePagedListBuilder(screenshotsDataSourceFactory, getPagedListConfig()).build()
    }

    fun getNetworkStatus(): LiveData<ApiStatePaged>? {
        // Returns null until a paged list has been requested, rather than reading the
        // uninitialized property.
        return if(::screenshotsDataSourceFactory.isInitialized)
            screenshotsDataSourceFactory.networkStatusLiveData
        else
            null
    }

    fun reload(){
        screenshotsDataSourceFactory.screenshotsDataSourceLiveData.value?.invalidate()
    }



}
