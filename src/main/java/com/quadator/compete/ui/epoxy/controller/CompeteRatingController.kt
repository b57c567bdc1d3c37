/*
 * Builds a profile rating screen: a filter chip row, a rating graph, overall stats, a divider with
 * a section title, then one row per match stat. Rating data arrives through setProfileRatingData,
 * which rebuilds only for non-null data. filterTitles, selectedFilterItemList and onChipClick are
 * read during the build, but setting them does not rebuild by itself. Set them before the data, or
 * request a build afterwards. The filter model is reported as the sticky header.
 */
package com.quadator.compete.ui.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.compete.R
import com.quadator.compete.api.ui.epoxy.models.ProfileCombatRatingModel_
import com.quadator.compete.api.ui.epoxy.models.ProfileCompeteMatchStatsEpoxyModel_
import com.quadator.compete.api.ui.epoxy.models.ProfileCompeteOverallStatsEpoxyModel_
import com.quadator.compete.api.ui.models.ProfileCompeteRatingUIModel
import com.quadator.compete.ui.epoxy.models.CompeteEpoxyComponentHeader_
import com.quadator.compete.ui.epoxy.models.CompeteFilterEpoxyModel
import com.quadator.compete.ui.epoxy.models.CompeteFilterEpoxyModel_
import com.quadator.compete.ui.models.SelectedFilterItem
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.widget.section.UnSectionView

class CompeteRatingController(private val context: Context) : AsyncEpoxyController() {

    private var profileRatingData: ProfileCompeteRatingUIModel? = null
    var filterTitles: List<String>? = null
    var selectedFilterItemList: List<SelectedFilterItem>? = null
    var onChipClick: ((position: Int, selected: Boolean) -> Unit)? = null

    fun setProfileRatingData(profileRatingData: ProfileCompeteRatingUIModel?) {
        // A null argument is ignored, so earlier data stays shown; this method cannot clear it.
        if (profileRatingData != null) {
            this.profileRatingData = profileRatingData
            requestModelBuild()
        }
    }

    override fun buildModels() {
        //Add Compete Filters
        addFilters()
        //Add rating activity Graph
        addRatingGraph()
        //Add overall compete stats
        addCompeteOverallStats()
        addDivider("rating_match_stats")
        addEpoxyComponentHeader()
        //Add compete match stats
        addCompeteMatchStats()
    }

    private fun addEpoxyComponentHeader() {
        CompeteEpoxyComponentHeader_()
            .id("compete_rating_activity")
            .data(UnSectionView.Data.Title(context.getString(R.string.compete_rating_activity)))
            .addTo(this)
    }

    private fun addRatingGraph() {
        // Added even while profileRatingData is null, which passes null combatData to the graph.
        ProfileCombatRatingModel_()
            .id("compete_rating_graph")
            .combatData(profileRatingData)
            .showHeader(false)
            .addTo(this)
    }

    private fun addCompeteOverallStats() {
        // Overall and match stats are skipped when competeStats is null, but the divider and
        // section title are still added, so that state shows a title with no rows below.
        profileRatingData?.competeStats?.let { stats ->
            ProfileCompeteOverallStatsEpoxyModel_()
                .id("compete_rating_overall_stats")
                .data(stats)
                .addTo(this)
        }
    }

    private fun addCompeteMatchStats() {
        // Ids come from the index, so a reordered list is matched by position, not by match
        // identity.
        profileRatingData?.competeStats?.competeMatchStats?.forEachIndexed { i, match ->
            ProfileCompeteMatchStatsEpoxyModel_()
                .id("compete_rating_match_stats_$i")
                .data(match)
                .addTo(this)
        }
    }

    private fun addDivider(id: String) {
        Divider_()
            .id("divider_$id")
            .height(8f)
            .color(context.getColorFromAttr(R.attr.colorBase0))
            .addTo(this)
    }

    private fun addFilters() {
        // Filters are added first on every build, so they sit at position 0.
        CompeteFilterEpoxyModel_()
            .id("compete_rating_filter_view")
            .filterTitles(filterTitles)
            .selectedFilterItems(selectedFilterItemList)
            .onChipClick(onChipClick)
            .addTo(this)
    }

    override fun isStickyHeader(position: Int): Boolean {
        // Any exception from the position lookup is printed, and that position is treated as not
        // sticky.
        return try {
            adapter.getModelAtPosition(position) is CompeteFilterEpoxyModel
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
