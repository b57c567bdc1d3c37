/*
 * Holds the profile values shown for editing: nullable text fields, plus flags for verification,
 * whether a password is set and whether password editing is shown.
 */
package com.quadator.settings.editProfile.viewmodel

data class ProfileUIModel(
    val avatar: String?,
    val name: String?,
    val username: String?,
    val email: String?,
    val isEmailVerified: Boolean,
    val mobileNumber: String?,
    val isMobileVerified: Boolean,
    val bio: String?,
    val isPasswordSet: Boolean,
    val showPasswordEdit: Boolean
)
