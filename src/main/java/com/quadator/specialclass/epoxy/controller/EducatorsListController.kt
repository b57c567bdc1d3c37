/*
 * Turns each educator record in the list into one row keyed by its uid, carrying its level entry
 * and the shared click callback. Assigning the levels map or the list requests a rebuild, but
 * assigning the callback does not.
 */
package com.quadator.specialclass.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.epoxy.model.EducatorListItemModel_

class EducatorsListController : AsyncEpoxyController() {
    var onEducatorClick: ((String) -> Unit)? = null

    /**
     * A null map, or a level id that is not in it, gives that row a null level entry.
     */
    var levelsMap: Map<Int, LevelData?>? = null
        set(value) {
        field = value
            requestModelBuild()
    }

    var listData: List<Datum> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        for(datum: Datum in listData) {
            EducatorListItemModel_()
                .id(datum.uid)
                .educator(datum)
                .levelData(levelsMap?.get(datum.levelId))
                .onEducatorClick(onEducatorClick)
                .addTo(this)
        }
    }
}
