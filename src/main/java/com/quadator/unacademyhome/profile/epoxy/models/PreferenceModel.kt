/*
 * Binds one preference row that shows either the chosen language or a preference's submitted
 * options, with an icon, a title and a divider that can be hidden. The caller sets either
 * selectedLanguage or preference, along with the matching click callback. Bind checks which
 * lateinit field has been set and fills the same views from it.
 */
package com.quadator.unacademyhome.profile.epoxy.models

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.gloModel.Preference
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.unacademyhome.R

abstract class PreferenceModel : EpoxyModelWithHolder<PreferenceModel.Holder>() {


    @EpoxyAttribute
    lateinit var preference: Preference

    @EpoxyAttribute
    lateinit var selectedLanguage: String

    /**
     * If left at ic_language, a preference row derives its icon from the preference name instead.
     */
    @EpoxyAttribute
    var icon = R.drawable.ic_language

    @EpoxyAttribute
    var showDivider: Boolean = true

    @EpoxyAttribute
    lateinit var onClickLanguage: (() -> Unit)

    @EpoxyAttribute
    lateinit var onClickPreference: ((Preference) -> Unit)

    /**
     * Maps known names to icons, for example "Target Year" to ic_year; null or unknown names get
     * ic_language.
     */
    fun getIconByName(name: String?) = when (name) {
        "Class" -> R.drawable.ic_subject
        "Target Year" -> R.drawable.ic_year
        "Target Exams" -> R.drawable.ic_target
        "Language" -> R.drawable.ic_language
        else -> R.drawable.ic_language
    }

    override fun getDefaultLayout() = R.layout.item_preference

    override fun bind(holder: Holder) {

        // selectedLanguage wins when both fields are set, and if neither is set only the divider
        // is updated.
        if (::selectedLanguage.isInitialized) {
            holder.prefTitle.text = holder.prefTitle.context.getString(R.string.language)
            holder.icon.setImageResource(icon)
            holder.prefSelection.text = selectedLanguage
            holder.root.setOnClickListener {
                onClickLanguage()
            }
        } else if (::preference.isInitialized) {
            holder.icon.setImageResource(if (icon != R.drawable.ic_language) icon else getIconByName(preference.name))
            holder.prefTitle.text = preference.name
            // Joins the option contents with ", ", so options A and B show "A, B"; a null list
            // leaves the text null.
            holder.prefSelection.text = preference.userSubmittedPreferences?.map { it.optionsContent }?.joinToString()
            holder.root.setOnClickListener {
                onClickPreference(preference)
            }
        }

        holder.divider.showIf(showDivider, View.INVISIBLE)
    }

    /**
     * Drops the click listener so a recycled view does not call back into this model.
     */
    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.root.setOnClickListener(null)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var root: View
        lateinit var prefTitle: TextView
        lateinit var prefSelection: TextView
        lateinit var icon: AppCompatImageView
        lateinit var divider: View
        override fun bindView(itemView: View) {
            root = itemView
            prefTitle = itemView.findViewById(R.id.preference_title)
            prefSelection = itemView.findViewById(R.id.preference_selection)
            icon = itemView.findViewById(R.id.icon)
            divider = itemView.findViewById(R.id.divider)
        }
    }
}
