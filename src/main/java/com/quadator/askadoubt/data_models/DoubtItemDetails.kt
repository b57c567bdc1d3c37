/*
 * Groups a doubt's question text, image url, state, moved-to-manual flag and its solutions.
 */
package com.quadator.askadoubt.data_models

import com.quadator.askadoubt.model.classdoubts.Solution

data class DoubtItemDetails(
    val question: String?,
    val imageUrl: String?,
    val state: String?,
    val isMovedToManual: Boolean,
    val solutions: List<Solution>?
)
