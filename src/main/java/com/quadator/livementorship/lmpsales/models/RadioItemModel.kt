/*
 * Renders one selectable option row in an Epoxy list. Each row shows a radio icon, the option's
 * label and an optional divider. The radio icon is a drawable chosen by the selected flag and
 * loaded through GlideLoader. Taps on the row container are forwarded to the onClick callback, so
 * the caller owns the selection state and must rebuild the models with new flags to move the check
 * mark.
 */
package com.quadator.livementorship.lmpsales.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.livementorship.R
import com.quadator.livementorship.lmpsales.controllers.RadioItem

@EpoxyModelClass
abstract class RadioItemModel : EpoxyModelWithHolder<RadioItemModel.RadioItemHolder>() {

    @EpoxyAttribute
    var selected: Boolean = false

    /**
     * Must be set before bind runs, because bind reads its label and an unset lateinit throws.
     */
    @EpoxyAttribute
    lateinit var option: RadioItem

    /**
     * Defaults to shown, so callers typically switch it off only for rows where no separator is
     * wanted, such as the last one.
     */
    @EpoxyAttribute
    var dividerVisible: Boolean = true

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    override fun bind(holder: RadioItemHolder) {
        // The listener calls onClick only when tapped, so the callback must be set by then, not at
        // bind time.
        holder.container.setOnClickListener { onClick() }
        // Both branches load a drawable, so a recycled row never keeps the previous row's icon.
        GlideLoader.load(
            Source.DrawableSource(if (selected) R.drawable.radio_button_selected else R.drawable.radio_button_normal),
            holder.radioImage
        )
        holder.labelText.text = option.label
        holder.divider.isVisible = dividerVisible
    }

    override fun getDefaultLayout(): Int = R.layout.item_radio_option

    inner class RadioItemHolder : EpoxyHolder() {
        lateinit var container: ConstraintLayout
        lateinit var radioImage: ImageView
        lateinit var labelText: TextView
        lateinit var divider: View

        override fun bindView(itemView: View) {
            container = itemView.findViewById(R.id.container)
            radioImage = itemView.findViewById(R.id.radio_image)
            labelText = itemView.findViewById(R.id.label_text)
            divider = itemView.findViewById(R.id.divider)
        }
    }
}
