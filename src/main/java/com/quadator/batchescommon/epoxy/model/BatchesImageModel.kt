/*
 * Epoxy model for a batch cover tile. It loads the cover photo into the thumbnail, picks the
 * preview caption from the group flag, and shows a short label for the batch's first language.
 * bind runs these steps after the holder has looked up its views, then sends taps on the whole
 * tile to the optional onClick callback. data and imageLoader are lateinit, so both must be set
 * before bind.
 */
package com.quadator.batchescommon.epoxy.model

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batchescommon.R
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.utils.LanguageUtils
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData

abstract class BatchesImageModel : EpoxyModelWithHolder<BatchesImageModel.ViewHolder>() {

    @EpoxyAttribute
    lateinit var data: BatchDetailData

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    @EpoxyAttribute
    var alsoIsBatchGroup: Boolean = false

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.batches_image

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupImage(holder)
        setLanguageText(holder)
        // The listener reads onClick when the tap happens, so a null callback makes the tap do
        // nothing.
        holder.root.setOnClickListener {
            onClick?.invoke()
        }
    }

    fun setupImage(holder: ViewHolder) {
        imageLoader.load(Source.UrlSource(data.coverPhoto, R.drawable.default_thumbnail), holder.thumbnail)
        holder.previewTextView.text = holder.previewTextView.context.getString(resolvePreviewText())
    }

    fun resolvePreviewText(): Int {
        // Example: a batch group gets batches_common_preview, while any other batch gets
        // batches_common_watch_preview.
        return if (alsoIsBatchGroup) {
            R.string.batches_common_preview
        } else {
            R.string.batches_common_watch_preview
        }
    }

    fun setLanguageText(holder: ViewHolder) {
        // Only the first language is used. A null list, an empty list or a null code hides the
        // label with GONE, and this explicit hide keeps a recycled view from showing an earlier
        // item's label.
        data.languages?.firstOrNull()?.code?.let { code ->
            val languageLabel = LanguageUtils.getLanguageShortLabel(code)
            holder.languageText.text = languageLabel
            holder.languageText.visibility = View.VISIBLE
        } ?: run { holder.languageText.visibility = View.GONE }
    }

    inner class ViewHolder : EpoxyHolder() {

        lateinit var root: View

        lateinit var thumbnail: AppCompatImageView

        lateinit var languageText: TextView

        lateinit var previewTextView: TextView

        override fun bindView(itemView: View) {

            root = itemView

            thumbnail = root.findViewById(R.id.iv_thumbnail)

            languageText = root.findViewById(R.id.language_text)

            previewTextView = root.findViewById(R.id.tv_preview)
        }
    }
}
