/*
 * Draws a blank spacer row whose look comes from two attributes: on each bind, the root view's
 * layout height is set from height, and its background colour is picked from a theme attribute.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.specialclass.R
import com.quadator.specialclass.helper.ConversionHelper

@EpoxyModelClass
abstract class DummySpacingModel : EpoxyModelWithHolder<DummySpacingModel.ViewHolder>() {

    @EpoxyAttribute
    var height = 0

    @EpoxyAttribute
    var cardSpacing = false

    override fun getDefaultLayout() = R.layout.divider_background

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.root.let {
            val context = it.context
            // height is passed to ConversionHelper.dpToPxConverted, and the result is written
            // straight into the view's existing layout params.
            it.layoutParams.height = ConversionHelper.dpToPxConverted(context, height)
            // When cardSpacing is true the row uses colorBase1; when it is false (the default) the
            // row uses colorBase0.
            if (cardSpacing)
                it.setBackgroundColor(context.getColorFromAttr(R.attr.colorBase1))
            else
                it.setBackgroundColor(context.getColorFromAttr(R.attr.colorBase0))
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View

        override fun bindView(itemView: View) {
            root = itemView
        }
    }
}
