/*
 * Builds a section header for the offline centre list: a title taken from a string resource or a
 * plain string with one stretch painted in an accent colour, an optional subtitle, and a themed or
 * transparent background. Epoxy creates the view binding in Holder.bindView before calling bind,
 * so the fields must be set before binding. Any exception while building the title is logged and
 * leaves the title empty, so a bad header does not crash the list.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.core.logger.UnLog
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.OfflineCentreBlockHeaderBinding

abstract class OfflineCentreBlockHeaderEpoxyModel : EpoxyModelWithHolder<OfflineCentreBlockHeaderEpoxyModel.Holder>() {

    var titleStringText: String? = null

    var titleStringResource: Int? = null

    var descriptionText: String? = null

    /**
     * Zero-based index in the resolved title where the accent begins; if it is null or not a valid
     * index, no colour is applied.
     */
    var startColoringIndex: Int? = null

    /**
     * End of the accent, exclusive as setSpan expects; if it is null or not a valid index, the
     * accent runs to the full text length.
     */
    var endColoringIndex: Int? = null

    var showBackground = false

    override fun bind(holder: OfflineCentreBlockHeaderEpoxyModel.Holder) {
        with(holder.binding) {
            super.bind(holder)
            when (showBackground) {
                true -> root.setBackgroundColor(
                    MaterialColors.getColor(root, R.attr.colorBase1)
                )
                else -> root.setBackgroundColor(Color.TRANSPARENT)
            }
            tvTitle.text = try {
                // The resource wins over titleStringText; if neither is set, casting null to
                // String throws and the catch clears the title.
                val coloredString = (titleStringResource?.run {
                    tvTitle.resources.getString(this) ?: titleStringText
                } ?: titleStringText).let { SpannableStringBuilder(it as String) }
                val spanColor = ForegroundColorSpan(
                    ContextCompat.getColor(
                        holder.binding.root.context,
                        R.color.offline_centre_page_new_accent
                    )
                )

                // The accent colour runs from the start index to the end index, or to the end of the text
                val start = startColoringIndex
                // For the title "Learn offline" (length 13) with start 6, an end of 20 becomes 13
                // and colours "offline", while an end of 9 colours "off".
                val end = endColoringIndex.takeIf { it in coloredString.indices } ?: coloredString.length

                // A null start fails this range check, so the !! below is only reached with a
                // valid index; a start greater than end makes setSpan throw, and the catch handles
                // it.
                if (start in coloredString.indices) {
                    coloredString.setSpan(
                        spanColor,
                        start!!,
                        end,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                coloredString
            } catch (e: Exception) {
                UnLog.e("OfflineCentreBlockHeaderEpoxyModel", "Exception in bind $e")
                null
            }
            tvSubTitle.setTextIfNotEmptyOrNull(descriptionText)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.offline_centre_block_header

    class Holder : EpoxyHolder() {
        lateinit var binding: OfflineCentreBlockHeaderBinding
        override fun bindView(itemView: View) {
            binding = OfflineCentreBlockHeaderBinding.bind(itemView)
        }
    }
}
