/*
 * Epoxy model that puts an optional string into the text view of the text_block_mini layout. The
 * holder looks up that view once in bindView, and every bind writes the string into it.
 */
package com.quadator.batchescommon.epoxy.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batchescommon.R

abstract class BatchesAboutTextModel : EpoxyModelWithHolder<BatchesAboutTextModel.ViewHolder>() {

    @EpoxyAttribute
    var data: String? = null

    override fun getDefaultLayout(): Int = R.layout.text_block_mini

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupAboutText(holder)
    }

    fun setupAboutText(holder: ViewHolder) {
        // A null attribute writes an empty string, so a recycled view does not keep the previous
        // item's text.
        holder.aboutText.text = data ?: ""
    }

    inner class ViewHolder : EpoxyHolder() {

        lateinit var root: View

        lateinit var aboutText: TextView

        override fun bindView(itemView: View) {
            root = itemView
            aboutText = root.findViewById(R.id.text)
        }
    }
}
