/*
 * Tags an item with a type string and carries either kind of lessons Result, both nullable.
 */
package com.quadator.batch.customModels

import com.quadator.consumption.entitiesModule.lessonsInConcept.Result
import com.quadator.consumption.entitiesModule.lessonsInProgramme.Result as LipResult

data class ConceptItem(
    val type: String,
    val lessonsData: Result?,
    val lessonsInProgramme: LipResult?
)
