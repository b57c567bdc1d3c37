/*
 * Renders a promotional banner as an Epoxy model, drawing all content from the mutable data field.
 * bind first stops any countdown left on the holder and empties the dynamic container. It then
 * inflates tag, heading, subheading and info rows into the container in that order, loads the main
 * image and decides whether the footer appears. The footer combines a price block, an optional
 * button and an offer strip that shows either a date or a per-second countdown. Button and image
 * clicks go to onBtnClick with the heading and a URL, and an expiring countdown calls
 * postSessionEndCallback.
 */
package com.quadator.presubscription.api.epoxy

import android.graphics.Color
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.data.GenericBannerClickType
import com.quadator.presubscription.api.data.GenericBannerData
import com.quadator.presubscription.api.data.GenericBannerInfo
import com.quadator.presubscription.api.databinding.PreSubGenericBanner2Binding
import com.quadator.presubscription.api.databinding.PreSubGenericBannerHeadingBinding
import com.quadator.presubscription.api.databinding.PreSubGenericBannerInfoItemBinding
import com.quadator.presubscription.api.databinding.PreSubGenericBannerSubHeadingBinding
import com.quadator.presubscription.api.databinding.PreSubGenericBannerTagBinding
import com.quadator.presubscription.api.interfaces.PreSubDateHelper

import java.util.concurrent.TimeUnit

/**
 * Callers set the var fields before Epoxy calls bind, because every setup method reads them at
 * bind or click time.
 */
abstract class PreSubGenericBannerType2 : EpoxyModelWithHolder<PreSubGenericBannerType2.GenericBannerViewHolder>() {

    /**
     * Used for ISO parsing, day strings and timer strings. When it is null, remaining times come
     * out null, and the strip then takes the date branch instead of being treated as expired.
     */
    var dateHelper: PreSubDateHelper? = null

    /**
     * When null, bind only cancels the timer and empties the dynamic container; it does not touch
     * the image or the footer.
     */
    var data: GenericBannerData? = null

    var imageLoader: ImageLoader? = null

    /**
     * Receives the heading plus the button or image click URL. It is not called when that URL is
     * null at click time.
     */
    var onBtnClick: ((data: GenericBannerClickType) -> Unit)? = null

    /**
     * Invoked only from the countdown's onFinish, so it is never called for strips that show a
     * date.
     */
    var postSessionEndCallback: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.pre_sub_generic_banner_2

    override fun bind(holder: GenericBannerViewHolder) {
        super.bind(holder)
        // The holder may come from another item whose countdown is still writing into stripText,
        // so that timer is stopped first.
        holder.countDownTimer?.cancel()
        holder.countDownTimer = null
        // Every setup method appends its row with addView, so without this a rebind would stack
        // duplicate rows.
        holder.binding.data.removeAllViews()
        data?.let { data ->
            // Tag
            data.tagText?.let { tagText ->
                setupTag(holder, tagText, data.tagIcon)
            }
            // Heading
            data.heading?.let { heading ->
                setupHeading(holder, heading)
            }
            // Sub Heading
            data.subheading?.let { subHeading ->
                setupSubHeading(holder, subHeading)
            }
            // Image
            data.imageUrl?.let { imageUrl ->
                setupImage(holder, imageUrl)
            } ?: holder.binding.img.setImageDrawable(null)
            // Info Items
            data.infoItems?.let { infoItems ->
                setupInfoItems(holder, infoItems)
            }
            // Footer
            val btnType = data.btnType
            val btnClickUrl = data.btnClickUrl
            val btnText = data.btnText
            val stripEndTime = data.stripEndTime
            // Remaining milliseconds, or 0 when there is no end time. It is null when the helper
            // is missing or returns null. For example, an end time 90 s ahead gives about 90000.
            val stripTime = if (stripEndTime.isNullOrEmpty()) {
                0L
            } else {
                dateHelper?.getMillisFromIso(stripEndTime)?.minus(System.currentTimeMillis())
            }
            val slashText = data.slashText
            val discountText = data.discountText
            val finalText = data.finalText
            val priceAvailable = !slashText.isNullOrEmpty() || !discountText.isNullOrEmpty() || !finalText.isNullOrEmpty()
            val btnAvailable = !(btnType.isNullOrEmpty() && btnClickUrl.isNullOrEmpty() && btnText.isNullOrEmpty())
            // && binds tighter than ||, so the strip counts only when an end time exists and is
            // unknown or more than 1 ms away. For example, with only an end time 10 s in the past,
            // stripTime is about -10000 and the footer is hidden.
            val footerVisible = priceAvailable || btnAvailable || stripEndTime.isNullOrEmpty().not() && (stripTime == null || stripTime > 1)
            if (footerVisible) {
                setupFooter(holder)
            } else {
                holder.binding.footer.root.hide()
            }
        }
    }

