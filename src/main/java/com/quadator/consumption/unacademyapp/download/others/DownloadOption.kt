/*
 * Fixed download categories as singleton options, each with a title, an icon and a %d count
 * subtitle.
 */
package com.quadator.consumption.unacademyapp.download.others

import com.quadator.consumption.unacademyapp.R
import com.quadator.designsystem.platform.utils.ImageSource

/**
 * subTitle is a var on singleton objects, so assigning it changes the value for every user.
 */
sealed class DownloadOption(val title: String, var subTitle: String, val icon: ImageSource) {
    object Sessions : DownloadOption("Sessions", "%d downloaded", ImageSource.DrawableSource(R.drawable.ic_download_sessions))
    object FreeLiveClasses: DownloadOption("Free live classes", "%d downloaded",ImageSource.DrawableSource(R.drawable.ic_download_free_live_classes))
}
