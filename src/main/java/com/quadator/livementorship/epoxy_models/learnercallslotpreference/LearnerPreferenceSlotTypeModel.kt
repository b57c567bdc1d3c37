/*
 * Renders a section header as one list row, optionally centred. The holder saves the header's
 * inflated layout params once, when it binds to its view. Each bind then either swaps in centred
 * wrap-content params or puts the saved ones back, so a recycled view never keeps the previous
 * row's alignment.
 */
package com.quadator.livementorship.epoxy_models.learnercallslotpreference

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R
import com.quadator.livementorship.databinding.LearnerSlotTypeModelLayoutBinding

@EpoxyModelClass
internal abstract class LearnerPreferenceSlotTypeModel :
    EpoxyModelWithHolder<LearnerPreferenceSlotTypeModel.LearnerPreferenceSlotTypeModelHolder>() {

    /**
     * Must be set before binding, since reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var headerText: String

    /**
     * Defaults to false, so headers keep their inflated layout unless the caller asks for
     * centring.
     */
    @EpoxyAttribute
    var centerAlign: Boolean = false

    override fun bind(holder: LearnerPreferenceSlotTypeModelHolder) {
        super.bind(holder)
        val binding = holder.binding
        binding.header.apply {
            // Clears any compound drawables on all four sides, so the header shows text only.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            text = headerText
            if (centerAlign) {
                // Replaces the header's layout params with wrap-content params, centred with
                // 20-spacing top and bottom margins. Otherwise the inflated params are restored.
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                )
                params.gravity = Gravity.CENTER
                params.bottomMargin =
                    holder.binding.header.resources.getDimensionPixelOffset(R.dimen.spacing_20)
                params.topMargin =
                    holder.binding.header.resources.getDimensionPixelOffset(R.dimen.spacing_20)
                layoutParams = params
            } else {
                // Restoring the saved params is needed because views are reused; without it, a
                // view last bound centred would stay wrap-content and centred.
                layoutParams = holder.headerDefaultParams
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.learner_slot_type_model_layout

    class LearnerPreferenceSlotTypeModelHolder : EpoxyHolder() {
        lateinit var binding: LearnerSlotTypeModelLayoutBinding
        lateinit var headerDefaultParams: ViewGroup.LayoutParams

        override fun bindView(itemView: View) {
            binding = LearnerSlotTypeModelLayoutBinding.bind(itemView)
            // Captured before any bind changes the params, so this holds the layout's original
            // params for the life of the holder.
            headerDefaultParams = binding.header.layoutParams
        }
    }
}
