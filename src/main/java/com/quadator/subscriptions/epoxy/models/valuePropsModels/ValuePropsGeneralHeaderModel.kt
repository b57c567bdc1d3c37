/*
 * Binds a section heading into an Epoxy list item. Unlike the card and drop-down models, bind
 * always writes the text view. So a null headingData or a null heading clears it to an empty
 * string and never leaves the prior text behind.
 */
package com.quadator.subscriptions.epoxy.models.valuePropsModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.ValuePropsControllerData
import com.quadator.subscriptions.databinding.ValuePropsGeneralHeaderBinding

@EpoxyModelClass
abstract class ValuePropsGeneralHeaderModel : EpoxyModelWithHolder<ValuePropsGeneralHeaderModel.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.value_props_general_header

    @EpoxyAttribute
    var headingData: ValuePropsControllerData.GeneralHeading? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.tvHeader.text = headingData?.heading.orEmpty()
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ValuePropsGeneralHeaderBinding
        override fun bindView(itemView: View) {
            // Built once when Epoxy creates the holder; bind only updates the text on this cached
            // binding.
            binding = ValuePropsGeneralHeaderBinding.bind(itemView)
        }
    }
}
