/*
 * Callback for a tap on one download option row, receiving that option.
 */
package com.quadator.consumption.unacademyapp.download.epoxy.listener

import com.quadator.consumption.unacademyapp.download.others.DownloadOption

interface DownloadHomeClickListener {

    fun onDownloadOptionClicked(option: DownloadOption)
}
