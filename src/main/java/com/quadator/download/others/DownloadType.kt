/*
 * Describes the download categories shown in a list, each a sealed subtype carrying a title
 * string, an icon drawable and a count string, and turns one of them into a medium list row.
 */
package com.quadator.download.others

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.download.R

/**
 * Neither subtype overrides countTitle, so both share the downloaded-count string.
 */
sealed class DownloadType(open val title: Int, open val icon: Int, open val countTitle: Int = R.string.download_count_downloaded) {

    data class FreeLiveClasses(
        @StringRes override val title: Int = R.string.download_free_live_classes,
        @DrawableRes override val icon: Int = R.drawable.ic_download_free_live_classes
    ) : DownloadType(title = title, icon = icon)

    data class Sessions(
        @StringRes override val title: Int = R.string.download_sessions,
        @DrawableRes override val icon: Int = R.drawable.ic_download_sessions
    ) : DownloadType(title = title, icon = icon)

    /**
     * The count is passed as the format argument to countTitle, and the row always ends with a
     * right chevron.
     */
    fun mapToListMediumItem(context: Context, count: Long) = ListItem.Medium(
        title = context.getString(title),
        subText = context.getString(countTitle, count),
        imageStart = ImageSource.DrawableSource(icon),
        imageEnd = ImageSource.DrawableSource(R.drawable.ic_right_chevron_24)
    )
}
