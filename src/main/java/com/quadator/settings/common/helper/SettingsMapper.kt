/*
 * Turns a settings item into design-system list-row and section-title data, resolving its title as
 * a string resource through the given Context.
 */
package com.quadator.settings.common.helper

import android.content.Context
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.settings.R
import com.quadator.settings.api.data.SettingsItemInterface

fun SettingsItemInterface.mapToListItemSmall(context: Context) = ListItem.Small(
    title = context.getString(title),
    imageStart = icon?.let { icon ->
        ImageSource.DrawableSource(
            drawable = icon.toInt()
        )
    },
    imageEnd = if (type != 8)
        ImageSource.DrawableSource(drawable = R.drawable.ic_right_chevron_24) else null
)

fun SettingsItemInterface.mapToUnSectionViewData(context: Context): UnSectionView.Data.Title {
    return UnSectionView.Data.Title(
        title = context.getString(title)
    )
}
