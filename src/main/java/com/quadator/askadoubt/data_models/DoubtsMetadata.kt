/*
 * Bundles two display flags, optional doubt stats and a total count into one immutable value.
 */
package com.quadator.askadoubt.data_models

import com.quadator.askadoubt.model.classdoubts.DoubtStats

data class DoubtsMetadata(
    val isAnySolutionWatched: Boolean,
    val showAskADoubtBanner: Boolean,
    val doubtStats: DoubtStats?,
    val doubtsTotalCount: Int,
)
