/*
 * Callback for a profile row tap; isSelected defaults to false.
 */
package com.quadator.unacademyhome.editProfile.epoxy.listeners

interface EditProfileHomeClickListener {
    fun onProfileItemClicked(name: String, isSelected: Boolean = false)
}
