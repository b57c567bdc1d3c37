/*
 * An Epoxy model for a blank spacer row whose height is given in dp and whose background is one of
 * two theme colors. bind converts the height to pixels, writes it into the layout params already
 * on the row view, and then picks the color from cardSpacing.
 */
package com.quadator.checkout.epoxymodels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.checkout.R
import com.quadator.consumption.basestylemodule.utils.ConversionHelper
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr

@EpoxyModelClass
abstract class DummySpacingModel : EpoxyModelWithHolder<DummySpacingModel.ViewHolder>() {

    @EpoxyAttribute
    var height: Int = 0

    @EpoxyAttribute
    var cardSpacing: Boolean = false

    override fun getDefaultLayout(): Int {
        return R.layout.divider_background
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.root.context
        val layoutParams = holder.root.layoutParams
        // Edits the row's existing params in place, so the inflated layout must already have set
        // them.
        layoutParams.height = ConversionHelper.dpToPxConverted(context, height.toFloat())
        // Both branches set a color, so a recycled row never keeps the previous model's
        // background.
        if(cardSpacing){
            holder.root.setBackgroundColor(context.getColorFromAttr(R.attr.colorBase1))
        }else{
            holder.root.setBackgroundColor(context.getColorFromAttr(R.attr.colorBase0))
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        /**
         * Assigned in bindView, which Epoxy runs before bind touches it.
         */
        lateinit var root: View
        override fun bindView(itemView: View) {
            root = itemView
        }
    }
}
