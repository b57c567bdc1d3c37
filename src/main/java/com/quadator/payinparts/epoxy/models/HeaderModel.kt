/*
 * Shows a small section header whose only content is a subtext string. On every bind, the string
 * is wrapped as Subtext data and handed to the design system section view in the
 * pip_header_item_small layout.
 */
package com.quadator.payinparts.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.payinparts.R
import com.quadator.payinparts.databinding.PipHeaderItemSmallBinding

@EpoxyModelClass
abstract class HeaderModel : EpoxyModelWithHolder<HeaderModel.ViewHolder>() {

    /**
     * Defaults to an empty string, so a model built without subText still binds a header with
     * empty text.
     */
    @EpoxyAttribute
    var subText: String = ""

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        setupData(holder)
    }

    fun setupData(holder: ViewHolder) {
        holder.binding.header.setData(
            UnSectionView.Data.Subtext(
                text = subText
            )
        )
    }

    override fun getDefaultLayout(): Int {
        return R.layout.pip_header_item_small
    }

    inner class ViewHolder : EpoxyHolder() {
        /**
         * Set in bindView before bind runs; reading it earlier throws, because it is lateinit.
         */
        lateinit var binding: PipHeaderItemSmallBinding
        override fun bindView(itemView: View) {
            binding = PipHeaderItemSmallBinding.bind(itemView)
        }
    }
}
