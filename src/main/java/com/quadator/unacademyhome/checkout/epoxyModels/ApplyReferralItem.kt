/*
 * Renders the checkout row for a discount or referral code, and can play an intro animation over
 * it. When both referralCode and discountText are non-empty, bind shows the applied code with a
 * remove action; otherwise it shows the apply entry. Both taps go to listener as ClickTypes
 * values. If showAnimation is set, bind collapses creativeItem and waits for layout before calling
 * startAnimation. That animation widens the strip, then crossfades it into dataContainer and
 * finally calls postAnimation. The holder keeps the running AnimatorSet and the last bound model,
 * so a recycled row can cancel old work and ignore stale layout callbacks.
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
import com.quadator.consumption.basestylemodule.extensions.doAfterLayout
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.checkout.enumClasses.ClickTypes
import com.quadator.unacademyhome.checkout.interfaces.CheckoutClickListener
import com.quadator.unacademyhome.presubscription.helper.ConversionHelper

@EpoxyModelClass
abstract class ApplyReferralItem : EpoxyModelWithHolder<ApplyReferralItem.ViewHolder>() {

    @EpoxyAttribute
    var discountText: String? = null

    @EpoxyAttribute
    var referralCode: String? = null

    @EpoxyAttribute
    var showAnimation: Boolean = true

    @EpoxyAttribute
    var stripText: String? = null

    @EpoxyAttribute
    var listener: CheckoutClickListener? = null

    @EpoxyAttribute
    var postAnimation: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.checkout_apply_discount_code

    /**
     * The applied state needs both strings non-empty, and a null or empty value in either selects
     * the apply state. For example, referralCode "ABC" with discountText "10%" gives heading "ABC"
     * and discount line "- 10%".
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        if (!discountText.isNullOrEmpty() && !referralCode.isNullOrEmpty()) {
            holder.heading.text = referralCode
            holder.discountText.text = "- $discountText"
            holder.remove.show()
            holder.discountText.show()
            holder.applyReferral.hide()
        } else {
            holder.applyReferral.show()
            holder.heading.text = "Discount code"
            holder.remove.hide()
            holder.discountText.hide()
        }

        holder.applyReferral.setOnClickListener {
            listener?.onClicked(ClickTypes.NAVIGATE_TO_APPLY_REFERRAL_FRAGMENT, null)
        }

        holder.remove.setOnClickListener {
            listener?.onClicked(ClickTypes.CLEAR_REFERRAL_DATA, null)
        }

        // Recorded before the deferred layout callback is posted, so that callback can tell
        // whether the holder has since been bound to another model.
        holder.boundModel = this

        // Stops any set left from an earlier bind before this bind sets alpha and width, so two
        // sets never drive the same views.
        cancelAnimation(holder)

        // Null or empty clears the text, so a recycled holder never shows the previous model's
        // strip.
        if (!stripText.isNullOrEmpty()) {
            holder.stripText.text = stripText
        } else {
            holder.stripText.text = ""
        }

        if (showAnimation) {
            holder.creativeItem.show()
            // The data starts invisible and the strip starts 1 px wide, so nothing flashes before
            // the animation begins.
            holder.dataContainer.alpha = 0f
            val params = holder.creativeItem.layoutParams
            params.width = 1
            holder.creativeItem.layoutParams = params
            // The target width depends on measured view sizes, so the start waits for layout.
            holder.rootView.doAfterLayout {
                // If the holder was rebound before layout finished, this stale callback does
                // nothing.
                if (holder.boundModel === this) {
                    startAnimation(holder)
                }
            }
        } else {
            holder.dataContainer.alpha = 1f
            holder.creativeItem.hide()
        }
    }

    /**
     * Safe to call on a holder with no running set; it cancels at most one AnimatorSet and clears
     * the reference.
     */
    fun cancelAnimation(holder: ViewHolder) {
        if (holder.animation != null) {
            holder.animation?.cancel()
            holder.animation = null
        }
    }

    /**
     * Resets alpha and width itself, so it gives the same result whether called from bind or again
     * later. It does nothing when showAnimation is false.
     */
    fun startAnimation(holder: ViewHolder) {
        if (showAnimation) {
            holder.creativeItem.alpha = 1f
            holder.dataContainer.alpha = 0f

            val params = holder.creativeItem.layoutParams
            params.width = 1
            holder.creativeItem.layoutParams = params

            // Subtracted twice from the target width below, once for each side.
            val margin = ConversionHelper.dpToPxConverted(holder.root.context, 16f)

            // first animation to increase width of creative item
            val animator = ValueAnimator.ofInt(1, holder.root.rootView.width - (margin * 2))
            animator.addUpdateListener {
                val width = it.animatedValue as Int
                val params1 = holder.creativeItem.layoutParams
                params1.width = width
                holder.creativeItem.layoutParams = params1
            }
            animator.duration = 1000

            // second animation to make creative item disappear and original data visible
            val animator2 = ValueAnimator.ofFloat(0f, 1f)
            animator2.addUpdateListener {
                val alpha = it.animatedValue as Float
                holder.dataContainer.alpha = alpha
                holder.creativeItem.alpha = 1 - alpha
            }
            // Because the set starts this animator only after the width animator ends, the delay
            // holds the full-width strip for 2 s. The fade lasts 0.5 s, so the whole set runs
            // about 3.5 s.
            animator2.startDelay = 2000
            animator2.duration = 500

            cancelAnimation(holder)
            holder.animation = AnimatorSet()
            holder.animation?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                // Fires once the whole set ends, after the crossfade.
                override fun onAnimationEnd(p0: Animator) {
                    postAnimation?.invoke()
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }

            })
            // before() makes the crossfade wait for the width animation to finish.
            holder.animation?.play(animator)?.before(animator2)
            holder.animation?.start()
        }
    }

    inner class ViewHolder : EpoxyHolder() {

        /**
         * Kept on the holder, not the model, because the holder is reused across models and must
         * be able to cancel the previous run.
         */
        var animation: AnimatorSet? = null

        /**
         * The model most recently bound to this holder.
         */
        var boundModel: ApplyReferralItem? = null

        lateinit var root: View
        lateinit var rootView: View
        lateinit var heading: TextView
        lateinit var discountText: TextView
        lateinit var applyReferral: View
        lateinit var remove: TextView
        lateinit var dataContainer: View
        lateinit var creativeItem: View
        lateinit var stripText: TextView

        /**
         * root is the item view, and the other views are looked up inside it by id.
         */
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
