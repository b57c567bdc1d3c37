/*
 * Shows one value prop of the loans home list by mapping a ValueListItem onto the design system's
 * ListItem.Medium and handing it to the howItWorks widget, which does the drawing.
 */
package com.quadator.loans.epoxy.models.LoansHome

import android.annotation.SuppressLint
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.loans.R
import com.quadator.loans.data.local.LoanLandingData
import com.quadator.loans.databinding.LoansValuePropItemBinding

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass
abstract class LoanValuePropsModel : EpoxyModelWithHolder<LoanValuePropsModel.ViewHolder>() {

    @EpoxyAttribute
    var data: LoanLandingData.ValueListItem? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // A null item skips setData, leaving the widget with what it last showed.
        data?.let {
            // The arguments are positional: null first, then the heading, the subheading, and the
            // image URL wrapped as a UrlSource.
            val listItem = ListItem.Medium(
                null,
                it.heading,
                it.subHeading,
                ImageSource.UrlSource(it.image)
            )

            holder.binding.howItWorks.setData(listItem)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.loans_value_prop_item

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: LoansValuePropItemBinding

        override fun bindView(itemView: View) {
            binding = LoansValuePropItemBinding.bind(itemView)
        }
    }

    /**
     * Three spans, like the headings, not one like the provider tiles.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = 3
}
