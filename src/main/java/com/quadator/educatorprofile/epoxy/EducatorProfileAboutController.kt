/*
 * Builds the educator About screen as an Epoxy list: a header, one row per non-empty description,
 * then a stats header and stat rows only when stats exist. Assigning any of the three data
 * properties requests a fresh model build, which AsyncEpoxyController runs off the main thread.
 * descriptionList and headerData cancel a pending build first, but statsList does not. Model ids
 * combine a position with content, so rows keep a stable identity across rebuilds.
 */
package com.quadator.educatorprofile.epoxy

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.educatorprofile.data.remote.EducatorAboutHeaderModel
import com.quadator.educatorprofile.data.remote.EducatorStatsModel
import com.quadator.educatorprofile.epoxy.models.EducatorProfileAboutHeaderModel_
import com.quadator.educatorprofile.epoxy.models.EducatorProfileAboutStatsHeaderModel_
import com.quadator.educatorprofile.epoxy.models.EducatorProfileAboutStatsModel_
import com.quadator.educatorprofile.epoxy.models.EducatorProfileDescriptionModel_

class EducatorProfileAboutController : AsyncEpoxyController() {
    var descriptionList: List<Pair<String, Int>> = listOf()
        set(value) {
            // Drops any build still queued for the old value before requesting a new one.
            cancelPendingModelBuild()
            field = value
            requestModelBuild()
        }

    var statsList: List<EducatorStatsModel> = ArrayList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var headerData: EducatorAboutHeaderModel? = null
        set(value) {
            cancelPendingModelBuild()
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        bindHeader()
        bindDescription()
        // With an empty stats list, neither the stats header nor any stat row is added.
        if (statsList.isNotEmpty()) {
            bindStatsHeader()
            bindStats()
        }
    }

    private fun bindHeader() {
        EducatorProfileAboutHeaderModel_()
            .id("educator_about_header")
            .data(headerData)
            .addTo(this)
    }

    private fun bindDescription() {
        // Pairs with empty text are skipped, but index still counts them, so each id embeds the
        // original position plus the whole Pair's string form.
        descriptionList.forEachIndexed { index, string ->

            if (string.first.isNotEmpty()) {
                EducatorProfileDescriptionModel_()
                    .id("description_${index}$string")
                    .data(string)
                    .addTo(this)
            }
        }
    }

    private fun bindStatsHeader() {
        EducatorProfileAboutStatsHeaderModel_()
            .id("educator_about_stats_header")
            .addTo(this)
    }

    private fun bindStats() {
        statsList.forEachIndexed { index, model ->
            EducatorProfileAboutStatsModel_()
                .id("stats_${index}${model.title}")
                .data(model)
                .addTo(this)
        }
    }
}
