/*
 * Renders a store button with a line of subtext beneath it as an Epoxy list item. The Holder binds
 * the generated view binding once per inflated view, and bind fills it from data and sends button
 * taps to onClick.
 */
package com.quadator.store.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.store.R
import com.quadator.store.api.data.StoreHomeData
import com.quadator.store.databinding.StoreButtonWithSubtextBinding

abstract class ButtonWithSubtextModel : EpoxyModelWithHolder<ButtonWithSubtextModel.Holder>() {
    var data: StoreHomeData.ButtonData? = null
    var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // When data is null nothing is set, so a reused view keeps whatever an earlier bind put
        // there.
        data?.let { data ->
            with(holder.binding) {
                storeGetSubBtn.setText(data.ctaText)
                storeGetSubBtn.setButtonType(data.buttonType)
                getSubCardText.text = data.subText
                storeGetSubBtn.setOnClickListener {
                    onClick?.invoke()
                }
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.store_button_with_subtext

    inner class Holder : EpoxyHolder() {
        lateinit var binding: StoreButtonWithSubtextBinding

        override fun bindView(itemView: View) {
            binding = StoreButtonWithSubtextBinding.bind(itemView)
        }
    }
}
