/*
 * Epoxy model for the intro greetings row, which shows a header, a call button and two cards,
 * online and offline. Epoxy creates the Holder, which inflates LayoutIntroGreetingsBinding. bind
 * then copies the fields of uiData into that binding and wires three click listeners to the
 * callbacks. unbind removes those listeners before the view is recycled. Each card click reports a
 * companion constant, so a single onCardClick callback can tell the two cards apart.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.discover.R
import com.quadator.discover.data.local.IntroGreetingsUIData
import com.quadator.discover.databinding.LayoutIntroGreetingsBinding

@EpoxyModelClass
abstract class IntroGreetingsModel : EpoxyModelWithHolder<IntroGreetingsModel.Holder>() {
    @EpoxyAttribute
    var uiData: IntroGreetingsUIData? = null
    /**
     * DoNotHash leaves the lambda out of the model's hash, so a new lambda instance alone does not
     * make Epoxy treat the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onCardClick: ((String) -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onCallBtnClick: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.layout_intro_greetings

    override fun bind(holder: Holder) {
        super.bind(holder)

        // With no uiData, nothing is bound, not even the click listeners.
        val uiData = uiData ?: return
        val binding = holder.binding
        val context = binding?.root?.context
        binding?.apply {
            tvGreetings.text = uiData.greetingsText
            tvGreetingsSubtitle.text = uiData.greetingsSubText
            // callBtnText fills the argument of the format string resource. If there is no
            // context, the text is set to null.
            tvBtnText.text = context?.getString(R.string.discover_ttu_call, uiData.callBtnText)
            onlineCardTitle.text = uiData.onlineCardTitle
            onlineCardSubtitle.text = uiData.onlineCardSubtitle
            offlineCardTitle.text = uiData.offlineCardTitle
            offlineCardSubtitle.text = uiData.offlineCardSubTitle
            onlineCard.setOnClickListener {
                onCardClick?.invoke(INTRO_CARD_ONLINE)
            }
            offlineCard.setOnClickListener {
                onCardClick?.invoke(INTRO_CARD_OFFLINE)
            }

            // An empty URL skips the load, so the view keeps whatever image it already shows.
            if (uiData.offlineCardImg.isNotEmpty()) {
                cardOffline.setImageSource(ImageSource.UrlSource(uiData.offlineCardImg))
            }
            if (uiData.onlineCardImage.isNotEmpty()) {
                cardOnline.setImageSource(ImageSource.UrlSource(uiData.onlineCardImage))
            }
            btnCallUs.setOnClickListener {
                onCallBtnClick?.invoke()
            }
        }
    }

    /**
     * Clearing the listeners first means a recycled view cannot call back into this model's
     * lambdas.
     */
    override fun unbind(holder: Holder) {
        holder.binding?.apply {
            onlineCard.setOnClickListener(null)
            offlineCard.setOnClickListener(null)
            btnCallUs.setOnClickListener(null)
        }
        super.unbind(holder)
    }

    /**
     * These values are passed to onCardClick to say which card was tapped.
     */
    companion object {
        const val INTRO_CARD_ONLINE = "Online"
        const val INTRO_CARD_OFFLINE = "Offline"
    }

    /**
     * binding stays null until Epoxy calls bindView with the inflated item view.
     */
    class Holder : EpoxyHolder() {
        var binding: LayoutIntroGreetingsBinding? = null
            private set
        override fun bindView(itemView: View) {
            binding = LayoutIntroGreetingsBinding.bind(itemView)
        }
    }
}
