/*
 * Epoxy list item that shows the heading of a RankerHeader value in the value_prop_ranker_header
 * layout. The holder creates the binding in bindView, and bind fills it only when data is set.
 */
package com.quadator.subscriptions.epoxy.models.valuePropsModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.ValuePropsControllerData
import com.quadator.subscriptions.databinding.ValuePropRankerHeaderBinding

@EpoxyModelClass
abstract class  RankerHeaderModel:
    EpoxyModelWithHolder<RankerHeaderModel.ViewHolder>() {

    /**
     * Changing this attribute makes the generated model compare unequal, which causes Epoxy to
     * bind the row again.
     */
    @EpoxyAttribute
    var data: ValuePropsControllerData.RankerHeader? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // With null data, setupUi is skipped and a recycled row keeps its previous heading text.
        data?.also {
            setupUi(holder)
        }
    }

    fun setupUi(holder: ViewHolder) =  with(holder.binding) {
        // A null heading inside a non-null data value shows an empty string.
        tv.text = data?.heading ?: ""
    }

    override fun getDefaultLayout(): Int = R.layout.value_prop_ranker_header

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ValuePropRankerHeaderBinding

        override fun bindView(itemView: View) {
            binding = ValuePropRankerHeaderBinding.bind(itemView)
        }

    }
}
