/*
 * Epoxy model for a blank spacer row whose height is fixed in the model rather than set through an
 * attribute.
 */
package com.quadator.askadoubt.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.consumption.basestylemodule.extensions.setDynamicHeight

@EpoxyModelClass
abstract class EmptyDivider : EpoxyModelWithHolder<EmptyDivider.ViewHolder>() {
    /**
     * Not an EpoxyAttribute, so it plays no part in model equality and every instance uses 8, in
     * the unit setDynamicHeight expects.
     */
    val height = 8f

    override fun getDefaultLayout(): Int {
        return R.layout.empty_divider
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.root.setDynamicHeight(height)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        override fun bindView(itemView: View) {
            // Keeps the inflated root itself, since the height applies to the whole row.
            root = itemView
        }
    }
}
