/*
 * Shows one achiever card image, loaded from the first data item's icon, and turns touches on that
 * image into callbacks. bind clears the image, and when there are data items it loads the icon and
 * attaches a long-click listener and a touch listener; unbind removes both. The two inner
 * listeners share isItemLongPressed. A long press reports true through onAchieverItemClick and
 * sets the flag. A release or cancel that follows a long press reports false and clears the flag.
 * A plain release instead goes through setCardOnClick to onAchieverCTAClick.
 */
package com.quadator.presubscription.model

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.preSubscriptionModel.ExtraBlockInfo
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.AchieversCardV2ItemBinding

abstract class AchieversCardV2ItemModel :
    EpoxyModelWithHolder<AchieversCardV2ItemModel.AchieversCardV2ItemViewHolder>() {
    @EpoxyAttribute
    lateinit var achieverCardData: Datum

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    /**
     * Receives the card's extra info and type when a tap passes the checks in setCardOnClick.
     */
    var onAchieverCTAClick: ((ExtraBlockInfo, String) -> Unit)? = null
    /**
     * Called with true when a long press starts and with false when that press is released or
     * cancelled.
     */
    var onAchieverItemClick: ((Boolean) -> Unit)? = null

    /**
     * Set by the long click and cleared on the next release or cancel, so it spans one press gesture.
     */
    private var isItemLongPressed = false

    override fun getDefaultLayout(): Int = R.layout.achievers_card_v2_item

    override fun bind(holder: AchieversCardV2ItemViewHolder) {
        super.bind(holder)
        // The image is cleared first; with no data items, neither the image nor the listeners are set.
        holder.binding.rankersCardIv.setImageDrawable(null)
        if (achieverCardData.data?.isNotEmpty() == true) {
            setAchieverCardData(holder)
            setListeners(holder)
        }
    }

    override fun unbind(holder: AchieversCardV2ItemViewHolder) {
        super.unbind(holder)
        holder.binding.rankersCardIv.setOnLongClickListener(null)
        holder.binding.rankersCardIv.setOnTouchListener(null)
    }

    fun setListeners(holder: AchieversCardV2ItemViewHolder) {
        holder.binding.rankersCardIv.setOnLongClickListener(LongClickListener())
        holder.binding.rankersCardIv.setOnTouchListener(TouchListener())
    }

    // Forwards the card tap as a CTA click when the CTA link, CTA type and card type are all present
    fun setCardOnClick() {
        if (achieverCardData.extraInfo?.ctaDetails != null && !achieverCardData.extraInfo?.ctaDetails?.ctaLink.isNullOrEmpty() && !achieverCardData.extraInfo?.ctaDetails?.ctaType.isNullOrEmpty() && !achieverCardData.type.isNullOrEmpty()) {
            // The non-null assertions hold because the check above requires non-null ctaDetails,
            // which implies non-null extraInfo, and a non-empty type. This two-argument call
            // resolves to the function of the same name, not to the one-argument callback
            // property.
            onAchieverItemClick(achieverCardData.extraInfo!!, achieverCardData.type!!)
        }
    }

    // Set the data to the views
    fun setAchieverCardData(holder: AchieversCardV2ItemViewHolder) {
        // Only the first data item's icon is shown; any other items are ignored.
        setImage(achieverCardData.data?.firstOrNull()?.icon, holder.binding.rankersCardIv)
    }

    // Set the image
    fun setImage(icon: String?, rankerCardImageView: ImageView) {
        if (!icon.isNullOrEmpty()) {
            imageLoader.load(
                imageSource = ImageSource.UrlSource(
                    url = icon,
                ),
                imageView = rankerCardImageView
            )
        } else {
            // A null or empty icon leaves the image blank, so a reused view never keeps an earlier
            // card's picture.
            rankerCardImageView.setImageDrawable(null)
        }
    }

    fun onAchieverItemClick(extraInfo: ExtraBlockInfo, type: String) {
        onAchieverCTAClick?.invoke(extraInfo, type)
    }

    inner class LongClickListener : View.OnLongClickListener {
        override fun onLongClick(v: View): Boolean {
            onAchieverItemClick?.invoke(true)
            isItemLongPressed = true
            // Returning true marks the long click as handled.
            return true
        }
    }

    inner class TouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // This listener consumes every event, so it passes each one to the view itself so that
            // long-press detection still runs.
            v.onTouchEvent(event)
            // A press held past the long-press timeout sends true, then on release sends false and
            // skips the CTA. A short tap reaches ACTION_UP with the flag unset and calls
            // setCardOnClick. A cancel without a long press does nothing.
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                if (isItemLongPressed) {
                    onAchieverItemClick?.invoke(false)
                    isItemLongPressed = false
                } else if (event.action == MotionEvent.ACTION_UP) {
                    setCardOnClick()
                }
            }
            // Returning true means dispatch does not call the view's onTouchEvent a second time.
            return true
        }
    }

    class AchieversCardV2ItemViewHolder : EpoxyHolder() {
        lateinit var binding: AchieversCardV2ItemBinding

        override fun bindView(itemView: View) {
            binding = AchieversCardV2ItemBinding.bind(itemView)
        }
    }
}
