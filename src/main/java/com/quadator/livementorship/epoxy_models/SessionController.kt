/*
 * Shows a list of past sessions with Epoxy, paged through the Session-typed base controller:
 * buildItemModel turns each loaded item into a PastSessionModel_ and each not-yet-loaded item into
 * a footer loader. Each row's expand state lives in showExpandedTextMap, and clicks are passed to
 * the constructor callbacks. Setting isLoading rebuilds the models so addModels can append a
 * loader footer.
 */
package com.quadator.livementorship.epoxy_models

import com.airbnb.epoxy.EpoxyModel
import com.quadator.consumption.basestylemodule.epoxy.models.FooterLoaderModel_
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.epoxy.paging3.UnPagingDataEpoxyController
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.epoxy_models.notes.PastSessionModel_

class SessionController(
    val onSessionClick: (Session) -> Unit,
    val onRecordingClicked: (Session) -> Unit,
    val onNotesViewed: (String, String, String) -> Unit,
    private val miscHelperInterface: MiscHelperInterface
) : UnPagingDataEpoxyController<Session>() {

    /**
     * Expand state per session uid; it outlives each rebuild, so a row stays expanded after the
     * list is rebuilt.
     */
    private var showExpandedTextMap = mutableMapOf<String, Boolean>()
    var isLoading = false
        set(value) {
            field = value
            // Switching loading on or off forces a rebuild, so the footer is added or removed.
            requestModelBuild()
        }

    override fun buildItemModel(currentPosition: Int, item: Session?): EpoxyModel<*> {
        // A null item is a placeholder that has not loaded yet, so it is drawn as a footer loader
        // instead of a row.
        return item?.let { session ->
            PastSessionModel_().id("past_session_$currentPosition")
                .serverTimeDiff(miscHelperInterface.getServerTimeDifference())
                .session(session).onDetailButtonClick {
                    onSessionClick.invoke(session)
                }.onRecordingButtonClick {
                    onRecordingClicked.invoke(session)
                }.onNotesViewed { id, sessionStatus, endTime ->
                    onNotesViewed(id!!, sessionStatus!!, endTime!!)
                }.showExpandedText(
                    showExpandedTextMap[session.uid].orFalse()
                ).onExpandClicked {
                    // Stores the new state and rebuilds, so the row is bound again with
                    // showExpandedText flipped.
                    showExpandedTextMap[session.uid ?: ""] = it!!
                    requestModelBuild()
                }
        } ?: FooterLoaderModel_().id("footer")
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        if (isLoading) {
            // The loader footer goes after the page's models; distinct() drops any model equal to
            // one already in the list.
            super.addModels(models.plus(FooterLoaderModel_().id("loader_footer")).distinct())
        } else {
            super.addModels(models.distinct())
        }
    }
}
