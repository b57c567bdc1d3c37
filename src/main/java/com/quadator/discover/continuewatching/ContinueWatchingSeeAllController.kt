/*
 * Epoxy controller that shows a divider and then one small lesson card for each continue-watching
 * item. Setting classes asks for an asynchronous model rebuild. A card tap passes the raw item to
 * the listener. A more tap passes the item converted to initial session details.
 */
package com.quadator.discover.continuewatching

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.discover.continuewatching.helper.toUnLessonSmallCard
import com.quadator.discover.continuewatching.model.SmallLessonItemModel_
import com.quadator.discover.data.remote.ContinueWatchingResponse
import com.quadator.discover.helper.toInitialSessionDetails

class ContinueWatchingSeeAllController(
    private val listener: ContinueWatchingSeeAllClickListener
) : AsyncEpoxyController() {

    var classes: List<ContinueWatchingResponse.ContinueWatchingResponseItem>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        Divider_()
            .id("ContinueWatchingSeeAllDivider")
            .addTo(this)
        // A null list renders only the divider. Each card id is built from the item's uid.
        classes?.forEachIndexed { _, item ->
            SmallLessonItemModel_()
                .id("lesson_${item.uid}")
                .data(item.toUnLessonSmallCard())
                .onMoreClick { listener(item.toInitialSessionDetails()) }
                .onItemClick { listener(item) }
                .addTo(this)
        }
    }
}
