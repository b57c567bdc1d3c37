/*
 * Builds a paged list of curated doubt cards, using a horizontal loader model for any item without
 * a uId and appending one more loader while isLoading is true. Clicks go through the nullable
 * onCardClick and onImageClick callbacks, which do nothing when unset.
 */
package com.quadator.askadoubt.epoxy.controllers.curateddoubts

import com.airbnb.epoxy.EpoxyModel
import com.quadator.askadoubt.data_models.CuratedDoubtDetails
import com.quadator.askadoubt.epoxy.helpers.QuestionItemDiffer
import com.quadator.askadoubt.epoxy.mapper.mapCuratedDoubtToListItem
import com.quadator.askadoubt.epoxy.models.curateddoubts.CuratedDoubtModel_
import com.quadator.askadoubt.helper.image_transformation.BlurTransformation
import com.quadator.askadoubt.model.QuestionItem
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.epoxy.paging3.UnPagingDataEpoxyController

class AadCuratedDoubtsController(
    private val blurTransformation: BlurTransformation
) : UnPagingDataEpoxyController<QuestionItem>(QuestionItemDiffer()) {

    var isLoading = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var onCardClick: ((QuestionItem) -> Unit)? = null
    var onImageClick: ((CuratedDoubtDetails) -> Unit)? = null

    /**
     * A per-instance number mixed into every model id so that ids differ between controller
     * instances.
     */
    private val idSuffix = System.identityHashCode(this)

    override fun buildItemModel(
        currentPosition: Int,
        item: QuestionItem?
    ): EpoxyModel<*> {
        return if (item?.uId != null) {
            // The id is an integer sum: for example, hashCode 100 at position 2 with suffix 5000
            // gives 5102.
            CuratedDoubtModel_()
                .id(item.hashCode() + currentPosition + idSuffix)
                .data(item.mapCuratedDoubtToListItem())
                .roundedBlurTransformation(blurTransformation)
                .imageClick { courseDetails ->
                    onImageClick?.invoke(courseDetails)
                }
                .cardClick { onCardClick?.invoke(item) }
        } else { // Loader model for items without an id
            HorizontalFooterLoaderModel_().id("loader_footer$idSuffix")
        }
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // The loader from buildItemModel and the appended loader use the same id, and distinct()
        // drops any model equal to an earlier one in the list.
        if (isLoading) {
            super.addModels(
                (models + HorizontalFooterLoaderModel_().id("loader_footer$idSuffix"))
                    .distinct()
            )
        } else {
            super.addModels(models.distinct())
        }
    }
}
