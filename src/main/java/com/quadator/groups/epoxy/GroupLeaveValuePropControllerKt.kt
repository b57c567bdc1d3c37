/*
 * Converts a leave stat into a medium list item and picks its start icon by row position.
 */
@file:JvmName("GroupLeaveValuePropControllerKt")

package com.quadator.groups.epoxy

import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.getIconForText
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.groups.R
import com.quadator.groups.model.LeaveStat

fun LeaveStat.toMediumItem(position: Int): ListItem.Medium =
    ListItem.Medium(
        subText = subtext,
        title = title ?: "",
        imageStart = ImageSource.DrawableSource(
            drawable = when (position) {
                0 -> R.drawable.ic_group_practice
                1 -> R.drawable.ic_group_study_together
                2 -> R.drawable.ic_group_weekly_competition
                3 -> R.drawable.ic_group_celebrate
                else -> getIconForText(title ?: "")
            }
        )
    )
