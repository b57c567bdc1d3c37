/*
 * Wraps playlist and educator network services. The two playlist fetches switch to the IO
 * dispatcher before calling the service, while follow and unfollow call the educator service on
 * the caller's context. Each returns the service's result unchanged.
 */
package com.quadator.presubscription.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.apiServices.EducatorService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.data.playlist.PlayListHeaderResponse
import com.quadator.presubscription.data.playlist.PlayListLessonResponse
import com.quadator.presubscription.networking.services.PlayListService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaylistRepository(
    private val playListService: PlayListService,
    private val educatorService: EducatorService
) {
    /**
     * Passes the uid, limit and offset to the service as given, with no checks on their range.
     */
    suspend fun fetchPlayListLessonDetails(
        playListUid: String,
        lessonLimit: Int,
        offset: Int
    ): NetworkResponse<PlayListLessonResponse, ErrorResponse> = withContext(
        Dispatchers.IO
    ) {
        playListService.fetchPlayListLessonDetails(playListUid, lessonLimit, offset)
    }

    suspend fun fetchPlayListHeaderDetails(playListUid: String): NetworkResponse<PlayListHeaderResponse, ErrorResponse> = withContext(
        Dispatchers.IO
    ) {
        playListService.fetchPlayListHeaderDetails(playListUid)
    }

    /**
     * userId is sent as the service's username argument.
     */
    suspend fun followEducator(userId: String) =
        educatorService.followUser(username = userId)

    suspend fun unFollowEducator(userId: String) =
        educatorService.unFollowUser(username = userId)
}
