/*
 * Extension functions turn settings items into design-system list rows and section titles, and
 * turn a CurrentGoal into the settings module's SettingsCurrentGoal. Title string resources are
 * resolved through the Context that is passed in.
 */
package com.quadator.profile.helper

import android.content.Context
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.profile.R
import com.quadator.settings.api.data.SettingsCurrentGoal
import com.quadator.settings.api.data.SettingsItemInterface

fun SettingsItemInterface.mapToListItemSmall(context: Context) = ListItem.Small(
    title = context.getString(title),
    imageStart = icon?.let {
        // The icon value is converted with toInt() and used as a drawable resource id; a null icon
        // leaves no start image.
        ImageSource.DrawableSource(it.toInt())
    },
    // Items of type 8 get no trailing chevron
    imageEnd = if(type!=8) ImageSource.DrawableSource(R.drawable.ic_right_chevron_24) else null
)

fun SettingsItemInterface.mapToUnSectionViewData(context: Context) = UnSectionView.Data.Title(context.getString(title))
fun CurrentGoal.mapToSettingsGoal(): SettingsCurrentGoal = SettingsCurrentGoal(
    uid = uid,
    name = name,
    isPlatformGoal = isPlatformGoal.sanitized()
)
