/*
 * Draws one radio row: a label, a selected or unselected radio image loaded through GlideLoader,
 * and an optional divider, with taps routed to the model's onClick. Every bind resets the
 * listener, image, label and divider, so recycled rows show only the current model's state.
 */
package com.quadator.livementorship.epoxy_models

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.livementorship.R

@EpoxyModelClass
abstract class RadioItemModel : EpoxyModelWithHolder<RadioItemModel.RadioItemHolder>() {

    /**
     * option and onClick are lateinit, so each built model must set both before bind, or reading
     * them throws; only option.label is read here.
     */
    @EpoxyAttribute
    lateinit var option: RadioItem

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    var dividerVisible: Boolean = true

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    override fun bind(holder: RadioItemHolder) {
        // The listener is reattached on each bind so a recycled row calls the current model's
        // callback, not the one it was last bound to.
        holder.container.setOnClickListener {
            onClick()
        }
        GlideLoader.load(
            Source.DrawableSource(
                if (selected) R.drawable.radio_button_selected else R.drawable.radio_button_normal
            ),
            holder.radioImage
        )
        holder.labelText.text = option.label
        holder.divider.visibility = if (dividerVisible) View.VISIBLE else View.GONE
    }

    override fun getDefaultLayout(): Int = R.layout.item_radio_option

    class RadioItemHolder : EpoxyHolder() {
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
