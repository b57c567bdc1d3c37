/*
 * Renders the download home list. Once a pair of counts is set, it emits a Sessions row and a Free
 * Live Classes row between two dividers, and it forwards row clicks to the listener with the
 * chosen DownloadOption. Both constructor flags are true, so model building and diffing run
 * asynchronously.
 */
package com.quadator.consumption.unacademyapp.download.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.unacademyapp.R
import com.quadator.consumption.unacademyapp.download.epoxy.listener.DownloadHomeClickListener
import com.quadator.consumption.unacademyapp.download.epoxy.model.DownloadHomeModel_
import com.quadator.consumption.unacademyapp.download.others.DownloadOption

class DownloadHomeController(
    private val context: Context,
    private val downloadHomeClickListener: DownloadHomeClickListener
) : AsyncEpoxyController(true, true) {

    /**
     * The first value is the free live class count and the second the session count. Setting it,
     * even to null, schedules a rebuild, and null yields an empty list.
     */
    var countPair: Pair<Long, Long>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        addModels()
    }

    private fun addModels() {
        // Pair(3, 5) shows 5 on the Sessions row and 3 on the Free Live Class row, because the
        // destructuring order differs from the display order.
        countPair?.let { (freeClassCount, sessionCount) ->
            Divider_().apply {
                id("Sessions_divider")
                height(8f)
                color(context.getThemeColor(R.attr.colorBase1))
            }.addTo(this)
            DownloadHomeModel_()
                .id("Sessions")
                .count(sessionCount)
                .option(DownloadOption.Sessions)
                .onClick { option -> downloadHomeClickListener.onDownloadOptionClicked(option) }
                .addTo(this)
            DownloadHomeModel_()
                .id("Free_Live_Class")
                .count(freeClassCount)
                .option(DownloadOption.FreeLiveClasses)
                .onClick { option -> downloadHomeClickListener.onDownloadOptionClicked(option) }
                .addTo(this)
            Divider_().apply {
                id("Free_Live_Class_divider")
                height(8f)
                color(context.getThemeColor(R.attr.colorBase1))
            }.addTo(this)
        }
    }
}
