/*
 * Builds one row of a choice list, showing either a preference option or a language depending on
 * `flow`. Each row draws a checkbox when `multiSelect` is set, or a radio image otherwise. Taps go
 * to the callback that matches `flow`. The holder looks up its views once in `bindView`, and
 * `bind` then applies the current attributes to them. The model never changes `selected` itself,
 * so the owner must rebuild the row with the new value after a callback fires.
 */
package com.quadator.profile.managesubscription.gloquestion.epoxy.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.widget.toggle.UnToggleView
import com.quadator.profile.R
import com.quadator.setup.api.glo.models.Language
import com.quadator.setup.api.glo.models.Preference

@EpoxyModelClass(layout = R.layout.glo_option)
abstract class GLOOptionModel : EpoxyModelWithHolder<GLOOptionModel.GLOOptionHolder>() {

    /**
     * Only read when `flow` is 1; as a `lateinit` it may stay unset for language rows, but reading
     * it unset would throw.
     */
    @EpoxyAttribute
    lateinit var preferenceOption: Preference.PreferenceOption

    /**
     * Only read when `flow` is 2, so it may stay unset for preference rows.
     */
    @EpoxyAttribute
    lateinit var language: Language

    // 1 = preference option question, 2 = language question
    @EpoxyAttribute
    var flow: Int = 1

    @EpoxyAttribute
    var selected = false

    @EpoxyAttribute
    var hideDivider = false

    @EpoxyAttribute
    var multiSelect = false

    @EpoxyAttribute
    lateinit var onOptionSelect: (Preference.PreferenceOption) -> Unit

    @EpoxyAttribute
    lateinit var onLanguageSelect: (Language) -> Unit

    override fun bind(holder: GLOOptionHolder) {

        holder.checkbox.apply {
            visibility = if (multiSelect) View.VISIBLE else View.GONE
            // The checkbox is checked only in multi-select mode, so a selected row in
            // single-select mode leaves it unchecked and hidden.
            setChecked(multiSelect && selected)
        }
        holder.radioButton.apply {
            visibility = if (multiSelect) View.GONE else View.VISIBLE
            // In multi-select the radio view is hidden and its image cleared with 0; otherwise the
            // drawable reflects `selected`.
            setImageResource(
                if (multiSelect) 0
                else if (selected) R.drawable.radio_button_selected
                else R.drawable.radio_button_normal
            )

        }

        // A `flow` other than 1 or 2 sets neither the text nor any listener, so a recycled view
        // keeps what an earlier bind gave it.
        when (flow) {
            1 -> {
                holder.option.text = preferenceOption.optionsContent
                // The row and the checkbox both report the same option, so a tap on either gives
                // one callback with the bound item.
                holder.root.setOnClickListener {
                    onOptionSelect(
                        preferenceOption
                    )
                }
                holder.checkbox.setOnClickListener {
                    onOptionSelect(
                        preferenceOption
                    )
                }
            }
            2 -> {
                holder.option.text = language.name
                holder.root.setOnClickListener { onLanguageSelect(language) }
                holder.checkbox.setOnClickListener { onLanguageSelect(language) }
            }
        }
        // `INVISIBLE` rather than `GONE` keeps the divider's space, so rows with and without it
        // stay the same height.
        holder.divider.visibility = if (hideDivider) View.INVISIBLE else View.VISIBLE
    }

    override fun getDefaultLayout() = R.layout.glo_option

    inner class GLOOptionHolder : EpoxyHolder() {

        lateinit var option: TextView
        lateinit var radioButton: ImageView
        lateinit var checkbox: UnToggleView
        lateinit var divider: View
        lateinit var root: View

        override fun bindView(itemView: View) {
            root = itemView
            option = itemView.findViewById(R.id.option)
            radioButton = itemView.findViewById(R.id.radio_button)
            checkbox = itemView.findViewById(R.id.checkbox)
            divider = itemView.findViewById(R.id.divider)
        }
    }
}
