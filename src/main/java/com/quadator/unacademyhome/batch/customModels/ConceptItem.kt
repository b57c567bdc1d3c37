/*
 * Pairs a type string with an optional Result from each of two separate Result types.
 */
package com.quadator.unacademyhome.batch.customModels

import com.quadator.consumption.entitiesModule.lessonsInConcept.Result

data class ConceptItem(
    val type:String,
    val lessonsData:Result?,
    val lessonsInProgramme: com.quadator.consumption.entitiesModule.lessonsInProgramme.Result?
)
