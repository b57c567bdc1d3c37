/*
 * Shows a single section title string in an Epoxy list by binding data into tvTitle through view
 * binding.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompeteFeedbackSectionTitleBinding

@EpoxyModelClass
abstract class CompeteFeedbackSectionTitleEpoxyModel :
    EpoxyModelWithHolder<CompeteFeedbackSectionTitleEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var data: String? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A null title is written as an empty string so a recycled view never keeps the previous
        // model's text.
        holder.binding.tvTitle.text = data ?: ""
    }

    override fun getDefaultLayout(): Int = R.layout.layout_compete_feedback_section_title

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutCompeteFeedbackSectionTitleBinding
        /**
         * Runs once per inflated view; every later bind reuses this binding.
         */
        override fun bindView(itemView: View) {
            binding = LayoutCompeteFeedbackSectionTitleBinding.bind(itemView)
        }
    }
}
