/*
 * Epoxy model for an empty spacer whose height is set at bind time from the height attribute,
 * passed through ConversionHelper.dpToPxConverted.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.helper.ConversionHelper

@EpoxyModelClass
abstract class DummySpacingModel : EpoxyModelWithHolder<DummySpacingModel.ViewHolder?>() {
    override fun getDefaultLayout(): Int {
        return R.layout.divider_background
    }

    /**
     * If this is left at its default of 0, bind passes 0 to the helper and sets the spacer's
     * height to whatever the helper returns.
     */
    @EpoxyAttribute
    var height = 0
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.root.layoutParams.height =
            ConversionHelper.dpToPxConverted(holder.root.context, height)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        override fun bindView(itemView: View) {
            root = itemView
        }
    }
}
