/*
 * Builds the planner home screen as an Epoxy list. It starts with a top divider, then an optional
 * top-educators section shown as a horizontal carousel, then an optional vertical list of all
 * educators, and each section ends with a divider. Follow state comes from matching each uid
 * against followedEducators, and level badges come from looking up levelId in levelsMap. Card and
 * follow taps become BuildPlannerHomeClickData values sent to the single click listener. Setting
 * allEducatorsData, levelsMap or followedEducators schedules an asynchronous rebuild, but setting
 * topEducatorsData does not, so a new carousel list appears only once some rebuild runs.
 */
package com.quadator.planner.buildplanner.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.batch.model.NoSnappingCarousel
import com.quadator.batch.model.NoSnappingCarouselModel_
import com.quadator.planner.R
import com.quadator.planner.buildplanner.domain.model.BuildPlannerHomeModel
import com.quadator.planner.buildplanner.epoxy.model.BuildPlannerCardHeaderModel_
import com.quadator.planner.buildplanner.epoxy.model.BuildPlannerEducatorListItemModel_
import com.quadator.planner.buildplanner.epoxy.model.BuildPlannerEducatorListSeparatorItemModel_
import com.quadator.planner.buildplanner.epoxy.model.BuildPlannerTopEducatorModel_
import com.quadator.planner.buildplanner.ui.clicklistener.BuildPlannerHomeClickData
import com.quadator.planner.buildplanner.ui.clicklistener.BuildPlannerHomeClickListener

class BuildPlannerHomeController(
    private val context: Context,
    private val buildPlannerHomeClickListener: BuildPlannerHomeClickListener,
) : AsyncEpoxyController() {

    /**
     * Assign this before one of the rebuilding setters below, or call requestModelBuild
     * afterwards. Otherwise the carousel keeps showing the previous list.
     */
    var topEducatorsData: List<BuildPlannerHomeModel.TopEducator> = emptyList()

    var allEducatorsData: List<BuildPlannerHomeModel.Educator> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var levelsMap: Map<Int, LevelData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Holds educator uids. An educator with a null uid never matches, so it always shows as not
     * followed.
     */
    var followedEducators: Set<String> = emptySet()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {

        // The top divider is added unconditionally, so with both lists empty the screen still
        // shows this one divider.
        addDivider("top_divider")
        bindTopEducators()
        bindEducatorsList()
    }

    private fun bindTopEducators() {
        if (topEducatorsData.isNotEmpty()) {
            BuildPlannerCardHeaderModel_()
                .id("top_educators_header")
                .title(context.getString(R.string.planner_top_educators))
                .addTo(this)

            // Card ids use only the index, so reordering top educators makes Epoxy rebind the
            // cards at the same positions rather than move them.
            NoSnappingCarouselModel_()
                .id("top_educators_carousel")
                .models(topEducatorsData.mapIndexed { index: Int, educator: BuildPlannerHomeModel.TopEducator ->
                    BuildPlannerTopEducatorModel_()
                        .id("top_educators_item_$index")
                        .educator(educator)
                        .followingEducator(followedEducators.contains(educator.uid))
                        .levelData(levelsMap?.get(educator.levelId))
                        .onEducatorClick {
                            // A null uid, userName or name is sent as an empty string rather than
                            // being skipped, so the listener must handle empty values.
                            buildPlannerHomeClickListener.onItemClick(
                                BuildPlannerHomeClickData.ShowEducatorDetails(
                                    educator.uid ?: ""
                                )
                            )
                        }.onFollowClick {
                            buildPlannerHomeClickListener.onItemClick(
                                BuildPlannerHomeClickData.FollowEducator(
                                    educator.uid ?: "",
                                    educator.userName ?: "",
                                    educator.name ?: ""
                                )
                            )
                        }
                })
                .onBind { _, view, _ ->
                    view.setPadding(
                        Carousel.Padding.dp(16, 0, 16, 16, 12)
                    )
                }.addTo(this)

            // Added only when the carousel exists, so an empty top list leaves no extra divider.
            addDivider("top_educators")
        }
    }

    private fun bindEducatorsList() {
        if (allEducatorsData.isNotEmpty()) {
            BuildPlannerCardHeaderModel_()
                .id("all_educators_header")
                .title(context.getString(R.string.planner_all_educators))
                .addTo(this)

            // Rows and separators follow the n-1 rule: separators sit only between rows. Unlike
            // search result ids, row ids here use only the index.
            allEducatorsData.forEachIndexed { index, educator ->
                if (index > 0) {
                    BuildPlannerEducatorListSeparatorItemModel_()
                        .id("all_educators_separator_$index")
                        .addTo(this)
                }

                BuildPlannerEducatorListItemModel_()
                    .id("all_educators_item_$index")
                    .educator(educator)
                    .followingEducator(followedEducators.contains(educator.uid))
                    .onEducatorClick {
                        buildPlannerHomeClickListener.onItemClick(
                            BuildPlannerHomeClickData.ShowEducatorDetails(
                                educator.uid ?: ""
                            )
                        )
                    }.onFollowClick {
                        buildPlannerHomeClickListener.onItemClick(
                            BuildPlannerHomeClickData.FollowEducator(
                                educator.uid ?: "",
                                educator.userName ?: "",
                                educator.name ?: ""
                            )
                        )
                    }
                    .showFollowButton(true)
                    .levelData(levelsMap?.get(educator.levelId))
                    .addTo(this)
            }
            addDivider("all_educators")
        }
    }

    /**
     * Ids are prefixed with divider_, so the three calls give divider_top_divider,
     * divider_top_educators and divider_all_educators. These stay distinct within one build, which
     * a reused id would break.
     */
    private fun addDivider(id: String) {
        Divider_()
            .id("divider_$id")
            .color(
                context.getColorFromAttr(R.attr.colorBase0)
            ).addTo(this)
    }

}
