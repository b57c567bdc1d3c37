/*
 * Epoxy controller for picking one educator, either from a paged search result or from lists
 * grouped by topic filters. Every property setter forces a model rebuild. The row click handlers
 * write selectedEducator, so each tap redraws the selection state. In search mode, the paged
 * models from buildItemModel are shown unchanged. Otherwise addModels builds its own list: an
 * "all" row, a row for a selected educator missing from the filters, the grouped educators, and a
 * bottom spacer.
 */
package com.quadator.browse.ui.educatorfilter

import android.content.Context
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyModel
import com.quadator.browse.R
import com.quadator.browse.data.remote.Educator
import com.quadator.browse.data.remote.TopicGroupFilterData
import com.quadator.browse.epoxy.differ.EducatorItemDiffer
import com.quadator.browse.epoxy.model.EducatorSelectionItemModel_
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.epoxy.paging2.UnPagedListEpoxyController

class EducatorFilterController(val context: Context) :
    UnPagedListEpoxyController<Educator>(
        EpoxyAsyncUtil.getAsyncBackgroundHandler(),
        EpoxyAsyncUtil.getAsyncBackgroundHandler(),
        EducatorItemDiffer()
    ) {

    var isSearch = false
        set(value) {
            field = value
            requestForcedModelBuild()
        }

    var levelMap: Map<Int, LevelData>? = null
        set(value) {
            field = value
            requestForcedModelBuild()
        }

    var selectedEducator: Educator? = null
        set(value) {
            field = value
            requestForcedModelBuild()
        }

    var filters: List<TopicGroupFilterData> = emptyList()
        set(value) {
            field = value
            requestForcedModelBuild()
        }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // Collects the uid of every educator across all filters; a null uid is stored as an empty
        // string.
        val availableEducatorsIds = ArrayList<String>()
        filters.forEach { filterData ->
            filterData.educators?.forEach {
                availableEducatorsIds.add(it.uid ?: "")
            }
        }
        // Outside search mode, the paged models passed in are dropped in favour of the
        // filter-based list below.
        if (isSearch) {
            super.addModels(models)
        } else {
            val selectedUid = selectedEducator?.uid
            // The "all" row is selected when nothing is selected and appears only if there is at
            // least one filter. Tapping it clears the selection.
            EducatorSelectionItemModel_()
                .id("educator_all")
                .selected(selectedEducator == null)
                .onClick {
                    selectedEducator = null
                }
                .addIf(filters.isNotEmpty(), this)
            // This row keeps a chosen educator visible when no filter lists it. For example,
            // selecting uid "e7" while the filters hold e1 and e2 adds this row; selecting e1 does
            // not.
            EducatorSelectionItemModel_()
                .id("educator_searched")
                .educatorData(selectedEducator)
                .highlightKeywords(false)
                .selected(true)
                .addIf((selectedUid != null && selectedUid.isNotEmpty() && !availableEducatorsIds.contains(selectedUid)), this)
            filters.forEach {
                // The flag gives the topology name as a header to the first educator of each
                // filter group only.
                var firstEducator = true
                it.educators?.forEach { educator ->
                    EducatorSelectionItemModel_()
                        .id("educator_${educator.uid}")
                        .selected(educator.uid == selectedEducator?.uid)
                        .educatorData(educator)
                        .levelData(levelMap?.get(educator.levelId))
                        .headerText(if (firstEducator) it.topology?.name else null)
                        .onClick { selected ->
                            selectedEducator = if (selected) {
                                educator
                            } else {
                                null
                            }
                        }
                        .addTo(this)
                    firstEducator = false
                }
            }
            // An 88-unit spacer in the base colour closes the list.
            Divider_()
                .id("end_spacing")
                .color(context.getColorFromAttr(R.attr.colorBase1))
                .height(88f)
                .addTo(this)
        }
    }


    /**
     * A null item is a page entry that has not loaded yet, so it becomes a footer loader. The
     * loader's id includes the position so that each placeholder stays distinct.
     */
    override fun buildItemModel(currentPosition: Int, item: Educator?): EpoxyModel<*> =
        if (item != null) {
            // Loaded rows use the same id scheme as the filter rows, "educator_" followed by the
            // uid.
            EducatorSelectionItemModel_()
                .id("educator_${item.uid}")
                .selected(item.uid == selectedEducator?.uid)
                .educatorData(item)
                .levelData(levelMap?.get(item.levelId))
                .headerText(null)
                .onClick { selected ->
                    selectedEducator = if (selected) {
                        item
                    } else {
                        null
                    }
                }
        } else {
            HorizontalFooterLoaderModel_()
                .id("footer_notes$currentPosition")
        }
}
