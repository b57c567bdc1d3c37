/*
 * A Parcelable bundle for a story intro bottom sheet: an image source, title, subtitle, combo
 * button data, and an optional header and small feature items, which both default to null.
 */
package com.quadator.designsystem.platform.template.story

import android.os.Parcelable
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.ListItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryIntroBottomSheetData(
    val assetSource: ImageSource,
    val title: String,
    val subTitle: String,
    val header: String? = null,
    val comboButtonData: UnComboButtonData,
    val featureItems: List<ListItem.Small>? = null
) : Parcelable
