/*
 * Renders the checkout discount-code row. When both a code and a discount are set, it shows the
 * applied code with a remove action; otherwise it shows an apply prompt, and both actions report
 * to the listener as click types. With animation on, bind hides the data and narrows the creative
 * strip to one pixel. After the root view lays out, a set widens the strip over one second, waits
 * two seconds, then crossfades to the data. The holder keeps the running set and a token counter,
 * so a rebind cancels the old set and drops layout callbacks from earlier binds.
 */
package com.quadator.checkout.epoxymodels

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.checkout.R
import com.quadator.checkout.enumclasses.ClickTypes
import com.quadator.consumption.basestylemodule.utils.ConversionHelper
import com.quadator.checkout.interfaces.CheckoutClickListener
import com.quadator.consumption.basestylemodule.extensions.doAfterLayout
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show

@EpoxyModelClass
abstract class ApplyReferralItem : EpoxyModelWithHolder<ApplyReferralItem.ViewHolder>() {

    @EpoxyAttribute
    var listener: CheckoutClickListener? = null

    @EpoxyAttribute
    var discountText: String? = null

    @EpoxyAttribute
    var referralCode: String? = null

    @EpoxyAttribute
    var stripText: String? = null

    @EpoxyAttribute
    var showAnimation: Boolean = true

    @EpoxyAttribute
    var postAnimation: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.checkout_apply_discount_code
    }

    /**
     * Does nothing when no set is stored on the holder.
     */
    fun cancelAnimation(holder: ViewHolder) {
        if (holder.animation != null) {
            holder.animation?.cancel()
            holder.animation = null
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        val context = holder.root.context
        val applyReferral = holder.applyReferral
        // Both values must be non-empty to count as applied; a code without a discount falls to
        // the prompt branch.
        if (!discountText.isNullOrEmpty() && !referralCode.isNullOrEmpty()) {
            holder.heading.text = referralCode
            holder.discountText.text = context.getString(R.string.neg_discount_text, discountText)
            holder.remove.show()
            holder.discountText.show()
            applyReferral.hide()
        } else {
            applyReferral.show()
            holder.heading.text = context.getString(R.string.discount_code_checkout)
            holder.remove.hide()
            holder.discountText.hide()
        }
        applyReferral.setOnClickListener {
            listener?.onClicked(ClickTypes.NAVIGATE_TO_APPLY_REFERRAL_FRAGMENT, null)
        }
        holder.remove.setOnClickListener {
            listener?.onClicked(ClickTypes.CLEAR_REFERRAL_DATA, null)
        }

        cancelAnimation(holder)
        // The token marks this bind, so a doAfterLayout callback queued by an earlier bind of this
        // recycled holder sees a newer value and skips starting.
        val layoutToken = ++holder.layoutToken

        // Cleared explicitly so a recycled view does not keep the previous model's text.
        if (!stripText.isNullOrEmpty()) {
            holder.stripText.text = stripText
        } else {
            holder.stripText.text = ""
        }

        if (showAnimation) {
            holder.creativeItem.show()
            // The start state is set now so the data is not briefly visible before layout fires;
            // width 1 matches the animator's start value.
            holder.dataContainer.alpha = 0f
            holder.creativeItem.layoutParams = holder.creativeItem.layoutParams.apply {
                width = 1
            }
            holder.rootView.doAfterLayout {
                if (layoutToken == holder.layoutToken) {
                    startAnimation(holder)
                }
            }
        } else {
            holder.dataContainer.alpha = 1f
            holder.creativeItem.hide()
        }
    }

    /**
     * Reapplies the start state, so the set always begins from hidden data and a one-pixel, fully
     * opaque strip.
     */
    fun startAnimation(holder: ViewHolder) {
        if (showAnimation) {
            holder.creativeItem.alpha = 1f
            holder.dataContainer.alpha = 0f
            holder.creativeItem.layoutParams = holder.creativeItem.layoutParams.apply {
                width = 1
            }
            val context = holder.root.context
            val dp16 = ConversionHelper.dpToPxConverted(context, 16f)
            // Example: a 1080px root view with 16dp = 42px grows the strip from 1 to 1080 - 84 =
            // 996px.
            val openAnimation = ValueAnimator.ofInt(1, holder.root.rootView.width - (dp16 * 2)).apply {
                addUpdateListener {
                    val value = it.animatedValue as Int
                    holder.creativeItem.layoutParams = holder.creativeItem.layoutParams.apply {
                        width = value
                    }
                }
                duration = 1000
            }

            // startDelay counts from when the set starts this animator, after openAnimation ends,
            // so the fade runs from 3.0 s to 3.5 s.
            val crossfade = ValueAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener {
                    val alpha = it.animatedValue as Float
                    holder.dataContainer.alpha = alpha
                    // The two alphas always sum to 1, swapping the strip for the data.
                    holder.creativeItem.alpha = (1 - alpha)
                }
                startDelay = 2000
                duration = 500
            }

            holder.animation = AnimatorSet()
            holder.animation?.addListener(object : Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator) {
                }

                // Android also calls this after a cancel, so cancelAnimation on rebind runs
                // postAnimation too.
                override fun onAnimationEnd(animation: Animator) {
                    postAnimation?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            holder.animation?.play(openAnimation)?.before(crossfade)
            holder.animation?.start()
        }
    }

    /**
     * animation and layoutToken live on the holder, so they follow the recycled view across binds
     * of different models.
     */
    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var applyReferral: View
        lateinit var rootView: View
        lateinit var discountText: TextView
        lateinit var remove: TextView
        lateinit var heading: TextView
        lateinit var dataContainer: View
        lateinit var creativeItem: View
        lateinit var stripText: TextView
        var animation: AnimatorSet? = null
        var layoutToken: Int = 0

        override fun bindView(itemView: View) {
            root = itemView
            applyReferral = root.findViewById(R.id.apply_referral)
            rootView = root.findViewById(R.id.root_view)
            discountText = root.findViewById(R.id.discount_text)
            remove = root.findViewById(R.id.remove)
            heading = root.findViewById(R.id.heading)
            dataContainer = root.findViewById(R.id.data_container)
            creativeItem = root.findViewById(R.id.creative_item)
            stripText = root.findViewById(R.id.strip_text)
        }
    }

}
