/*
 * Renders a full-width promotional banner from a GenericBannerData as an Epoxy model. On each bind
 * it clears a vertical container and fills it with tag, heading, subheading and info-item rows, in
 * that order. It then loads the main image and decides whether to show a footer with price texts,
 * an action button and an offer strip. The offer strip shows either a day count or a per-second
 * CountDownTimer kept on the view holder, and bind and unbind both cancel that timer so a reused
 * holder stops ticking for an earlier item. Image and button clicks go to onBtnClick with the
 * heading and a URL.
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
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.discover.R
import com.quadator.discover.data.local.GenericBannerData
import com.quadator.discover.data.remote.GenericBannerResponse
import com.quadator.discover.databinding.DiscoverGenericBanner2Binding
import com.quadator.discover.databinding.DiscoverGenericBannerHeadingBinding
import com.quadator.discover.databinding.DiscoverGenericBannerInfoItemBinding
import com.quadator.discover.databinding.DiscoverGenericBannerSubHeadingBinding
import com.quadator.discover.databinding.DiscoverGenericBannerTagBinding
import com.quadator.discover.helper.DiscoverDateHelper
import com.quadator.presubscription.api.data.GenericBannerClickType

@EpoxyModelClass
abstract class DiscoverGenericBannerType2Model : EpoxyModelWithHolder<DiscoverGenericBannerType2Model.GenericBannerViewHolder>(){

    /**
     * The setup methods read this property again rather than taking it as an argument, so it must
     * be set before bind runs.
     */
    @EpoxyAttribute var data: GenericBannerData? = null
    /**
     * Receives the heading, or an empty string, and a click URL, and only when that URL is
     * non-null.
     */
    @EpoxyAttribute var onBtnClick: ((GenericBannerClickType) -> Unit)? = null
    /**
     * Called from the countdown's onFinish when the offer strip reaches zero.
     */
    @EpoxyAttribute var postSessionEndCallback: (() -> Unit)? = null
    /**
     * When null, neither the main image nor the info-item icons are loaded.
     */
    @EpoxyAttribute var imageLoader: ImageLoader? = null

    override fun getDefaultLayout() = R.layout.discover_generic_banner_2

    override fun bind(holder: GenericBannerViewHolder) {
        super.bind(holder)

        // Holders are reused across items, so a timer started for an earlier binding must stop
        // before it can write into this item's strip text.
        if(holder.countDownTimer != null){
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
        }

        // Rows are appended with addView, so without clearing, each rebind would add them again.
        holder.binding.data.removeAllViews()

        val data = this.data ?: return

        // The order of these calls is the top-to-bottom order of rows in the container.
        data.tagText?.let { setupTag(holder , it , data.tagIcon) }
        data.heading?.let { setupHeading(holder , it) }
        data.subheading?.let { setupSubHeading(holder , it) }
        // Clears the drawable when there is no URL, so a reused view does not keep an earlier
        // image.
        data.imageUrl?.let { setupImage(holder, it) } ?: holder.binding.img.setImageDrawable(null)
        data.infoItems?.let { setupInfoItems(holder , it.filterNotNull()) }

        val btnType = data.btnType
        val btnClickUrl = data.btnClickUrl
        val btnText = data.btnText
        val stripEndTime = data.stripEndTime
        // Milliseconds left until the strip ends, or 0 when there is no end time; an end 90
        // seconds from now gives about 90000.
        val l = if (stripEndTime.isNullOrEmpty()) 0L else DiscoverDateHelper.getMillisFromIso(stripEndTime) - System.currentTimeMillis()

        // The footer shows if any price text or button field is set, or if the strip is still
        // running; the l > 1 test matches the l <= 1 cut-off in loadTimer.
        if (
            !data.slashText.isNullOrEmpty() ||
            !data.discountText.isNullOrEmpty() ||
            !data.finalText.isNullOrEmpty() ||
            !btnType.isNullOrEmpty() ||
            !btnClickUrl.isNullOrEmpty() ||
            !btnText.isNullOrEmpty() ||
            (!stripEndTime.isNullOrEmpty() && l > 1L)
            ) {
            setupFooter(holder)
        } else{
            holder.binding.footer.root.hide()
            return
        }


    }

    /**
     * Stops the countdown and drops both click listeners, so a reused view cannot report clicks
     * for this model.
     */
    override fun unbind(holder: GenericBannerViewHolder) {
        if(holder.countDownTimer != null) {
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
        }
        holder.binding.footer.btn.setOnClickListener(null)
        holder.binding.img.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * Tints the text and the icon with primaryColor; the icon tint is applied in onLoadComplete so
     * it covers the loaded image, with ic_star_generic as the fallback.
     */
    fun setupTag(holder: GenericBannerViewHolder ,text: String , imageUrl: String?){
        val binding = DiscoverGenericBannerTagBinding.inflate(LayoutInflater.from(holder.binding.root.context), holder.binding.data , false)
        binding.text.text = text
        binding.text.setTextColor(Color.parseColor(this.data?.primaryColor))
        binding.image.setImageSource(ImageSource.UrlSource(
            imageUrl, null, R.drawable.ic_star_generic
        ), onLoadComplete = {binding.image.setColorFilter(Color.parseColor(this.data?.primaryColor))})
        holder.binding.data.addView(binding.root)
    }

    /**
     * The inflated root is itself the text view, so its text is set directly.
     */
    fun setupHeading(holder: GenericBannerViewHolder , data: String){
        val binding = DiscoverGenericBannerHeadingBinding.inflate(LayoutInflater.from(holder.binding.root.context) ,holder.binding.data , false)
        binding.root.text = data
        holder.binding.data.addView(binding.root)
    }

    fun setupSubHeading(holder: GenericBannerViewHolder , data: String){
        val binding = DiscoverGenericBannerSubHeadingBinding.inflate(LayoutInflater.from(holder.binding.root.context) ,holder.binding.data , false)
        binding.root.text = data
        holder.binding.data.addView(binding.root)
    }

    /**
     * Loads the image with generic_banner as the fallback drawable and makes the image clickable
     * only when an image click URL exists.
     */
    fun setupImage(holder: GenericBannerViewHolder , url: String){
        imageLoader?.load(
            ImageSource.UrlSource(
                url, null, R.drawable.generic_banner
            ),
            imageView = holder.binding.img
        )
        data?.imageClickUrl?.let {
            // The listener reads imageClickUrl and heading again at click time rather than
            // capturing them.
            holder.binding.img.setOnClickListener{
                data?.imageClickUrl?.let { clickUrl ->
                    onBtnClick?.invoke(GenericBannerClickType(
                        title = data?.heading ?: "",
                        url = clickUrl
                    ))
                }
            }
        }
    }

    /**
     * Adds one row per item; a missing text shows as empty.
     */
    fun setupInfoItems(holder: GenericBannerViewHolder , items: List<GenericBannerResponse.Info>){
        val context = holder.binding.root.context
        for(i in items){
            val binding = DiscoverGenericBannerInfoItemBinding.inflate(LayoutInflater.from(context) ,holder.binding.data , false)
            binding.text.text = i.text ?: ""
            // An icon URL is loaded with a placeholder; otherwise a checkmark tinted with
            // primaryColor is shown.
            if (!i.icon.isNullOrEmpty()) {
                imageLoader?.load(
                    ImageSource.UrlSource(
                        i.icon, R.drawable.image_placeholder
                    ),
                    imageView = binding.img
                )
            }else{
                imageLoader?.load(
                    ImageSource.DrawableSource(
                        R.drawable.ic_sign_checkmark,
                        Color.parseColor(this.data?.primaryColor),
                        null,
                        true
                    ),
                    imageView = binding.img
                )
            }
            holder.binding.data.addView(binding.root)
        }

    }

    /**
     * Only called from bind once at least one footer part has content.
     */
    fun setupFooter(holder: GenericBannerViewHolder){
        holder.binding.footer.root.show()
        // True when all three price texts are null or empty; the button branch below reuses it.
        val textItemHidden = data?.slashText.isNullOrEmpty() && data?.discountText.isNullOrEmpty() && data?.finalText.isNullOrEmpty()
        if(textItemHidden) holder.binding.footer.textItem.hide()
        else {
            holder.binding.footer.textItem.show()
            holder.binding.footer.strikeThrough.setTextIfNotEmptyOrNull(data?.slashText)
            // The OR keeps the existing paint flags while adding strike-through.
            holder.binding.footer.strikeThrough.paintFlags = holder.binding.footer.strikeThrough.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.binding.footer.discount.setTextIfNotEmptyOrNull(data?.discountText)
            holder.binding.footer.actualPrice.setTextIfNotEmptyOrNull(data?.finalText)
        }
        val btnType = data?.btnType
        val btnClickUrl = data?.btnClickUrl
        val btnText = data?.btnText
        if (btnText.isNullOrEmpty() && btnClickUrl.isNullOrEmpty() && btnType.isNullOrEmpty()){
            // With no button fields, the button uses hide() if the price row is also hidden, and
            // invisible() otherwise.
            if(textItemHidden) holder.binding.footer.btn.hide()
            else holder.binding.footer.btn.invisible()
        }
        else {
            holder.binding.footer.btn.show()

            // Any btnType other than these two leaves the button type unchanged.
            when{
                data?.btnType == "primary" -> holder.binding.footer.btn.setButtonType(UnButtonNew.ButtonType.PRIMARY)
                data?.btnType == "secondary" -> holder.binding.footer.btn.setButtonType(UnButtonNew.ButtonType.SECONDARY)
            }

            // Reads btnClickUrl at click time, so a button with no URL does nothing when tapped.
            holder.binding.footer.btn.setOnClickListener {
                data?.btnClickUrl?.let {
                    onBtnClick?.invoke(GenericBannerClickType(
                        title = data?.heading ?: "",
                        url = it
                    ))
                }
            }

            holder.binding.footer.btn.setText(data?.btnText ?: "")
        }

        // The strip goes through loadTimer only when stripEndTime is non-empty; otherwise it is
        // hidden.
        data?.stripEndTime.takeIf { !it.isNullOrEmpty() }?.let { loadTimer(holder , it) } ?: kotlin.run {
            holder.binding.footer.offerStrip.hide()
        }
    }

    /**
     * Recomputes the remaining time from the ISO end time and hides the strip once 1 ms or less is
     * left.
     */
    fun loadTimer(holder: GenericBannerViewHolder , validTill: String) {
        val context = holder.binding.root.context
        val l = DiscoverDateHelper.getMillisFromIso(validTill) - System.currentTimeMillis()


        if (l <= 1L) {
            holder.binding.footer.offerStrip.hide()
            return
        }
        holder.binding.footer.offerStrip.show()
        // SRC_ATOP tints the strip background with offerStripColor.
        holder.binding.footer.offerStrip.background.colorFilter = PorterDuffColorFilter(Color.parseColor(data?.offerStripColor), PorterDuff.Mode.SRC_ATOP)
        holder.binding.footer.stripText.setTextColor(Color.parseColor(data?.primaryColor))
        holder.binding.footer.discountIcon.setColorFilter((Color.parseColor(data?.primaryColor)), PorterDuff.Mode.SRC_IN)

        // Under HOURS_24_MILLI a live countdown is shown; at or above it, a fixed day string.
        if (l < DiscoverDateHelper.HOURS_24_MILLI) {
            // Ticks every 1000 ms from l, so l = 3,600,000 gives about 3600 ticks. The timer is
            // stored on the holder so that bind and unbind can cancel it.
            holder.countDownTimer = object : CountDownTimer(l, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val ts = DiscoverDateHelper.getTimerString(millisUntilFinished, false)
                    holder.binding.footer.stripText.text = context.getString(R.string.a_space_b,data?.stripPrefix ?: "",ts)
                }

                // Clears the strip text and tells the owner the session has ended.
                override fun onFinish() {
                    postSessionEndCallback?.invoke()
                    holder.binding.footer.stripText.text = ""
                }
            }.start()
        } else {
            // The day string comes from the presubscription DateHelper and the same ISO value.
            val daysDifference = com.quadator.presubscription.helper.DateHelper.getDaysDisplayStringFromIso(validTill)
            holder.binding.footer.stripText.text = context.getString(R.string.a_space_b,data?.stripPrefix ?: "",daysDifference)
        }
    }

    /**
     * Returns 6 whatever the total span count or position.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = 6

    inner class GenericBannerViewHolder : EpoxyHolder(){
        /**
         * Owned by the holder and replaced on each bind that starts a countdown.
         */
        var countDownTimer: CountDownTimer? = null
        /**
         * Set in bindView, which runs before any bind call uses it.
         */
        lateinit var binding: DiscoverGenericBanner2Binding
        override fun bindView(itemView: View) {
            binding = DiscoverGenericBanner2Binding.bind(itemView)
        }
    }

}
