/*
 * Value holder whose completed flag defaults to false, with nullable name and text.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoardingStep(val completed: Boolean = false, val name: String?, val text: String?)
