/*
 * Epoxy row that shows a single heading string in the header layout. It creates the view binding
 * once in ViewHolder.bindView and writes the text on every bind.
 */
package com.quadator.payincash.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.payincash.R
import com.quadator.payincash.databinding.HeaderBinding

@EpoxyModelClass
abstract class Header : EpoxyModelWithHolder<Header.ViewHolder>() {
    /**
     * Defaults to empty, so a model built without a header shows a blank heading instead of
     * failing.
     */
    @EpoxyAttribute
    var header: String = ""

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: HeaderBinding

        override fun bindView(itemView: View) {
            binding = HeaderBinding.bind(itemView)
        }
    }

    public override fun getDefaultLayout(): Int = R.layout.header

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.heading.text = header
    }
}
