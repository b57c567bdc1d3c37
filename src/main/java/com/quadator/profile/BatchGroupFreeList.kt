/*
 * Returns, in a fixed order, the four profile items enrollments, download, updates and FAQs.
 */
package com.quadator.profile

import com.quadator.profile.data.local.ProfileItems

internal fun BatchGroupFreeList(): List<ProfileItems>{
    return listOf(ProfileItems.ENROLLMENTS, ProfileItems.DOWNLOAD, ProfileItems.UPDATES, ProfileItems.FAQS)
}
