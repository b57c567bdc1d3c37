/*
 * Turns ResultTest items into Epoxy models for a saved-tests list, and adds loader footer models
 * both for null items and while isLoading is true. Setting isLoading triggers a rebuild, and
 * addModels then adds or drops the footer. Every model id ends with an identity-hash suffix of
 * this controller. Item and more-button clicks go to the listener.
 */
package com.quadator.saved.epoxy.controller

import com.airbnb.epoxy.EpoxyModel
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.epoxy.paging3.UnPagingDataEpoxyController
import com.quadator.saved.data.remote.ResultTest
import com.quadator.saved.epoxy.differ.SavedTestsDiffer
import com.quadator.saved.epoxy.listeners.SavedTestClickListener
import com.quadator.saved.epoxy.model.SavedTestItemModel_

class SavedTestController(private val testClickListener: SavedTestClickListener) :
    UnPagingDataEpoxyController<ResultTest>(SavedTestsDiffer()) {
    var isLoading: Boolean = false
        set(value) {
            field = value
            // Rebuilds at once, so addModels runs again and shows or removes the loading footer.
            requestModelBuild()
        }
    /**
     * Appended to every id, which ties model ids to this controller instance.
     */
    private val idSuffix = System.identityHashCode(this)
    override fun buildItemModel(position: Int, item: ResultTest?): EpoxyModel<*> {
        return if (item!=null){
            SavedTestItemModel_()
                .id("${item.uid}$idSuffix")
                .result(item)
                .onClick {
                    // Passes the adapter position captured when this model was built.
                    testClickListener.onClick(item, position)
                }
                .onMoreClick {
                    testClickListener.onMoreClick(item)
                }
        } else {
            // A null item becomes a placeholder footer; the "footer_test" prefix keeps its id
            // apart from the "loader_footer" model added in addModels.
            HorizontalFooterLoaderModel_().id("footer_test$idSuffix")
        }
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        if (isLoading){
            // distinct() drops models that compare equal, so repeated entries are not added twice.
            super.addModels(
                (models+HorizontalFooterLoaderModel_().id("loader_footer${idSuffix}")).distinct()
            )
        } else {
            super.addModels(models.distinct())
        }
    }
}
