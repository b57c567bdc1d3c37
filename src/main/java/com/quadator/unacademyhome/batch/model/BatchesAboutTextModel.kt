/*
 * Epoxy row that shows one plain string in the text_block_mini layout. The holder looks up the
 * TextView once per inflated view, and each bind copies data into it.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

abstract class BatchesAboutTextModel : EpoxyModelWithHolder<BatchesAboutTextModel.ViewHolder>() {

    /**
     * This must be set before bind, which reads it; an unset value throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: String

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupAboutText(holder)
    }

    fun setupAboutText(holder: ViewHolder) {
        holder.aboutText.text = data
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var aboutText: TextView

        override fun bindView(itemView: View) {
            root = itemView
            aboutText = itemView.findViewById(R.id.text)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.text_block_mini
    }
}
