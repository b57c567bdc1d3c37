/*
 * An Epoxy model that shows one subtext line in the section view of the small header layout. The
 * generated HeaderModel_ sets subText. bindView creates the binding before bind runs, and bind
 * then pushes the text into the header view.
 */
package com.quadator.payment.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.payment.R
import com.quadator.payment.databinding.HeaderItemSmallBinding

@EpoxyModelClass
abstract class HeaderModel : EpoxyModelWithHolder<HeaderModel.ViewHolder>() {

    /**
     * As an Epoxy attribute, it takes part in the generated model's equality, so a changed value
     * causes a rebind.
     */
    @EpoxyAttribute
    var subText: String = ""

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupData(holder = holder)
    }

    fun setupData(holder: ViewHolder) {
        // Replaces the header's data with the Subtext variant on every bind.
        holder.binding.header.data = UnSectionView.Data.Subtext(subText)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.header_item_small
    }

    inner class ViewHolder : EpoxyHolder() {

        /**
         * Assigned in bindView, and reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var binding: HeaderItemSmallBinding

        override fun bindView(itemView: View) {
            binding = HeaderItemSmallBinding.bind(itemView)
        }
    }
}
