/*
 * Holds a solution's state, its method and whether the user's feedback was negative.
 */
package com.quadator.askadoubt.data_models

data class DoubtSolutionItemDetails(
    val state: String?,
    val method: String?,
    val isUserNegativeFeedback: Boolean
)
