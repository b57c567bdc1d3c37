/*
 * Fetches the server's current epoch from UserRepository and saves how far the device clock is
 * from it under "time_deference". Any response other than NetworkResponse.Success becomes an
 * EpochTimeFetchError holding its errorData.
 */
package com.quadator.consumption.unacademyapp.usecase

import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.commonModels.EpochTime
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.Failure
import com.quadator.core.Result
import com.quadator.core.logger.UnLog
import com.quadator.core.usecase.BaseUseCase

class EpochTimeUseCase(
    private val appSharedPreference: AppSharedPreference,
    private val userRepository: UserRepository
) : BaseUseCase<Unit, Long>() {

    override suspend fun createSuspend(params: Unit): Result<Long, Failure> {
        return when (val response = userRepository.fetchCurrentEpochInfo()) {
            is NetworkResponse.Success -> {
                val epochInfo =  response.body as EpochTime
                val epochTime = epochInfo.currentEpoch
                // Storing the Difference between time
                if (epochTime != 0L) {
                    // The epoch is subtracted directly from currentTimeMillis, so it is treated as
                    // milliseconds. The result is positive when the device is ahead: a device at
                    // 1,000,500 and a server at 1,000,000 store 500.
                    val timeDifference = System.currentTimeMillis() - epochTime
                    UnLog.d("--EpochTime--", timeDifference.toString())
                    appSharedPreference.setLong("time_deference", timeDifference)
                }
                // A zero epoch skips storing the difference but is still returned as success, so
                // callers can receive 0L.
                Result.success(epochTime)
            }
            else -> {
                Result.failure(EpochTimeFetchError(response.errorData))
            }
        }
    }
}
