/*
 * Renders a subscription pitch screen as an Epoxy model: rows of value props with icons, a
 * starting price, a heading, a day or night banner and several call-to-action buttons. The caller
 * assigns valuePropsData and the flag and lambda fields before binding, and bind then runs each
 * setup step in a fixed order. Each step reads those fields, along with the context that bind
 * caches from the holder's root view. Button taps go to the optional lambda fields, and close
 * prefers onCloseActivity over finishing the hosting Activity. setupTtuCta decides which trial or
 * call buttons appear from shouldFreeTrialButtonVisible, then canShowTalkToQuadator, then
 * freeTrialExpVersion.
 */
package com.quadator.presubscription.model

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.entitiesModule.welcomeModel.Result
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.ValuePropItemBinding
import com.quadator.presubscription.helper.DateHelper
import com.quadator.presubscription.helper.TextHelper

abstract class GetSubscriptionValueProps : EpoxyModelWithHolder<GetSubscriptionValueProps.GetSubHolder>() {

    /**
     * Set only in bind, so close and defaultDrawable must not run before the first bind.
     */
    lateinit var context: Context

    /**
     * Must be assigned before bind, because every setup step reads it.
     */
    lateinit var valuePropsData: Result

    var getSubCtaText: String? = null

    /**
     * "Control" shows the plain try button, "Test1" shows a secondary free-trial button, and any
     * other value shows a primary one.
     */
    var freeTrialExpVersion: String = "Control"

    var canShowTalkToQuadator: Boolean = false

    var shouldFreeTrialButtonVisible: Boolean = true

    /**
     * Tapping the free-trial button sets loading on the view but not on this field, so a rebind
     * restores whatever the caller stored here.
     */
    var tryFreeBtnLoadingState: Boolean = false

    var getSub: (() -> Unit)? = null

    var gotoTalkToUA: (() -> Unit)? = null

    var onTryQuadatorClick: (() -> Unit)? = null

    var onCloseActivity: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.get_subscription_value_props

    override fun bind(holder: GetSubHolder) {
        super.bind(holder)
        // Cached first because setupTtuCta, setLowestPrice and defaultDrawable all read context.
        context = holder.root.context
        inflateProps(holder)
        setLowestPrice(holder)
        setHeadingText(holder)
        setBannerImage(holder)
        setupGetSubCta(holder)
        // Runs last, so a recycled view always takes the loading state from this field.
        holder.tryForFreeCta.loading = tryFreeBtnLoadingState
    }

    /**
     * Builds one row per prop, then wires the buttons through setupTtuCta and setOnClicks whether
     * or not any props exist.
     */
    fun inflateProps(holder: GetSubHolder) {
        val valueProps = valuePropsData.data
        if (valueProps != null && valueProps.isNotEmpty()) {
            // Clearing first stops a recycled holder from keeping rows from an earlier bind and
            // showing them twice.
            holder.valuePropsHolder.removeAllViews()
            holder.valuePropsHolder.visibility = View.VISIBLE
            for (i in valueProps.indices) {
                val prop = valueProps[i]
                val propText = prop.name
                val propIcon: String? = prop.iconUrl
                // Only props with both a label and an icon are shown
                if ((propText != null && propIcon != null) && (propText.isNotEmpty() && propIcon.isNotEmpty())) {
                    // attachToRoot is false because the row is added explicitly below.
                    val binding = ValuePropItemBinding.inflate(LayoutInflater.from(holder.root.context), holder.valuePropsHolder, false)
                    binding.tvValuePropText.text = propText
                    binding.ivValuePropIcon.contentDescription = propText
                    Glide.with(binding.ivValuePropIcon.context).load(propIcon).into(binding.ivValuePropIcon)
                    holder.valuePropsHolder.addView(binding.root)
                }
            }
        } else {
            // If every prop lacks a name or an icon, the other branch leaves the container visible
            // but empty; only a null or empty list reaches this line.
            hideViewGroup(holder.valuePropsHolder)
        }
        setupTtuCta(holder)
        setOnClicks(holder)
    }

    /**
     * Clears only the free-trial listener; the other listeners are replaced on the next bind.
     */
    override fun unbind(holder: GetSubHolder) {
        super.unbind(holder)
        holder.tryForFreeCta.setOnClickListener(null)
    }

    fun setOnClicks(holder: GetSubHolder) {
        holder.gsGetSubButton.setOnClickListener { getSub?.invoke() }
        // The try button and the close icon both leave the screen through close.
        holder.tryCta.setOnClickListener { close() }
        holder.close.setOnClickListener { close() }
    }

    /**
     * Without onCloseActivity, the holder's context must be an Activity, or the cast throws
     * ClassCastException.
     */
    fun close() {
        if (onCloseActivity != null) {
            onCloseActivity?.invoke()
        } else {
            (context as Activity).finish()
        }
    }

