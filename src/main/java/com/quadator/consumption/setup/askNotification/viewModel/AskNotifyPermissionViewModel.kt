/*
 * Loads the notification-permission data for the user's current goal and exposes it as a read-only
 * StateFlow. The repository's goal flow passes through GoalFilterFlow, which refreshes privateUser
 * on each goal and keeps only goals with a non-empty uid. The result is held eagerly as
 * currentGoalFlow on an IO scope, and fetchAskNotifyPermissionData reads its latest value.
 */
package com.quadator.consumption.setup.askNotification.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.setup.askNotification.model.AskNotifyPermissionResponse
import com.quadator.consumption.setup.askNotification.repository.AskNotifyPermissionRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

class AskNotifyPermissionViewModel @Inject constructor(
    val commonRepository: CommonRepository,
    private val askNotifyPermissionRepo: AskNotifyPermissionRepo
) :
    ViewModel() {
        var privateUser: PrivateUser? = null
        private val viewModelIOScope: CoroutineScope = viewModelScope + Dispatchers.IO
        private val currentGoalFlow =
            GoalFilterFlow(commonRepository.currentGoalFlow, this)
                .stateIn(
                    viewModelIOScope,
                    SharingStarted.Eagerly, null
                )

        private val _askNotifyPermissionFlow = MutableStateFlow<AskNotifyPermissionResponse?>(null)
        val askNotifyPermissionFlow = _askNotifyPermissionFlow.asStateFlow()

        /**
         * Returns null and starts nothing until a goal with a uid has arrived, so a call made that
         * early has no effect and must be repeated; otherwise it returns the launched job.
         */
        fun fetchAskNotifyPermissionData(): Job? = currentGoalFlow.value?.uid?.let { goalUid->
            viewModelIOScope.launch {
                val response = askNotifyPermissionRepo.getAskNotifyPermissionData(goalUid)
                // Any non-success response sets the flow to null, so observers see a failure the
                // same way as data that has not loaded yet.
                if(response is NetworkResponse.Success) {
                    _askNotifyPermissionFlow.value = response.body
                } else _askNotifyPermissionFlow.value = null
            }
        }
}
