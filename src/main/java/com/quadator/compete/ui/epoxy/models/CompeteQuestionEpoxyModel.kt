/*
 * Builds a CompeteQuestionView in code for an Epoxy list and loads the question content from a
 * CompeteQuestionUIModel into it. Each bind first sets fixed dp-based padding and then loads the
 * content.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.compete.ui.models.CompeteQuestionUIModel
import com.quadator.compete.ui.views.CompeteQuestionView
import com.quadator.consumption.basestylemodule.utils.ConversionHelper

@EpoxyModelClass
internal abstract class CompeteQuestionEpoxyModel : EpoxyModelWithView<CompeteQuestionView>() {

    @EpoxyAttribute
    var data: CompeteQuestionUIModel? = null

    override fun bind(view: CompeteQuestionView) {
        super.bind(view)
        // Padding is applied on every bind, so a recycled view always gets these values back.
        setPadding(view)
        data?.let { view.loadQuestion(it.content,16, 24, 500) }
    }

    /**
     * The start and end padding is 16dp and the top 24dp, each converted to pixels for the view's
     * density, and the bottom padding is 0.
     */
    fun setPadding(view: CompeteQuestionView) {
        val context = view.context
        val startEndPadding = ConversionHelper.dpToPxConverted(context, 16F)
        val topPadding = ConversionHelper.dpToPxConverted(view.context, 24F)
        val bottomPadding = 0
        view.setPadding(startEndPadding, topPadding, startEndPadding,bottomPadding)
    }

    /**
     * The view fills the parent's width and wraps its content in height.
     */
    override fun buildView(parent: ViewGroup): CompeteQuestionView {
        return CompeteQuestionView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
