/*
 * Turns an unpaged list of Course items into Epoxy models for a see-all list, with model building
 * and diffing run on Epoxy's async background handler and CoursesDiffer comparing items.
 * buildItemModel maps each Course to a card by its type, and addModels frames the models it
 * receives with a top divider and a footer chosen from isLoading and noMorePage. Setting either
 * flag rebuilds the models; when both are true, the loader footer wins.
 */
package com.quadator.educator.seeAll.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyModel
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.consumption.entitiesModule.educatorSeeAllModel.Course
import com.quadator.educator.seeAll.epoxy.differ.CoursesDiffer
import com.quadator.educator.seeAll.epoxy.model.TrialClassesItemModel_
import com.quadator.educator.seeAll.extensions.toDatum
import com.quadator.educator.seeAll.extensions.toLessonSmallCardData
import com.quadator.educator.seeAll.listeners.ItemOnClickListener
import com.quadator.epoxy.paging2.UnPagedListEpoxyController
import com.quadator.platformbatches.api.BatchGroupHelperApi
import com.quadator.platformbatches.epoxy.BatchGroupCardModel_

class EducatorSeeAllController(
    private val context: Context,
    private val listener: ItemOnClickListener,
    private val batchGroupHelperApi: BatchGroupHelperApi,
) : UnPagedListEpoxyController<Course>(
    modelBuildingHandler = EpoxyAsyncUtil.getAsyncBackgroundHandler()!!,
    diffingHandler = EpoxyAsyncUtil.getAsyncBackgroundHandler()!!,
    diffingCallback = CoursesDiffer()
) {

    /**
     * When true, addModels appends a loader footer; this is checked before noMorePage.
     */
    var isLoading = false
        set(value) {
            field = value
            requestModelBuild() // Trigger rebuild when loading state changes
        }

    /**
     * When true and isLoading is false, addModels ends the list with a 16F-high divider.
     */
    var noMorePage = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * The identity hash of this controller is appended to footer and batch ids, so each controller
     * instance builds its own ids.
     */
    private val idSuffix = System.identityHashCode(this)

    override fun addModels(models: List<EpoxyModel<*>>) {
        // Step 1: Add divider to the top
        Divider_()
            .id("divider")
            .addTo(this)

        // Step 2: Add either footer loader or divider at the bottom, plus the data models
        if (isLoading) {
            // distinct() drops any model equal to an earlier one before the list is passed to the
            // base class.
            super.addModels((models + HorizontalFooterLoaderModel_().id("loader_footer$idSuffix")).distinct())
        } else if (noMorePage) {
            super.addModels((models + Divider_()
                .height(16F)
                .id("divider$idSuffix")).distinct())
        } else {
            super.addModels((models).distinct())
        }
    }

    /**
     * Chooses a card by the item's type string; a null item or an unknown type goes to the else
     * branch.
     */
    override fun buildItemModel(position: Int, item: Course?): EpoxyModel<*> {
        return when {
            // Ids combine position and idSuffix, so position 3 with suffix 77 gives "batch_3_77";
            // a click passes the type string and the item to the listener.
            item?.type == "batch_groups" -> {
                BatchGroupCardModel_()
                    .id("batch_${position}_$idSuffix")
                    .batch(item?.value?.toDatum())
                    .paddingWithTop(true)
                    .onClick {
                        listener.onItemClick("batch_groups", item)
            }
            }

            item?.type == "specialclass" -> {
                TrialClassesItemModel_()
                    .id("course_$position")
                    .data(item?.value?.toLessonSmallCardData(context, batchGroupHelperApi))
                    .onItemClick {
                        listener.onItemClick("specialclass", item)
                    }
            }

            else -> {
                // Null or unrecognized items become a loader model that has a single fixed id.
                HorizontalFooterLoaderModel_()
                    .id("footer_notes$idSuffix")
            }
        }
    }
}
