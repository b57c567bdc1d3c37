/*
 * Builds the paper-set screen in a fixed order: a top divider, the filter chip row, an optional
 * section divider, then the topic rows. The rows are followed by a loader footer while loading, or
 * an empty state when there is an error and no rows, or otherwise a bottom divider. Changing the
 * filter data or the selection always triggers a rebuild, while the loading and error flags
 * trigger one only when set to true.
 */
package com.quadator.askadoubt.epoxy.controllers.paperset

import android.content.Context
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyModel
import com.quadator.askadoubt.R
import com.quadator.askadoubt.data_models.SelectedFilterItem
import com.quadator.askadoubt.epoxy.helpers.TopicItemDiffer
import com.quadator.askadoubt.epoxy.mapper.mapTopicItemToListItemForPaperSets
import com.quadator.askadoubt.epoxy.mapper.newDividerSectionModel
import com.quadator.askadoubt.epoxy.models.EmptyCatalogueModel_
import com.quadator.askadoubt.epoxy.models.textbook.TextBookAndPaperSetItemModel_
import com.quadator.askadoubt.epoxy.models.textbook.TextBookPaperSetFilterModel_
import com.quadator.askadoubt.model.TopicItem
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.epoxy.paging2.UnPagedListEpoxyController

class PaperSetsController(private val context: Context) :
    UnPagedListEpoxyController<TopicItem>(
        modelBuildingHandler = EpoxyAsyncUtil.getAsyncBackgroundHandler(), diffingHandler = EpoxyAsyncUtil.getAsyncBackgroundHandler(),
        diffingCallback = TopicItemDiffer()
    ) {
    var filterData: List<String> = emptyList()
        set(value) {
            field = value
            // Every assignment triggers a rebuild, even one with an equal list.
            requestModelBuild()
        }
    var selectedFilterItem: List<SelectedFilterItem> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }
    var isLoading = false
        set(value) {
            field = value
            if (value) requestModelBuild()
        }

    var isError = false
        set(value) {
            field = value
            // Clearing the error does not rebuild by itself, so the empty state stays until the
            // next rebuild.
            if (value) requestModelBuild()
        }
    var onItemClicked: ((TopicItem) -> Unit)? = null
    private val idSuffix = System.identityHashCode(this)

    /**
     * Passed unchanged to the filter model on each build.
     */
    var onChipClick: ((Int, Boolean) -> Unit)? = null
    override fun buildItemModel(currentPosition: Int, item: TopicItem?): EpoxyModel<*> =
        if (item != null) {
            TextBookAndPaperSetItemModel_().id("TextBook_item_$currentPosition$idSuffix")
                .data(item.mapTopicItemToListItemForPaperSets(context))
                .onItemClicked { onItemClicked?.invoke(item) }
        } else {
            // A null item is an unloaded page and shows a horizontal loader in its place.
            HorizontalFooterLoaderModel_().id("footer_$currentPosition$idSuffix")
        }

    private fun bindPaperSetFilterView(){
        // A new filter model is built on every addModels from the current filter data, callback
        // and selection.
        TextBookPaperSetFilterModel_().apply {
            // The label qualifies idSuffix as the controller's, since inside apply the receiver is
            // the model.
            id("paperset_filter_model${this@PaperSetsController.idSuffix}")
            filterData(filterData)
            onChipClick(onChipClick)
            selectedFilterItem(selectedFilterItem)
        }.also { add(it)}
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // The divider and the filter are added on every build, even with no rows, so the filter
        // stays usable on an empty or failed list.
        addTopMarginDivider()
        bindPaperSetFilterView()
        val shouldAddSection = models.isNotEmpty() && models[0] is TextBookAndPaperSetItemModel_
        newDividerSectionModel(context, "paper_sets_top_section$idSuffix")
            .addIf(shouldAddSection, this)
        if (isLoading) {
            super.addModels(models.plus(HorizontalFooterLoaderModel_().id("loader_footer$idSuffix")).distinct())
        } else if (isError && models.isEmpty()) {
            super.addModels(
                models.plus(
                    EmptyCatalogueModel_()
                        .id("empty_paperset_model_$idSuffix")
                        .data(getEmptyPastExamsViewData())
                )
            )
        } else {
            super.addModels(models.distinct())
            // The closing divider is added only after a normal, non-empty build that starts with a
            // real row.
            newDividerSectionModel(context, "paper_sets__bottom_section$idSuffix")
                .addIf(shouldAddSection, this)
        }
    }

    private fun addTopMarginDivider() {
        Divider_()
            .id("Past_exams_top_divider$idSuffix")
            .addTo(this)
    }


    /**
     * The empty state has a title and an image but no button label.
     */
    private fun getEmptyPastExamsViewData(): UnEmptyStateView.Data {
        return UnEmptyStateView.Data(
            title = context.getString(R.string.aad_no_exam_papers_found),
            buttonLabel = null,
            image = ImageSource.DrawableSource(R.drawable.ic_no_result)
        )
    }

}
