/*
 * Holds a subject's id, level and name, each of them nullable.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subject(val id: Int?, val level: Int?, val name: String?)
