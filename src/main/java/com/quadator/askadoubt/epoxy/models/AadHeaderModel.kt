/*
 * Epoxy model for the top header. Taps on its ask-a-doubt button are forwarded to the optional
 * onClick callback, and unbinding clears that listener.
 */
package com.quadator.askadoubt.epoxy.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.consumption.basestylemodule.customviews.UnButton
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
abstract class AadHeaderModel : EpoxyModelWithHolder<AadHeaderModel.ViewHolder>() {
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.view_item_aad_header

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A null onClick makes the tap a no-op rather than an error.
        holder.btnAskADoubt.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Cleared so that a recycled view does not keep calling this model's callback after
        // another model takes it over.
        holder.btnAskADoubt.setOnClickListener(null)
    }

    inner class ViewHolder : KotlinEpoxyHolder() {
        val btnAskADoubt: UnButton by bind(R.id.btn_ask_a_doubt)
    }
}
