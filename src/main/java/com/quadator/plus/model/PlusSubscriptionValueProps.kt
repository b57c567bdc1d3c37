/*
 * Epoxy model that renders a subscription pitch card. The card holds a list of icon-and-text value
 * props, a starting price, a heading, a day or night banner and a call-to-action button. Callers
 * set valuePropsData, and optionally getSub and getSubCtaText, before Epoxy binds. bind then
 * captures the view context and runs each section setter against the GetSubHolder, whose bindView
 * has already looked up the views. Images load through Glide, with a generic day or night drawable
 * as both placeholder and error image.
 */
package com.quadator.plus.model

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
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.welcomeModel.Result
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.plus.R
import com.quadator.plus.databinding.ValuePropItemBinding

abstract class PlusSubscriptionValueProps : EpoxyModelWithHolder<PlusSubscriptionValueProps.GetSubHolder>() {

    /**
     * Invoked when the CTA is clicked. If it is left null, a click does nothing.
     */
    var getSub: (() -> Unit)? = null

    /**
     * Must be assigned before bind, since every section setter reads it and an unassigned lateinit
     * throws on access.
     */
    lateinit var valuePropsData: Result
    /**
     * Taken from the holder's root view on every bind rather than supplied by the caller. It is
     * used for string and drawable lookups.
     */
    lateinit var context: Context
    /**
     * When null, the button keeps the text it already has from its layout.
     */
    var getSubCtaText: String? = null

    override fun getDefaultLayout(): Int = R.layout.plus_subscription_value_props

    override fun bind(holder: GetSubHolder) {
        super.bind(holder)
        // Must run first, because setLowestPrice and getDefaultDrawable read this lateinit
        // context.
        context = holder.root.context
        inflateProps(holder)
        setLowestPrice(holder)
        setHeadingText(holder)
        setBannerImage(holder)
        setupGetSubCta(holder)
    }

    fun setupGetSubCta(holder: GetSubHolder) {
        getSubCtaText?.let {
            holder.gsGetSubButton.setText(it)
        }
    }

    fun inflateProps(holder: GetSubHolder) {
        val data = valuePropsData.data
        // A null list and an empty list both take the hide branch.
        if (!data.isNullOrEmpty()) {
            // Clears rows from a previous bind of this holder, so a recycled view does not pile up
            // duplicate entries.
            holder.valuePropsHolder.removeAllViews()
            // Visibility is reset here because an earlier bind may have hidden this container.
            holder.valuePropsHolder.visibility = View.VISIBLE
            data.forEach {
                val text = it.name
                val url = it.iconUrl
                // Entries missing either a name or an icon URL are skipped. For example, three
                // entries where one has an empty URL give two rows. If every entry is skipped, the
                // container stays visible but empty.
                if (text != null && url != null && text.isNotEmpty() && url.isNotEmpty()) {
                    // Passing the parent with attachToRoot false gives the row the container's
                    // layout params, while the explicit addView below does the attaching.
                    val valuePropBinding = ValuePropItemBinding.inflate(LayoutInflater.from(holder.root.context), holder.valuePropsHolder, false)
                    valuePropBinding.tvValuePropText.text = text
                    valuePropBinding.ivValuePropIcon.contentDescription = text
                    Glide.with(valuePropBinding.ivValuePropIcon.context).load(url).into(valuePropBinding.ivValuePropIcon)
                    holder.valuePropsHolder.addView(valuePropBinding.root)
                }
            }
        } else {
            hideViewGroup(holder.valuePropsHolder)
        }
        // Runs on both branches, so the CTA listener is set on every bind.
        setOnClicks(holder)
    }

    override fun unbind(holder: GetSubHolder) {
        super.unbind(holder)
    }

    fun setOnClicks(holder: GetSubHolder) {
        // Replaces any listener from a previous bind. getSub is read at click time, so a later
        // reassignment is honoured.
        holder.gsGetSubButton
            .setOnClickListener {
                getSub?.invoke()
            }
    }

