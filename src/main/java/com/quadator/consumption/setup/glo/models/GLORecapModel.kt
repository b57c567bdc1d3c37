/*
 * Shows a recap row for one preference: its name as the title and the user's chosen options as a
 * comma-separated summary. A tap hands the whole preference back through onClick.
 */
package com.quadator.consumption.setup.glo.models

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.gloModel.Preference
import com.quadator.consumption.setup.R

@EpoxyModelClass
abstract class GLORecapModel : EpoxyModelWithHolder<GLORecapModel.GLORecapHolder>() {
    @EpoxyAttribute
    lateinit var preference: Preference

    @EpoxyAttribute
    lateinit var onClick: (Preference) -> Unit

    override fun bind(holder: GLORecapHolder) {
        holder.prefTitle.text = preference.name
        // When userSubmittedPreferences is null, the text is set to null, which a TextView shows
        // as empty. Options "A" and "B" become "A, B" through joinToString's default separator.
        holder.prefSelection.text = preference.userSubmittedPreferences?.map {
            it.optionsContent
        }?.joinToString()
        holder.root.setOnClickListener { onClick(preference) }
    }

    override fun getDefaultLayout() = R.layout.glo_recap_preference

    inner class GLORecapHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var prefTitle: TextView
        lateinit var prefSelection: TextView

        override fun bindView(itemView: View) {
            with(itemView) {
                root = itemView
                prefTitle = itemView.findViewById(R.id.preference_title)
                prefSelection = itemView.findViewById(R.id.preference_selection)
            }
        }
    }
}
