/*
 * Shows a single header text row from the answer-header layout, with its text taken from the data
 * attribute. The holder binds the layout once, and each bind copies the current string into
 * headerTv.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompeteAnswerHeaderBinding

@EpoxyModelClass
abstract class CompeteAnswerHeaderModel : EpoxyModelWithHolder<CompeteAnswerHeaderModel.CompeteAwardsViewHolder>() {
    @EpoxyAttribute
    var data: String? = null

    override fun getDefaultLayout(): Int = R.layout.layout_compete_answer_header

    override fun bind(holder: CompeteAwardsViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            // A null data clears the text.
            headerTv.text = data
        }
    }

    /**
     * Created by Epoxy for each inflated layout. The binding is set in bindView and used by bind.
     */
    inner class CompeteAwardsViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutCompeteAnswerHeaderBinding
        override fun bindView(itemView: View) {
            binding = LayoutCompeteAnswerHeaderBinding.bind(itemView)
        }
    }
}
