/*
 * Maps a class doubts response to its metadata item; missing flags become false, a missing count
 * becomes 0, and doubtStats may stay null.
 */
package com.quadator.askadoubt.epoxy.mapper

import com.quadator.askadoubt.data_models.DoubtsMetadata
import com.quadator.askadoubt.model.classdoubts.ClassDoubtsResponse

fun ClassDoubtsResponse.mapDoubtsResultToDoubtsMetadataItem(): DoubtsMetadata =
    DoubtsMetadata(
        results?.isAnySolutionWatched ?: false,
        results?.isEnable ?: false,
        results?.doubtStats,
        count ?: 0
    )
