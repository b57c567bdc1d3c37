/*
 * Renders one Highlight as an Epoxy list row with an icon and a description: the holder looks up
 * both views once in bindView, then bind fills them from highlight.
 */
package com.quadator.unacademyhome.groups

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.unacademyhome.R

abstract class HighlightModel : EpoxyModelWithHolder<HighlightModel.HighlightHolder>() {
    /**
     * Must be assigned before Epoxy calls bind, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var highlight: Highlight

    override fun getDefaultLayout(): Int = R.layout.item_highlight

    override fun bind(holder: HighlightHolder) {
        // The image is wrapped as a drawable source, so it is loaded as a drawable.
        GlideLoader.load(Source.DrawableSource(highlight.image), holder.iconImage)
        holder.titleText.text = highlight.description
    }

    inner class HighlightHolder : EpoxyHolder() {
        lateinit var iconImage: ImageView
        lateinit var titleText: TextView
        /**
         * Runs once per inflated view, so bind can reuse the cached views instead of calling
         * findViewById again.
         */
        override fun bindView(itemView: View) {
            iconImage = itemView.findViewById(R.id.icon_image)
            titleText = itemView.findViewById(R.id.title_text)
        }
    }
}
