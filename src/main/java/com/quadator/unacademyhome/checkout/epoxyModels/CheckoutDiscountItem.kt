/*
 * Shows a checkout discount row that can reveal itself with a two-step animation. bind fills the
 * heading and amount into two sets of TextViews and, when animation is on, parks the view in its
 * start state: static container hidden, a one-pixel-wide creative strip shown and the text layer
 * transparent. The animation starts in onViewAttachedToWindow, and the running AnimatorSet is kept
 * on the holder so later starts and unbind can cancel it. postAnimation fires when the set ends,
 * on detach and on unbind, so it can run more than once per binding.
 */
package com.quadator.unacademyhome.checkout.epoxyModels

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.helper.ConversionHelper

@EpoxyModelClass
abstract class CheckoutDiscountItem: EpoxyModelWithHolder<CheckoutDiscountItem.ViewHolder>() {
    @EpoxyAttribute
    var heading: String? = null

    @EpoxyAttribute
    var dataItem: String? = null

    @EpoxyAttribute
    var stripText: String? = null

    /**
     * Defaults to true; when false the row is drawn statically and startAnimation does nothing
     * beyond cancelling an old set.
     */
    @EpoxyAttribute
    var showAnimation: Boolean = true

    /**
     * With showAnimation false only detach and unbind fire this callback, since no set is ever
     * started.
     */
    @EpoxyAttribute
    var postAnimation: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.checkout_discount_item

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        startAnimation(holder)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        postAnimation?.invoke()
        super.onViewDetachedFromWindow(holder)
    }

    override fun unbind(holder: ViewHolder) {
        // Cancelling an Android animator also calls onAnimationEnd, so postAnimation runs inside
        // the cancel and again on the next line.
        holder.animatorSet?.cancel()
        postAnimation?.invoke()
        super.unbind(holder)
    }

    // Grows the creative strip to full width, then cross-fades it into the text.
    fun startAnimation(holder: ViewHolder) {
        // Any set still running on this recycled holder is stopped first so two animations never
        // resize the strip at once.
        holder.animatorSet?.cancel()
        if(showAnimation) {
            holder.creativeItem.alpha = 1f
            holder.textContainer.alpha = 0f
            var layoutParams = holder.creativeItem.layoutParams
            // Width restarts at one pixel, matching the state bind left, so a re-attach replays
            // the grow from the start.
            layoutParams.width = 1
            holder.creativeItem.layoutParams = layoutParams
            val context = holder.root.context
            val margin = ConversionHelper.dpToPxConverted(context, 16f)
            // Target width is the hierarchy's root view width minus 16dp on each side; for example
            // a 1080px root with 16dp equal to 48px gives 1080 - 96 = 984px.
            val animation1 = ValueAnimator.ofInt(1, holder.root.rootView.width - 2 * margin)
            animation1.addUpdateListener {
                val value = it.animatedValue as Int
                var layoutParams = holder.creativeItem.layoutParams
                layoutParams.width = value
                holder.creativeItem.layoutParams = layoutParams
            }
            animation1.duration = 1000L
            val animation2 = ValueAnimator.ofFloat(0f, 1f)
            animation2.addUpdateListener {
                val value = it.animatedValue as Float
                holder.textContainer.alpha = value
                holder.creativeItem.alpha = 1 - value
            }
            // Because animation2 is chained after animation1 and also delayed, the strip holds at
            // full width for 2s; the whole sequence takes 1000 + 2000 + 500 = 3500ms.
            animation2.startDelay = 2000L
            animation2.duration = 500L
            val set = AnimatorSet()
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {
                    postAnimation?.invoke()
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }
            })
            set.play(animation1).before(animation2)
            holder.animatorSet = set
            set.start()
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupHeading(holder)
        setupDataItem(holder)
        // Null or empty strip text clears the view so a recycled holder does not keep an old
        // label.
        stripText?.takeIf { it.isNotEmpty() }?.let {
            holder.stripText.text = stripText
        } ?: run {
            holder.stripText.text = ""
        }
        // Visibility is set only here; startAnimation then changes just widths and alphas, so this
        // is the state the animation starts from.
        if(showAnimation) {
            holder.container.hide()
            holder.textContainer.show()
            holder.creativeItem.show()
            holder.textContainer.alpha = 0f
            var layoutParams = holder.creativeItem.layoutParams
            layoutParams.width = 1
            holder.creativeItem.layoutParams = layoutParams
        } else {
            holder.container.show()
            holder.textContainer.hide()
            holder.creativeItem.hide()
        }
    }

    fun setupHeading(holder: CheckoutDiscountItem.ViewHolder) {
        heading?.takeIf { it.isNotEmpty() }?.let {
            holder.heading.show()
            holder.headingSecond.show()
            holder.headingSecond.text = heading
            holder.heading.text = heading
        } ?: run {
            holder.headingSecond.hide()
            holder.heading.hide()
        }
    }

    fun setupDataItem(holder: CheckoutDiscountItem.ViewHolder) {
        dataItem?.takeIf { it.isNotEmpty() }?.let {
            holder.dataItem.show()
            holder.dataItemSecond.show()
            holder.dataItemSecond.text = dataItem
            holder.dataItem.text = dataItem
        } ?: run {
            holder.dataItemSecond.hide()
            holder.dataItem.hide()
        }
    }



    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var creativeItem: View
        lateinit var textContainer: View
        lateinit var container: View
        lateinit var heading: TextView
        lateinit var dataItem: TextView
        lateinit var headingSecond: TextView
        lateinit var dataItemSecond: TextView
        lateinit var stripText: TextView
        /**
         * Null until the first animated attach; replaced by each new start.
         */
        var animatorSet: AnimatorSet? = null
        override fun bindView(itemView: View) {
            root = itemView
            creativeItem = itemView.findViewById<View>(R.id.creative_item)
            textContainer = root.findViewById<View>(R.id.text_container)
            heading = root.findViewById(R.id.heading)
            dataItem = root.findViewById(R.id.data_item)
            stripText = root.findViewById(R.id.strip_text)
            container = root.findViewById(R.id.container)
            headingSecond = root.findViewById(R.id.heading_second)
            dataItemSecond = root.findViewById(R.id.data_item_second)
        }
    }
}
