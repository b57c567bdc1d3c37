/*
 * Converts the combat leaderboard API response into the shared leaderboard model, and applies that
 * conversion inside a NetworkResponse. The Success branch calls toLeaderBoardResponse, which maps
 * each result with toLeaderBoardItem and reads paging values from the query string of the next
 * URL.
 */
package com.quadator.compete.data.mappers

import android.net.Uri
import com.quadator.compete.api.data.models.responses.CompeteCombatLeaderboardResponse
import com.quadator.compete.api.data.models.responses.CompeteLeaderBoardResponse
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

/**
 * These are the query parameter names read from the `next` URL to build the paging meta.
 */
private const val LIMIT = "limit"
private const val OFFSET = "offset"

fun CompeteCombatLeaderboardResponse.Result.toLeaderBoardItem(): CompeteLeaderBoardResponse.CompeteLeaderBoardItem {
    // The unnamed null fills the fourth constructor parameter by position, because the combat
    // result has no value for it.
    return CompeteLeaderBoardResponse.CompeteLeaderBoardItem(
        avatar = user?.avatar,
        firstName = user?.firstName,
        lastName = user?.lastName,
        null,
        rating = rating,
        userUid = user?.uid
    )
}

fun CompeteCombatLeaderboardResponse.toLeaderBoardResponse(): CompeteLeaderBoardResponse {
    // For example, a `next` ending in "?limit=20&offset=40" gives nextOffset 40 and nextLimit 20.
    // A null `next` or a non-numeric value gives null, and null results give an empty leaderboard.
    return CompeteLeaderBoardResponse(
        leaderboardData = CompeteLeaderBoardResponse.LeaderboardData(
            meta = CompeteLeaderBoardResponse.Meta(
                nextOffset = this.next?.let { Uri.parse(it).getQueryParameter(OFFSET)?.toIntOrNull() },
                nextLimit = this.next?.let { Uri.parse(it).getQueryParameter(LIMIT)?.toIntOrNull() },
                total = this.count
            ),
            leaderboard = this.results?.map { it.toLeaderBoardItem() }.orEmpty().toList()
        ),
        null
    )
}

fun NetworkResponse<CompeteCombatLeaderboardResponse, ErrorResponse>.toCompeteLeaderBoardResponse(): NetworkResponse<CompeteLeaderBoardResponse, ErrorResponse> {
    // Every variant is rebuilt because the body type changes, and only Success converts its body.
    return when (this) {
        is NetworkResponse.NetworkError -> {
            NetworkResponse.NetworkError(error = this.error)
        }

        is NetworkResponse.ServerError -> {
            NetworkResponse.ServerError(body = this.body, code = this.code)
        }

        is NetworkResponse.UnknownError -> {
            NetworkResponse.UnknownError(error = this.error, code = this.code)
        }

        is NetworkResponse.Success -> {
            NetworkResponse.Success(
                body = this.body.toLeaderBoardResponse(),
                code = this.code
            )
        }
    }
}
