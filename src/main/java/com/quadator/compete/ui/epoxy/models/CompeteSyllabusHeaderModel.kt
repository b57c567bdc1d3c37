/*
 * Shows the syllabus card layout in an Epoxy list. It has no attributes and does not override
 * bind(), so the card appears exactly as inflated, and the holder only keeps its view binding.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompeteSyllabusCardBinding

@EpoxyModelClass
internal abstract class CompeteSyllabusHeaderModel :
    EpoxyModelWithHolder<CompeteSyllabusHeaderModel.SyllabusViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.layout_compete_syllabus_card

    /**
     * The binding is created once per inflated view and is not read anywhere in this model.
     */
    inner class SyllabusViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutCompeteSyllabusCardBinding
        override fun bindView(itemView: View) {
            binding = LayoutCompeteSyllabusCardBinding.bind(itemView)
        }
    }
}
