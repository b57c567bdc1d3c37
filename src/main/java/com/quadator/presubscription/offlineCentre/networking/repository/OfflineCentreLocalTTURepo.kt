/*
 * Wraps the TTU LMP data fetch in a Flow of ApiState. The fetch is skipped when
 * hideTtuBlockForUser reports that the block is hidden for the current private user and goal.
 */
package com.quadator.presubscription.offlineCentre.networking.repository

import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.baseRepos.TtuServiceRepo
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.ttuLmpData.TtuLmpData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OfflineCentreLocalTTURepo(
    appSharedPreference: AppSharedPreference,
    private val ttuRepository: TtuServiceRepo,
    moshi: Moshi,
    private val userRepository: UserRepository
) : TtuCommonRepo(appSharedPreference, ttuRepository, moshi, userRepository) {

    /**
     * This is a cold flow, so each collection emits Loading first, then reads the user again and
     * may call the network again.
     */
    fun fetchTtuLmpSalesData(goalUid: String): Flow<ApiState<TtuLmpData>> = flow {
        emit(ApiState.Loading)
        val user = userRepository.getPrivateUser()
        // When the block is hidden, the flow completes after Loading alone, so collectors receive
        // neither Success nor Error.
        if (hideTtuBlockForUser(user, goalUid)) return@flow
        when (val resultResponse = ttuRepository.fetchTtuLmpData(goalUid)) {
            is NetworkResponse.Success -> {
                val networkResponse = resultResponse.body
                emit(ApiState.Success(networkResponse))
            }
            else -> {
                // Every NetworkResponse that is not Success lands here and is passed on through
                // its errorData.
                emit(ApiState.Error(resultResponse.errorData))
            }
        }
    }
}
