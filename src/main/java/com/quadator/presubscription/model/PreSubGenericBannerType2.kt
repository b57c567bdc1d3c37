/*
 * Renders a banner card from a GenericBannerType. A tag, heading, subheading and info rows are
 * inflated into the `data` container, the main image goes into `img`, and a footer shows price
 * texts, an action button and an offer strip. Because holders are reused between items, bind first
 * clears the container and cancels any earlier countdown. The offer strip shows either a
 * per-second CountDownTimer, kept on the holder so bind and unbind can cancel it, or a fixed days
 * string. Taps on the button and the image both report a GenericBannerClickType through
 * onBtnClick.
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
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.presubscription.R
import com.quadator.presubscription.api.data.GenericBannerClickType
import com.quadator.presubscription.databinding.PreSubGenericBanner2Binding
import com.quadator.presubscription.databinding.PreSubGenericBannerHeadingBinding
import com.quadator.presubscription.databinding.PreSubGenericBannerInfoItemBinding
import com.quadator.presubscription.databinding.PreSubGenericBannerSubHeadingBinding
import com.quadator.presubscription.databinding.PreSubGenericBannerTagBinding
import com.quadator.presubscription.helper.DateHelper

@EpoxyModelClass
abstract class PreSubGenericBannerType2 : EpoxyModelWithHolder<PreSubGenericBannerType2.GenericBannerViewHolder>() {

    override fun getDefaultLayout() = R.layout.pre_sub_generic_banner_2

    @EpoxyAttribute
    var data: GenericBannerType? = null

    @EpoxyAttribute
    var onBtnClick: ((GenericBannerClickType) -> Unit)? = null

    @EpoxyAttribute
    var postSessionEndCallback: (() -> Unit)? = null

    /**
     * Used by setupImage and setupInfoItems, so it must be assigned before bind reaches them, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    override fun bind(holder: GenericBannerViewHolder) {
        super.bind(holder)
        // A recycled holder may still run the timer from its previous item; cancelling it stops
        // old ticks from writing stale text into the strip.
        holder.countDownTimer?.let {
            it.cancel()
            holder.countDownTimer = null
        }
        // Every bind appends new child views, so without clearing, a rebind would show duplicate
        // tags, headings and info rows.
        holder.binding.data.removeAllViews()

        // The order of these setup calls is the order of the children added to the container: tag,
        // heading, subheading, then info rows.
        data?.tagText?.let { tag ->
            setupTag(holder, tag, data?.tagIcon)
        }
        data?.heading?.let { heading ->
            setupHeading(holder, heading)
        }

        data?.subheading?.let { subHeading ->
            setupSubHeading(holder, subHeading)
        }

        // With no imageUrl the drawable is cleared, so a reused holder does not keep the previous
        // banner's picture.
        data?.imageUrl?.let { image ->
            setupImage(holder, image)
        } ?: holder.binding.img.setImageDrawable(null)

        data?.infoItems?.let { infoItems ->
            setupInfoItems(holder, infoItems)
        }

        val btnType = data?.btnType
        val btnClickUrl = data?.btnClickUrl
        val btnText = data?.btnText
        val stripEndTime = data?.stripEndTime
        // The footer shows if any price, button or text field is non-empty; otherwise it depends
        // only on the strip end time. For example, with all fields empty and stripEndTime one hour
        // ahead, the difference is about 3,600,000 ms, which is above 1, so the footer shows. A
        // past time gives a negative value and the footer is hidden.
        val shouldShowFooter = when {
            data?.slashText.isNullOrEmpty().not() -> true
            data?.discountText.isNullOrEmpty().not() -> true
            data?.finalText.isNullOrEmpty().not() -> true
            btnType.isNullOrEmpty().not() -> true
            btnClickUrl.isNullOrEmpty().not() -> true
            btnText.isNullOrEmpty().not() -> true
            // An empty or null end time returns false here, before getMillisFromIso is ever called
            // on it.
            stripEndTime.isNullOrEmpty() -> false
            else -> DateHelper.getMillisFromIso(stripEndTime) - System.currentTimeMillis() > 1
        }

        if (shouldShowFooter) {
            setupFooter(holder)
        } else {
            holder.binding.footer.root.hide()
        }
    }

    /**
     * Cancelling here keeps the timer from ticking and firing postSessionEndCallback after the
     * view is unbound.
     */
    override fun unbind(holder: GenericBannerViewHolder) {
        if (holder.countDownTimer != null) {
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
        }
        super.unbind(holder)
    }

    fun setupTag(holder: GenericBannerViewHolder, text: String, imageUrl: String?) {
        val binding = PreSubGenericBannerTagBinding.inflate(LayoutInflater.from(holder.binding.root.context), holder.binding.data, false)
        binding.text.text = text
        // Color.parseColor throws IllegalArgumentException on a malformed primaryColor; "#FF9706"
        // is used only when the value is null.
        binding.text.setTextColor(Color.parseColor(data?.primaryColor ?: "#FF9706"))
        // The tint is applied in onLoadComplete, that is, after the URL image has loaded.
        binding.image.setImageSource(
            source = ImageSource.UrlSource(
                url = imageUrl,
                placeHolderDrawable = null,
                errorDrawable = R.drawable.ic_star_generic
            ),
            onLoadComplete = {
                binding.image.setColorFilter(Color.parseColor(data?.primaryColor ?: "#FF9706"))
            },
        )
        holder.binding.data.addView(binding.root)
    }

    fun setupFooter(holder: GenericBannerViewHolder) {
        val footerLayout = holder.binding.footer.root
        footerLayout.show()
        val slashText = data?.slashText
        val discountText = data?.discountText
        val finalText = data?.finalText
        val isFooterTextVisible: Boolean
        // The price row is hidden only when all three texts are empty. Otherwise it shows, and
        // each text view is filled through setTextIfNotEmptyOrNull.
        if (slashText.isNullOrEmpty() && discountText.isNullOrEmpty() && finalText.isNullOrEmpty()) {
            isFooterTextVisible = false
            holder.binding.footer.textItem.hide()
        } else {
            isFooterTextVisible = true
            holder.binding.footer.textItem.show()
            holder.binding.footer.strikeThrough.setTextIfNotEmptyOrNull(data?.slashText)
            // OR-ing in the flag adds the strike-through and keeps the paint flags already set.
            holder.binding.footer.strikeThrough.paintFlags = holder.binding.footer.strikeThrough.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.binding.footer.discount.setTextIfNotEmptyOrNull(data?.discountText)
            holder.binding.footer.actualPrice.setTextIfNotEmptyOrNull(data?.finalText)
        }
        val btnType = data?.btnType
        val btnClickUrl = data?.btnClickUrl
        val btnText = data?.btnText
        if (btnText.isNullOrEmpty() && btnClickUrl.isNullOrEmpty() && btnType.isNullOrEmpty()) {
            // Without price texts the button collapses; otherwise it keeps its space in the layout
            if (!isFooterTextVisible) {
                holder.binding.footer.btn.hide()
            } else {
                holder.binding.footer.btn.invisible()
            }
        } else {
            holder.binding.footer.btn.show()
            // A btnType other than "primary" or "secondary" leaves the button's type unchanged, so
            // a reused holder keeps whatever type it had before.
            if (data?.btnType == "primary") {
                holder.binding.footer.btn.setButtonType(UnButtonNew.ButtonType.PRIMARY)
            } else if (data?.btnType == "secondary") {
                holder.binding.footer.btn.setButtonType(UnButtonNew.ButtonType.SECONDARY)
            }
            // The listener reads data at click time. If btnClickUrl is null, no event fires, even
            // though the button may be visible because of btnText or btnType.
            holder.binding.footer.btn.setOnClickListener {
                val clickUrl = data?.btnClickUrl
                if (clickUrl != null) {
                    onBtnClick?.invoke(
                        GenericBannerClickType(
                            title = data?.heading.orEmpty(),
                            url = clickUrl
                        )
                    )
                }
            }
            holder.binding.footer.btn.setText(data?.btnText.orEmpty())
        }
        // The strip is hidden outright with no end time; otherwise loadTimer decides whether it
        // shows.
        val stripEndTime = data?.stripEndTime
        if (stripEndTime.isNullOrEmpty()) {
            holder.binding.footer.offerStrip.hide()
        } else {
            loadTimer(holder, stripEndTime)
        }
    }

    fun loadTimer(holder: GenericBannerViewHolder, validTill: String) {
        val context = holder.binding.root.context
        // This is the remaining time in milliseconds. It uses the same greater-than-1 threshold as
        // bind, so a footer shown only because of the end time also gets a visible strip.
        val timeRemaining = DateHelper.getMillisFromIso(validTill) - System.currentTimeMillis()
        if (timeRemaining <= 1) {
            holder.binding.footer.offerStrip.hide()
        } else {
            holder.binding.footer.offerStrip.show()
            // SRC_ATOP tints the strip background with offerStripColor, which is separate from the
            // primaryColor used for the text and icon.
            holder.binding.footer.offerStrip.background.setColorFilter(PorterDuffColorFilter(Color.parseColor(data?.offerStripColor ?: "#FF9706"), PorterDuff.Mode.SRC_ATOP))
            holder.binding.footer.stripText.setTextColor(Color.parseColor(data?.primaryColor ?: "#FF9706"))
            holder.binding.footer.discountIcon.setColorFilter(Color.parseColor(data?.primaryColor ?: "#FF9706"), PorterDuff.Mode.SRC_IN)
            // Below DateHelper.HOURS_24_MILLI a live per-second countdown runs. Otherwise a fixed
            // days string is shown and does not update while it is on screen.
            if (timeRemaining < DateHelper.HOURS_24_MILLI) {
                // Stored on the holder so the next bind or unbind can cancel it; start() returns
                // the same timer.
                holder.countDownTimer = object : CountDownTimer(timeRemaining, 1000L) {
                    override fun onTick(millis: Long) {
                        val timerString = DateHelper.getTimerString(
                            millis,
                            isSplit = false
                        )
                        // The text is rebuilt each second from the prefix and a formatted timer
                        // string, joined by the a_space_b resource.
                        holder.binding.footer.stripText.text = context.getString(
                            R.string.a_space_b,
                            data?.stripPrefix.orEmpty(),
                            timerString
                        )
                    }

                    // When time runs out, the callback fires and the text is cleared, but the
                    // strip itself stays visible.
                    override fun onFinish() {
                        postSessionEndCallback?.invoke()
                        holder.binding.footer.stripText.text = ""
                    }
                }.start()
            } else {
                val timerString = DateHelper.getDaysDisplayStringFromIso(validTill)
                holder.binding.footer.stripText.text = context.getString(
                    R.string.a_space_b,
                    data?.stripPrefix.orEmpty(),
                    timerString
                )
            }
        }
    }

    /**
     * Adds one row per Info, after the heading rows. An empty list adds nothing.
     */
    fun setupInfoItems(holder: GenericBannerViewHolder, items: List<Info>) {
        val context = holder.binding.root.context
        items.forEach {
            val binding = PreSubGenericBannerInfoItemBinding.inflate(LayoutInflater.from(context), holder.binding.data, false)
            binding.text.text = it.text.orEmpty()
            // A missing icon falls back to a checkmark drawable tinted with primaryColor;
            // otherwise the URL is loaded with a placeholder.
            if (it.icon.isNullOrEmpty()) {
                imageLoader.load(
                    imageSource = ImageSource.DrawableSource(
                        drawable = R.drawable.ic_sign_checkmark,
                        tintColor = Color.parseColor(data?.primaryColor ?: "#FF9706"),
                        null
                    ),
                    imageView = binding.img
                )
            } else {
                imageLoader.load(
                    imageSource = ImageSource.UrlSource(
                        url = it.icon,
                        placeHolderDrawable = R.drawable.image_placeholder
                    ),
                    imageView = binding.img
                )
            }
            holder.binding.data.addView(binding.root)
        }
    }

    fun setupImage(holder: GenericBannerViewHolder, url: String) {
        imageLoader.load(
            imageSource = ImageSource.UrlSource(
                url = url,
                placeHolderDrawable = null,
                errorDrawable = R.drawable.generic_banner
            ),
            imageView = holder.binding.img
        )
        // The listener is attached only when imageClickUrl is non-null at bind time, and the URL
        // is read again when the image is tapped.
        data?.imageClickUrl?.let {
            holder.binding.img.setOnClickListener {
                val clickUrl = data?.imageClickUrl
                if (clickUrl != null) {
                    onBtnClick?.invoke(
                        GenericBannerClickType(
                            title = data?.heading.orEmpty(),
                            url = clickUrl
                        )
                    )
                }
            }
        }
    }

    /**
     * The `data` parameter is the subheading text and hides the model property inside this method.
     */
    fun setupSubHeading(holder: GenericBannerViewHolder, data: String) {
        val binding = PreSubGenericBannerSubHeadingBinding.inflate(LayoutInflater.from(holder.binding.root.context), holder.binding.data, false)
        binding.root.text = data
        holder.binding.data.addView(binding.root)
    }

    /**
     * As with the subheading, the parameter hides the `data` property and holds the heading text.
     */
    fun setupHeading(holder: GenericBannerViewHolder, data: String) {
        val binding = PreSubGenericBannerHeadingBinding.inflate(LayoutInflater.from(holder.binding.root.context), holder.binding.data, false)
        binding.root.text = data
        holder.binding.data.addView(binding.root)
    }

    /**
     * Holds the view binding and the current countdown timer for one item view, so the model can
     * cancel the timer on rebind or unbind.
     */
    inner class GenericBannerViewHolder : EpoxyHolder() {

        var countDownTimer: CountDownTimer? = null

        override fun bindView(itemView: View) {
            // Epoxy calls bindView with the inflated default layout before bind, so `binding` is
            // set by the time any setup method reads it.
            binding = PreSubGenericBanner2Binding.bind(itemView)
        }

        lateinit var binding: PreSubGenericBanner2Binding
    }
}
