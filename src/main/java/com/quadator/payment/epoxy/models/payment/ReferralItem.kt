/*
 * Shows the referral code row of the price summary in one of two forms, chosen by
 * data.isReferralApplied. When applied, it shows the uppercased heading and the amount. Unless
 * hideRemoveCta is set, it also shows a red underlined remove link whose tap sends
 * REMOVE_REFERRAL_CODE. Otherwise it shows the plain heading and an apply control that sends
 * GOTO_APPLY_REFERRAL_FRAGMENT, both through onMethodClick. Each branch clears the other branch's
 * click listener and resets visibility and padding, because the holder may have shown the other
 * form before.
 */
package com.quadator.payment.epoxy.models.payment

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.show
import com.quadator.payment.R
import com.quadator.payment.api.data.SummaryItem
import com.quadator.payment.databinding.PriceSummaryReferralCodeItemBinding
import com.quadator.payment.interfaces.PaymentClickTypes
import java.lang.ref.WeakReference

@EpoxyModelClass
abstract class ReferralItem : EpoxyModelWithHolder<ReferralItem.ViewHolder>() {

    @EpoxyAttribute
    var data: SummaryItem.ReferralItem? = null
    @EpoxyAttribute
    var onMethodClick: ((PaymentClickTypes) -> Unit)? = null
    @EpoxyAttribute
    var hideRemoveCta: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.price_summary_referral_code_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // With null data nothing is touched, so a recycled row keeps its previous content.
        data?.let {
            if (it.isReferralApplied) {
                holder.binding.priceText.show()
                holder.binding.applyReferral.hide()

                if (hideRemoveCta) {
                    // invisible rather than hide keeps the container's space in the layout while
                    // the remove link is suppressed, and the end padding drops to 0.
                    holder.binding.removeContainer.invisible()
                    holder.binding.removeButton.hide()
                    holder.setRemoveContainerPadding(0f)
                    holder.binding.removeButton.setOnClickListener(null)
                } else {
                    // The link spans are rebuilt on each such bind, so the weak reference inside
                    // points at this model's onMethodClick.
                    holder.setupRemove()
                    holder.binding.removeContainer.show()
                    holder.binding.removeButton.show()
                    holder.setRemoveContainerPadding(32f)
                }
                holder.binding.applyReferral.setOnClickListener(null)
                holder.binding.heading.text = it.heading.uppercase()
                holder.binding.priceText.text = it.amount
            } else {
                holder.binding.removeButton.setOnClickListener(null)
                holder.binding.heading.text = it.heading
                holder.binding.priceText.hide()
                holder.binding.applyReferral.setOnClickListener {
                    onMethodClick?.invoke(PaymentClickTypes.GOTO_APPLY_REFERRAL_FRAGMENT)
                }
                holder.binding.applyReferral.show()
                holder.binding.removeContainer.invisible()
                holder.binding.removeButton.hide()
                holder.setRemoveContainerPadding(0f)
            }
        }
    }

    /**
     * Only the end (right) padding is set, converted from dp to pixels. The other three sides are
     * forced to 0, overwriting any padding from the layout. Callers pass 32 when the remove link
     * is shown and 0 otherwise.
     */
    fun ViewHolder.setRemoveContainerPadding(padding: Float) {
        binding.root.context.also {
            binding.removeContainer.setPadding(0, 0, it.dpToPx(padding), 0)
        }
    }

    /**
     * Two spans are laid over the whole remove_u string: a primary-colour span first, then a
     * clickable span that paints its own colour and style.
     */
    fun ViewHolder.setupRemove() {
        binding.root.context?.also { context ->
            val spannable =
                SpannableString(context.getString(R.string.remove_u))
            setRemoveSpan(
                spannable,
                context.getString(R.string.remove_u),
                ForegroundColorSpan(context.getColorFromAttr(R.attr.colorTextPrimary))
            )
            setRemoveSpan(
                spannable,
                context.getString(R.string.remove_u),
                object : ClickableSpan() {
                    // Only a weak reference is kept, so the span alone does not keep the callback
                    // alive. If the callback has been collected, onClick does nothing.
                    private val clickWeakReference =
                        WeakReference(onMethodClick)

                    override fun onClick(widget: View) {
                        clickWeakReference.get()?.invoke(PaymentClickTypes.REMOVE_REFERRAL_CODE)
                    }

                    // The paint is set to red, bold and underlined each time the span draws.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = context.getColorFromAttr(R.attr.colorRed)
                        ds.typeface = Typeface.DEFAULT_BOLD
                        ds.isUnderlineText = true
                    }
                }
            )
            binding.removeButton.text = spannable
            // This movement method is what routes taps to the ClickableSpan; without it the text
            // would show but not react.
            binding.removeButton.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * The span runs from 0 to value.length with exclusive bounds, so value must not be longer than
     * spannable or setSpan throws. clickableSpan is typed Any, so this also accepts the colour
     * span.
     */
    fun setRemoveSpan(
        spannable: SpannableString,
        value: String,
        clickableSpan: Any
    ) {
        spannable.setSpan(
            clickableSpan,
            0,
            value.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: PriceSummaryReferralCodeItemBinding
        override fun bindView(itemView: View) {
            binding = PriceSummaryReferralCodeItemBinding.bind(itemView)
        }
    }
}
