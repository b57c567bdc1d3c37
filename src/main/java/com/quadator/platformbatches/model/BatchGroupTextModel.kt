/*
 * Shows a single block of text in an Epoxy list; the holder finds the text view once, and
 * setupAboutText writes data into it on each bind.
 */
package com.quadator.platformbatches.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.platformbatches.R

@EpoxyModelClass
abstract class BatchGroupTextModel : EpoxyModelWithHolder<BatchGroupTextModel.ViewHolder>() {
    @EpoxyAttribute
    var data: String? = null

    override fun getDefaultLayout(): Int {
        return R.layout.text_block_small14
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupAboutText(holder)
    }

    fun setupAboutText(holder: ViewHolder) {
        // Null data clears the view instead of skipping it, so a recycled view never keeps text
        // from an earlier model.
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
