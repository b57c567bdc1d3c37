/*
 * Shows a discount row in one of two ways: static, or as a reveal in which the creativeItem strip
 * widens across the item and then fades out while textContainer fades in. bind puts the views into
 * the chosen starting state. Attaching to the window starts the AnimatorSet, and detaching or
 * unbinding cancels it. The running set is stored on the holder so that these separate callbacks
 * can reach it. postAnimation runs when the set ends and again on every detach and unbind, so
 * callers can receive it more than once for the same display.
 */
package com.quadator.checkout.epoxymodels

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.checkout.R
import com.quadator.consumption.basestylemodule.utils.ConversionHelper
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show

@EpoxyModelClass(layout = R.layout.checkout_discount_item)
abstract class CheckoutDiscountItem : EpoxyModelWithHolder<CheckoutDiscountItem.ViewHolder>() {
    @EpoxyAttribute
    var heading: String? = null

    @EpoxyAttribute
    var dataItem: String? = null

    @EpoxyAttribute
    var showAnimation: Boolean = true

    @EpoxyAttribute
    var stripText: String? = null

    @EpoxyAttribute
    var postAnimation: (() -> Unit)? = null

    /**
     * The reveal starts each time the row is attached, so it replays after the row scrolls back
     * in.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        startAnimation(holder)
    }

    /**
     * cancelAnimation removes the listeners before cancelling, so the set's own onAnimationEnd
     * does not run here. This explicit call is the one that reports completion.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        cancelAnimation(holder)
        postAnimation?.invoke()
        super.onViewDetachedFromWindow(holder)
    }

    override fun unbind(holder: ViewHolder) {
        cancelAnimation(holder)
        postAnimation?.invoke()
        super.unbind(holder)
    }

    override fun getDefaultLayout() = R.layout.checkout_discount_item

    /**
     * Listeners are removed first because Animator.cancel also delivers onAnimationEnd, which
     * would otherwise call postAnimation. Nulling the field makes later calls skip the work.
     */
    private fun cancelAnimation(holder: ViewHolder) {
        holder.animator?.removeAllListeners()
        holder.animator?.cancel()
        holder.animator = null
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupHeading(holder)
        setupDataItem(holder)
        // "" is still written so that a recycled holder drops the previous model's strip text.
        if (stripText.isNullOrEmpty()) {
            holder.stripText.text = ""
        } else {
            holder.stripText.text = stripText
        }

        // Sets the reveal's starting state: the static container is hidden, the text is laid out
        // but at alpha 0, and the strip is 1px wide so it can grow from there.
        if (showAnimation) {
            holder.container.hide()
            holder.textContainer.show()
            holder.creativeItem.show()
            holder.textContainer.alpha = 0f
            val layoutParams = holder.creativeItem.layoutParams
            layoutParams.width = 1
            holder.creativeItem.layoutParams = layoutParams
        } else {
            holder.container.show()
            holder.textContainer.hide()
            holder.creativeItem.hide()
        }
    }

    // Widens the creative strip across the item, then cross-fades it into the text.
    fun startAnimation(holder: ViewHolder) {
        // The start state is reset here as well because a holder can be reattached without a new
        // bind after an earlier run left the strip faded and the text opaque.
        if (!showAnimation) {
            return
        }
        holder.creativeItem.alpha = 1f
        holder.textContainer.alpha = 0f
        val layoutParams = holder.creativeItem.layoutParams
        layoutParams.width = 1
        holder.creativeItem.layoutParams = layoutParams

        val marginLargeToPxConverted: Int =
            ConversionHelper.dpToPxConverted(holder.root.context, 16f)

        // holder.root.rootView is the top view of the window, not the item, so the target width is
        // the window width minus 16dp on each side. For example, in a 1080px window where 16dp
        // converts to 48px, the width grows from 1 to 984 over 1000ms.
        val animatorWidth =
            ValueAnimator.ofInt(1, holder.root.rootView.width - 2 * marginLargeToPxConverted)
        animatorWidth.addUpdateListener {
            val width = it.animatedValue as Int
            val lp = holder.creativeItem.layoutParams
            lp.width = width
            holder.creativeItem.layoutParams = lp
        }
        animatorWidth.duration = 1000

        val animatorAlpha = ValueAnimator.ofFloat(0f, 1f)
        // One fraction drives both views in opposite directions: at 0.25 the text has alpha 0.25
        // and the strip 0.75.
        animatorAlpha.addUpdateListener {
            val alpha = it.animatedValue as Float
            holder.textContainer.alpha = alpha
            holder.creativeItem.alpha = 1f - alpha
        }
        // Because the fade plays after the width animator, it waits 2000ms once the strip is fully
        // wide and then lasts 500ms. The whole reveal takes about 3500ms.
        animatorAlpha.startDelay = 2000
        animatorAlpha.duration = 500

        // Any set still running on this holder is stopped before the new set takes its place in
        // holder.animator.
        cancelAnimation(holder)
        val animatorSet = AnimatorSet()
        holder.animator = animatorSet
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                postAnimation?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        animatorSet.play(animatorWidth).before(animatorAlpha)
        animatorSet.start()
    }

    /**
     * Both copies of the heading are filled or hidden together, so the text is ready in whichever
     * presentation bind chose.
     */
    fun setupHeading(holder: ViewHolder) {
        if (heading.isNullOrEmpty()) {
            holder.headingSecond.hide()
            holder.heading.hide()
        } else {
            holder.headingSecond.show()
            holder.heading.show()
            holder.headingSecond.text = heading
            holder.heading.text = heading
        }
    }

    fun setupDataItem(holder: ViewHolder) {
        if (dataItem.isNullOrEmpty()) {
            holder.dataItemSecond.hide()
            holder.dataItem.hide()
        } else {
            holder.dataItemSecond.show()
            holder.dataItem.show()
            holder.dataItemSecond.text = dataItem
            holder.dataItem.text = dataItem
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var creativeItem: View
        lateinit var textContainer: View
        lateinit var heading: TextView
        lateinit var dataItem: TextView
        lateinit var stripText: TextView
        lateinit var container: View
        lateinit var headingSecond: TextView
        lateinit var dataItemSecond: TextView
        /**
         * Holds the last AnimatorSet started. Only cancelAnimation clears it, not the set's end.
         */
        var animator: AnimatorSet? = null

        override fun bindView(itemView: View) {
            root = itemView
            creativeItem = root.findViewById(R.id.creative_item)
            textContainer = root.findViewById(R.id.text_container)
            heading = root.findViewById(R.id.heading)
            dataItem = root.findViewById(R.id.data_item)
            stripText = root.findViewById(R.id.strip_text)
            container = root.findViewById(R.id.container)
            headingSecond = root.findViewById(R.id.heading_second)
            dataItemSecond = root.findViewById(R.id.data_item_second)
        }
    }
}
