/*
 * Holds a filter's display name and uid as a plain immutable pair.
 */
package com.quadator.presubscription.offlineCentre.model

data class FilterData(
    val filterName: String,
    val filterUid: String,
)
