/*
 * Groups an optional uid with an optional list of ConceptItem entries.
 */
package com.quadator.unacademyhome.batch.customModels

data class ConceptItemsList(
    val uid:String?,
    val data: List<ConceptItem>?,
)
