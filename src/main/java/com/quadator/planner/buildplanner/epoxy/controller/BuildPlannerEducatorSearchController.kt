/*
 * Builds an Epoxy list of educator search results: a header, then one row per educator, with
 * separators between rows. Setting results or levelsMap stores the value and schedules an
 * asynchronous rebuild, so either may arrive first. Rows built before levelsMap is set get null
 * level data, and they are rebuilt once it arrives. A row tap passes the educator and its list
 * position to the click listener.
 */
package com.quadator.planner.buildplanner.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.planner.R
import com.quadator.planner.buildplanner.domain.model.BuildPlannerHomeModel
import com.quadator.planner.buildplanner.epoxy.model.BuildPlannerCardHeaderModel_
import com.quadator.planner.buildplanner.epoxy.model.BuildPlannerEducatorListItemModel_
import com.quadator.planner.buildplanner.epoxy.model.BuildPlannerEducatorListSeparatorItemModel_
import com.quadator.planner.buildplanner.ui.clicklistener.BuildPlannerEducatorSearchClickListener

class BuildPlannerEducatorSearchController(
    private val context: Context,
    private val clickListener: BuildPlannerEducatorSearchClickListener,
) : AsyncEpoxyController() {

    var levelsMap: Map<Int, LevelData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var results: List<BuildPlannerHomeModel.Educator> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // An empty result list produces no models at all, not even the header.
        if (results.isNotEmpty()) {
            BuildPlannerCardHeaderModel_()
                .id("all_educators_header")
                .title(context.getString(R.string.planner_all_educators))
                .addTo(this)

            results.forEachIndexed { index, educator ->
                if (index > 0) {
                    BuildPlannerEducatorListSeparatorItemModel_()
                        .id("all_educators_separator_$index")
                        .addTo(this)
                }

                BuildPlannerEducatorListItemModel_()
                    .id("all_educators_item_${educator.uid}_$index")
                    .educator(educator)
                    .onEducatorClick {
                        clickListener.onEducatorClick(educator, index)
                    }
                    .levelData(levelsMap?.get(educator.levelId))
                    .addTo(this)
            }
        }
    }

}
