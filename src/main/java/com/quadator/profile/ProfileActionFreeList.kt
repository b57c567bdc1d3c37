/*
 * Callable object whose invoke returns six profile items in a fixed order, with enrollments first
 * and settings last.
 */
package com.quadator.profile

import com.quadator.profile.data.local.ProfileItems

internal object ProfileActionFreeList : () -> List<ProfileItems> {
    override fun invoke(): List<ProfileItems> {
        return listOf(ProfileItems.ENROLLMENTS, ProfileItems.DOWNLOAD, ProfileItems.UPDATES,
            ProfileItems.FOLLOWING, ProfileItems.FAQS, ProfileItems.SETTINGS)
    }
}
