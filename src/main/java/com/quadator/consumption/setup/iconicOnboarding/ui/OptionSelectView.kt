/*
 * Renders one OptionSelectItemDataClass inside a FrameLayout that inflates its row layout into
 * itself. The selected flag picks the radio drawable, the name fills the label, and a tap anywhere
 * on the root calls the caller's callback.
 */
package com.quadator.consumption.setup.iconicOnboarding.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.IconicOnboardingOptionSelectBinding

class OptionSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    val binding: IconicOnboardingOptionSelectBinding =
        IconicOnboardingOptionSelectBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    fun updateView(data: OptionSelectItemDataClass, onClickCallback: () -> Unit) {
        // The view keeps no selection state of its own, so callers must call updateView again with
        // new data to change the radio image.
        binding.radioButton.setImageResource(if (data.selected) R.drawable.radio_button_selected else R.drawable.radio_button_normal)
        binding.option.setText(data.name)
        binding.root.setOnClickListener {
            onClickCallback.invoke()
        }

    }
}
