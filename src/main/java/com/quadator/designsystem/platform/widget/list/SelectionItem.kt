/*
 * Models the rows a selection list can show as one sealed, parcelable type with three size
 * variants that all carry a string id. The larger variants add optional subtext, a leading image
 * and a toggle type, plus either text colors or a tag.
 */
package com.quadator.designsystem.platform.widget.list

import android.annotation.SuppressLint
import android.os.Parcelable

import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.tag.TagData
import com.quadator.designsystem.platform.widget.toggle.UnToggleType

import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
sealed class SelectionItem(
    open val id: String,
) : Parcelable {
    @Parcelize
    data class Small(override val id: String, val title: String) : SelectionItem(id)

    @Parcelize
    data class Medium(
        override val id: String,
        val title: String,
        val subText: String? = null,
        val imageStart: ImageSource? = null,
        val toggleType: UnToggleType? = null,
        val titleColor: Int? = null,
        val subTextColor: Int? = null,
    ) : SelectionItem(id)

    @Parcelize
    data class Large(
        override val id: String,
        val title: String,
        val subText: String? = null,
        val imageStart: ImageSource? = null,
        val tag: TagData? = null,
        val toggleType: UnToggleType? = null,
    ) : SelectionItem(id)
}
