/*
 * Renders a subscription pitch card as an Epoxy model: bind fills the views of a GetSubHolder from
 * valuePropsData and the option fields set on the model, and wires the buttons to the optional
 * callbacks. bind stores the holder's context first, because the later steps, getDefaultDrawable
 * and close all read it. The steps then run in order: value-prop rows (which also set up the trial
 * and call buttons and the click listeners), starting price, heading, banner, the get-subscription
 * button text and the try-for-free loading state. DateHelper.isNight picks the day or night banner
 * and the tint of the close icon.
 */
package com.quadator.unacademyhome.presubscription.model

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
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.welcomeModel.Result
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.ValuePropItemBinding
import com.quadator.unacademyhome.presubscription.helper.DateHelper
import com.quadator.unacademyhome.presubscription.helper.TextHelper

abstract class GetSubscriptionValueProps : EpoxyModelWithHolder<GetSubscriptionValueProps.GetSubHolder>() {

    override fun bind(holder: GetSubHolder) {
        super.bind(holder)

        // Every later step reads this field, and close() casts it to Activity when no
        // onCloseActivity callback is set.
        context = holder.root.context

        inflateProps(holder)
        setLowestPrice(holder)
        setHeadingText(holder)
        setBannerImage(holder)
        setupGetSubCta(holder)
        // This runs after setupTtuCta has installed the listener that sets loading to true, so
        // each rebind puts the button back to the model's tryFreeBtnLoadingState.
        holder.tryForFreeCta.loading = tryFreeBtnLoadingState
    }

    fun inflateProps(holder: GetSubHolder) {
        val data = valuePropsData.data
        if (!data.isNullOrEmpty()) {
            // The old rows are removed first; without this, every rebind would append a second
            // copy of each row.
            holder.valuePropsHolder.removeAllViews()
            holder.valuePropsHolder.visibility = View.VISIBLE
            data.forEach { datum ->
                val name = datum.name
                val iconUrl = datum.iconUrl
                // Only items with both a label and an icon are shown
                if (!name.isNullOrEmpty() && !iconUrl.isNullOrEmpty()) {
                    // The row is inflated with attachToParent false because addView below attaches
                    // it.
                    val binding = ValuePropItemBinding.inflate(
                        LayoutInflater.from(holder.root.context),
                        holder.valuePropsHolder,
                        false
                    )

                    binding.tvValuePropText.text = name
                    Glide
                        .with(binding.ivValuePropIcon.context)
                        .load(iconUrl)
                        .into(binding.ivValuePropIcon)
                    holder.valuePropsHolder.addView(binding.root)
                }
            }
        } else {
            // A null or empty list hides the container. A non-empty list whose items all fail the
            // filter leaves it visible but empty.
            hideViewGroup(holder.valuePropsHolder)
        }
        // The button setup and click wiring run on both branches, whether or not any rows were
        // shown.
        setupTtuCta(holder)
        setOnClicks(holder)
    }

    override fun unbind(holder: GetSubHolder) {
        super.unbind(holder)
        // Only this listener is cleared here; the other listeners are set again on each bind.
        holder.tryForFreeCta.setOnClickListener(null)
    }

    fun setOnClicks(holder: GetSubHolder) {
        holder.gsGetSubButton.setOnClickListener {
            // If getSub is null, a tap does nothing.
            getSub?.invoke()
        }
        holder.tryCta.setOnClickListener {
            close()
        }
        holder.close.setOnClickListener {
            close()
        }
    }

    fun close() {
        // When onCloseActivity is set, invoke returns Unit and the activity is not finished. When
        // it is null, the safe call yields null, so the elvis branch finishes the activity, and
        // context must then be an Activity.
        onCloseActivity?.invoke() ?: (context as Activity).finish()
    }