    /**
     * Stops the countdown and drops both click listeners so a recycled view neither ticks nor
     * calls back into this model.
     */
    override fun unbind(holder: GenericBannerViewHolder) {
        holder.countDownTimer?.cancel()
        holder.countDownTimer = null
        holder.binding.footer.btn.setOnClickListener(null)
        holder.binding.img.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * The row is inflated without attaching and then appended, so it lands first because bind
     * calls this first. The icon tint runs on load completion, so it also covers the star error
     * drawable.
     */
    fun setupTag(
        holder: GenericBannerViewHolder, tagText: String, tagIconUrl: String?
    ) {
        val tagBinding = PreSubGenericBannerTagBinding.inflate(
            LayoutInflater.from(holder.binding.root.context),
            holder.binding.data,
            false
        )
        tagBinding.text.text = tagText
        tagBinding.text.setTextColor(Color.parseColor(data?.primaryColor))
        tagBinding.image.setImageSource(
            ImageSource.UrlSource(
                url = tagIconUrl, errorDrawable = R.drawable.ic_star_generic
            ),
            onLoadComplete = { tagBinding.image.setColorFilter(Color.parseColor(data?.primaryColor)) }
        )
        holder.binding.data.addView(tagBinding.root)
    }

    /**
     * Repeats bind's price and button checks against data, so the two must stay in step.
     */
    fun setupFooter(holder: GenericBannerViewHolder) {
        val footerBinding = holder.binding.footer
        footerBinding.root.show()

        // Timer
        val stripEndTime = data?.stripEndTime
        // Text Item
        val slashText = data?.slashText
        val discountText = data?.discountText
        val finalText = data?.finalText
        val priceAvailable = !slashText.isNullOrEmpty() || !discountText.isNullOrEmpty() || !finalText.isNullOrEmpty()
        if (priceAvailable.not()) {
            footerBinding.textItem.hide()
        } else {
            footerBinding.textItem.show()
            footerBinding.strikeThrough.setTextIfNotEmptyOrNull(slashText)
            // ORing the flag keeps the view's other paint flags.
            footerBinding.strikeThrough.paintFlags = holder.binding.footer.strikeThrough.paintFlags.or(STRIKE_THRU_TEXT_FLAG)
            footerBinding.discount.setTextIfNotEmptyOrNull(discountText)
            footerBinding.actualPrice.setTextIfNotEmptyOrNull(finalText)
        }
        // Button
        val btnType = data?.btnType
        val btnClickUrl = data?.btnClickUrl
        val btnText = data?.btnText
        val btnAvailable = !(btnType.isNullOrEmpty() && btnClickUrl.isNullOrEmpty() && btnText.isNullOrEmpty())
        // With a price but no button, the button is made invisible and still takes up its space.
        // With neither, it is hidden.
        if (!btnAvailable) {
            if (priceAvailable.not()) {
                footerBinding.btn.hide()
            } else {
                footerBinding.btn.invisible()
            }
        } else {
            footerBinding.btn.show()
            // Any other btnType leaves whatever button type the view already has.
            when (btnType) {
                "primary" -> footerBinding.btn.setButtonType(UnButtonNew.ButtonType.PRIMARY)
                "secondary" -> footerBinding.btn.setButtonType(UnButtonNew.ButtonType.SECONDARY)
            }
            // data is read when the click happens, so a null btnClickUrl makes a visible button do
            // nothing.
            footerBinding.btn.setOnClickListener {
                data?.btnClickUrl?.let { url ->
                    onBtnClick?.invoke(GenericBannerClickType(data?.heading.orEmpty(), url))
                }
            }
            footerBinding.btn.setText(btnText ?: "")
        }
        if (stripEndTime.isNullOrEmpty()) {
            holder.binding.footer.offerStrip.hide()
        } else {
            loadTimer(holder, stripEndTime)
        }
    }

    /**
     * Recomputes the remaining time on its own, because setupFooter passes only the end-time
     * string.
     */
    fun loadTimer(holder: GenericBannerViewHolder, stripEndTime: String?) {
        val ctx = holder.binding.root.context
        val stripTime = dateHelper?.getMillisFromIso(stripEndTime.orEmpty())?.minus(System.currentTimeMillis())
        // An end time 1 ms or less away counts as expired, and the strip is hidden.
        if (stripTime != null && stripTime <= 1) {
            holder.binding.footer.offerStrip.hide()
            return
        }
        holder.binding.footer.offerStrip.show()
        holder.binding.footer.offerStrip.background.colorFilter =
            PorterDuffColorFilter(Color.parseColor(data?.offerStripColor), PorterDuff.Mode.SRC_ATOP)
        holder.binding.footer.stripText.setTextColor(Color.parseColor(data?.primaryColor))
        holder.binding.footer.discountIcon.setColorFilter(Color.parseColor(data?.primaryColor), PorterDuff.Mode.SRC_IN)
        // A time of 24 hours or more, or an unknown time, gets static date text. For example, 30
        // hours left shows a date, while 5 hours left starts a countdown.
        if (stripTime == null || stripTime >= HOURS_24_MILLI) {
            val date = dateHelper?.getDaysDisplayStringFromIso(stripEndTime.orEmpty())
            holder.binding.footer.stripText.text = ctx.getString(R.string.a_space_b, data?.stripPrefix ?: "", date)
        } else {
            // The timer ticks every 1000 ms. It is stored on the holder so bind and unbind can
            // cancel it.
            holder.countDownTimer = object : CountDownTimer(stripTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val countDownString = dateHelper?.getTimerString(millisUntilFinished, false)
                    holder.binding.footer.stripText.text = ctx.getString(R.string.a_space_b, data?.stripPrefix ?: "", countDownString)
                }

                // Fires the end callback, then blanks the strip text while the strip stays
                // visible.
                override fun onFinish() {
                    postSessionEndCallback?.invoke()
                    holder.binding.footer.stripText.text = ""
                }
            }.apply { start() }
        }
    }

