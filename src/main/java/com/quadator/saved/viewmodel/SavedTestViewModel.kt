/*
 * Exposes a paged list of saved tests for one goal that is rebuilt whenever the list mode changes.
 * Search and reload calls first store the keyword and then push a mode. That push makes the
 * switchMap start a fresh Pager, whose paging source reads the stored keyword.
 */
package com.quadator.saved.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData

import com.quadator.consumption.networkingModule.ListMode
import com.quadator.epoxy.utils.defaultPagingConfig
import com.quadator.saved.data.remote.ResultTest
import com.quadator.saved.paging3.SavedTestPagingSource
import com.quadator.saved.repository.SavedRepository
import javax.inject.Inject

class SavedTestViewModel @Inject constructor(
    private val savedRepository: SavedRepository
) : ViewModel() {

    private val _savedTestListModeLiveData: MutableLiveData<ListMode> =
        MutableLiveData(ListMode.DATA)
    val savedTestListModeLiveData: LiveData<ListMode> =
        _savedTestListModeLiveData
    /**
     * Each new paging source reads this value when it is created, so it must be set before the
     * mode is pushed.
     */
    private var keyword: String = ""

    fun getSavedTestPagingSource(goalUid: String): LiveData<PagingData<ResultTest>> {
        // Every mode emission, even a repeated value, drops the previous pager and builds a new
        // one; the initial DATA value triggers the first load.
        return savedTestListModeLiveData.switchMap {
            Pager(defaultPagingConfig, 0) {
                SavedTestPagingSource(savedRepository, goalUid, keyword)
            }.liveData.cachedIn(viewModelScope)
        }
    }

    fun getKeyword() = keyword

    fun getSearchResults(searchQuery: String, mode: ListMode = ListMode.SEARCH) {
        keyword = searchQuery
        _savedTestListModeLiveData.value = mode
    }

    fun reloadSavedTestData() {
        getSearchResults("", ListMode.DATA)
    }
}
