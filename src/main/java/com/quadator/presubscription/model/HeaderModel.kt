/*
 * Epoxy model for a section heading. bind hands the holder to setHeader, which hides the whole row
 * when headerText is empty. Otherwise it writes the text, and when layouType is 1 it also centers
 * the text and adds padding.
 */
package com.quadator.presubscription.model

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.presubscription.R
import com.quadator.presubscription.api.helper.ConversionHelper

abstract class HeaderModel : EpoxyModelWithHolder<HeaderModel.HeaderViewHolder>() {

    /**
     * Only the value 1 changes the look; any other value keeps the layout's own gravity and
     * padding.
     */
    var layouType: Int = 0

    var headerText: String = ""

    override fun getDefaultLayout(): Int {
        return R.layout.heading_big
    }

    override fun bind(holder: HeaderViewHolder) {
        super.bind(holder)
        val context = holder.root.context
        setHeader(holder)
    }

    fun setHeader(holder: HeaderViewHolder) {
        val context: Context = holder.root.context
        val topPadding = ConversionHelper.dpToPxConverted(context, 32f)
        // Visibility is reset to VISIBLE first because a recycled holder may have been hidden by
        // an earlier empty header.
        holder.root.visibility = View.VISIBLE
        if (headerText.isEmpty()) {
            holder.root.visibility = View.GONE
        } else if (layouType == 1) {
            holder.headingText.text = headerText
            holder.headingText.gravity = Gravity.CENTER
            // The padding is 32dp on the left, top and right and 24dp at the bottom, each
            // converted to pixels for the current screen.
            holder.root.setPadding(
                topPadding,
                topPadding,
                topPadding,
                ConversionHelper.dpToPxConverted(context, 24f)
            )
        } else {
            holder.headingText.text = headerText
        }
    }

    inner class HeaderViewHolder : EpoxyHolder() {

        lateinit var root: View
        lateinit var headingText: TextView

        override fun bindView(itemView: View) {
            root = itemView

            headingText = root.findViewById(R.id.tv_heading_text)
        }
    }
}
