/*
 * Builds the download home list from a pair of counts. Each assignment to countPair requests a
 * model rebuild, and buildModels emits up to two medium list rows, one per download type. Each row
 * reports its own type to the click listener. Nothing is shown while countPair is null, and the
 * sessions row can be hidden with isSessionsItemVisible.
 */
package com.quadator.download.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.download.epoxy.listener.DownloadHomeClickListener
import com.quadator.download.epoxy.model.DownloadHomeModel_
import com.quadator.download.others.DownloadType

class DownloadHomeController(private val context: Context, private val downloadHomeClickListener: DownloadHomeClickListener) : AsyncEpoxyController() {

    /**
     * Every assignment triggers a rebuild, even when the new pair equals the old one.
     */
    var countPair: Pair<Long, Long>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var isSessionsItemVisible: Boolean = true
        set(value) {
            // Only a real change rebuilds, so setting the same flag again costs nothing.
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    override fun buildModels() {
        addModels()
    }

    private fun addModels() {
        countPair?.let {
            // The first element feeds the free live class row and the second feeds the sessions
            // row.
            val (myClassesCount: Long, myPurchasesCount: Long) = it
            val sessionsType = DownloadType.Sessions()
            val myClassesType = DownloadType.FreeLiveClasses()

            // The model is always built, but addIf drops it when isSessionsItemVisible is false,
            // leaving only the free live class row.
            DownloadHomeModel_()
                .id("Sessions")
                .data(
                    sessionsType.mapToListMediumItem(
                        context = context,
                        count = myPurchasesCount
                    )
                )
                .onClick {
                    downloadHomeClickListener.onDownloadOptionClicked(sessionsType)
                }.addIf(isSessionsItemVisible, this)

            DownloadHomeModel_()
                .id("Free_Live_Class")
                .data(
                    myClassesType.mapToListMediumItem(
                        context = context,
                        count = myClassesCount
                    )
                )
                .onClick {
                    downloadHomeClickListener.onDownloadOptionClicked(myClassesType)
                }.addTo(this)
        }
    }
}
