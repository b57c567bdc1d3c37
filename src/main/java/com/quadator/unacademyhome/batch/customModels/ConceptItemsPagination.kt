/*
 * Holds a non-null limit and offset as plain integers, with no range checks.
 */
package com.quadator.unacademyhome.batch.customModels

data class ConceptItemsPagination(
    val limit:Int,
    val offset: Int
)
