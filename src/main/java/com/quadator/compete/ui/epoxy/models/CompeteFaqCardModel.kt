/*
 * Hosts a nested FAQ list inside a card. The card's layout holds a recycler view whose rows come
 * from a separately supplied FAQ controller, which is attached on each bind.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompeteFaqCardBinding
import com.quadator.compete.ui.epoxy.controller.CompeteFaqController

@EpoxyModelClass
abstract class CompeteFaqCardModel : EpoxyModelWithHolder<CompeteFaqCardModel.CompeteFaqCardViewHolder>() {

    @EpoxyAttribute
    var faqController: CompeteFaqController? = null


    override fun getDefaultLayout(): Int = R.layout.layout_compete_faq_card

    inner class CompeteFaqCardViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutCompeteFaqCardBinding
        override fun bindView(itemView: View) {
            binding = LayoutCompeteFaqCardBinding.bind(itemView)
        }
    }

    override fun bind(holder: CompeteFaqCardViewHolder) {
        super.bind(holder)
        // A new vertical LinearLayoutManager is created on every bind and replaces any previous
        // one on the inner list.
        val layoutManager = LinearLayoutManager(holder.binding.root.context)
        holder.binding.faqEpoxy.setLayoutManager(layoutManager)
        // Without a controller, the inner list gets a layout manager but no models. With one, the
        // controller is attached and its models are built.
        faqController?.let { holder.binding.faqEpoxy.setControllerAndBuildModels(it) }
    }
}
