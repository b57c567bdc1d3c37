/*
 * Epoxy model for a footer text view in which one range of the string is an underlined, tappable
 * link that calls helpAndSupportClicked. bind reads fromStorePurchase to choose setupFooterV2 or
 * setupFooterV1, and both read trackingPageFooter to pick the background colour; V1 also uses it
 * to pick the string and the link range. Each setup builds a SpannableString, adds the clickable
 * span and Small12 text appearance spans at fixed character offsets, then enables link movement
 * and sets the text. The flags are read only at bind time, so they must be set before binding.
 */
package com.quadator.consumption.setup.addresscapture.epoxy.model

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.ViewReachUsModelBinding

abstract class ReachUsModel : EpoxyModelWithHolder<ReachUsModel.ReachUsModelHolder>() {
    /**
     * Run when the link span is tapped; if null, the tap does nothing.
     */
    var helpAndSupportClicked: (() -> Unit)? = null

    /**
     * In V1, true switches to contact_us_on with link range 14–28 instead of reach_us_on with
     * 12–26; both versions also use it for the background colour.
     */
    var trackingPageFooter: Boolean = false

    var fromStorePurchase: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.view_reach_us_model

    override fun bind(holder: ReachUsModelHolder) {
        super.bind(holder)
        if (fromStorePurchase) {
            setupFooterV2(holder)
        } else {
            setupFooterV1(holder)
        }
    }

    fun setupFooterV1(holder: ReachUsModelHolder) {
        holder.binding.root.apply {

            val stringBuilder: SpannableString?
            if (!trackingPageFooter) {
                setBackgroundColor(context.getColorFromAttr(R.attr.colorBase0))
                stringBuilder = SpannableString(this.context.getString(R.string.reach_us_on))
            } else {
                setBackgroundColor(context.getColorFromAttr(R.attr.colorBase1))
                stringBuilder = SpannableString(this.context.getString(R.string.contact_us_on))
            }
            // Offsets are character indices into the resource text and must match its wording in
            // every locale; an end beyond the string length makes setSpan throw.
            setupClickableSpan(
                stringBuilder,
                context,
                if (trackingPageFooter) 14 else 12,
                if (trackingPageFooter) 28 else 26,
            )

            stringBuilder?.setSpan(
                TextAppearanceSpan(context, R.style.TextAppearance_Small12),
                if (trackingPageFooter) 14 else 12,
                if (trackingPageFooter) 28 else 26,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            linksClickable = true
            isClickable = true
            // Without LinkMovementMethod the ClickableSpan never gets touch events, so onClick
            // would not fire.
            movementMethod = LinkMovementMethod.getInstance()
            text = stringBuilder
        }
    }

    fun setupClickableSpan(stringBuilder: SpannableString?, context: Context, startIndex: Int, endIndex: Int) {
        stringBuilder?.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    helpAndSupportClicked?.invoke()
                }

                // The colour is resolved from the theme on every draw and overrides the default
                // link colour.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = context.getColorFromAttr(R.attr.colorTextPrimary)
                    ds.isUnderlineText = true
                }
            },
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }

    fun setupFooterV2(holder: ReachUsModelHolder) {
        holder.binding.root.apply {
            if (trackingPageFooter) {
                setBackgroundColor(context.getColorFromAttr(R.attr.colorBase1))
            } else {
                setBackgroundColor(context.getColorFromAttr(R.attr.colorBase0))
            }
            val stringBuilder: SpannableString? = SpannableString(this.context.getString(R.string.contact_us_at_store))
            // Only 96–105 is clickable; the 14–43 range below gets the smaller text appearance but
            // no link.
            setupClickableSpan(stringBuilder, context, 96, 105)

            stringBuilder?.setSpan(
                TextAppearanceSpan(context, R.style.TextAppearance_Small12),
                14,
                43,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            stringBuilder?.setSpan(
                TextAppearanceSpan(context, R.style.TextAppearance_Small12),
                96,
                105,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            linksClickable = true
            isClickable = true
            movementMethod = LinkMovementMethod.getInstance()
            text = stringBuilder
        }
    }

    override fun unbind(holder: ReachUsModelHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    inner class ReachUsModelHolder : EpoxyHolder() {
        /**
         * Set in bindView, which Epoxy calls before bind; the setup methods read it, so any access
         * before that throws.
         */
        lateinit var binding: ViewReachUsModelBinding

        override fun bindView(itemView: View) {
            binding = ViewReachUsModelBinding.bind(itemView)
        }
    }
}
