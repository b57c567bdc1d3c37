/*
 * Shows a static row whose only behaviour is a click. A tap anywhere on it calls gotoFaqFrag, and
 * nothing happens while that callback is null.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class FaqModel : EpoxyModelWithHolder<FaqModel.ViewHolder>() {

    var gotoFaqFrag: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.faq_epoxy_item
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setOnClickListner(holder)

    }

    fun setOnClickListner(holder: ViewHolder) {
        // The listener is set again on each bind, so a recycled view calls the current model's
        // callback.
        holder.root.setOnClickListener {
            gotoFaqFrag?.invoke()
        }
    }

    inner class ViewHolder : EpoxyHolder() {

        lateinit var root: View

        override fun bindView(itemView: View) {
            root = itemView
        }
    }
}
