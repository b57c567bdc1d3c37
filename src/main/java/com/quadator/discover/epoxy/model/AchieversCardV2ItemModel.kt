/*
 * Renders one achiever card with an icon and tells a long press apart from a tap. Binding loads
 * the icon through the image loader and attaches a long-click and a touch listener to it. The
 * long-click listener reports the press start with onAchieverItemClick(true) and sets
 * isItemLongPressed, and the touch listener reports the end on release or cancel. A quick tap
 * instead goes through setCardOnClick to onAchieverCTAClick, and only when extraInfo and type are
 * both present. Unbinding detaches both listeners.
 */
package com.quadator.discover.epoxy.model

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.annotation.VisibleForTesting
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.discover.R
import com.quadator.discover.data.remote.AchieversCardResponse
import com.quadator.discover.databinding.DiscoverAchieversCardV2ItemBinding

@EpoxyModelClass
abstract class AchieversCardV2ItemModel : EpoxyModelWithHolder<AchieversCardV2ItemModel.AchieversCardV2ItemViewHolder>() {
    @EpoxyAttribute
    var data: Data? = null

    /**
     * Excluded from the model's hash, so a new loader instance alone does not count as a model
     * change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var imageLoader: ImageLoader

    /**
     * Set by a long press and cleared on the next ACTION_UP or ACTION_CANCEL. It is not an attribute, so it never
     * affects model equality.
     */
    private var isItemLongPressed = false

    @EpoxyAttribute
    var onAchieverItemClick: ((Boolean) -> Unit)? = null

    /**
     * Not an Epoxy attribute, so replacing this callback does not change model equality; it is
     * reached only through the two-argument onAchieverItemClick function.
     */
    var onAchieverCTAClick: ((AchieversCardResponse.ExtraInfo, String) -> Unit)? =
        null

    override fun bind(holder: AchieversCardV2ItemViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            // With null data neither the image nor the listeners are set.
            data?.let {
                setData(this, it)
            }
        }
    }

    fun setData(binding: DiscoverAchieversCardV2ItemBinding, data: Data) {
        setImage(data.icon, binding.rankersCardIv)
        binding.rankersCardIv.setOnLongClickListener(LongClickListener())
        binding.rankersCardIv.setOnTouchListener(TouchListener())
    }

    override fun unbind(holder: AchieversCardV2ItemViewHolder) {
        super.unbind(holder)
        holder.binding.rankersCardIv.setOnLongClickListener(null)
        holder.binding.rankersCardIv.setOnTouchListener(null)
    }

    inner class TouchListener : View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // Forward the event to the view's own touch handling
            view.onTouchEvent(event)
            // Trace: hold past the long-press timeout, then lift: onLongClick has set the flag, so
            // ACTION_UP reports false and resets it without a tap. Lift quickly: the flag is
            // false, so ACTION_UP runs setCardOnClick. A cancel without a long press does nothing.
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                if (isItemLongPressed) {
                    onAchieverItemClick?.invoke(false)
                    isItemLongPressed = false
                } else if (event.action == MotionEvent.ACTION_UP) {
                    setCardOnClick()
                }
            }
            // Consuming every event keeps the gesture stream coming here; long-press detection
            // still runs because the event was passed to onTouchEvent above.
            return true
        }
    }

    inner class LongClickListener : View.OnLongClickListener {
        override fun onLongClick(view: View): Boolean {
            onAchieverItemClick?.invoke(true)
            isItemLongPressed = true
            return true
        }
    }

    @VisibleForTesting
    internal fun setCardOnClick() {
        // If data, its extraInfo or its type is null, the tap is dropped.
        data?.let { nnData ->
            nnData.extraInfo?.let { nnExtraInfo ->
                nnData.type?.let { nnType ->
                    onAchieverItemClick(nnExtraInfo, nnType)
                }
            }
        }
    }

    @VisibleForTesting
    fun setImage(icon: String?, rankerCardImageView: ImageView) {
        // A null or empty icon skips loading and clears any image the view already shows.
        if (!icon.isNullOrEmpty()) {
            imageLoader.load(ImageSource.UrlSource(icon), rankerCardImageView)
        } else {
            rankerCardImageView.setImageDrawable(null)
        }
    }

    @VisibleForTesting
    fun onAchieverItemClick(
        extraInfo: AchieversCardResponse.ExtraInfo,
        type: String
    ) {
        onAchieverCTAClick?.invoke(extraInfo, type)
    }

    override fun getDefaultLayout(): Int = R.layout.discover_achievers_card_v2_item

    /**
     * custom span size
     *
     * @param totalSpanCount total spans for the row
     * @param position item's position
     * @param itemCount total items
     *
     * @return number of spans this item takes
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Fixed span count, whatever the row size, position or item count.
        return 6
    }

    data class Data(
        val icon: String?,
        val extraInfo: AchieversCardResponse.ExtraInfo?,
        val type: String?
    )

    class AchieversCardV2ItemViewHolder : EpoxyHolder() {
        lateinit var binding: DiscoverAchieversCardV2ItemBinding

        override fun bindView(itemView: View) {
            binding = DiscoverAchieversCardV2ItemBinding.bind(itemView)
        }
    }
}
