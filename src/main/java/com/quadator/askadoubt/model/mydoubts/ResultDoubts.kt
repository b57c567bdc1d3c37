/*
 * Holds one doubt record read from JSON, with attachments, subject and timestamp; every property
 * is nullable and defaults to null.
 */
package com.quadator.askadoubt.model.mydoubts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultDoubts (
        val attachments: List<Attachment>? = null,
        val state: String? = null,
        val subject: Subject? = null,
        val tag: String? = null,
        val timestamp: Long? = null,
        val uid: String? = null
)
