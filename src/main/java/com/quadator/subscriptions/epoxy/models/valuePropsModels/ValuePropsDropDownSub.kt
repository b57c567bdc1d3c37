/*
 * Shows one FAQ drop-down entry in an Epoxy list by writing the item's subHeading into its only
 * text view. bind calls setupUi only when data is non-null. setupUi writes an empty string when
 * subHeading is null.
 */
package com.quadator.subscriptions.epoxy.models.valuePropsModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.ValuePropsControllerData
import com.quadator.subscriptions.databinding.ValuePropDropDownItemBinding

@EpoxyModelClass
abstract class ValuePropsDropDownSub : EpoxyModelWithHolder<ValuePropsDropDownSub.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.value_prop_drop_down_item

    @EpoxyAttribute
    var data: ValuePropsControllerData.Faqs? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // With null data the text view keeps whatever the previous bind wrote.
        data?.let {
            setupUi(holder)
        }
    }

    fun setupUi(holder: ViewHolder) = with(holder.binding) {
        tv.text = data?.subHeading.orEmpty()
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ValuePropDropDownItemBinding
        override fun bindView(itemView: View) {
            // The binding is created once per holder and reused on every later bind.
            binding = ValuePropDropDownItemBinding.bind(itemView)
        }
    }
}
