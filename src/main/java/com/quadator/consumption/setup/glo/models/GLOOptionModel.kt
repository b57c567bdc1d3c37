/*
 * Renders one selectable list row that shows either a preference option or a language, chosen by
 * flow. bind swaps between a checkbox for multi-select and a radio image for single select, fills
 * the label from the item flow picks, and sends taps on the row or checkbox to the matching
 * callback. GLOOptionHolder looks up the child views once in bindView, so bind only sets their
 * state.
 */
package com.quadator.consumption.setup.glo.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.gloModel.Language
import com.quadator.consumption.entitiesModule.gloModel.Preference
import com.quadator.consumption.setup.R
import com.quadator.designsystem.platform.widget.toggle.UnToggleView

@EpoxyModelClass
abstract class GLOOptionModel : EpoxyModelWithHolder<GLOOptionModel.GLOOptionHolder>() {
    // 1 shows a preference option, 2 shows a language
    @EpoxyAttribute
    var flow: Int = 1

    @EpoxyAttribute
    var multiSelect: Boolean = false

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    var hideDivider: Boolean = false

    @EpoxyAttribute
    lateinit var preferenceOption: Preference.PreferenceOption

    @EpoxyAttribute
    lateinit var language: Language

    @EpoxyAttribute
    lateinit var onOptionSelect: (Preference.PreferenceOption) -> Unit

    @EpoxyAttribute
    lateinit var onLanguageSelect: (Language) -> Unit

    override fun bind(holder: GLOOptionHolder) {
        holder.checkbox.apply {
            visibility = if (multiSelect) View.VISIBLE else View.GONE
            // The box is ticked only when both flags hold, so a single-select row never carries a
            // checked state on its hidden checkbox.
            isChecked = multiSelect && selected
        }

        holder.radioButton.apply {
            visibility = if (multiSelect) View.GONE else View.VISIBLE
            setImageResource(
                    when {
                        // Resource 0 clears the image in multi-select mode. Otherwise, with
                        // multiSelect false and selected true, the radio is visible and shows
                        // radio_button_selected.
                        multiSelect -> 0
                        selected -> R.drawable.radio_button_selected
                        else -> R.drawable.radio_button_normal
                    }
            )
        }

        // Any other flow value leaves the text and click listeners as the reused view last had
        // them.
        when (flow) {
            1 -> {
                holder.option.apply {
                    text = preferenceOption.optionsContent
                }
                holder.root.setOnClickListener { onOptionSelect(preferenceOption) }
                holder.checkbox.setOnClickListener { onOptionSelect(preferenceOption) }
            }

            2 -> {
                holder.option.apply {
                    text = language.name
                }
                holder.root.setOnClickListener { onLanguageSelect(language) }
                holder.checkbox.setOnClickListener { onLanguageSelect(language) }
            }
        }

        // INVISIBLE rather than GONE keeps the divider's space, so the row height stays the same.
        holder.divider.visibility = if (hideDivider) View.INVISIBLE else View.VISIBLE
    }

    override fun getDefaultLayout() = R.layout.glo_option

    inner class GLOOptionHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var option: TextView
        lateinit var radioButton: ImageView
        lateinit var checkbox: UnToggleView
        lateinit var divider: View

        override fun bindView(itemView: View) {
            root = itemView
            with(itemView) {
                option = findViewById(R.id.option)
                radioButton = findViewById(R.id.radio_button)
                checkbox = findViewById(R.id.checkbox)
                divider = findViewById(R.id.divider)
            }
        }
    }
}
