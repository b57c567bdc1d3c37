/*
 * Pairs a required uid with an optional title for one quiz.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Quiz(val uid: String, val title: String?)
