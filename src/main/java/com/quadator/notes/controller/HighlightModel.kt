/*
 * Epoxy list item that pairs an icon with a line of text from one Highlight. The holder caches
 * both views when its layout is inflated, and bind fills them from the highlight on every rebind.
 */
package com.quadator.notes.controller

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.notes.R
import com.quadator.notes.data.Highlight

@EpoxyModelClass
abstract class HighlightModel : EpoxyModelWithHolder<HighlightModel.HighlightHolder>() {

    /**
     * This field is lateinit, so it must be assigned before bind runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var highlight: Highlight

    override fun getDefaultLayout(): Int {
        return R.layout.item_highlight
    }

    inner class HighlightHolder : EpoxyHolder() {
        lateinit var iconImage: ImageView
        lateinit var titleText: TextView

        override fun bindView(itemView: View) {
            iconImage = itemView.findViewById(R.id.icon_image)
            titleText = itemView.findViewById(R.id.title_text)
        }
    }

    override fun bind(holder: HighlightHolder) {
        // The icon comes from the highlight's image as a drawable source, not from a URL.
        GlideLoader.load(Source.DrawableSource(highlight.image), holder.iconImage)
        holder.titleText.text = highlight.description
    }
}
