/*
 * Builds a list of educator rows followed by a loading footer while more items are fetched.
 * Callers set items, levelsMap and isLoading before requesting a build. Rows come first and the
 * footer is added last.
 */
package com.quadator.profile.myeducator

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Educator
import com.quadator.profile.myeducator.epoxy.model.EducatorModel_

class EducatorController : AsyncEpoxyController() {
    var hasMoreItems = false
    var isLoading = false
    var items: List<Educator>? = null
    var levelsMap: Map<Int, LevelData>? = null
    /**
     * Declared lateinit, so it must be assigned before any row is clicked; rows pass null as the
     * section label.
     */
    lateinit var onItemClick: (Educator, String?) -> Unit

    override fun buildModels() {
        addItems()
        addFooterLoader()
    }

    private fun addItems() {
        items?.forEach { educator ->
            EducatorModel_()
                .id(educator.uid)
                .data(educator)
                .levelData(
                    educator.levelId?.let {
                        // Passes null level data when the educator has no levelId or the map lacks
                        // that id.
                        levelsMap?.get(it)
                    }
                )
                .onClick { onItemClick(educator, null) }
                .addTo(this)
        }
    }

    private fun addFooterLoader() {
        // The footer needs a list to exist, even an empty one, so no footer appears while items is
        // still null during a first load.
        if (isLoading && items != null) {
            HorizontalFooterLoaderModel_()
                .id("footer-loader")
                .addTo(this)
        }
    }
}
