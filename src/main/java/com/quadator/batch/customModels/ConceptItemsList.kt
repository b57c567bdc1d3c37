/*
 * Pairs an optional uid with a mutable, nullable list of ConceptItem entries.
 */
package com.quadator.batch.customModels

data class ConceptItemsList(
    val uid: String?,
    val data: MutableList<ConceptItem>?
)
