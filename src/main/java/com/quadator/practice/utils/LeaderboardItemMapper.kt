/*
 * Builds a medium list row for a streak: the level name as title, the XP count formatted into a
 * string resource as subtext, and fixed leaderboard and chevron icons.
 */
package com.quadator.practice.utils

import android.content.Context
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.practice.R
import com.quadator.practice.data.models.response.StreakResponse

/**
 * A missing level gives an empty title. A null xp stays null through toInt and is handed to
 * orZero.
 */
fun StreakResponse.mapToLisItemData(context: Context): ListItem.Medium {
    return ListItem.Medium(
        title = this.level?.name.orEmpty(),
        subText = context.getString(
            R.string.practice_feature_n_xps,
            (this.xp?.toInt().orZero())
        ),
        imageStart = ImageSource.DrawableSource(R.drawable.ic_leaderboard_practice),
        imageEnd = ImageSource.DrawableSource(R.drawable.ic_right_chevron_24),
    )
}
