/*
 * Epoxy row for a preference section title that can switch between a normal and an error style and
 * can add an optional spacer. Each bind sets the spacer visibility, the text, the text appearance
 * and the color on every branch. Setting all of them lets a recycled holder be fully restyled.
 */
package com.quadator.unacademyhome.lmp.models

import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.unacademyhome.R

abstract class PreferenceHeaderModel : EpoxyModelWithHolder<PreferenceHeaderModel.PreferenceHeaderHolder>() {

    @EpoxyAttribute var title : String? = null
    @EpoxyAttribute var hasError = false
    @EpoxyAttribute var hasEmptySpace = false

    override fun bind(holder: PreferenceHeaderHolder) {

        // Both colors are resolved from theme attributes through the title view's context, so they
        // follow the current theme.
        val primaryColor = MaterialColors.getColor(holder.titleText, R.attr.colorTextOnBase)
        val errorColor = MaterialColors.getColor(holder.titleText, R.attr.colorError)

        if(hasEmptySpace){
            holder.emptySpace.show()
        } else {
            holder.emptySpace.hide()
        }

        holder.titleText.text = title

        // The text appearance is applied before the color. That way the color chosen here
        // overrides any color the style itself sets; reversing the two calls would let the style's
        // color win.
        if(hasError){
            TextViewCompat.setTextAppearance(holder.titleText, R.style.Small2)
            holder.titleText.setTextColor(errorColor)
        } else {
            TextViewCompat.setTextAppearance(holder.titleText, R.style.Mini)
            holder.titleText.setTextColor(primaryColor)
        }

    }

    override fun getDefaultLayout(): Int = R.layout.item_preference_header

    inner class PreferenceHeaderHolder : EpoxyHolder() {

        lateinit var emptySpace: View
        lateinit var titleText: TextView

        /**
         * The holder keeps no root view; it caches only the two child views bind uses.
         */
        override fun bindView(itemView: View) {
            emptySpace = itemView.findViewById(R.id.empty_space)
            titleText = itemView.findViewById(R.id.title_text)
        }

    }

}
