/*
 * A sealed set of singleton profile menu entries implementing ProfileItem, each pairing a string
 * resource and a drawable resource with a notification index and an optional path. Because the
 * class is sealed and every subtype is an object, a when over ProfileItems can be exhaustive and
 * entries compare by identity.
 */
package com.quadator.profile.data.local

import com.quadator.profile.R
import com.quadator.profile.api.data.local.ProfileItem

/**
 * path defaults to null, so entries without one omit it.
 */
sealed class ProfileItems(
    override val stringId: Int,
    override val drawableId: Int,
    override val notificationIndex: Int,
    override val path: String? = null
) : ProfileItem {
    object DOWNLOAD : ProfileItems(
        stringId = R.string.option_download,
        drawableId = R.drawable.ic_downloads,
        notificationIndex = 54
    )

    object UPDATES : ProfileItems(
        stringId = R.string.updates,
        drawableId = R.drawable.ic_updates,
        notificationIndex = 55
    )

    /**
     * FAQS and MY_PURCHASES share notificationIndex -1, while the other eight entries each use a
     * distinct value from 51 to 58.
     */
    object FAQS : ProfileItems(
        stringId = R.string.faqs,
        drawableId = R.drawable.ic_me_tab_faqs,
        notificationIndex = -1
    )

    object HELP_AND_SUPPORT : ProfileItems(
        stringId = R.string.help_suppot,
        drawableId = R.drawable.ic_support,
        notificationIndex = 58
    )

    object SAVED : ProfileItems(
        stringId = R.string.saved,
        drawableId = R.drawable.ic_saved,
        notificationIndex = 53
    )

    /**
     * HISTORY is the only entry that sets path; all others keep the null default.
     */
    object HISTORY : ProfileItems(
        stringId = R.string.history,
        drawableId = R.drawable.ic_history,
        notificationIndex = 52,
        path = "plus/watchHistory"
    )

    object ENROLLMENTS : ProfileItems(
        stringId = R.string.enrollments,
        drawableId = R.drawable.ic_enrollments,
        notificationIndex = 51
    )

    object SETTINGS : ProfileItems(
        stringId = R.string.settings,
        drawableId = R.drawable.ic_settings,
        notificationIndex = 57
    )

    object FOLLOWING : ProfileItems(
        stringId = R.string.followed_educators,
        drawableId = R.drawable.ic_my_educators,
        notificationIndex = 56
    )

    object MY_PURCHASES : ProfileItems(
        stringId = R.string.my_purchase,
        drawableId = R.drawable.ic_my_purchase,
        notificationIndex = -1
    )
}
