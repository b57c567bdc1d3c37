/*
 * Turns a playlist test response into card data that keeps the total test count but only the first
 * two tests, with null fields replaced by zero or empty strings.
 */
package com.quadator.batch.mapper

import com.quadator.batch.customModels.BatchTestData
import com.quadator.batch.customModels.PlaylistBatchTestCardData
import com.quadator.consumption.entitiesModule.batchPlaylistTest.BatchPlaylistTestResponse
import com.quadator.core.util.orZero

fun BatchPlaylistTestResponse.mapToPlaylistTestData(): PlaylistBatchTestCardData {
    return PlaylistBatchTestCardData(
        totalTests = totalTests.orZero(),
        tests = this.results?.take(2)?.map {
            BatchTestData(
                uid = it.uid.orEmpty(),
                title = it.title.orEmpty(),
                subTitle = it.displayTime.orEmpty()
            )
        } ?: emptyList()
    )
}
