/*
 * Builds the Epoxy list for a solutions screen: each question-and-answer entry becomes a solution
 * item model, and a missing entry becomes a loader footer. Item models get their ids from the
 * question uid plus a per-controller suffix, and their click callbacks are forwarded to a listener
 * registered through setOnPracticeSolutionClickListeners. Setting isLoading triggers a rebuild,
 * and while it is true an extra loader footer is added alongside the item models. Model building
 * and diffing run on Epoxy's async background handler, and items are compared by
 * CompeteSolutionItemDiffer.
 */
package com.quadator.compete.ui.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyModel
import com.quadator.compete.R
import com.quadator.compete.data.models.response.CompeteSolutionResponse
import com.quadator.compete.differ.CompeteSolutionItemDiffer
import com.quadator.compete.ui.epoxy.models.CompeteSolutionQuestionListItemModel_
import com.quadator.compete.ui.models.CompeteSolutionQuestionAnswerDataHolder
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.epoxy.paging2.UnPagedListEpoxyController

class CompeteSolutionsEpoxyController(
    val context: Context
) : UnPagedListEpoxyController<CompeteSolutionResponse.QuestionAndAnswer>(
    EpoxyAsyncUtil.getAsyncBackgroundHandler(),
    EpoxyAsyncUtil.getAsyncBackgroundHandler(),
    CompeteSolutionItemDiffer()
) {
    /**
     * Each assignment, even to the same value, requests a fresh model build so the loader footer
     * appears or disappears.
     */
    var isLoading: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    private var clickListener: CompeteSolutionClickListener? = null
    /**
     * Appended to every model id so two controllers alive at once never produce colliding ids.
     */
    private val idSuffix = System.identityHashCode(this)

    override fun buildItemModel(
        currentPosition: Int,
        item: CompeteSolutionResponse.QuestionAndAnswer?
    ): EpoxyModel<*> {

        // The uid is String? and is joined to the Int suffix with string concatenation, so a null
        // uid gives an id starting with "null".
        item?.let {
            return CompeteSolutionQuestionListItemModel_()
                .id(item.question?.uid + idSuffix)
                .data(CompeteSolutionQuestionAnswerDataHolder.from(it))
                .onReportQuestionClicked { id ->
                    clickListener?.reportQuestion(id!!)
                }
                .onVideoPlayIconClicked { id ->
                    clickListener?.openVideoPlayer(id!!)
                }
                .index(currentPosition)
                .expandClickListener { id, isExpanded ->
                    clickListener?.expandSolutionClicked(id, isExpanded!!)
                }
        } ?: run {
            // A null item becomes a loader footer, so an entry that has not loaded yet shows a
            // spinner instead of an empty row.
            return HorizontalFooterLoaderModel_().id("footer_solution$idSuffix")
        }
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // The loader footer is added to the controller before the item models reach
        // super.addModels, which runs on both branches.
        if (isLoading) {
            HorizontalFooterLoaderModel_().id("loader_footer$idSuffix").addTo(this)
            super.addModels(models)
        } else {
            super.addModels(models)
        }
    }

    fun setOnPracticeSolutionClickListeners(clickListener: CompeteSolutionClickListener) {
        this.clickListener = clickListener
    }

    /**
     * Receives the question id, video id and expand state from the item models' click callbacks.
     */
    interface CompeteSolutionClickListener {
        fun reportQuestion(questionId: String)
        fun openVideoPlayer(videoId: String)
        fun expandSolutionClicked(solution: String?, prefix: Boolean)
    }

    /**
     * Adds an 8-unit divider tinted with the theme's colorBase0. Because it uses addTo, call it
     * only while models are being built.
     */
    fun addDivider(modelId: String) {
        Divider_()
            .id(modelId)
            .height(8f)
            .color(context.getColorFromAttr(R.attr.colorBase0))
            .addTo(this)
    }
}