    /**
     * The guide text is hidden first so only the free-trial branch shows it. If the free-trial
     * button is not to be shown, all three buttons are hidden. Otherwise the call button takes
     * precedence over the experiment value, and any value other than "Control" shows the
     * try-for-free button.
     */
    fun setupTtuCta(holder: GetSubHolder) {
        holder.userGuideInfo.hide()
        if (shouldFreeTrialButtonVisible.not()) {
            holder.tryCta.hide()
            holder.tryForFreeCta.hide()
            holder.getCallButton.hide()
        } else {
            if (canShowTalkToQuadator) {
                holder.getCallButton.show()
                val btnText = context.getString(R.string.ttu_text)
                holder.getCallButtonText.text = btnText
                holder.getCallButton.setOnClickListener {
                    gotoTalkToUA?.invoke()
                }
                holder.tryForFreeCta.hide()
                holder.tryCta.hide()
            } else if (freeTrialExpVersion != "Control") {
                holder.tryForFreeCta.show()
                holder.userGuideInfo.show()
                // "Test1" gets the secondary style and start-trial text; every other non-"Control"
                // value gets the primary style.
                if (freeTrialExpVersion == "Test1") {
                    holder.tryForFreeCta.setButtonType(UnButtonNew.ButtonType.SECONDARY)
                    holder.tryForFreeCta.setText(context.getString(R.string.start_free_trial))
                } else {
                    holder.tryForFreeCta.setButtonType(UnButtonNew.ButtonType.PRIMARY)
                    holder.tryForFreeCta.setText(context.getString(R.string.try_subscription_for_free))
                }
                holder.tryForFreeCta.setOnClickListener {
                    // Loading is turned on before the callback runs and is only turned off by a
                    // rebind with tryFreeBtnLoadingState false.
                    holder.tryForFreeCta.loading = true
                    onTryQuadatorClick?.invoke()
                }
                holder.tryCta.hide()
                holder.getCallButton.hide()
            } else {
                holder.tryCta.show()
                holder.tryForFreeCta.hide()
                holder.getCallButton.hide()
            }
        }
    }

    fun setLowestPrice(holder: GetSubHolder) {
        // A missing extraBlockInfo or lowestPrice hides the price line and returns early, so no
        // string is formatted.
        val lowestPrice = valuePropsData.extraBlockInfo?.lowestPrice ?: run {
            holder.startsPriceText.setVisibility(View.GONE)
            return
        }
        val currencySymbol = TextHelper.getCurrencySymbol(
            valuePropsData.extraBlockInfo?.currency
        )
        // The format resource takes two arguments: the currency symbol, then the price grouped
        // with commas by TextHelper.
        val string = context.getString(
            R.string.starts_price_string,
            currencySymbol,
            TextHelper.commas(lowestPrice)
        )
        holder.startsPriceText.setVisibility(View.VISIBLE)
        holder.startsPriceText.setText(string)
    }

    fun setHeadingText(holder: GetSubHolder) {
        // A null or empty header leaves whatever text the layout already holds.
        val text = valuePropsData.extraBlockInfo?.blockHeader ?: return
        text.takeIf { it.isNotEmpty() }?.let {
            holder.heading.setText(it)
        }
    }

    fun hideViewGroup(view: ViewGroup) {
        view.visibility = View.GONE
    }

