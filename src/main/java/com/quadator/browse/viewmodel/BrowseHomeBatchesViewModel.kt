/*
 * Fetches the home batch blocks for a goal on the IO dispatcher and reports progress, results and
 * failures through LiveData, using postValue because the work runs off the main thread. Each call
 * to getBatches posts loading true, then on success stores the filters gathered from the blocks
 * and posts the block list, or on failure posts the error with a retry action, and finally posts
 * loading false.
 */
package com.quadator.browse.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.browse.data.remote.BrowseCourseResult
import com.quadator.browse.data.remote.ExtraBlockInfo
import com.quadator.browse.repo.BrowseRepository
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class BrowseHomeBatchesViewModel @Inject constructor(private val browseRepository: BrowseRepository) : ViewModel() {

    val mutableLoadingLiveData by lazy { MutableLiveData<Boolean>() }
    val loadingLiveData by lazy { mutableLoadingLiveData as LiveData<Boolean> }

    /**
     * The second element of the pair reruns getBatches for the same goal, so a retry starts a
     * fresh request.
     */
    val errorLiveData = MutableLiveData<Pair<NetworkResponse.ErrorData?, () -> Unit>>()

    val mutableCoursesLiveData by lazy { MutableLiveData<List<BrowseCourseResult>>() }
    val batchesLiveData by lazy { mutableCoursesLiveData as LiveData<List<BrowseCourseResult>> }

    /**
     * Stays null until a successful response with non-null results arrives, then each such
     * response replaces it with a new list.
     */
    var filtersList: MutableList<ExtraBlockInfo>? = null;

    fun getBatches(goalUid : String) {
        viewModelScope.launch(Dispatchers.IO) {
            mutableLoadingLiveData.postValue(true)
            val response = browseRepository.getHomeBatches(goalUid)

            if(response is NetworkResponse.Success){
                val resultList = response.body.results
                if (resultList != null) {
                    val newFilters = ArrayList<ExtraBlockInfo>()
                    resultList.forEach { result ->
                        // Popular and live-now blocks don't contribute filters
                        if (!("popular_courses".equals(result.type) || "live_now".equals(result.type))) {
                            // Blocks without extraBlockInfo add nothing, so filters can be fewer
                            // than blocks: with types popular_courses, A with info and B without,
                            // one filter results.
                            result.extraBlockInfo?.let { newFilters.add(it) }

                        }
                    }
                    // Assigned before the list is posted, so observers of that post read the
                    // matching filters.
                    filtersList = newFilters
                    mutableCoursesLiveData.postValue(resultList)
                }
            }else{
                errorLiveData.postValue(Pair(response.errorData, { getBatches(goalUid) }))
            }
            // Reached on both branches, including success with null results, so loading is always
            // cleared.
            mutableLoadingLiveData.postValue(false)
        }
    }
}
