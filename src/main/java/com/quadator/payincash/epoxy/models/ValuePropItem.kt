/*
 * Epoxy row that renders one value-proposition entry as a medium design-system list item with a
 * leading drawable. Epoxy inflates the cash list item layout, ViewHolder.bindView creates its
 * binding once, and bind turns the data into a ListItem.Medium each time the row is shown.
 */
package com.quadator.payincash.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.payincash.R
import com.quadator.payincash.data.local.PicDetailsData
import com.quadator.payincash.databinding.CashListItemBinding

@EpoxyModelClass
abstract class ValuePropItem : EpoxyModelWithHolder<ValuePropItem.ViewHolder>() {

    @EpoxyAttribute
    var data: PicDetailsData.ValueListItem? = null

    public override fun getDefaultLayout(): Int {
        return R.layout.cash_list_item
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // The heading becomes the title, the sub-heading becomes the sub text, and the image
        // becomes a drawable source at the start. When data is null, setData is skipped and the
        // view stays as it last was.
        data?.let { valuePropItem ->
            holder.binding.howItWorks.setData(
                ListItem.Medium(
                    title = valuePropItem.heading,
                    subText = valuePropItem.subHeading,
                    imageStart = ImageSource.DrawableSource(
                        drawable = valuePropItem.image
                    )
                )
            )
        }
    }

    inner class ViewHolder: EpoxyHolder() {
        lateinit var binding: CashListItemBinding

        override fun bindView(itemView: View) {
            binding = CashListItemBinding.bind(itemView)
        }
    }
}
