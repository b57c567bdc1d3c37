/*
 * Nullable author fields for subclasses to override; getName joins first and last name and trims,
 * so two nulls give an empty string.
 */
package com.quadator.lexcommon.data

open class BaseAuthor {
    open val uid: String? = null
    open val firstName: String? = null
    open val lastName: String? = null
    open val oldAvatar: String? = null
    open val avatarV1: String? = null
    open val avatarV2: String? = null
    open val avatar: String? = null
    open val username: String? = null

    fun getName(): String {
        return (firstName.orEmpty() + " " + lastName.orEmpty()).trim()
    }
}
