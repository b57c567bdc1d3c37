/*
 * Holds the profile fields the edit screen shows; every field is nullable except the two
 * verification flags.
 */
package com.quadator.unacademyhome.editProfile.viewmodel

data class ProfileUIModel(
    val avatar: String?,
    val name: String?,
    val username: String?,
    val email: String?,
    val isEmailVerified: Boolean,
    val mobileNumber: String?,
    val isMobileVerified: Boolean,
    val bio: String?
)
