/*
 * Holds one result entry with nullable attachments, state, subject, tag, timestamp and uid, each
 * defaulting to null when absent.
 */
package com.quadator.consumption.entitiesModule.aadmodel.mydoubts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultDoubts(
    val attachments: List<Attachment?>? = null,
    val state: String? = null,
    val subject: Subject? = null,
    val tag: String? = null,
    val timestamp: Long? = null,
    val uid: String? = null
)
