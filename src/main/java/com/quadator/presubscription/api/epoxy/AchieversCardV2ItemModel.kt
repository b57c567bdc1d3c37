/*
 * Binds one achiever card's image and turns touches on it into callbacks. A long press invokes
 * onAchieverItemClick with true, and the release or cancel that follows invokes it with false. A
 * plain tap, ending in ACTION_UP with no long press, invokes the CTA callback, and only when the
 * card's CTA type, CTA link and type are all non-null. The isItemLongPressed flag tells the touch
 * listener which of these two cases a release belongs to.
 */
package com.quadator.presubscription.api.epoxy

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.data.AchieversCardData
import com.quadator.presubscription.api.databinding.AchieversCardV2ItemBinding

@EpoxyModelClass
abstract class AchieversCardV2ItemModel : EpoxyModelWithHolder<AchieversCardV2ItemModel.AchieversCardV2ItemViewHolder>() {

    @EpoxyAttribute
    var achieverCardData: AchieversCardData? = null

    @EpoxyAttribute
    var onAchieverItemClick: ((Boolean) -> Unit)? = null
    // Invoked with the card's CTA type, CTA link and type when the card is tapped
    @EpoxyAttribute
    var onAchieverCTAClick: ((ctaType : String, ctaLink : String, type : String) -> Unit)? = null

    /**
     * Set by the long-click listener and cleared on the next up or cancel event.
     */
    private var isItemLongPressed = false

    @EpoxyAttribute
    var imageLoader: ImageLoader? = null

    override fun getDefaultLayout(): Int = R.layout.achievers_card_v2_item

    class AchieversCardV2ItemViewHolder : EpoxyHolder() {

        lateinit var binding: AchieversCardV2ItemBinding

        override fun bindView(itemView: View) {
            binding = AchieversCardV2ItemBinding.bind(itemView)
        }
    }

    override fun bind(holder: AchieversCardV2ItemViewHolder) {
        super.bind(holder)
        val binding = holder.binding
        // With null card data, no image is loaded and no touch listeners are set.
        achieverCardData?.let { setData(binding, it) }
    }

    fun setData(binding: AchieversCardV2ItemBinding, data: AchieversCardData) {

        data.icon.let {
            setImage(it, binding.rankersCardIv)
        }

        binding.rankersCardIv.setOnLongClickListener(LongClickListener());
        binding.rankersCardIv.setOnTouchListener(TouchListener());
    }

    override fun unbind(holder: AchieversCardV2ItemViewHolder) {
        super.unbind(holder)
        with(holder.binding) {
            rankersCardIv.setOnLongClickListener(null)
            rankersCardIv.setOnTouchListener(null)
        }
    }

    fun setCardOnClick() {
        achieverCardData?.let {
            val ctaType =   it.ctaType
            val ctaLink = it.ctaLink
            val type = it.type
            if(ctaType != null && ctaLink != null && type != null) {
                onAchieverItemClick(ctaType, ctaLink, type)
            }
        }
    }

    fun setImage(imageUrl: String?, view: ImageView) {
        // A null or empty URL loads nothing and clears any image the view already shows.
        if (!imageUrl.isNullOrEmpty()) {
            imageLoader?.load(ImageSource.UrlSource(imageUrl), view)
        } else {
            view.setImageDrawable(null)
        }
    }

    fun onAchieverItemClick(ctaType : String,
                            ctaLink : String,
                            type : String) {
        this.onAchieverCTAClick?.invoke(ctaType, ctaLink, type)
    }

    inner class LongClickListener : View.OnLongClickListener {
        override fun onLongClick(v: View): Boolean {
            onAchieverItemClick?.invoke(true)
            isItemLongPressed = true
            // Returning true consumes the long click.
            return true
        }
    }


    inner class TouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Passing the event to the view's own handler lets it detect long presses and fire
            // LongClickListener. Returning true afterwards consumes every event.
            v.onTouchEvent(event)
            // A cancel without a long press triggers nothing. A cancel after a long press still
            // resumes.
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                if (isItemLongPressed) {
                    onAchieverItemClick?.invoke(false)
                    isItemLongPressed = false
                } else if (event.action == MotionEvent.ACTION_UP) {
                    setCardOnClick()
                }
            }
            return true
        }
    }
}
