/*
 * Shows a tappable title over a line of subtext. bind copies both texts from data, styles the
 * title with the design system's button text appearance and a tertiary text colour, and forwards
 * title taps to onClick.
 */
package com.quadator.store.epoxy.models

import android.view.View
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.R as CoreR
import com.quadator.store.R
import com.quadator.store.api.data.StoreHomeData
import com.quadator.store.databinding.StoreCentreBtnBinding

@EpoxyModelClass
abstract class CentreButtonModel : EpoxyModelWithHolder<CentreButtonModel.Holder>() {
    @EpoxyAttribute var data: StoreHomeData.ButtonData? = null
    @EpoxyAttribute var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        data?.let { data ->
            with(holder.binding) {
                title.text = data.ctaText
                subtext.text = data.subText
                // The text appearance is applied before the colour because the style's text colour
                // would otherwise replace the one set on the next statement.
                TextViewCompat.setTextAppearance(
                    title,
                    CoreR.style.UnButtonTextAppearance
                )
                title.setTextColor(MaterialColors.getColor(title, R.attr.colorTextTertiary))
                // Only the title has a listener, so taps on the subtext do nothing.
                title.setOnClickListener {
                    onClick?.invoke()
                }
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.store_centre_btn

    inner class Holder : EpoxyHolder() {
        lateinit var binding: StoreCentreBtnBinding

        override fun bindView(itemView: View) {
            binding = StoreCentreBtnBinding.bind(itemView)
        }
    }
}