    /**
     * Appends one row per item, in list order, after the tag and headings.
     */
    fun setupInfoItems(holder: GenericBannerViewHolder, infoItems: List<GenericBannerInfo>) {
        val ctx = holder.binding.root.context
        for (info in infoItems) {
            val infoBinding = PreSubGenericBannerInfoItemBinding.inflate(
                LayoutInflater.from(ctx),
                holder.binding.data,
                false
            )
            infoBinding.text.text = info.text ?: ""
            val icon = info.icon
            // An item without an icon gets a checkmark tinted with primaryColor. Otherwise its URL
            // is loaded with a placeholder.
            if (icon.isNullOrEmpty()) {
                imageLoader?.load(
                    ImageSource.DrawableSource(
                        R.drawable.ic_sign_checkmark,
                        Color.parseColor(data?.primaryColor),
                        null,
                        true
                    ),
                    imageView = infoBinding.img
                )
            } else {
                imageLoader?.load(
                    ImageSource.UrlSource(
                        info.icon,
                        R.drawable.image_placeholder
                        
                    ),
                    imageView = infoBinding.img
                )
            }
            holder.binding.data.addView(infoBinding.root)
        }
    }

    fun setupImage(holder: GenericBannerViewHolder, url: String) {
        imageLoader?.load(
            ImageSource.UrlSource(
                url = url, errorDrawable = R.drawable.generic_banner
            ),
            imageView = holder.binding.img
        )
        // The click listener is attached only when a click URL exists. unbind removes it.
        if (data?.imageClickUrl != null) {
            holder.binding.img.setOnClickListener {
                data?.imageClickUrl?.let { imageClickUrl ->
                    onBtnClick?.invoke(GenericBannerClickType(data?.heading.orEmpty(), imageClickUrl))
                }
            }
        }
    }

    /**
     * The inflated root is itself the text view, so its text is set directly before the row is
     * appended.
     */
    fun setupSubHeading(holder: GenericBannerViewHolder, subHeading: String) {
        val binding = PreSubGenericBannerSubHeadingBinding.inflate(
            LayoutInflater.from(holder.binding.root.context),
            holder.binding.data,
            false
        )
        binding.root.text = subHeading
        holder.binding.data.addView(binding.root)
    }

    /**
     * Added after the tag and before the subheading, following bind's call order.
     */
    fun setupHeading(holder: GenericBannerViewHolder, heading: String) {
        val binding = PreSubGenericBannerHeadingBinding.inflate(
            LayoutInflater.from(holder.binding.root.context),
            holder.binding.data,
            false
        )
        binding.root.text = heading
        holder.binding.data.addView(binding.root)
    }

    /**
     * Holds the view binding and the running timer, so timer state follows the recycled view
     * rather than the model.
     */
    class GenericBannerViewHolder : EpoxyHolder() {
        lateinit var binding: PreSubGenericBanner2Binding
        /**
         * Set only by loadTimer's countdown branch, and cleared by both bind and unbind.
         */
        var countDownTimer: CountDownTimer? = null
        override fun bindView(itemView: View) {
            binding = PreSubGenericBanner2Binding.bind(itemView)
        }
    }

    companion object {
        /**
         * One day is 86,400,000 ms. This marks the switch from countdown to date display.
         */
        private val HOURS_24_MILLI = TimeUnit.DAYS.toMillis(1)
    }
}
