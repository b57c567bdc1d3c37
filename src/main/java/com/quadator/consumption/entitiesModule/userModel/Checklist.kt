/*
 * Value holder with nullable text and name and a completed flag defaulting to false.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class Checklist(val text: String?, val completed: Boolean = false, val name: String?)
