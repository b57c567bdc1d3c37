/*
 * Renders a clickable FAQ row in an Epoxy list: the holder keeps the inflated root view, and each
 * bind sets a click listener that calls gotoFaqFrag.
 */
package com.quadator.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.presubscription.R

@EpoxyModelClass
abstract class FaqModel: EpoxyModelWithHolder<FaqModel.ViewHolder>(){

    /**
     * DoNotHash leaves the lambda out of equality, so a new lambda alone causes no rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var  gotoFaqFrag:(() -> Unit)? = null

    inner class ViewHolder: EpoxyHolder(){
        lateinit var root:View
        override fun bindView(itemView: View) {
            root = itemView
        }
    }

    override fun getDefaultLayout(): Int = R.layout.faq_epoxy_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setOnClickListner(holder)
    }

    fun setOnClickListner(holder: ViewHolder){
        holder.root.setOnClickListener {
            // Clicks do nothing while the callback is unset.
            gotoFaqFrag?.invoke()
        }
    }

}
