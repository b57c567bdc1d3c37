/*
 * Renders one discovery banner card as an Epoxy model. Each bind first stops any running countdown
 * and clears the holder's dynamic rows. It then adds tag, heading, subheading and info rows to the
 * data container in that order, loads the main image and decides whether the footer appears. The
 * footer holds price texts and an offer strip: below DiscoverDateHelper.HOURS_24_MILLI remaining,
 * the strip runs a per-second CountDownTimer, otherwise it shows a fixed days string. The timer is
 * stored on the view holder so bind and unbind can cancel it when the view is reused, and its
 * finish fires postSessionEndCallback.
 */
package com.quadator.discover.epoxy.model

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
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.discover.R
import com.quadator.discover.data.local.GenericBannerData
import com.quadator.discover.data.remote.GenericBannerResponse
import com.quadator.discover.databinding.DiscoverGenericBanner1Binding
import com.quadator.discover.databinding.DiscoverGenericBannerHeadingBinding
import com.quadator.discover.databinding.DiscoverGenericBannerInfoItemBinding
import com.quadator.discover.databinding.DiscoverGenericBannerSubHeadingBinding
import com.quadator.discover.databinding.DiscoverGenericBannerTagBinding
import com.quadator.discover.helper.DiscoverDateHelper
import com.quadator.presubscription.api.data.GenericBannerClickType

@EpoxyModelClass
abstract class DiscoveryGenericBannerType1Model : EpoxyModelWithHolder<DiscoveryGenericBannerType1Model.GenericBannerViewHolder>() {

    /**
     * Source for every row. The setup methods read this field again when a tick, image load or
     * click runs, so they use whatever value it holds at that moment.
     */
    @EpoxyAttribute
    var data: GenericBannerData? = null

    @EpoxyAttribute
    var imageLoader: ImageLoader? = null

    /**
     * Invoked only from the image click listener set in setupImage.
     */
    @EpoxyAttribute
    var onBtnClick: ((GenericBannerClickType) -> Unit)? = null

    /**
     * Invoked from the countdown's onFinish, before the strip text is cleared.
     */
    @EpoxyAttribute
    var postSessionEndCallback: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.discover_generic_banner_1

