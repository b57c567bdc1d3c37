/*
 * Supplies a fixed profile menu: help-and-support first, then settings.
 */
package com.quadator.profile

import com.quadator.profile.data.local.ProfileItems

internal object GtpFreeProfileActionList : Function0<List<ProfileItems>> {
    override fun invoke(): List<ProfileItems> = listOf(ProfileItems.HELP_AND_SUPPORT, ProfileItems.SETTINGS)
}
