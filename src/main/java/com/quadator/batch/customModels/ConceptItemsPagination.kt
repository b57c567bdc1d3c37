/*
 * Pairs a limit with an offset as plain, non-null Int paging values.
 */
package com.quadator.batch.customModels

data class ConceptItemsPagination(
    val limit: Int,
    val offset: Int
)