    fun setLowestPrice(holder: GetSubHolder) {
        val currency = valuePropsData.extraBlockInfo?.currency
        val price = valuePropsData.extraBlockInfo?.lowestPrice

        // Both visibility states are set explicitly, so a recycled holder never keeps a price from
        // an earlier bind. A null currency is still passed to getCurrencySymbol.
        if (price != null) {
            holder.startsPriceText.text = context.getString(R.string.starts_price_string, TextHelper.getCurrencySymbol(currency), TextHelper.commas(price))
            holder.startsPriceText.visibility = View.VISIBLE
        } else {
            holder.startsPriceText.visibility = View.GONE
        }
    }

    fun setHeadingText(holder: GetSubHolder) {
        val headText = valuePropsData.extraBlockInfo?.blockHeader
        // A missing or empty header leaves the heading with its current text.
        if (!headText.isNullOrEmpty()) {
            holder.heading.text = headText
        }
    }

    fun hideViewGroup(viewGroup: ViewGroup) {
        viewGroup.visibility = View.GONE
    }

    fun setBannerImage(holder: GetSubHolder) {
        var bgUrl: String? = valuePropsData.extraBlockInfo?.bgDay
        val bgNightUrl = valuePropsData.extraBlockInfo?.bgNight

        val defaultBgUrl: String = valuePropsData.extraBlockInfo?.defaultBgDay.toString()
        val defaultBgNightUrl = valuePropsData.extraBlockInfo?.defaultBgNight.toString()

        // Decided once here, while getDefaultDrawable asks DateHelper again when choosing the
        // placeholder.
        val isNight = DateHelper.isNight()

        // Use the banner for the current time of day, falling back to its default when missing
        if (isNight) {
            if (bgNightUrl == null || bgNightUrl.isEmpty()) {
                bgUrl = defaultBgNightUrl
            } else {
                bgUrl = bgNightUrl
            }
        } else {
            // In the day branch bgUrl still holds bgDay, so it is replaced only when null or
            // empty. For example, an empty bgDay with a defaultBgDay present loads the default.
            // The night branch ignores bgDay entirely.
            if (bgUrl == null || bgUrl.isEmpty()) {
                bgUrl = defaultBgUrl
            }
        }

        // If no URL remains, nothing is loaded and the ImageView keeps its previous content.
        if (!bgUrl.isNullOrEmpty()) {
            Glide.with(holder.root.context)
                .load(bgUrl)
                .placeholder(getDefaultDrawable())
                .error(getDefaultDrawable())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.backgroundImage)
        }
    }

    /**
     * Reads the model's captured context, so it is only valid after bind has set it.
     */
    fun getDefaultDrawable(): Drawable? {
        return if (DateHelper.isNight()) {
            ContextCompat.getDrawable(context, R.drawable.bg_generic_night)
        } else {
            ContextCompat.getDrawable(context, R.drawable.bg_generic_day)
        }
    }

    /**
     * Inner class, so each holder keeps a reference to the model instance that created it.
     */
    inner class GetSubHolder : EpoxyHolder() {

        lateinit var root: View
        lateinit var valuePropsHolder: ViewGroup
        lateinit var startsPriceText: TextView
        lateinit var heading: TextView
        lateinit var backgroundImage: ImageView
        lateinit var getSubCta: View
        lateinit var gsGetSubButton: UnButtonNew

        /**
         * Epoxy calls this when the view is created, filling every lateinit field before bind
         * reads them.
         */
        override fun bindView(itemView: View) {
            root = itemView
            valuePropsHolder = root.findViewById(R.id.value_props)
            startsPriceText = root.findViewById(R.id.tv_starts_price_text)
            heading = root.findViewById(R.id.tv_heading_text)
            backgroundImage = root.findViewById(R.id.banner_image)
            getSubCta = root.findViewById(R.id.get_sub_cta)
            // The button is looked up inside the get_sub_cta view rather than across the whole
            // root.
            gsGetSubButton = getSubCta.findViewById(R.id.gs_get_subscription_button)
        }
    }
}
