/*
 * Renders a section heading in an Epoxy list from two Epoxy attributes, headerText and layouType.
 * bind hands off to setHeader. setHeader hides the whole row when the text is empty. Otherwise it
 * writes the text, and for layout type 1 it also centers the text and applies its own padding.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.helper.ConversionHelper

@EpoxyModelClass
abstract class HeaderModel : EpoxyModelWithHolder<HeaderModel.HeaderViewHolder>() {

    @EpoxyAttribute
    var headerText = ""

    @EpoxyAttribute
    var layouType = 0

    override fun getDefaultLayout(): Int = R.layout.heading_big

    override fun bind(holder: HeaderViewHolder) {
        super.bind(holder)
        val context = holder.root.context
        setHeader(holder)
    }

    inner class HeaderViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var headingText: TextView
        override fun bindView(itemView: View) {
            root = itemView
            headingText = root.findViewById(R.id.tv_heading_text)
        }
    }

    fun setHeader(holder: HeaderViewHolder) {
        val context = holder.root.context
        val padding32 = ConversionHelper.dpToPxConverted(context, 32F)
        // Visibility is set back to VISIBLE first, so a recycled row that was hidden for an empty
        // header shows again when it is bound with text.
        holder.root.visibility = View.VISIBLE
        if (headerText.isEmpty()) {
            holder.root.visibility = View.GONE
        } else {
            when (layouType) {
                // Layout type 1 shows a centered heading with extra padding
                1 -> {
                    holder.headingText.text = headerText
                    holder.headingText.gravity = Gravity.CENTER
                    // The padding is 32dp on the left, top and right and 24dp at the bottom, each
                    // converted to pixels by ConversionHelper.
                    holder.root.setPadding(
                        padding32,
                        padding32,
                        padding32,
                        ConversionHelper.dpToPxConverted(context, 24F)
                    )
                }
                else -> {
                    // Any other value, including the default 0, sets only the text and leaves
                    // gravity and padding untouched.
                    holder.headingText.text = headerText
                }
            }
        }
    }
}
