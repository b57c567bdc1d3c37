/*
 * Renders a divider row in the loans home Epoxy list. It has no attributes, so binding only sets
 * up the view binding, and the content never changes between binds.
 */
package com.quadator.loans.epoxy.models.LoansHome

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.loans.R
import com.quadator.loans.databinding.DividerBinding

@EpoxyModelClass
abstract class DividerModel: EpoxyModelWithHolder<DividerModel.ViewHolder>() {
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: DividerBinding
        override fun bindView(itemView: View) {
            binding = DividerBinding.bind(itemView)
        }
    }

    /**
     * Always 3 spans, whatever totalSpanCount the layout manager passes.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = 3

    override fun getDefaultLayout(): Int = R.layout.divider
}
