/*
 * Callback contract for profile row clicks; the flag defaults to false.
 */
package com.quadator.settings.editProfile.epoxy.listeners

interface EditProfileHomeClickListener {
    fun onProfileItemClicked(value: String, flag: Boolean = false)
}
