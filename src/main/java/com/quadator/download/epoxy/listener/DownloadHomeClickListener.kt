/*
 * Callback through which the download home rows report the tapped download type.
 */
package com.quadator.download.epoxy.listener

import com.quadator.download.others.DownloadType

interface DownloadHomeClickListener {
    fun onDownloadOptionClicked(type : DownloadType)
}
