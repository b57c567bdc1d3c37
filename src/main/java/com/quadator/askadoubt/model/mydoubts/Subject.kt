/*
 * Holds a subject's name, uid, title and description, each nullable with a null default.
 */
package com.quadator.askadoubt.model.mydoubts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subject (
        val name: String? = null,
        val uid: String? = null,
        val title: String? = null,
        val description: String? = null
)
