/*
 * Epoxy row showing a batch cover image with a language tag and a click handler. bind loads
 * coverPhoto through imageLoader and fills the tag from the first listed language. It also
 * forwards taps anywhere on the row to onClick.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.utils.LanguageUtils
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.unacademyhome.R

abstract class BatchesImageModel : EpoxyModelWithHolder<BatchesImageModel.ViewHolder>() {

    /**
     * Both data and imageLoader are lateinit and are read in bind, so they must be assigned before
     * the row is bound.
     */
    lateinit var data: BatchDetailData
    /**
     * When this is null, the row still gets a click listener, but a tap does nothing.
     */
    var onClick: (() -> Unit)? = null
    lateinit var imageLoader: ImageLoader

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupImage(holder)
        setLanguageText(holder)
        holder.root.setOnClickListener { onClick?.invoke() }
    }

    fun setupImage(holder: ViewHolder) {
        // Passes the cover URL together with default_thumbnail as defaultDrawable, targeting the
        // holder's thumbnail view.
        imageLoader.load(
            source = Source.UrlSource(
                url = data.coverPhoto,
                defaultDrawable = R.drawable.default_thumbnail
            ),
            target = holder.thumbnail
        )
    }

    fun setLanguageText(holder: ViewHolder) {
        // Only the first language code is shown. A null list, an empty list or a null code hides
        // the label with GONE, so it takes no space.
        val langCode = data.languages?.firstOrNull()?.code
        if (langCode != null) {
            holder.languageText.text = LanguageUtils.getLanguageShortLabel(langCode)
            holder.languageText.visibility = View.VISIBLE
        } else {
            holder.languageText.visibility = View.GONE
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var thumbnail: AppCompatImageView
        lateinit var languageText: TextView

        override fun bindView(itemView: View) {
            root = itemView
            this.thumbnail = itemView.findViewById(R.id.iv_thumbnail)
            this.languageText = root.findViewById(R.id.language_text)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.batches_image
    }
}
