/*
 * Shows a home-screen Epoxy item built from a BlockInfo: a title, a subtitle, a call-to-action
 * button and a starting-price line. Epoxy calls bind with a holder whose views bindView has
 * already looked up. The button taps through to the upgradeToIconicClick callback. unbind clears
 * that listener so a recycled view does not keep calling an old lambda.
 */
package com.quadator.livementorship.epoxy_models.home

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.lmModel.BlockInfo
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.livementorship.R

@EpoxyModelClass
abstract class UpgradeToIconicModel : EpoxyModelWithHolder<UpgradeToIconicModel.UpgradeToIconicHolder>() {
    @EpoxyAttribute
    var blockInfo: BlockInfo? = null

    @EpoxyAttribute
    var upgradeToIconicClick: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.item_upgrade_to_iconic

    override fun bind(holder: UpgradeToIconicHolder) {
        super.bind(holder)

        // Title and subtitle are written only when present; otherwise the view keeps its current
        // text, whether from the layout or from an earlier bind.
        if (!blockInfo?.title.isNullOrEmpty()) {
            holder.tvTitle.text = blockInfo?.title
        }

        if (!blockInfo?.description.isNullOrEmpty()) {
            holder.tvSubTitle.text = blockInfo?.description
        }

        // The button is hidden when ctaText is null or empty and shown with that text otherwise,
        // so every bind sets its visibility.
        if (blockInfo?.ctaText.isNullOrEmpty()) {
            holder.upgradeToIconicButton.hide()
        } else {
            holder.upgradeToIconicButton.show()
            holder.upgradeToIconicButton.text = blockInfo?.ctaText
        }

        // The price line needs both parts. For example, lowestPricingText "Starting at" with
        // lowestPriceSec "$9" shows "Starting at $9", and a missing part hides the whole line.
        if (blockInfo?.lowestPriceSec.isNullOrEmpty() ||
            blockInfo?.lowestPricingText.isNullOrEmpty()
        ) {
            holder.tvPriceStarting.hide()
        } else {
            holder.tvPriceStarting.show()
            holder.tvPriceStarting.text =
                (blockInfo?.lowestPricingText + " " + blockInfo?.lowestPriceSec)
        }

        // The lambda reads upgradeToIconicClick at tap time, so a null callback makes the tap do
        // nothing.
        holder.upgradeToIconicButton.setOnClickListener { upgradeToIconicClick?.invoke() }
    }

    override fun unbind(holder: UpgradeToIconicHolder) {
        super.unbind(holder)
        holder.upgradeToIconicButton.setOnClickListener(null)
    }

    /**
     * The lateinit fields are set in bindView, which must run before bind reads them.
     */
    inner class UpgradeToIconicHolder : EpoxyHolder() {
        lateinit var upgradeToIconicButton: AppCompatTextView
        lateinit var tvTitle: AppCompatTextView
        lateinit var tvSubTitle: AppCompatTextView
        lateinit var tvPriceStarting: AppCompatTextView
        override fun bindView(itemView: View) {
            upgradeToIconicButton = itemView.findViewById(R.id.upgrade_to_iconic_button)
            tvTitle = itemView.findViewById(R.id.get_lmp_with_iconic_title)
            tvSubTitle = itemView.findViewById(R.id.get_lmp_with_iconic_subtitle)
            tvPriceStarting = itemView.findViewById(R.id.tv_price_starting)
        }
    }
}
