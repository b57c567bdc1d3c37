/*
 * Renders a promotional banner as an Epoxy model. Each bind cancels any running timer and empties
 * the holder's container, then inflates the tag, heading, subheading and info rows into it in that
 * order, loads the main image and decides whether to show a price-and-offer footer. The footer's
 * offer strip either shows a day count or starts a one-second CountDownTimer kept on the holder;
 * unbind and the next bind cancel that timer, so a recycled view never keeps updating another
 * banner's text. Image clicks and the end of the countdown are reported through the two callback
 * attributes, and a top-level function maps a Data response into the GenericBannerType this model
 * binds.
 */
package com.quadator.presubscription.model

import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.bannerData.Info
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.R
import com.quadator.presubscription.api.data.GenericBannerClickType
import com.quadator.presubscription.databinding.PreSubGenericBanner1Binding
import com.quadator.presubscription.databinding.PreSubGenericBannerHeadingBinding
import com.quadator.presubscription.databinding.PreSubGenericBannerInfoItemBinding
import com.quadator.presubscription.databinding.PreSubGenericBannerSubHeadingBinding
import com.quadator.presubscription.databinding.PreSubGenericBannerTagBinding
import com.quadator.presubscription.helper.DateHelper
import com.quadator.consumption.entitiesModule.bannerData.Data


/**
 * Epoxy generates the concrete subclass that sets these attributes; the two lambda attributes use
 * DoNotHash, so a new lambda instance alone does not count as a model change.
 */
