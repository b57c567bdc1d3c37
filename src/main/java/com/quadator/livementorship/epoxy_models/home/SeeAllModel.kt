/*
 * Epoxy model for one tappable row from item_see_all: bind sets a click listener on the row's
 * container that forwards to onClick, and unbind removes it so a recycled row stops calling this
 * model.
 */
package com.quadator.livementorship.epoxy_models.home

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R

abstract class SeeAllModel : EpoxyModelWithHolder<SeeAllModel.SeeAllHolder>() {

    /**
     * Read at tap time, so a change after bind still applies; null makes taps do nothing.
     */
    var onClick: (() -> Unit)? = null

    override fun bind(holder: SeeAllHolder) {
        holder.container.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun unbind(holder: SeeAllHolder) {
        super.unbind(holder)
        holder.container.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.item_see_all

    inner class SeeAllHolder : EpoxyHolder() {

        lateinit var container: ConstraintLayout

        override fun bindView(itemView: View) {
            container = itemView.findViewById(R.id.container)
        }

    }

}
