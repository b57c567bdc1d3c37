/*
 * Renders one radio-style option row in an Epoxy list. The controller sets selected,
 * dividerVisible, option and onClick, and bind pushes them into the views that RadioItemHolder
 * caches. The selected flag picks one of two drawables, which GlideLoader loads into the radio
 * image.
 */
package com.quadator.unacademyhome.lmp.models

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
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.lmp.controllers.RadioItem

@EpoxyModelClass
abstract class RadioItemModel :
    EpoxyModelWithHolder<RadioItemModel.RadioItemHolder>() {
    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    var dividerVisible: Boolean = true

    @EpoxyAttribute
    lateinit var option: RadioItem

    /**
     * DoNotHash keeps the lambda out of Epoxy's model diffing, so a new lambda instance on a
     * rebuild does not by itself mark the row as changed. The lambda from the latest model is
     * still the one wired at bind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onClick: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.item_radio_option

    /**
     * Every visible property is written on each bind. Holders are recycled between options, and
     * without this a previous row's image, label or divider state would carry over.
     */
    override fun bind(holder: RadioItemHolder) {
        holder.container.setOnClickListener { onClick() }
        GlideLoader.load(
            Source.DrawableSource(if (selected) R.drawable.radio_button_selected else R.drawable.radio_button_normal),
            holder.radioImage
        )
        holder.labelText.text = option.label
        holder.divider.visibility = if (dividerVisible) View.VISIBLE else View.GONE
    }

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
