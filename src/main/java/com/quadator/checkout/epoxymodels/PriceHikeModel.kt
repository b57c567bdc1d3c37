/*
 * Shows an optional price-increase message in a single TextView inside an Epoxy list. Epoxy
 * inflates the layout, and ViewHolder.bindView looks up the text view once per holder. Then bind
 * either shows that view with the model's text or hides it.
 */
package com.quadator.checkout.epoxymodels

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.checkout.R
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show

@EpoxyModelClass
abstract class PriceHikeModel : EpoxyModelWithHolder<PriceHikeModel.ViewHolder>() {
    @EpoxyAttribute
    var priceHikeText: String? = null

    override fun getDefaultLayout(): Int = R.layout.checkout_price_hike_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A null or an empty string both hide the view, so a recycled holder does not keep showing
        // a previous row's message.
        if (!priceHikeText.isNullOrEmpty()) {
            holder.text.show()
            holder.text.text = priceHikeText
        } else {
            holder.text.hide()
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var text: TextView

        override fun bindView(itemView: View) {
            root = itemView
            text = root.findViewById(R.id.text)
        }
    }
}
