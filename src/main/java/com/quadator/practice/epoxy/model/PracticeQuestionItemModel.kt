/*
 * Shows one question string in a QuestionView that is built in code at full parent width and
 * content height. bind passes the string to loadQuestion together with three fixed numeric
 * arguments.
 */
package com.quadator.practice.epoxy.model

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.practice.ui.views.QuestionView

@EpoxyModelClass
internal abstract class PracticeQuestionItemModel : EpoxyModelWithView<QuestionView>() {

    @EpoxyAttribute
    var questionString: String? = null

    override fun bind(view: QuestionView) {
        super.bind(view)
        view.loadQuestion(questionString, 16, 24, 600)
    }

    /**
     * No layout resource is inflated for this model.
     */
    override fun buildView(parent: ViewGroup): QuestionView = QuestionView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
