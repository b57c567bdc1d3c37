/*
 * Builds a paged list of educators on Epoxy's background handlers for both model building and
 * diffing. Each loaded item becomes an educator row with level data looked up in levelsMap, and
 * each unloaded placeholder becomes a loader. After the paged models are added, the same pass adds
 * a divider and, once loading has finished with no items, an empty-state model.
 */
package com.quadator.askadoubt.epoxy.controllers.curateddoubts

import android.content.Context
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyModel
import com.quadator.askadoubt.R
import com.quadator.askadoubt.epoxy.helpers.TopicItemDiffer
import com.quadator.askadoubt.epoxy.mapper.mapToListItem
import com.quadator.askadoubt.epoxy.mapper.newDividerSectionModel
import com.quadator.askadoubt.epoxy.models.EmptyDoubtsModel_
import com.quadator.askadoubt.epoxy.models.curateddoubts.EducatorItemModel_
import com.quadator.askadoubt.model.TopicItem
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.epoxy.paging2.UnPagedListEpoxyController

class AadEducatorListController(
    private val context: Context
) : UnPagedListEpoxyController<TopicItem>(
    modelBuildingHandler = EpoxyAsyncUtil.getAsyncBackgroundHandler(), diffingHandler = EpoxyAsyncUtil.getAsyncBackgroundHandler(),
    diffingCallback = TopicItemDiffer()
) {

    /**
     * Starts as true so the empty state is not shown before the first page arrives.
     */
    var isLoading = true
        set(value) {
            field = value
            requestModelBuild()
        }

    var onEducatorItemClicked: ((TopicItem) -> Unit)? = null

    /**
     * Only a change to true requests a rebuild; setting it to false stores the value without one.
     */
    var isError = false
        set(value) {
            field = value
            if (value) {
                requestModelBuild()
            }
        }

    /**
     * Assigning this does not trigger a rebuild, so new level data appears only on the next build.
     */
    var levelsMap: Map<Int, LevelData>? = null

    private val idSuffix = System.identityHashCode(this)

    override fun addModels(models: List<EpoxyModel<*>>) {
        super.addModels(models)
        bindTopDivider()
        bindEmptyModel(models)
    }

    private fun bindTopDivider() {
        newDividerSectionModel(context, "educator_detail_top_divider$idSuffix").addTo(this)
    }

    private fun bindEmptyModel(models: List<EpoxyModel<*>>) {
        // For example, isLoading false with zero paged models adds the empty state, while any
        // model, including a loader placeholder, suppresses it.
        if (isLoading.not() && models.isEmpty()) {
            EmptyDoubtsModel_().id("empty_doubt_model$idSuffix").data(getEmptyViewData()).addTo(this)
        }
    }

    private fun getEmptyViewData(): UnEmptyStateView.Data {
        return UnEmptyStateView.Data(
            context.getString(R.string.no_questions_available),
            context.getString(R.string.top_questions_have_not_been_prepared_for_goal),
            null,
            ImageSource.DrawableSource(R.drawable.ic_no_result),
            false
        )
    }

    override fun buildItemModel(
        currentPosition: Int,
        item: TopicItem?
    ): EpoxyModel<*> {
        return if (item != null) {
            EducatorItemModel_()
                .id("educator_item_view${item.uId}$idSuffix")
                .data(item.mapToListItem())
                .levelData(levelsMap?.get(item.educatorDetails?.levelId))
                .onClick {
                    // Taps on items without a uId are ignored.
                    if (item.uId != null) {
                        onEducatorItemClicked?.invoke(item)
                    }
                }
        } else { // Loader model when the item is not loaded yet
            HorizontalFooterLoaderModel_().id("footer_notes$idSuffix")
        }
    }
}
