/*
 * Renders a promotional banner as an Epoxy model from a GenericBannerData value. Each bind cancels
 * the holder's previous countdown, empties the dynamic container, then appends a tag, heading,
 * subheading and info rows to it in that order, loads the main image, and decides whether the
 * footer is shown. The footer holds price texts and an offer strip whose text is either a
 * per-second countdown, when less than a day remains, or a days string. The running CountDownTimer
 * is kept on the view holder so that bind and unbind can stop it when the view is reused. Colors
 * come from colour strings in data, parsed with Color.parseColor.
 */
package com.quadator.presubscription.api.epoxy

import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.data.GenericBannerClickType
import com.quadator.presubscription.api.data.GenericBannerData
import com.quadator.presubscription.api.data.GenericBannerInfo
import com.quadator.presubscription.api.databinding.PreSubGenericBanner1Binding
import com.quadator.presubscription.api.databinding.PreSubGenericBannerHeadingBinding
import com.quadator.presubscription.api.databinding.PreSubGenericBannerInfoItemBinding
import com.quadator.presubscription.api.databinding.PreSubGenericBannerSubHeadingBinding
import com.quadator.presubscription.api.databinding.PreSubGenericBannerTagBinding
import com.quadator.presubscription.api.interfaces.PreSubDateHelper
import java.util.concurrent.TimeUnit