    /**
     * The guide text starts hidden and is shown only in the experiment branch. For example, with
     * the button allowed, canShowTalkToQuadator false and version "Test2", only a primary
     * try_subscription_for_free button appears.
     */
    fun setupTtuCta(holder: GetSubHolder) {
        holder.userGuideInfo.hide()

        when {
            !shouldFreeTrialButtonVisible -> {
                holder.tryCta.hide()
                holder.tryForFreeCta.hide()
                holder.getCallButton.hide()
            }

            // This button is labelled with explore_quadator and its tap closes the screen.
            canShowTalkToQuadator -> {
                holder.getCallButton.show()
                holder.getCallButton.setText(context.getString(R.string.explore_quadator))
                holder.getCallButton.setOnClickListener {
                    close()
                }

                holder.tryCta.hide()
                holder.tryForFreeCta.hide()
            }

            freeTrialExpVersion != "Control" -> {
                holder.tryForFreeCta.show()
                holder.userGuideInfo.show()

                if (freeTrialExpVersion == "Test1") {
                    holder.tryForFreeCta.setButtonType(UnButtonNew.ButtonType.SECONDARY)
                    holder.tryForFreeCta.setText(context.getString(R.string.start_free_trial))
                } else {
                    holder.tryForFreeCta.setButtonType(UnButtonNew.ButtonType.PRIMARY)
                    holder.tryForFreeCta.setText(context.getString(R.string.try_subscription_for_free))
                }
                holder.tryForFreeCta.setOnClickListener {
                    // Shows the spinner at once, before the callback runs.
                    holder.tryForFreeCta.loading = true
                    onTryQuadatorClick?.invoke()
                }
                holder.tryCta.hide()
                holder.getCallButton.hide()
            }

            else -> {
                holder.tryCta.show()
                holder.tryForFreeCta.hide()
                holder.getCallButton.hide()
            }
        }
    }

    /**
     * A null lowestPrice hides the price line; otherwise the starts_price_string resource is
     * filled with the currency symbol and the comma-formatted amount.
     */
    fun setLowestPrice(holder: GetSubHolder) {
        val lowestPriceText: Int? = valuePropsData.extraBlockInfo?.lowestPrice
        val currency: String? = valuePropsData.extraBlockInfo?.currency
        if (lowestPriceText != null) {
            holder.startsPriceText.visibility = View.VISIBLE
            holder.startsPriceText.text = context.getString(
                R.string.starts_price_string,
                TextHelper.getCurrencySymbol(currency),
                TextHelper.commas(lowestPriceText)
            )
        } else {
            holder.startsPriceText.visibility = View.GONE
        }
    }

    /**
     * A null or empty header leaves the text already in the view, which on a recycled holder may
     * come from an earlier bind.
     */
    fun setHeadingText(holder: GetSubHolder) {
        val headerText: String? = valuePropsData.extraBlockInfo?.blockHeader
        if (headerText != null && headerText.isNotEmpty()) {
            holder.heading.text = headerText
        }
    }

    fun hideViewGroup(layout: ViewGroup) {
        layout.visibility = View.GONE
    }

    fun setBannerImage(holder: GetSubHolder) {
        var imageUrl: String? = valuePropsData.extraBlockInfo?.bgDay
        val nightImageUrl: String? = valuePropsData.extraBlockInfo?.bgNight
        val defaultImageUrl: String? = valuePropsData.extraBlockInfo?.defaultBgDay
        val defaultNightImageUrl: String? = valuePropsData.extraBlockInfo?.defaultBgNight
        val isNightTime: Boolean = DateHelper.isNight()
        // Pick the day or night banner, falling back to the default one when missing
        when {
            isNightTime -> {
                imageUrl = if (!nightImageUrl.isNullOrEmpty()) {
                    nightImageUrl
                } else {
                    defaultNightImageUrl
                }
            }
            imageUrl.isNullOrEmpty() -> {
                imageUrl = defaultImageUrl
            }
        }
        // isNight is checked again here, giving a white close icon at night and a black one by
        // day.
        if (DateHelper.isNight()) {
            holder.close.setColorFilter(holder.root.context.getColorFromAttr(R.attr.colorPureWhite))
        } else {
            holder.close.setColorFilter(holder.root.context.getColorFromAttr(R.attr.colorPureBlackText))
        }
        if (!imageUrl.isNullOrEmpty()) {
            // The placeholder and the error image both use the local day or night drawable.
            Glide.with(holder.root.context)
                .load(imageUrl)
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.backgroundImage)
        } else {
            holder.backgroundImage.setImageDrawable(defaultDrawable)
        }
    }

    /**
     * Recomputed on each access, so it follows the current night check; it needs context from
     * bind.
     */
    val defaultDrawable: Drawable?
        get() = ContextCompat.getDrawable(context, if (DateHelper.isNight()) R.drawable.bg_generic_night else R.drawable.bg_generic_day)

    /**
     * A null text keeps the button's layout text.
     */
    fun setupGetSubCta(holder: GetSubHolder) {
        getSubCtaText?.let {
            holder.gsGetSubButton.setText(it)
        }
    }

    /**
     * Looks up every child view once for each inflated item view.
     */
    inner class GetSubHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var valuePropsHolder: ViewGroup
        lateinit var startsPriceText: TextView
        lateinit var heading: TextView
        lateinit var backgroundImage: ImageView
        lateinit var tryCta: UnButtonNew
        lateinit var tryForFreeCta: UnButtonNew
        lateinit var getSubCta: View
        lateinit var gsGetSubButton: UnButtonNew
        lateinit var getCallButton: UnButtonNew
        lateinit var userGuideInfo: TextView
        lateinit var close: ImageView

        override fun bindView(itemView: View) {
            root = itemView
            getCallButton = itemView.findViewById(R.id.get_call_cta)
            userGuideInfo = itemView.findViewById(R.id.user_guide_info)
            valuePropsHolder = itemView.findViewById(R.id.value_props)
            startsPriceText = itemView.findViewById(R.id.tv_starts_price_text)
            heading = itemView.findViewById(R.id.tv_heading_text)
            backgroundImage = itemView.findViewById(R.id.banner_image)
            tryCta = itemView.findViewById(R.id.try_for_free_button)
            tryForFreeCta = itemView.findViewById(R.id.try_for_free)
            getSubCta = itemView.findViewById(R.id.get_sub_cta)
            // Looked up inside the get_sub_cta subtree rather than the whole item view.
            gsGetSubButton = getSubCta.findViewById(R.id.gs_get_subscription_button)
            close = itemView.findViewById(R.id.close)
        }
    }
}
