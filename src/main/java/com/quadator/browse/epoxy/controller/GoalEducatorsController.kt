/*
 * Builds a paged list of educators; AsyncEpoxyController builds and diffs the models off the main
 * thread. The list is a filter bar of language and topic-group chips, then one large card per
 * loaded educator, then a loading footer, bottom spacing, or both. The caller sets the public
 * state fields and requests a build. Chip and card taps go back through the constructor callbacks.
 * resetEducatorsList sets items to null, so until the next page is assigned only the filter bar is
 * built.
 */
package com.quadator.browse.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.browse.R
import com.quadator.browse.epoxy.model.EducatorLargeModel_
import com.quadator.browse.epoxy.model.GoalEducatorsFilterModel_
import com.quadator.browse.utils.mapToLargeEducatorModel
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Educator

class GoalEducatorsController(
    private val context: Context,
    private val onChipClick: (index: Int, isSelected: Boolean) -> Unit,
    val onItemClick: (educator: Educator) -> Unit
) : AsyncEpoxyController() {
    /**
     * A null value means no page has loaded yet, which hides both the footer loader and the bottom
     * spacing. An empty list still allows them.
     */
    var items: List<Educator>? = null
    var levelsMap: Map<Int, LevelData>? = null
    var hasMoreItems: Boolean = false
    var isLoading: Boolean = false
    var selectedLanguage: FilterItem? = null
    var selectedTopicGroup: FilterItem? = null
    var isLanguageFilterVisible: Boolean = false
    var isTopicGroupFilterVisible: Boolean = false
    var shouldShowTopicGroupFilterFirst: Boolean = false

    /**
     * Drops the loaded educators, so the next page starts a new list; with continueLoading the footer
     * loader shows until it arrives.
     */
    fun resetEducatorsList(continueLoading: Boolean) {
        items = null
        hasMoreItems = continueLoading
        isLoading = continueLoading
    }

    override fun buildModels() {
        addFilters()
        addItems()
        addFooterLoader()
        addBottomEmptySpace()
    }

    private fun addFooterLoader() {
        // The loader appears only while more educators are being added to an existing list. A
        // first load, with items still null, gets no footer from this step.
        if (isLoading && items != null) {
            HorizontalFooterLoaderModel_()
                .id("footer-loader")
                .addTo(this)
        }
    }

    private fun addBottomEmptySpace() {
        // The spacing marks the end of the data once hasMoreItems is false. If isLoading is still
        // true at that point, the loader and the spacing both show.
        if (!hasMoreItems && items != null) {
            Divider_()
                .id("footer-space")
                .color(context.getThemeColor(R.attr.colorBase0))
                .height(40f)
                .addTo(this)
        }
    }

    private fun addFilters() {
        // The filter bar is built on every pass, even when items is null, so it stays on screen
        // during a reset.
        GoalEducatorsFilterModel_()
            .id("filters")
            .language(selectedLanguage)
            .topicGroup(selectedTopicGroup)
            .languageFilterVisible(isLanguageFilterVisible)
            .topicGroupFilterVisible(isTopicGroupFilterVisible)
            .shouldShowTopicGroupFilterFirst(shouldShowTopicGroupFilterFirst)
            .onChipClick(onChipClick)
            .addTo(this)
    }

    private fun addItems() {
        items?.forEach { educator ->
            EducatorLargeModel_()
                .id(educator.uid)
                .data(educator.mapToLargeEducatorModel(levelsMap))
                .onClick { onItemClick(educator) }
                .addTo(this)
        }
    }
}