    /**
     * Returns 6 for every position, ignoring totalSpanCount and itemCount.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 6
    }

    override fun bind(holder: GenericBannerViewHolder) {
        super.bind(holder)

        // Holders are reused, so a timer started by an earlier bind must be stopped first;
        // otherwise it would keep writing into this holder's strip.
        if (holder.countDownTimer != null) {
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
        }

        // Rows are appended with addView below, so without this each rebind would stack another
        // copy. When data is null the bind stops after this step, leaving the image and footer as
        // they were last set.
        holder.binding.data.removeAllViews()

        data?.let {
            if (it.tagText != null) {
                setupTag(holder, it.tagText, it.tagIcon)
            }

            if (it.heading != null) {
                setupHeading(holder, it.heading)
            }

            if (it.subheading != null) {
                setupSubHeading(holder, it.subheading)
            }

            if (it.imageUrl != null) {
                setupImage(holder, it.imageUrl)
            } else {
                // Clears an image left from a previous binding of this holder.
                holder.binding.img.setImageDrawable(null)
            }

            if (it.infoItems != null) {
                // Null entries are dropped before rows are built.
                setupInfoItems(holder, it.infoItems.filterNotNull())
            }

            val slashText = it.slashText
            val discountText = it.discountText
            val finalText = it.finalText
            val stripEndTime = it.stripEndTime
            // Milliseconds left until the strip ends, or 0 when no end time is given. For example,
            // an end time 90,000 ms after now gives 90000.
            val timeLeft = if (stripEndTime.isNullOrEmpty()) {
                0L
            } else {
                DiscoverDateHelper.getMillisFromIso(stripEndTime) - System.currentTimeMillis()
            }

            // The footer is hidden when there is no price text and no running offer
            val showFooter = slashText.isNullOrEmpty().not() || discountText.isNullOrEmpty().not() ||
                    finalText.isNullOrEmpty().not() || (stripEndTime.isNullOrEmpty().not() && timeLeft > 1)

            if (showFooter.not()) {
                holder.binding.footer.root.hide()
            } else {
                // setupFooter repeats these checks to decide which parts of the footer to show.
                setupFooter(holder)
            }
        }
    }

    override fun unbind(holder: GenericBannerViewHolder) {
        // Stops the countdown so it no longer updates a view that may be bound to another model,
        // and drops the click listener that refers to this model.
        if (holder.countDownTimer != null) {
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
        }
        holder.binding.img.setOnClickListener(null)
        super.unbind(holder)
    }

    fun setupTag(holder: GenericBannerViewHolder, text: String, imageUrl: String?) {
        // Inflating against the data container without attaching gives the row that container's
        // layout params before addView.
        val tagBinding = DiscoverGenericBannerTagBinding.inflate(
            LayoutInflater.from(holder.binding.root.context),
            holder.binding.data,
            false,
        )
        tagBinding.text.text = text
        // The tag text is tinted with primaryColor, and so is the icon once loading completes. The
        // icon falls back to ic_star_generic on error.
        tagBinding.text.setTextColor(Color.parseColor(data?.primaryColor))
        tagBinding.image.show()
        tagBinding.image.setImageSource(
            source = ImageSource.UrlSource(
                url = imageUrl,
                placeHolderDrawable = null,
                errorDrawable = R.drawable.ic_star_generic,
            ),
            onLoadComplete = {
                tagBinding.image.setColorFilter(Color.parseColor(data?.primaryColor))
            }
        )
        holder.binding.data.addView(tagBinding.root)
    }

    fun setupFooter(holder: GenericBannerViewHolder) {
        holder.binding.footer.root.show()

        val slashText = data?.slashText
        val discountText = data?.discountText
        val finalText = data?.finalText

        val showTextItem = slashText.isNullOrEmpty().not() || discountText.isNullOrEmpty().not() ||
                finalText.isNullOrEmpty().not()

        if (showTextItem.not()) {
            holder.binding.footer.textItem.hide()
        } else {
            holder.binding.footer.textItem.show()
            holder.binding.footer.strikeThrough.setTextIfNotEmptyOrNull(data?.slashText)
            // OR-ing keeps the other paint flags and makes repeated binds harmless.
            holder.binding.footer.strikeThrough.paintFlags = holder.binding.footer.strikeThrough.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.binding.footer.discount.setTextIfNotEmptyOrNull(data?.discountText)
            holder.binding.footer.actualPrice.setTextIfNotEmptyOrNull(data?.finalText)
        }

        val endTime = data?.stripEndTime
        if (endTime.isNullOrEmpty()) {
            holder.binding.footer.offerStrip.hide()
        } else {
            loadTimer(holder, endTime)
        }
    }

    fun loadTimer(holder: GenericBannerViewHolder, validTill: String) {
        val context = holder.binding.root.context
        val timerData = DiscoverDateHelper.getMillisFromIso(validTill) - System.currentTimeMillis()
        // Same threshold as the footer check in bind: 1 ms or less left hides the strip.
        if (timerData <= 1) {
            holder.binding.footer.offerStrip.hide()
        } else {
            holder.binding.footer.offerStrip.show()
            holder.binding.footer.offerStrip.background.colorFilter = PorterDuffColorFilter(
                Color.parseColor(data?.offerStripColor),
                PorterDuff.Mode.SRC_ATOP
            )
            holder.binding.footer.stripText.setTextColor(Color.parseColor(data?.primaryColor))
            holder.binding.footer.discountIcon.setColorFilter(
                Color.parseColor(data?.primaryColor), PorterDuff.Mode.SRC_IN
            )
            // Below HOURS_24_MILLI the strip counts down once a second. For example, 3,600,000 ms
            // left starts a timer that ticks every 1000 ms until it finishes.
            if (timerData < DiscoverDateHelper.HOURS_24_MILLI) {
                val timer = object : CountDownTimer(timerData, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val sessionTimerStr = DiscoverDateHelper.getTimerString(millisUntilFinished, false)
                        // The text is stripPrefix and the formatted time joined by the a_space_b
                        // string; a null prefix becomes an empty string.
                        holder.binding.footer.stripText.text =
                            context.getString(R.string.a_space_b, (data?.stripPrefix ?: ""), sessionTimerStr)
                    }

                    override fun onFinish() {
                        postSessionEndCallback?.invoke()
                        holder.binding.footer.stripText.text = ""
                    }
                }
                timer.start()
                // Kept on the holder so the next bind or unbind can cancel it.
                holder.countDownTimer = timer
            } else {
                // At or above the threshold the text is set once here and does not change while it
                // is shown.
                val daysWithSuffixText = com.quadator.presubscription.helper.DateHelper.getDaysDisplayStringFromIso(validTill)
                holder.binding.footer.stripText.text =
                    context.getString(R.string.a_space_b, (data?.stripPrefix ?: ""), daysWithSuffixText)
            }
        }
    }

    fun setupInfoItems(holder: GenericBannerViewHolder, items: List<GenericBannerResponse.Info>) {
        val context = holder.binding.root.context
        for (item in items) {
            val infoBinding = DiscoverGenericBannerInfoItemBinding.inflate(
                LayoutInflater.from(context),
                holder.binding.data,
                false
            )
            infoBinding.text.text = item.text ?: ""
            // Items without an icon get a checkmark drawable tinted with primaryColor; the others
            // load their URL with a placeholder. No image loads for either when imageLoader is
            // null.
            if (item.icon.isNullOrEmpty()) {
                imageLoader?.load(
                    imageSource = ImageSource.DrawableSource(
                        R.drawable.ic_sign_checkmark,
                        Color.parseColor(data?.primaryColor),
                        null,
                        true,
                    ),
                    imageView = infoBinding.img,
                )
            } else {
                imageLoader?.load(
                    imageSource = ImageSource.UrlSource(
                        url = item.icon,
                        placeHolderDrawable = R.drawable.image_placeholder,
                    ),
                    imageView = infoBinding.img,
                )
            }
            holder.binding.data.addView(infoBinding.root)
        }
    }

    fun setupImage(holder: GenericBannerViewHolder, url: String) {
        imageLoader?.load(
            imageSource = ImageSource.UrlSource(
                url = url,
                placeHolderDrawable = null,
                errorDrawable = R.drawable.generic_banner,
            ),
            imageView = holder.binding.img,
        )
        // The listener is attached only when a click URL exists. It reads data again on each
        // click, and a null heading gives an empty title.
        if (data?.imageClickUrl != null) {
            holder.binding.img.setOnClickListener {
                data?.imageClickUrl?.let { clickUrl ->
                    onBtnClick?.invoke(
                        GenericBannerClickType(
                            title = data?.heading ?: "",
                            url = clickUrl
                        )
                    )
                }
            }
        }
    }

    fun setupSubHeading(holder: GenericBannerViewHolder, data: String) {
        // Built the same way as the heading row; its position in the container follows from the
        // call order in bind.
        val subHeadingBinding = DiscoverGenericBannerSubHeadingBinding.inflate(
            LayoutInflater.from(holder.binding.root.context),
            holder.binding.data,
            false
        )
        subHeadingBinding.root.text = data
        holder.binding.data.addView(subHeadingBinding.root)
    }

    fun setupHeading(holder: GenericBannerViewHolder, data: String) {
        val tagBinding = DiscoverGenericBannerHeadingBinding.inflate(
            LayoutInflater.from(holder.binding.root.context),
            holder.binding.data,
            false
        )
        tagBinding.root.text = data
        holder.binding.data.addView(tagBinding.root)
    }

    inner class GenericBannerViewHolder : EpoxyHolder() {
        lateinit var binding: DiscoverGenericBanner1Binding
        var countDownTimer: CountDownTimer? = null

        /**
         * Epoxy calls this when the view is created, before bind, so binding is set by the time
         * bind reads it.
         */
        override fun bindView(itemView: View) {
            binding = DiscoverGenericBanner1Binding.bind(itemView)
        }
    }
}