    fun setBannerImage(holder: GetSubHolder) {
        val extraInfo = valuePropsData.extraBlockInfo
        // At night the banner uses bgNight if it is non-empty, else defaultBgNight. By day it uses
        // bgDay, else defaultBgDay. For example, at night with bgNight empty and defaultBgNight
        // null, image ends up null and the bundled night drawable is shown.
        var image = extraInfo?.bgDay

        val nightImage = extraInfo?.bgNight

        // Case when nightImage is null. Check for night default image
        val defaultBgNight = extraInfo?.defaultBgNight

        // Case when DayImage is null. Check for day default image
        val defaultBgDay = extraInfo?.defaultBgDay

        val isNightTime = DateHelper.isNight()

        if (isNightTime) {
            image = nightImage.takeIf { !it.isNullOrEmpty() } ?: defaultBgNight
        } else {
            if (image.isNullOrEmpty()) {
                image = defaultBgDay
            }
        }
        // isNight is called again here, so this tint and the image choice above come from separate
        // checks. The close icon is white at night and black by day.
        if (DateHelper.isNight()) {
            holder.close.setColorFilter(holder.root.context.getColorFromAttr(R.attr.colorPureWhite))
        } else {
            holder.close.setColorFilter(holder.root.context.getColorFromAttr(R.attr.colorPureBlackText))
        }

        if (image.isNullOrEmpty().not()) {
            // The placeholder and the error image are both the bundled generic drawable for the
            // current time of day.
            Glide.with(holder.root.context)
                .load(image)
                .placeholder(getDefaultDrawable())
                .error(getDefaultDrawable())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.backgroundImage)
        } else {
            holder.backgroundImage.setImageDrawable(getDefaultDrawable())
        }
    }

    /**
     * This resolves the drawable through the model's context, so it needs the assignment made in
     * bind.
     */
    fun getDefaultDrawable(): Drawable? {
        return ContextCompat.getDrawable(
            context,
            if (DateHelper.isNight()) {
                R.drawable.bg_generic_night
            } else {
                R.drawable.bg_generic_day
            }
        )
    }

    fun setupGetSubCta(holder: GetSubHolder) {
        // When getSubCtaText is null, the button keeps the text from the layout.
        getSubCtaText?.let {
            holder.gsGetSubButton.setText(it)
        }
    }

    /**
     * Both lateinit fields must be set before bind reads them. valuePropsData is set from outside
     * the model, and context is set by bind itself.
     */
    lateinit var valuePropsData: Result
    lateinit var context: Context
    var getSub: (() -> Unit)? = null
    var tryFreeBtnLoadingState: Boolean = false
    var getSubCtaText: String? = null
    var shouldFreeTrialButtonVisible: Boolean = true
    /**
     * With the default "Control", a visible trial option shows the plain try button, which closes
     * the screen.
     */
    var freeTrialExpVersion: String = "Control"
    var canShowTalkToQuadator: Boolean = false
    var onCloseActivity: (() -> Unit)? = null
    var gotoTalkToUA: (() -> Unit)? = null
    var onTryQuadatorClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.get_subscription_value_props

    inner class GetSubHolder : EpoxyHolder() {

        lateinit var root: View
        lateinit var getCallButton: View
        lateinit var getCallButtonText: TextView
        lateinit var userGuideInfo: TextView
        lateinit var valuePropsHolder: ViewGroup
        lateinit var startsPriceText: TextView
        lateinit var heading: TextView
        lateinit var backgroundImage: ImageView
        lateinit var tryCta: View
        /**
         * This is the container; the actual button is looked up inside it below.
         */
        lateinit var getSubCta: View
        lateinit var gsGetSubButton: UnButtonNew
        lateinit var close: ImageView
        lateinit var tryForFreeCta: UnButtonNew

        override fun bindView(itemView: View) {
            root = itemView
            getCallButton = itemView.findViewById(R.id.get_call_cta)
            // The label is looked up inside the call button's own subtree, not from root.
            getCallButtonText = getCallButton.findViewById(R.id.get_call_text)
            userGuideInfo = root.findViewById(R.id.user_guide_info)
            valuePropsHolder = root.findViewById(R.id.value_props)
            startsPriceText = root.findViewById(R.id.tv_starts_price_text)
            heading = root.findViewById(R.id.tv_heading_text)
            backgroundImage = root.findViewById(R.id.banner_image)
            tryCta = root.findViewById(R.id.try_cta)
            tryForFreeCta = root.findViewById(R.id.try_for_free)
            getSubCta = root.findViewById(R.id.get_sub_cta)
            gsGetSubButton = getSubCta.findViewById(R.id.gs_get_subscription_button)
            close = root.findViewById(R.id.close)
        }
    }
}
