/*
 * Renders a section header row in an Epoxy list from three attributes: a title, an error flag and
 * a spacer flag. The generated model subclass sets these attributes. On bind, the header shows or
 * hides a spacer view above the title, sets the title text, and picks one of two text styles. The
 * holder looks up both child views once per inflated view, so bind only updates existing views.
 */
package com.quadator.livementorship.lmpsales.models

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

    /**
     * Both colors are resolved from the theme attributes of the title view's context, so they
     * follow the current theme rather than fixed values.
     */
    override fun bind(holder: PreferenceHeaderHolder) {
        val unselectedTextColor = MaterialColors.getColor(holder.titleText, R.attr.colorTextSecondary)
        val errorTextColor = MaterialColors.getColor(holder.titleText, R.attr.colorError)

        // Views are recycled between rows, so each branch sets the spacer state explicitly instead
        // of relying on the layout default.
        if (hasEmptySpace) {
            holder.emptySpace.show()
        } else {
            holder.emptySpace.hide()
        }

        holder.titleText.text = title

        // The text appearance is applied before the color because a style may carry its own text
        // color, and the explicit color call must win. For example, with hasError true the row
        // gets the Small12 style and the theme's error color.
        if (hasError) {
            TextViewCompat.setTextAppearance(holder.titleText, R.style.TextAppearance_Small12)
            holder.titleText.setTextColor(errorTextColor)
        } else {
            TextViewCompat.setTextAppearance(holder.titleText, R.style.TextAppearance_Mini_Primary)
            holder.titleText.setTextColor(unselectedTextColor)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_preference_header

    inner class PreferenceHeaderHolder : EpoxyHolder() {
        lateinit var emptySpace: View
        lateinit var titleText: TextView

        override fun bindView(itemView: View) {
            emptySpace = itemView.findViewById(R.id.empty_space)
            titleText = itemView.findViewById(R.id.title_text)
        }
    }
}
