/*
 * Shows the user's doubts as one model per item from buildItemModel, which addModels wraps with an
 * optional filter chip row, dividers and a loading footer. Setting isLoading, filterData or
 * selectedFilterItem requests a rebuild. The click lambdas do not, so a new lambda takes effect
 * only from the next build. Every model id ends with a per-instance suffix.
 */
package com.quadator.askadoubt.epoxy.controllers

import android.content.Context
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyModel
import com.quadator.askadoubt.data_models.SelectedFilterItem
import com.quadator.askadoubt.epoxy.differ.MyDoubtDiffer
import com.quadator.askadoubt.epoxy.mapper.mapToListItem
import com.quadator.askadoubt.epoxy.mapper.newDividerSectionModel
import com.quadator.askadoubt.epoxy.models.MyDoubtsFilterModel_
import com.quadator.askadoubt.epoxy.models.MyDoubtsModel_
import com.quadator.askadoubt.model.mydoubts.ResultDoubts
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.epoxy.paging2.UnPagedListEpoxyController

class AadMyDoubtsController(private val context: Context) :
    UnPagedListEpoxyController<ResultDoubts>(
        EpoxyAsyncUtil.getAsyncBackgroundHandler(),
        EpoxyAsyncUtil.getAsyncBackgroundHandler(),
        MyDoubtDiffer()
    ) {
    var isLoading = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var filterData: List<String> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * identityHashCode normally differs between controller instances, which keeps the ids of two
     * controllers apart, for example their loader footers.
     */
    private val idSuffix = System.identityHashCode(this)

    var selectedFilterItem: List<SelectedFilterItem> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var onChipClick: ((position: Int, checked: Boolean) -> Unit)? = null
    var onDoubtClicked: ((uid: String) -> Unit)? = null

    override fun buildItemModel(currentPosition: Int, item: ResultDoubts?): EpoxyModel<*> {
        // A null item, or one without a uid, becomes a loading placeholder, and every such
        // placeholder gets the same id.
        return if (item == null || item.uid == null) {
            HorizontalFooterLoaderModel_().id("footer_notes$idSuffix")
        } else {
            MyDoubtsModel_().id("my_doubts_item_view${item.uid}$idSuffix")
                .data(item.mapToListItem(context))
                .onClick {
                    onDoubtClicked?.invoke(item.uid.orEmpty())
                }
        }
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        if (filterData.isNotEmpty()) {
            bindDoubtsFilter()
        }
        // True only when the first model is a real doubt row, for example [A, B] but not [] or
        // [placeholder]; it gates both dividers.
        val hasData = models.isNotEmpty() && models[0] is MyDoubtsModel_
        newDividerSectionModel(context, "my_doubts_top_section$idSuffix").addIf(hasData, this)
        // While loading, a loader footer is appended and the bottom divider is left out, so [A, B]
        // becomes filter, top divider, A, B, loader; distinct() drops any model equal to an
        // earlier one.
        if (isLoading) {
            super.addModels((models + HorizontalFooterLoaderModel_().id("loader_footer$idSuffix")).distinct())
        } else {
            super.addModels(models.distinct())
            // The bottom divider comes only when loading is finished, so [A, B] ends with A, B,
            // then the divider.
            newDividerSectionModel(context, "my_doubts_bottom_section$idSuffix").addIf(
                hasData,
                this
            )
        }
    }

    /**
     * Reads onChipClick and selectedFilterItem as they are at build time.
     */
    private fun bindDoubtsFilter() {
        MyDoubtsFilterModel_().id("doubts_filter_model$idSuffix").filterData(filterData)
            .onChipClick(onChipClick).selectedFilterItem(selectedFilterItem).addTo(this)
    }

}
