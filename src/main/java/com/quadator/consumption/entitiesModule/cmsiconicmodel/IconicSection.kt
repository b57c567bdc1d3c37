/*
 * Groups a section title with nullable lists of Benefits and IconicCurriculum entries, all
 * mutable.
 */
package com.quadator.consumption.entitiesModule.cmsiconicmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconicSection(

	var sectionTitle: String?,

	var benefits: List<Benefits?>?,

	var curriculum: List<IconicCurriculum?>?
)
