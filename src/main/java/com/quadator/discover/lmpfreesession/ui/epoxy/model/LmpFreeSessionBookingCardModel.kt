/*
 * Epoxy model for a card that shows a title and a single subscription button. bind fills the view
 * from data and wires the button to onClick, and unbind removes that listener before the view is
 * reused. Holder's bindView must run before bind reads the binding.
 */
package com.quadator.discover.lmpfreesession.ui.epoxy.model

import android.view.View

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.discover.R
import com.quadator.discover.databinding.LmpFreeUserIconicConversionCardBinding

abstract class LmpFreeSessionBookingCardModel : EpoxyModelWithHolder<LmpFreeSessionBookingCardModel.Holder>() {

    var data: Data? = null
    var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            // With no data the method returns before touching any view, so a recycled view keeps
            // whatever it showed last.
            val data = data ?: return
            setData(this, data)
        }
    }

    fun setData(binding: LmpFreeUserIconicConversionCardBinding, data: Data) {
        with(binding) {
            tvIconicSelected.setTextIfNotEmptyOrNull(data.title)
            // The lambda looks up onClick at the moment of the tap, not when the card is bound.
            btnIconicSubscription.setOnClickListener { onClick?.invoke() }
        }
    }

    override fun unbind(holder: Holder) {
        with(holder.binding) {
            btnIconicSubscription.setOnClickListener(null)
        }
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.lmp_free_user_iconic_conversion_card

    class Holder : EpoxyHolder() {

        lateinit var binding: LmpFreeUserIconicConversionCardBinding

        override fun bindView(itemView: View) {
            binding = LmpFreeUserIconicConversionCardBinding.bind(itemView)
        }
    }

    data class Data(
        val title: String,
    )
}
