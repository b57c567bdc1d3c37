/*
 * Pages batch enrollments for one goal and opens the batch detail or browse screens through
 * injected navigation helpers. Each paging source is built with the goalId current at creation, so
 * goalId should be set before getPagingBatches is observed. The navigation calls need a Context
 * from the caller.
 */
package com.quadator.enrollments.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.quadator.browse.api.BrowseNavigation
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.enrollments.data.remote.batch.BatchCourseData
import com.quadator.enrollments.data.remote.batch.ExtraBlockInfo
import com.quadator.enrollments.paging.EnrollmentsBatchPagingSource
import com.quadator.enrollments.repository.EnrollmentsRepository
import com.quadator.epoxy.utils.defaultPagingConfig

class EnrollmentsBatchViewModel(private val enrollmentsRepository: EnrollmentsRepository, private val navigationHelper: NavigationInterface, private val browseNavigation: BrowseNavigation) : ViewModel() {

    /**
     * The pager's factory reads this each time it creates a paging source, so a change takes
     * effect on the next refresh.
     */
    var goalId = ""
    private var filtersList: List<ExtraBlockInfo>? = null

    fun getPagingBatches(): LiveData<PagingData<BatchCourseData>> {
        return Pager(config = defaultPagingConfig, initialKey = 0) {
            EnrollmentsBatchPagingSource(enrollmentsRepository, goalId)
        }.liveData.cachedIn(viewModelScope)
    }

    /**
     * Does nothing when context is null; otherwise starts the intent from the batches navigation
     * helper.
     */
    fun gotToBatchDetail(context: Context?, uid: String, batchName: String?) {
        context?.startActivity(
            navigationHelper
                .batchesNavigation
                .gotoBatchDetails(context, uid, batchName)
        )
    }

    fun goToBrowseUnderBatchTab(context: Context) {
        browseNavigation.goToBrowseScreen(context, 1)
    }
}
