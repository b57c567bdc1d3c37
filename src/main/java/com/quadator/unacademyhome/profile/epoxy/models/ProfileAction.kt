/*
 * Defines the fixed set of entries shown in the profile menu. Each entry is a singleton that
 * carries a string resource for its label, a drawable resource for its icon and an optional path.
 * Because the class is sealed, a `when` over ProfileAction can cover every entry without an else
 * branch.
 */
package com.quadator.unacademyhome.profile.epoxy.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quadator.unacademyhome.R

/**
 * path defaults to null, and DOWNLOAD and HISTORY are the only entries here that supply one, so
 * code reading path must handle null for every other entry.
 */
sealed class ProfileAction(
    @StringRes val stringId: Int,
    @DrawableRes val drawableId: Int,
    val path: String? = null
) {
    object ENROLLMENTS : ProfileAction(
        stringId = R.string.enrollments,
        drawableId = R.drawable.ic_enrollments
    )

    object DOWNLOAD : ProfileAction(
        stringId = R.string.option_download,
        drawableId = R.drawable.ic_downloads,
        path = "downloadcontent/Downloads/true"
    )

    object SAVED : ProfileAction(
        stringId = R.string.saved,
        drawableId = R.drawable.ic_saved
    )

    object HISTORY : ProfileAction(
        stringId = R.string.history,
        drawableId = R.drawable.ic_history,
        path = "plus/watchHistory"
    )

    object UPDATES : ProfileAction(
        stringId = R.string.updates,
        drawableId = R.drawable.ic_updates
    )

    object FOLLOWING : ProfileAction(
        stringId = R.string.followed_educators,
        drawableId = R.drawable.ic_my_educators
    )

    object SETTINGS : ProfileAction(
        stringId = R.string.settings,
        drawableId = R.drawable.ic_settings
    )

    object HELP_AND_SUPPORT : ProfileAction(
        stringId = R.string.help_suppot,
        drawableId = R.drawable.ic_support
    )

    object FAQS : ProfileAction(
        stringId = R.string.faqs,
        drawableId = R.drawable.ic_me_tab_faqs
    )
}
