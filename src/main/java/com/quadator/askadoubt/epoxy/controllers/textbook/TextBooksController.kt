/*
 * Turns textbook TopicItems into Epoxy models shown under a filter chip row. addModels always adds
 * the filter model first. It then adds a top divider when the first built model is a textbook row,
 * followed by one of three endings: rows plus a horizontal loader footer while loading, an
 * empty-state model on error with no rows, or rows plus a bottom divider. isError and isLoading
 * rebuild only when set to true, while filterData and selectedFilterItem rebuild on every
 * assignment. Row and chip clicks leave through onItemClicked and onChipClick.
 */
package com.quadator.askadoubt.epoxy.controllers.textbook

import android.content.Context
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyModel
import com.quadator.askadoubt.R
import com.quadator.askadoubt.data_models.SelectedFilterItem
import com.quadator.askadoubt.epoxy.helpers.TopicItemDiffer
import com.quadator.askadoubt.epoxy.mapper.mapTopicItemToListItemForTextBooks
import com.quadator.askadoubt.epoxy.mapper.newDividerSectionModel
import com.quadator.askadoubt.epoxy.models.EmptyCatalogueModel_
import com.quadator.askadoubt.epoxy.models.textbook.TextBookAndPaperSetItemModel_
import com.quadator.askadoubt.epoxy.models.textbook.TextBookPaperSetFilterModel_
import com.quadator.askadoubt.model.TopicItem
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.epoxy.paging2.UnPagedListEpoxyController

class TextBooksController(
    private val context: Context
) :
    UnPagedListEpoxyController<TopicItem>(
        modelBuildingHandler = EpoxyAsyncUtil.getAsyncBackgroundHandler(), diffingHandler = EpoxyAsyncUtil.getAsyncBackgroundHandler(),
        diffingCallback = TopicItemDiffer()
    ) {
    private val idSuffix = System.identityHashCode(this)
    var isError: Boolean = false
        set(value) {
            field = value
            // Setting this back to false does not rebuild by itself.
            if (value) {
                requestModelBuild()
            }
        }

    var isLoading: Boolean = false
        set(value) {
            field = value
            if (value) {
                requestModelBuild()
            }
        }

    var filterData: List<String> = listOf()
        set(value) {
            field = value
            // Any assignment rebuilds, even when the new list equals the old one.
            requestModelBuild()
        }
    var selectedFilterItem: List<SelectedFilterItem> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }
    var onChipClick: ((Int, Boolean) -> Unit)? = null
    var onItemClicked: ((TopicItem) -> Unit)? = null

    /**
     * Builds a new filter model on every addModels from the current filterData, selectedFilterItem
     * and onChipClick. Its id stays fixed, so Epoxy treats it as the same item updated in place.
     */
    private fun TextBooksController.bindTextBookFilterView() {
        TextBookPaperSetFilterModel_()
            .id("textbook_filter_model$idSuffix")
            .filterData(filterData)
            .onChipClick(onChipClick)
            .selectedFilterItem(selectedFilterItem)
            .addTo(this)
    }

    override fun buildItemModel(position: Int, item: TopicItem?): EpoxyModel<*> {
        return if (item != null) {
            // The row id uses only position and suffix, so it follows the slot rather than the
            // item.
            val textBookData = item.mapTopicItemToListItemForTextBooks(
                context = context,
            )
            TextBookAndPaperSetItemModel_()
                .id("TextBook_item_$position$idSuffix")
                .data(textBookData)
                .onItemClicked { onItemClicked?.invoke(item) }
        } else {
            // A null item gets a horizontal loader whose id is fixed for this controller.
            HorizontalFooterLoaderModel_().id("footer_notes$idSuffix")
        }
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // Called before anything else so the filter row is always the first model, even when the
        // list is empty.
        bindTextBookFilterView()
        val isMediaItemPresent = models.getOrNull(0) is TextBookAndPaperSetItemModel_
        val divider = newDividerSectionModel(context, "textbooks_top_section$idSuffix")
        val bottomDivider = newDividerSectionModel(context, "textbooks_bottom_section$idSuffix")
        // Added ahead of the rows, so it sits between the filter row and the first textbook.
        divider.addIf(isMediaItemPresent, this)
        // Loading takes priority over error: with both flags set and no rows, the loader footer is
        // shown instead of the empty state.
        if (isLoading) {
            super.addModels(
                models.plus(
                    HorizontalFooterLoaderModel_().id("loader_footer$idSuffix")
                ).distinct()
            )
        } else if (isError && models.isEmpty()) {
            super.addModels(
                models.plus(
                    EmptyCatalogueModel_()
                        .id("empty_textbook_model_$idSuffix")
                        .data(getEmptyTextBookViewData())
                )
            )
        } else {
            super.addModels(models.distinct())
            // The bottom divider is added after the rows, so it closes the list only when loading
            // has finished and rows are present.
            bottomDivider.addIf(isMediaItemPresent, this)
        }
    }

    /**
     * Builds the empty-state content from the "no textbook found" and "try changing the filters"
     * strings plus a no-result drawable.
     */
    private fun TextBooksController.getEmptyTextBookViewData() = UnEmptyStateView.Data(
        context.getString(R.string.aad_no_textbook_found),
        context.getString(R.string.aad_try_changing_the_filters),
        null,
        ImageSource.DrawableSource(drawable = R.drawable.ic_no_result),
        false
    )
}
