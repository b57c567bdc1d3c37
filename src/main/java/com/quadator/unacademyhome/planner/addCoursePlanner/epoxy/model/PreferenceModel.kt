/*
 * Epoxy row that shows a Preference's title, subtitle and icon and passes that Preference to
 * onClick when the row is tapped. The caller must assign data before the model is bound. The click
 * listener is removed on unbind so recycled views drop the reference.
 */
package com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.LayoutLearningPreferenceBinding

abstract class PreferenceModel: EpoxyModelWithHolder<PreferenceModel.ViewHolder>() {

    /**
     * Reading this before assignment throws, so every model needs data set before Epoxy binds it.
     */
    lateinit var data: Preference

    var onClick: ((Preference) -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.binding.apply {
            tvTitle.text = data.title
            tvSubTitle.text = data.subTitle
            // The icon must be a valid drawable resource id because it goes straight to
            // setImageResource.
            ivIcon.setImageResource(data.icon)

            root.setOnClickListener {
                onClick?.invoke(data)
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // This drops the listener that captured data, so a reused view cannot report the wrong
        // preference.
        holder.binding.root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_learning_preference
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutLearningPreferenceBinding
        override fun bindView(itemView: View) {
            binding = LayoutLearningPreferenceBinding.bind(itemView)
        }

    }

}
