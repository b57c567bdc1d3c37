/*
 * Two solution-screen flags, both false by default, plus a mutable solution starting null.
 */
package com.quadator.askadoubt.data_models

import com.quadator.askadoubt.model.doubtsolution.DoubtSolution

data class DoubtShowSolutionState(
    val showSubmitToEducatorCard: Boolean = false,
    val showOtherDoubtState: Boolean = false,
    var doubtSolution: DoubtSolution? = null
)
