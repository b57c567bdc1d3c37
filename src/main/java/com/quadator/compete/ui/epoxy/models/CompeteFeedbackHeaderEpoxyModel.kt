/*
 * Renders the feedback header as an Epoxy row. ViewHolder.bindView wraps the item view in a view
 * binding once. Each bind then copies data into the views and wires every button to
 * onActionButtonClicked with its ActionButton value.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompeteFeedbackHeaderBinding
import com.quadator.compete.ui.models.CompeteFeedbackHeaderUIModel

/**
 * Header of the feedback screen: the question title, the positive and negative choice buttons and
 * the toolbar's close action. Every click is reported through onActionButtonClicked.
 */
@EpoxyModelClass
abstract class CompeteFeedbackHeaderEpoxyModel :
    EpoxyModelWithHolder<CompeteFeedbackHeaderEpoxyModel.ViewHolder>() {

    /**
     * When data is null, the title is left empty and neither choice button gets data.
     */
    @EpoxyAttribute
    var data: CompeteFeedbackHeaderUIModel? = null

    @EpoxyAttribute
    var onActionButtonClicked: ((ActionButton) -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            tvHeader.text = data?.title.orEmpty()
            data?.positiveButtonData?.let {
                // The lambda reads onActionButtonClicked at tap time; if it is null then, the tap
                // does nothing.
                positiveButton.setData(it) { onActionButtonClicked?.invoke(ActionButton.POSITIVE) }
            }
            data?.negativeButtonData?.let {
                negativeButton.setData(it) { onActionButtonClicked?.invoke(ActionButton.NEGATIVE) }
            }
            toolbar.setNavigationOnClickListener { onActionButtonClicked?.invoke(ActionButton.CLOSE) }
        }
    }

    /**
     * This must be the layout LayoutCompeteFeedbackHeaderBinding comes from, or its bind throws on
     * missing views.
     */
    override fun getDefaultLayout(): Int = R.layout.layout_compete_feedback_header

    enum class ActionButton {
        POSITIVE,
        NEGATIVE,
        CLOSE
    }

    inner class ViewHolder : EpoxyHolder() {
        /**
         * Set in bindView, which Epoxy calls when creating the holder, before bind reads it.
         */
        lateinit var binding: LayoutCompeteFeedbackHeaderBinding
        override fun bindView(itemView: View) {
            binding = LayoutCompeteFeedbackHeaderBinding.bind(itemView)
        }
    }
}
