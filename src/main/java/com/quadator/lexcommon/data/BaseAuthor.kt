package com.quadator.lexcommon.data

open class BaseAuthor {
    private var uid: String? = null
    var firstName: String? = null
        private set
    var lastName: String? = null
        private set
    private var oldAvatar: String? = null
    private var avatarV1: String? = null
    private var avatarV2: String? = null
    private var avatar: String? = null
    private var username: String? = null

    /**
     * Joins first and last name with a space and trims it, so a missing part leaves no stray
     * space. Both missing gives "".
     */
    fun getName(): String {
        return (firstName.orEmpty() + " " + lastName.orEmpty()).trim()
    }
}
