/*
 * Epoxy model for one row of the preference list, bound to either the app-language entry or a
 * setup preference. `bind` picks the mode by checking which lateinit attribute was set. It then
 * fills the title, icon and current selection, and wires the row click to the matching callback.
 * `unbind` drops that listener before the view is recycled.
 */
package com.quadator.profile.managesubscription.epoxy.model

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.profile.R
import com.quadator.setup.api.glo.models.Preference

abstract class PreferenceModel : EpoxyModelWithHolder<PreferenceModel.Holder>() {

    @EpoxyAttribute
    lateinit var selectedLanguage: String

    @EpoxyAttribute
    lateinit var preference: Preference

    @EpoxyAttribute
    var showDivider = true

    @EpoxyAttribute
    var icon: Int = R.drawable.ic_language

    @EpoxyAttribute
    lateinit var onClickLanguage: () -> Unit

    @EpoxyAttribute
    lateinit var onClickPreference: (Preference) -> Unit

    override fun getDefaultLayout(): Int = R.layout.item_preference

    override fun bind(holder: Holder) {
        // `selectedLanguage` wins if both are set. If neither is set, no texts, icon or listener
        // are touched and only the divider is updated.
        when {
            this::selectedLanguage.isInitialized -> {
                holder.prefTitle.text = holder.prefTitle.context.getString(R.string.language)
                holder.icon.setImageResource(R.drawable.ic_language)
                holder.prefSelection.text = selectedLanguage
                holder.root.setOnClickListener {
                    // `onClickLanguage` must be assigned whenever `selectedLanguage` is, or the
                    // click throws an uninitialized-property error.
                    onClickLanguage.invoke()
                }
            }
            this::preference.isInitialized -> {
                holder.icon.setImageResource(getIconByName(preference.name))
                holder.prefTitle.text = preference.name
                // Each submitted option's content is joined with ", ", so ["Hindi", "English"]
                // shows as "Hindi, English". A null list sets null text, which leaves the field
                // empty.
                holder.prefSelection.text = preference.userSubmittedPreferences?.map { it.optionsContent }?.joinToString()
                holder.root.setOnClickListener {
                    onClickPreference.invoke(preference)
                }
            }
        }
        // Hidden divider keeps its space
        holder.divider.showIf(showDivider, View.INVISIBLE)
    }

    /**
     * Matching is exact and case-sensitive on the display name. So "target year" or a null name
     * falls through to the language icon, as does any name not listed.
     */
    fun getIconByName(name: String?): Int {
        return when (name) {
            "Language" -> R.drawable.ic_language
            "Class" -> R.drawable.ic_subject
            "College" -> R.drawable.ic_college_preference
            "Target Year" -> R.drawable.ic_year
            "Written Language" -> R.drawable.ic_written_language
            "Spoken Language" -> R.drawable.ic_spoken_language
            "Target Exams" -> R.drawable.ic_target
            else -> R.drawable.ic_language
        }

    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Clearing the listener keeps a recycled view from invoking the previous model's callback
        // with its old preference.
        holder.root.setOnClickListener(null)
    }

    /**
     * Views are looked up once per inflated item in `bindView` and reused on every later bind.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var root : View
        lateinit var prefTitle : TextView
        lateinit var prefSelection : TextView
        lateinit var icon : AppCompatImageView
        lateinit var divider : View

        override fun bindView(itemView: View) {
            root = itemView
            prefTitle = itemView.findViewById(R.id.preference_title)
            prefSelection = itemView.findViewById(R.id.preference_selection)
            icon = itemView.findViewById(R.id.icon)
            divider = itemView.findViewById(R.id.divider)
        }

    }
}