@EpoxyModelClass
abstract class PreSubGenericBannerType1 :
    EpoxyModelWithHolder<PreSubGenericBannerType1.GenericBannerViewHolder>() {

    /**
     * When null, bind adds no rows, clears the image and hides the footer, because a missing end
     * time leaves the remaining time at 0.
     */
    @EpoxyAttribute
    var data: GenericBannerType? = null

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onBtnClick: ((GenericBannerClickType) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var postSessionEndCallback: (() -> Unit)? = null

    inner class GenericBannerViewHolder : EpoxyHolder() {

        lateinit var binding: PreSubGenericBanner1Binding

        /**
         * Set only for strips with under 24 hours left; it lives on the holder so bind and unbind
         * of a reused view can find and cancel it.
         */
        var countDownTimer: CountDownTimer? = null

        override fun bindView(itemView: View) {
            binding = PreSubGenericBanner1Binding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.pre_sub_generic_banner_1
    }

    override fun bind(holder: GenericBannerViewHolder) {
        super.bind(holder)
        // A reused holder may still be counting down for a previous banner; without this it would
        // keep writing into this banner's strip text.
        holder.countDownTimer?.let {
            it.cancel()
            holder.countDownTimer = null
        }
        // Every setup method appends views, so skipping this would stack the previous bind's rows
        // under the new ones.
        holder.binding.data.removeAllViews()
        data?.tagText?.let { setupTag(holder, it, data?.tagIcon) }
        data?.heading?.let { setupHeading(holder, it) }
        data?.subheading?.let { setupSubHeading(holder, it) }
        // Clearing the drawable stops a recycled view from showing the previous banner's image
        // when this one has none.
        data?.imageUrl?.let { setupImage(holder, it) } ?: holder.binding.img.setImageDrawable(null)
        data?.infoItems?.let { setupInfoItems(holder, it) }
        val slashText = data?.slashText
        val discountOffer = data?.discountText
        val discountedPrice = data?.finalText
        val stripEndTime = data?.stripEndTime
        // Example: end time 10:00:00 and now 09:59:30 gives 30000 ms; a null or empty end time
        // gives 0, which counts as no running strip below.
        val remainingStripMillis = if (stripEndTime?.isNotEmpty() == true) {
            DateHelper.getMillisFromIso(stripEndTime) - System.currentTimeMillis()
        } else {
            0L
        }

        // Hide the footer when there is no price text and no running offer strip
        if (slashText.isNullOrEmpty()
            && discountOffer.isNullOrEmpty()
            && discountedPrice.isNullOrEmpty()
            && (stripEndTime.isNullOrEmpty() || remainingStripMillis <= 1L)
        ) {
            holder.binding.footer.root.hide()
        } else {
            // setupFooter checks the same fields again, so it can still hide the price row or the
            // strip on its own.
            setupFooter(holder)
        }
    }

    override fun unbind(holder: GenericBannerViewHolder) {
        // Cancelling here stops a detached view's timer from calling postSessionEndCallback later.
        if (holder.countDownTimer != null) {
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
        }
        super.unbind(holder)
    }

    /**
     * Added first, so the tag sits above the heading. A primaryColor string that Color.parseColor
     * cannot read makes this throw.
     */
    fun setupTag(holder: GenericBannerViewHolder, text: String, imageUrl: String?) {
        val layout = PreSubGenericBannerTagBinding.inflate(
            LayoutInflater.from(holder.binding.root.context),
            holder.binding.data,
            false
        )
        layout.text.text = text
        layout.text.setTextColor(Color.parseColor(data?.primaryColor ?: "#FF9706"))
        layout.image.show()
        // If the URL fails, the star error drawable is shown and then tinted with the primary
        // color.
        layout.image.setImageSource(
            source = ImageSource.UrlSource(
                url = imageUrl,
                null,
                errorDrawable = R.drawable.ic_star_generic,
            ),
            onLoadFailed = {
                layout.image.setColorFilter(Color.parseColor(data?.primaryColor ?: "#FF9706"));
            }
        )
        holder.binding.data.addView(layout.root)
    }

    fun setupFooter(holder: GenericBannerViewHolder) {
        holder.binding.footer.root.show()
        val slashText = data?.slashText
        val discountOffer = data?.discountText
        val discountedPrice = data?.finalText
        if (slashText.isNullOrEmpty()
            && discountOffer.isNullOrEmpty()
            && discountedPrice.isNullOrEmpty()
        ) {
            holder.binding.footer.textItem.hide()
        } else {
            holder.binding.footer.textItem.show()
            holder.binding.footer.strikeThrough.setTextIfNotEmptyOrNull(data?.slashText)
            // OR keeps the existing paint flags and only adds strike-through, so repeated binds
            // leave the flags unchanged.
            holder.binding.footer.strikeThrough.paintFlags =
                holder.binding.footer.strikeThrough.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.binding.footer.discount.setTextIfNotEmptyOrNull(data?.discountText)
            holder.binding.footer.actualPrice.setTextIfNotEmptyOrNull(data?.finalText)
        }

        val stripEndTime = data?.stripEndTime
        if (stripEndTime.isNullOrEmpty()) {
            holder.binding.footer.offerStrip.hide()
        } else {
            loadTimer(holder, stripEndTime)
        }
    }

    /**
     * Shows the offer strip only while its end time is still ahead, choosing a live countdown or a
     * day count.
     */
    fun loadTimer(holder: GenericBannerViewHolder, validTill: String) {
        val context = holder.binding.root.context
        // Recomputed from the clock instead of reusing bind's value, so it is a few milliseconds
        // smaller.
        val remainingStripMillis = DateHelper.getMillisFromIso(validTill) - System.currentTimeMillis()

        // One millisecond or less counts as expired; only the strip is hidden, and the price row
        // keeps its state.
        if (remainingStripMillis <= 1L) {
            holder.binding.footer.offerStrip.hide()
            return
        }

        holder.binding.footer.offerStrip.show()
        // SRC_ATOP paints the strip color over the background's opaque pixels, keeping its shape
        // and transparency.
        holder.binding.footer.offerStrip.background.colorFilter = PorterDuffColorFilter(
            Color.parseColor(data?.offerStripColor ?: "#FF9706"),
            PorterDuff.Mode.SRC_ATOP
        )
        holder.binding.footer.stripText.setTextColor(
            Color.parseColor(data?.primaryColor ?: "#FF9706")
        )
        holder.binding.footer.discountIcon.setColorFilter(
            Color.parseColor(data?.primaryColor ?: "#FF9706"),
            PorterDuff.Mode.SRC_IN
        )
        // Under a day left: show a live countdown, otherwise show the remaining days
        if (remainingStripMillis < DateHelper.HOURS_24_MILLI) {
            // Example: 30000 ms left runs about 30 ticks one second apart. Each tick formats the
            // prefix (empty if null) and the timer string through a_space_b.
            holder.countDownTimer = object : CountDownTimer(remainingStripMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    holder.binding.footer.stripText.text = context.getString(
                        R.string.a_space_b,
                        data?.stripPrefix ?: "",
                        DateHelper.getTimerString(millisUntilFinished, false)
                    )
                }

                // The strip stays visible with empty text after the callback runs.
                override fun onFinish() {
                    postSessionEndCallback?.invoke()
                    holder.binding.footer.stripText.text = ""
                }
            }.start()
        } else {
            // At 24 hours or more, the text is set once from DateHelper's day string, and no timer
            // is created.
            holder.binding.footer.stripText.text = context.getString(
                R.string.a_space_b,
                data?.stripPrefix ?: "",
                DateHelper.getDaysDisplayStringFromIso(validTill)
            )
        }
    }

    /**
     * Adds one inflated row per item in list order; an empty list adds nothing.
     */
    fun setupInfoItems(holder: GenericBannerViewHolder, items: List<Info>) {
        val context = holder.binding.root.context
        items.forEach { item ->
            val layout = PreSubGenericBannerInfoItemBinding.inflate(
                LayoutInflater.from(context),
                holder.binding.data,
                false
            )
            layout.text.text = item.text.orEmpty()
            // Items with a null or empty icon get the checkmark tinted with the primary color;
            // otherwise the icon URL loads with a placeholder.
            if (item.icon.isNullOrEmpty()) {
                imageLoader.load(
                    ImageSource.DrawableSource(
                        drawable = R.drawable.ic_sign_checkmark,
                        tintColor = Color.parseColor(data?.primaryColor ?: "#FF9706"),
                        null,
                    ), layout.img
                )
            } else {
                imageLoader.load(
                    ImageSource.UrlSource(
                        item.icon,
                        R.drawable.image_placeholder,
                    ), layout.img
                )
            }
            holder.binding.data.addView(layout.root)
        }
    }

    fun setupImage(holder: GenericBannerViewHolder, url: String) {
        imageLoader.load(
            ImageSource.UrlSource(url, null, errorDrawable = R.drawable.generic_banner),
            holder.binding.img
        )
        // The listener is attached only when a click URL exists at bind time, but the click reads
        // data again when it fires.
        if (data?.imageClickUrl != null) {
            holder.binding.img.setOnClickListener {
                data?.imageClickUrl?.let { url ->
                    onBtnClick?.invoke(
                        GenericBannerClickType(
                            data?.heading.orEmpty(),
                            url
                        )
                    )
                }
            }
        }
    }

    /**
     * The parameter data shadows the model's data property inside this method.
     */
    fun setupSubHeading(holder: GenericBannerViewHolder, data: String) {
        val binding = PreSubGenericBannerSubHeadingBinding.inflate(
            LayoutInflater.from(holder.binding.root.context),
            holder.binding.data,
            false
        )
        binding.root.text = data
        holder.binding.data.addView(binding.root)
    }

    fun setupHeading(holder: GenericBannerViewHolder, data: String) {
        val binding = PreSubGenericBannerHeadingBinding.inflate(
            LayoutInflater.from(holder.binding.root.context),
            holder.binding.data,
            false
        )
        binding.root.text = data
        holder.binding.data.addView(binding.root)
    }
}

const val DEFAULT_PRIMARY_COLOR = "#FF9706"

/**
 * Arguments are positional, so their order must match GenericBannerType's constructor. A null Data
 * yields an all-null banner, which bind renders empty with the footer hidden.
 */
fun getGenericBannerType1Data(data: Data?): GenericBannerType {
    return GenericBannerType(
        data?.templateValues?.heading,
        data?.templateValues?.subHeading,
        data?.templateValues?.primaryImage?.app,
        data?.templateValues?.info,
        data?.templateValues?.slashText,
        data?.templateValues?.discountText,
        data?.templateValues?.finalText,
        data?.templateValues?.cta?.type,
        data?.templateValues?.cta?.text,
        data?.templateValues?.cta?.url,
        data?.templateValues?.timeStripInfo?.prefix,
        data?.templateValues?.timeStripInfo?.endTime,
        data?.templateValues?.primaryColor,
        data?.templateValues?.timeStripInfo?.tint,
        data?.templateValues?.tagText,
        data?.templateValues?.tagIcon,
        data?.templateValues?.primaryImage?.clickUrl
    )
}
