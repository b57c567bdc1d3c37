/*
 * Minimal author record with only username and uid, both nullable.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorTest(
        val username: String?,
        val uid: String?
)
