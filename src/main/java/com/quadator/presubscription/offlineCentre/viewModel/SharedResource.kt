/*
 * Describes state shared between offline-centre screens: the API result for active centres, plus
 * the loading state and latest list of visit goals. Each of these has its own updater.
 */
package com.quadator.presubscription.offlineCentre.viewModel

import androidx.lifecycle.LiveData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.presubscription.api.offlineCentre.data.OfflineCentreListResponse
import com.quadator.presubscription.offlineCentre.model.GoalModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

@Suppress("unused")
interface SharedResource {
    val activeCentresLiveData: LiveData<ApiState<OfflineCentreListResponse>>
    val bookVisitGoalsApiState: SharedFlow<ApiState<List<GoalModel>>>
    /**
     * This is nullable, so it can hold no list at all, which is distinct from an empty list.
     */
    val bookVisitGoals: StateFlow<List<GoalModel>?>
    suspend fun updateBookVisitGoalsApiState(state: ApiState<List<GoalModel>>)
    fun updateBookVisitGoals(goals: List<GoalModel>?)
    /**
     * This is a suspend function, so callers must invoke it from a coroutine.
     */
    suspend fun updateCentresBottomSheetDataAsync(state: ApiState<OfflineCentreListResponse>)
}
