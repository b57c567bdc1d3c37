/*
 * Shows an optional price-hike message in the checkout list as an Epoxy model. Epoxy builds the
 * generated subclass, the holder looks up the text view once per inflated layout, and bind either
 * fills that view from priceHikeText or hides it.
 */
package com.quadator.unacademyhome.checkout.epoxyModels

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class PriceHikeModel : EpoxyModelWithHolder<PriceHikeModel.ViewHolder>() {

    @EpoxyAttribute
    var priceHikeText: String? = null

    override fun getDefaultLayout() = R.layout.checkout_price_hike_item

    inner class ViewHolder : EpoxyHolder() {
        lateinit var text: TextView
        lateinit var root: View
        override fun bindView(itemView: View) {
            root = itemView
            text = itemView.findViewById(R.id.text)
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Both branches set visibility because a recycled holder may still show text from an
        // earlier model. Null and empty text both hide the view.
        if (priceHikeText.isNullOrEmpty().not()) {
            holder.text.show()
            holder.text.text = priceHikeText
        } else {
            holder.text.hide()
        }
    }
}
