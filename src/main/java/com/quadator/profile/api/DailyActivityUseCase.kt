/*
 * Pairs a suspend invoke that takes a user id with get, a Flow of nullable daily activity
 * responses.
 */
package com.quadator.profile.api

import com.quadator.profile.api.data.remote.ProfileDailyActivityResponse
import kotlinx.coroutines.flow.Flow

interface DailyActivityUseCase {
    suspend operator fun invoke(userId: String)
    fun get(): Flow<ProfileDailyActivityResponse?>

}
