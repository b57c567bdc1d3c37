/*
 * Binds a batch group's cover photo, a preview label and an optional language badge into one
 * clickable Epoxy row. bindView looks up the four views once per holder. bind runs on every
 * display: it loads the image, fills in the texts and reattaches the click listener that forwards
 * to onClick.
 */
package com.quadator.platformbatches.model

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batchescommon.R
import com.quadator.consumption.basestylemodule.utils.LanguageUtils
import com.quadator.consumption.entitiesModule.batchGroupDetail.BatchGroupDetail
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource

@EpoxyModelClass
abstract class BatchGroupImageModel : EpoxyModelWithHolder<BatchGroupImageModel.ViewHolder>() {
    @EpoxyAttribute
    lateinit var data: BatchGroupDetail

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.batches_image
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupImage(holder)
        setLanguageText(holder)
        // The listener is reassigned on every bind because the view may be recycled from another
        // model; a null onClick leaves a listener that does nothing.
        holder.root.setOnClickListener {
            onClick?.invoke()
        }
    }

    fun setupImage(holder: ViewHolder) {
        holder.thumbnail.setImageSource(
            source =
            ImageSource.UrlSource(
                url = data.coverPhoto,
                placeHolderDrawable = R.drawable.default_thumbnail
            )
        )
        holder.previewTextView.text = holder.previewTextView.context.getString(R.string.batches_common_preview)
    }

    fun setLanguageText(holder: ViewHolder) {
        // Only the first language is shown; a null list, an empty list or a first entry without a
        // code all yield null and hide the badge.
        val languageCode = data.languages?.firstOrNull()?.code
        if (languageCode != null) {
            holder.languageText.text = LanguageUtils.getLanguageShortLabel(languageCode)
            // Visibility is set in both branches so that a recycled view which hid the badge for
            // an earlier item shows it again.
            holder.languageText.visibility = View.VISIBLE
        } else holder.languageText.visibility = View.GONE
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
