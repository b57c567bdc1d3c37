/*
 * An Epoxy model that shows a title in the section view of the header list layout. The generated
 * TitleModel_ sets subText, which bind passes as the Title variant, unlike the Subtext variant
 * used by HeaderModel.
 */
package com.quadator.payment.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.payment.R
import com.quadator.payment.databinding.HeaderListItemBinding

@EpoxyModelClass
abstract class TitleModel : EpoxyModelWithHolder<TitleModel.ViewHolder>() {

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
        // The text is shown as a title, even though the property is named subText.
        holder.binding.header.data = UnSectionView.Data.Title(subText)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.header_list_item
    }

    inner class ViewHolder : EpoxyHolder() {

        /**
         * Assigned in bindView, and reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var binding: HeaderListItemBinding

        override fun bindView(itemView: View) {
            binding = HeaderListItemBinding.bind(itemView)
        }
    }

}
