/*
 * An Epoxy row that shows one selectable option, either a preference option or a language. The
 * multiSelect flag decides whether a checkbox or a radio-style image marks the selection, and
 * selected sets its checked look. The flow value picks which item supplies the label and which
 * callback a click fires.
 */
package com.quadator.consumption.setup.glo.epoxy.models

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.GloOptionBinding
import com.quadator.setup.api.glo.models.Language
import com.quadator.setup.api.glo.models.Preference

abstract class GLOOptionModel : EpoxyModelWithHolder<GLOOptionModel.GLOOptionHolder>() {

    @EpoxyAttribute
    lateinit var preferenceOption: Preference.PreferenceOption

    @EpoxyAttribute
    lateinit var language: Language

    @EpoxyAttribute
    var selected = false

    @EpoxyAttribute
    var multiSelect = false

    @EpoxyAttribute
    var hideDivider = false

    /**
     * A value of 1 binds preferenceOption with onOptionSelect, and 2 binds language with
     * onLanguageSelect. Any other value sets no label and no click listeners, so a recycled view
     * keeps whatever the previous bind gave it.
     */
    @EpoxyAttribute
    var flow = 1

    /**
     * bind reads only the item and callback that match flow. For example, with flow 1 it never
     * touches language or onLanguageSelect.
     */
    @EpoxyAttribute
    lateinit var onOptionSelect: (Preference.PreferenceOption) -> Unit

    @EpoxyAttribute
    lateinit var onLanguageSelect: (Language) -> Unit

    override fun bind(holder: GLOOptionHolder) {
        holder.binding.checkbox.apply {
            isVisible = multiSelect
            // The checkbox shows as checked only in multi-select mode, even if selected is true.
            isChecked = multiSelect && selected
        }
        holder.binding.radioButton.apply {
            isVisible = !multiSelect
            // In multi-select mode resource 0 clears the image, while the hidden radio view is not
            // shown anyway.
            setImageResource(
                if (multiSelect) 0
                else if (selected) R.drawable.radio_button_selected
                else R.drawable.radio_button_normal
            )
        }
        when(flow){
            1 -> {
                holder.binding.option.text = preferenceOption.optionsContent
                // The checkbox handles its own clicks, so it gets the same callback as the row.
                // Otherwise a tap on the checkbox would not reach the root listener.
                holder.binding.root.setOnClickListener { onOptionSelect(preferenceOption) }
                holder.binding.checkbox.setOnClickListener { onOptionSelect(preferenceOption) }
            }
            2 -> {
                holder.binding.option.text = language.name
                holder.binding.root.setOnClickListener { onLanguageSelect(language) }
                holder.binding.checkbox.setOnClickListener { onLanguageSelect(language) }
            }
        }
        // isInvisible keeps the divider's space in the layout, so rows stay the same height
        // whether or not the divider shows.
        holder.binding.divider.isInvisible = hideDivider
    }

    override fun getDefaultLayout() = R.layout.glo_option

    inner class GLOOptionHolder : EpoxyHolder() {
        lateinit var binding: GloOptionBinding
        override fun bindView(itemView: View) {
            binding = GloOptionBinding.bind(itemView)
        }
    }
}
