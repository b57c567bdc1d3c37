/*
 * Shows the onboarding card and connects its buttonNew button to the optional onClick callback.
 * bind attaches the listener and unbind removes it, so a recycled card does not call the callback
 * of a model it no longer shows.
 */
package com.quadator.groups.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.groups.R
import com.quadator.groups.databinding.OnboardingCardViewBinding

@EpoxyModelClass
abstract class OnboardingCardModel : EpoxyModelWithHolder<OnboardingCardModel.Holder>() {

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.onboarding_card_view

    override fun bind(holder: Holder) {
        super.bind(holder)
        // onClick is read only when the button is tapped, so a null value makes the tap do
        // nothing.
        holder.binding.buttonNew.setOnClickListener { onClick?.invoke() }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.buttonNew.setOnClickListener(null)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: OnboardingCardViewBinding
        override fun bindView(itemView: View) {
            binding = OnboardingCardViewBinding.bind(itemView)
        }
    }
}
