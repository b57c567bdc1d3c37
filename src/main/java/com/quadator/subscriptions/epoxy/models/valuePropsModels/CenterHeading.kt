/*
 * Epoxy list item that shows one heading string from a CenterHeader value in the
 * value_props_center_title layout. The holder creates the view binding in bindView, and bind then
 * writes data into it.
 */
package com.quadator.subscriptions.epoxy.models.valuePropsModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.ValuePropsControllerData
import com.quadator.subscriptions.databinding.ValuePropsCenterTitleBinding

@EpoxyModelClass
abstract class CenterHeading :
    EpoxyModelWithHolder<CenterHeading.ViewHolder>() {
    /**
     * As an Epoxy attribute, this value takes part in the generated model's equality, so a changed
     * heading makes Epoxy bind the row again.
     */
    @EpoxyAttribute
    var data: ValuePropsControllerData.CenterHeader? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // The text is only written when data is present; with null data the previous text stays on
        // a recycled view.
        data?.also {
            setupUi(holder)
        }
    }

    fun setupUi(holder: ViewHolder) = with(holder.binding) {
        tv.text = data?.heading ?: ""
    }

    override fun getDefaultLayout(): Int = R.layout.value_props_center_title

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ValuePropsCenterTitleBinding

        override fun bindView(itemView: View) {
            binding = ValuePropsCenterTitleBinding.bind(itemView)
        }

    }
}
