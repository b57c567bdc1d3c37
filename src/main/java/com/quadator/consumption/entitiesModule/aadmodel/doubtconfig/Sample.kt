/*
 * Holds the list of image strings found under DoubtsConfig's "sample" key.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class Sample(

	val images: List<String>? = null
)
