/*
 * Binds a section title whose style switches between an error look and a normal secondary look,
 * with an optional spacer. bind sets every view property on each call, so a recycled holder never
 * keeps the previous model's spacer, style or color.
 */
package com.quadator.livementorship.epoxy_models

import android.view.View
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.livementorship.R

@EpoxyModelClass
abstract class PreferenceHeaderModel : EpoxyModelWithHolder<PreferenceHeaderModel.PreferenceHeaderHolder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var hasError: Boolean = false

    @EpoxyAttribute
    var hasEmptySpace: Boolean = false

    override fun bind(holder: PreferenceHeaderHolder) {
        // Both colors are resolved from theme attributes through the title view's context before
        // either branch picks one.
        val secondaryTextColor = MaterialColors.getColor(holder.titleText, R.attr.colorTextSecondary)
        val errorTextColor = MaterialColors.getColor(holder.titleText, R.attr.colorError)

        if(hasEmptySpace) {
            holder.emptySpace.show()
        } else {
            holder.emptySpace.hide()
        }

        holder.titleText.text = title
        if (hasError) {
            // The text appearance is applied before setTextColor because an appearance style can
            // carry its own text color, which would otherwise override the chosen one.
            TextViewCompat.setTextAppearance(holder.titleText, R.style.TextAppearance_Small12)
            holder.titleText.setTextColor(errorTextColor)
        } else {
            TextViewCompat.setTextAppearance(holder.titleText, R.style.TextAppearance_Mini_Primary)
            holder.titleText.setTextColor(secondaryTextColor)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_preference_header

    class PreferenceHeaderHolder : EpoxyHolder() {
        lateinit var emptySpace: View
        lateinit var titleText: TextView

        /**
         * Looks up both views once per inflated item view; bind assumes this has already run,
         * since the fields are lateinit.
         */
        override fun bindView(itemView: View) {
            emptySpace = itemView.findViewById(R.id.empty_space)
            titleText = itemView.findViewById(R.id.title_text)
        }
    }

}
