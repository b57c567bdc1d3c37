/*
 * Groups six nullable author and comment fields; the private commentUid still counts in equals and
 * hashCode.
 */
package com.quadator.community.datamodel

data class UserProfile (
        val authorUid: String?,
        val isCommentOwner: Boolean?,
        val isEducator: Boolean?,
        val authorName: String?,
        val authorAvatar: String?,
        private val commentUid: String?
)