abstract class PreSubGenericBannerType1 :
    EpoxyModelWithHolder<PreSubGenericBannerType1.GenericBannerViewHolder>() {
    @EpoxyAttribute
    var data: GenericBannerData? = null

    @EpoxyAttribute
    var imageLoader: ImageLoader? = null

    @EpoxyAttribute
    var onBtnClick: ((GenericBannerClickType) -> Unit)? = null

    /**
     * Called from the countdown's onFinish, once the offer end time is reached while the view is
     * bound.
     */
    @EpoxyAttribute
    var postSessionEndCallback: (() -> Unit)? = null

    /**
     * Turns the ISO end time into epoch millis and formats the timer and days strings; when it is
     * null, remaining time is unknown and the strip falls back to the days branch.
     */
    @EpoxyAttribute
    var dateHelper: PreSubDateHelper? = null

    override fun getDefaultLayout() = R.layout.pre_sub_generic_banner_1

    override fun bind(holder: GenericBannerViewHolder) {
        super.bind(holder)

        // The holder is recycled, so a timer from an earlier bind must be stopped first or it
        // would keep writing into this view's strip text.
        holder.countDownTimer?.let {
            it.cancel()
            holder.countDownTimer = null
        }

        // Tag, heading, subheading and info rows are added as new child views on every bind, so
        // the container is cleared first to stop them piling up.
        holder.binding.data.removeAllViews()
        data?.let {
            it.tagText?.let { text ->
                setupTag(holder, text, it.tagIcon)
            }
            it.heading?.let { text ->
                setupHeading(holder, text)
            }
            it.subheading?.let { text ->
                setupSubHeading(holder, text)
            }
            // Without an image URL the drawable is cleared, so a reused view does not keep the
            // previous banner's image.
            it.imageUrl?.let { url ->
                setupImage(holder, url)
            } ?: holder.binding.img.setImageDrawable(null)
            it.infoItems?.let { infoItems ->
                setupInfoItems(holder, infoItems)
            }

            val slashText = it.slashText
            val discountText = it.discountText
            val finalText = it.finalText
            // Yields 0 when there is no end time, null when dateHelper is missing, otherwise end
            // minus now; for example, an end time 90,000 ms away gives 90,000.
            val remainingTime = it.stripEndTime.let { endTime ->
                if (endTime.isNullOrEmpty()) {
                    0L
                } else {
                    dateHelper?.let { dateHelper ->
                        dateHelper.getMillisFromIso(endTime) - System.currentTimeMillis()
                    }
                }
            }

            // The footer is hidden only when all three price texts are empty and the strip has no
            // end time or has expired (1 ms or less). Empty prices with an end time five minutes
            // away still call setupFooter, which shows just the strip.
            if (slashText.isNullOrEmpty() && discountText.isNullOrEmpty() && finalText.isNullOrEmpty()
                && (it.stripEndTime.isNullOrEmpty() || (remainingTime != null && remainingTime <= 1))
            ) {
                holder.binding.footer.root.hide()
            } else {
                setupFooter(holder)
            }
        }
    }

    /**
     * Stops the countdown and drops the image click listener so neither outlives this model's
     * binding.
     */
    override fun unbind(holder: GenericBannerViewHolder) {
        if (holder.countDownTimer != null) {
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
        }
        holder.binding.img.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * Builds the tag row; when the icon fails to load, the image is tinted with primaryColor.
     */
    fun setupTag(holder: GenericBannerViewHolder, text: String, tagIcon: String?) {
        val binding = PreSubGenericBannerTagBinding.inflate(
            LayoutInflater.from(holder.binding.root.context),
            holder.binding.data,
            false
        )
        binding.text.apply {
            this.text = text
            setTextColor(Color.parseColor(this@PreSubGenericBannerType1.data?.primaryColor))
        }
        binding.image.show()
        binding.image.setImageSource(
            ImageSource.UrlSource(
                tagIcon,
                null,
                R.drawable.ic_star_generic
                
            ), onLoadFailed = {
                binding.image.setColorFilter(Color.parseColor(this@PreSubGenericBannerType1.data?.primaryColor))
            }
        )
        holder.binding.data.addView(binding.root)
    }

    /**
     * Assumes bind has already decided the footer is needed; price rows and the strip are then
     * shown or hidden independently.
     */
    fun setupFooter(holder: GenericBannerViewHolder) {
        val binding = holder.binding.footer
        binding.root.show()
        val strikeThroughText = data?.slashText
        val discountedText = data?.discountText
        val finalText = data?.finalText
        if (strikeThroughText.isNullOrEmpty() && discountedText.isNullOrEmpty()
            && finalText.isNullOrEmpty()
        ) {
            binding.textItem.hide()
        } else {
            binding.textItem.show()
            binding.strikeThrough.setTextIfNotEmptyOrNull(data?.slashText)
            // The strike-through flag is ORed onto the existing flags, so repeated binds leave the
            // same flag set.
            binding.strikeThrough.paintFlags =
                binding.strikeThrough.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.discount.setTextIfNotEmptyOrNull(data?.discountText)
            binding.actualPrice.setTextIfNotEmptyOrNull(data?.finalText)
        }

        val stripEndTime = data?.stripEndTime
        if (stripEndTime.isNullOrEmpty()) {
            binding.offerStrip.hide()
        } else {
            loadTimer(holder, stripEndTime)
        }
    }

    /**
     * Works out the remaining time again from the end string and picks between hiding the strip, a
     * live countdown and a static days label.
     */
    fun loadTimer(holder: GenericBannerViewHolder, endTime: String?) {
        val context = holder.binding.root.context
        val remainingTime = dateHelper?.let { dateHelper ->
            dateHelper.getMillisFromIso(endTime.orEmpty()) - System.currentTimeMillis()
        }

        // An offer at or past its end time has no strip at all.
        if (remainingTime != null && remainingTime <= 1) {
            holder.binding.footer.offerStrip.hide()
        } else {
            holder.binding.footer.offerStrip.show()
            holder.binding.footer.offerStrip.background.colorFilter =
                PorterDuffColorFilter(
                    Color.parseColor(data?.offerStripColor),
                    PorterDuff.Mode.SRC_ATOP
                )
            holder.binding.footer.stripText.setTextColor(Color.parseColor(data?.primaryColor))
            holder.binding.footer.discountIcon.setColorFilter(
                Color.parseColor(data?.primaryColor),
                PorterDuff.Mode.SRC_IN
            )
            // One hour left (3,600,000 ms) is under 86,400,000, so a ticking countdown starts; two
            // days left, or an unknown remaining time, shows the days string instead.
            if (remainingTime != null && remainingTime < HOURS_24_MILLI) { // < 24h
                // Ticks every 1000 ms; the timer is stored on the holder so the next bind or
                // unbind can cancel it.
                holder.countDownTimer = object : CountDownTimer(remainingTime, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val dateString =
                            dateHelper?.getTimerString(millisUntilFinished, false)
                        // The a_space_b string joins the prefix and the formatted time; a missing
                        // prefix becomes an empty string.
                        holder.binding.footer.stripText.text = context.getString(
                            R.string.a_space_b, data?.stripPrefix
                                ?: "", dateString
                        )
                    }

                    // The strip stays visible but its text is cleared after the callback runs.
                    override fun onFinish() {
                        postSessionEndCallback?.invoke()
                        holder.binding.footer.stripText.text = ""
                    }
                }.start()
            } else {
                val remainingDays = dateHelper?.getDaysDisplayStringFromIso(
                    time = endTime.orEmpty()
                )

                holder.binding.footer.stripText.text =
                    context.getString(
                        R.string.a_space_b,
                        data?.stripPrefix ?: "",
                        remainingDays
                    )
            }
        }
    }

    /**
     * Appends one row per item, after any heading rows, in list order; an empty list adds nothing.
     */
    fun setupInfoItems(holder: GenericBannerViewHolder, list: List<GenericBannerInfo>) {
        val context = holder.binding.root.context
        list.forEach {
            val binding = PreSubGenericBannerInfoItemBinding.inflate(
                LayoutInflater.from(context),
                holder.binding.data,
                false
            )
            binding.text.text = it.text ?: ""
            // Items without an icon get the checkmark drawable tinted with primaryColor; otherwise
            // the icon URL is loaded with a placeholder on error. Nothing is loaded when
            // imageLoader is null.
            if (it.icon.isNullOrEmpty()) {
                imageLoader?.load(
                    ImageSource.DrawableSource(
                        R.drawable.ic_sign_checkmark,
                        Color.parseColor(data?.primaryColor),
                        null,
                        true
                    ), binding.img
                )
            } else {
                imageLoader?.load(
                    ImageSource.UrlSource(
                        url = it.icon,
                        errorDrawable = R.drawable.image_placeholder
                        
                    ), binding.img
                )
            }
            holder.binding.data.addView(binding.root)
        }
    }

    /**
     * Loads the main banner image, using the generic banner drawable as fallback.
     */
    fun setupImage(holder: GenericBannerViewHolder, url: String) {
        imageLoader?.load(
            ImageSource.UrlSource(
                url,
                null,
                R.drawable.generic_banner
            ), holder.binding.img
        )
        // The click listener reads data again at click time and sends the heading, or an empty
        // string, together with the click URL.
        if (data?.imageClickUrl != null) {
            holder.binding.img.setOnClickListener {
                data?.imageClickUrl?.let { clickUrl ->
                    onBtnClick?.invoke(
                        GenericBannerClickType(data?.heading ?: "", clickUrl)
                    )
                }
            }
        }
    }

    /**
     * Adds the subheading as a child of the shared container, after any tag and heading rows.
     */
    fun setupSubHeading(holder: GenericBannerViewHolder, text: String) {
        val binding = PreSubGenericBannerSubHeadingBinding.inflate(
            LayoutInflater.from(holder.binding.root.context), holder.binding.data, false
        )
        binding.root.text = text
        holder.binding.data.addView(binding.root)
    }

    /**
     * Adds the heading row, which bind places after the tag and before the subheading.
     */
    fun setupHeading(holder: GenericBannerViewHolder, text: String) {
        val binding = PreSubGenericBannerHeadingBinding.inflate(
            LayoutInflater.from(holder.binding.root.context), holder.binding.data, false
        )
        binding.root.text = text
        holder.binding.data.addView(binding.root)
    }

    /**
     * Holds the view binding and the single active countdown for one recycled banner view.
     */
    class GenericBannerViewHolder : EpoxyHolder() {
        lateinit var binding: PreSubGenericBanner1Binding
        var countDownTimer: CountDownTimer? = null
        override fun bindView(itemView: View) {
            binding = PreSubGenericBanner1Binding.bind(itemView)
        }
    }

    companion object {
        /**
         * One day in milliseconds, 86,400,000, the cutoff between the countdown and the days
         * label.
         */
        private val HOURS_24_MILLI = TimeUnit.DAYS.toMillis(1)
    }
}
