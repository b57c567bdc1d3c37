/*
 * Shows a clickable "see more" row whose label comes from the string resource in textId and whose
 * container calls listener when tapped. unbind removes the click handler, so a recycled view keeps
 * no reference to the callback.
 */
package com.quadator.compete.api.ui.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.compete.api.R
import com.quadator.compete.api.databinding.LayoutCompeteSeeAllBinding

abstract class CompeteSeeAllEpoxyModel : EpoxyModelWithHolder<CompeteSeeAllEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout() = R.layout.layout_compete_see_all
    /**
     * This must be set before bind, because reading an unset lateinit property throws.
     */
    lateinit var listener: () -> Unit
    var textId: Int = R.string.see_more

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.competeSeeAllText.apply {
            text = context.resources.getString(textId)
        }
        holder.binding.competeSeeAllContainer.setOnClickListener {
            listener()
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.competeSeeAllContainer.setOnClickListener(null)
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // The row always takes two columns, whatever totalSpanCount is.
        return 2
    }

    class ViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutCompeteSeeAllBinding
        override fun bindView(itemView: View) {
            binding = LayoutCompeteSeeAllBinding.bind(itemView)
        }
    }

}
