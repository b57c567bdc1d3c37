/*
 * An Epoxy row that recaps one preference. It shows the preference's name and the option texts the
 * user submitted, and it reports taps on the whole row through onClick.
 */
package com.quadator.consumption.setup.glo.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.GloRecapPreferenceBinding
import com.quadator.setup.api.glo.models.Preference

@EpoxyModelClass
abstract class GLORecapModel : EpoxyModelWithHolder<GLORecapModel.GLORecapHolder>() {

    @EpoxyAttribute
    lateinit var preference: Preference

    @EpoxyAttribute
    lateinit var onClick: (Preference) -> Unit

    override fun bind(holder: GLORecapHolder) {
        holder.binding.preferenceTitle.text = preference.name
        // The option texts are joined with the default ", " separator, so options "A" and "B" show
        // as "A, B". If userSubmittedPreferences is null, the text is set to null and the field
        // shows empty.
        holder.binding.preferenceSelection.text = preference.userSubmittedPreferences?.map { it.optionsContent }?.joinToString()
        holder.binding.root.setOnClickListener { onClick(preference) }
    }

    override fun getDefaultLayout() = R.layout.glo_recap_preference

    inner class GLORecapHolder : EpoxyHolder() {
        lateinit var binding: GloRecapPreferenceBinding
        override fun bindView(itemView: View) {
            binding = GloRecapPreferenceBinding.bind(itemView)
        }
    }
}
