/*
 * Shows one Highlight as a list row. Epoxy inflates item_highlight, and bindView caches the icon
 * and title views once per holder. bind then fills those views from the highlight attribute each
 * time the model is bound.
 */
package com.quadator.livementorship.epoxy_models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.livementorship.R
import com.quadator.livementorship.data_models.Highlight

@EpoxyModelClass
abstract class HighlightModel : EpoxyModelWithHolder<HighlightModel.HighlightHolder>() {

    /**
     * Must be set on the generated builder before binding, because bind reads this lateinit value
     * with no check.
     */
    @EpoxyAttribute
    lateinit var highlight: Highlight

    override fun bind(holder: HighlightHolder) {
        GlideLoader.load(Source.DrawableSource(highlight.image), holder.iconImage)
        holder.titleText.text = highlight.description
    }

    override fun getDefaultLayout() = R.layout.item_highlight

    inner class HighlightHolder : EpoxyHolder() {
        lateinit var iconImage: ImageView
        lateinit var titleText: TextView

        /**
         * Runs before bind, so the lateinit view fields are filled by the time bind uses them.
         */
        override fun bindView(itemView: View) {
            iconImage = itemView.findViewById(R.id.icon_image)
            titleText = itemView.findViewById(R.id.title_text)
        }
    }
}
