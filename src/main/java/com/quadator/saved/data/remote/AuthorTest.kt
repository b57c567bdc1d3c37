package com.quadator.saved.data.remote

import com.squareup.moshi.JsonClass

/**
 * Only username and uid are read, and any other keys in the object are ignored.
 */
@JsonClass(generateAdapter = true)
data class AuthorTest (

    val username: String?,

    val uid: String?
)
