/*
 * Renders one subscription plan as a selectable card in an Epoxy list, filling the duration, end
 * date, discount label, check icon and card styling from the model's attributes. bind runs the
 * setup steps in a fixed order; setupBackground runs after the text setup and sets the text
 * colours itself. Taps on the whole card are forwarded to clickMe. The holder's views are reused
 * across binds, so every step sets both its shown and hidden states.
 */
package com.quadator.checkout.epoxymodels

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.checkout.R
import com.quadator.checkout.data.remote.referralData.SubscriptionData
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.invisible
import com.quadator.consumption.basestylemodule.extensions.show

abstract class PlanModel : EpoxyModelWithHolder<PlanModel.ViewHolder>() {

    /**
     * When data is null, every safe-call chain yields null: duration and end date become
     * invisible, and isTrialPlan returns true, so the trial label shows unless planUnavailableText
     * is set.
     */
    @EpoxyAttribute
    var data: SubscriptionData? = null

    @EpoxyAttribute
    var selected = false

    @EpoxyAttribute
    var clickMe: (() -> Unit)? = null

    /**
     * Only read when selected is true: 0 and 1 pick their own card art, background and discount
     * colour, and any other value falls back to the plain styling from resetBg.
     */
    @EpoxyAttribute
    var selectedPlanType: Int = 0

    /**
     * A non-empty value outranks both the trial label and the percent text in setupDiscountText.
     */
    @EpoxyAttribute
    var planUnavailableText: String? = null


    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupDuration(holder)
        setupEndDate(holder)
        setupDiscountText(holder)
        // Runs after setupEndDate and setupDiscountText because it only changes colours and
        // backgrounds. It relies on those steps for what text is shown and whether it is visible.
        setupBackground(holder)
        // The listener is set again on every bind, so a reused view always calls the current
        // model's callback.
        holder.root.setOnClickListener { clickMe?.invoke() }
        setupCheckItem(holder)
    }

    fun setupCheckItem(holder: ViewHolder) {
        if (selected) {
            holder.checkItem.setImageResource(R.drawable.ic_check_fill)
        } else {
            holder.checkItem.setImageResource(R.drawable.oval_color_primary_border)
        }
    }

    fun setupBackground(holder: ViewHolder) {
        val context: Context = holder.root.context
        if (selected) {

            holder.endDate.setTextColor(
                ContextCompat.getColor(
                    context, R.color.light_text_primary
                )
            )
            holder.months.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.light_text_primary
                )
            )
            holder.durationUnit.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.light_text_primary
                )
            )

            holder.creativeItem.show()
            // For example, selected with type 1 shows the plus card art and background, and
            // colours the discount text with blue_variant_9.
            when (selectedPlanType) {
                0 -> {
                    holder.creativeItem.setImageResource(R.drawable.ic_iconic_card_bg)
                    holder.root.setBackgroundResource(R.drawable.iconic_plan_card_bg)
                    holder.discountText.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.yellow_variant_8
                        )
                    )

                }
                1 -> {
                    holder.creativeItem.setImageResource(R.drawable.ic_plus_card_bg)
                    holder.root.setBackgroundResource(R.drawable.plus_plan_card_bg)
                    holder.discountText.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.blue_variant_9
                        )
                    )

                }
                else -> {
                    // An unknown type with selected true still hides the art and restores default
                    // colours. Only the check icon from setupCheckItem marks the card as chosen.
                    holder.creativeItem.hide()
                    resetBg(holder)
                }
            }
        } else {
            holder.creativeItem.hide()
            resetBg(holder)
        }
    }

    /**
     * Restores every colour and the background that the selected branches change, so a recycled
     * view that was selected before does not keep its old styling.
     */
    fun resetBg(holder: ViewHolder) {
        val context: Context = holder.root.context
        holder.endDate.setTextColor(
            context.getColorFromAttr(
                R.attr.colorTextSecondary
            )
        )
        holder.discountText.setTextColor(
            context.getColorFromAttr(
                R.attr.colorTextSecondary
            )
        )
        holder.root.setBackgroundResource(R.drawable.bg_8_dp_rounded_white_v2_border_transparent)
        holder.months.setTextColor(
            context.getColorFromAttr(
                R.attr.colorTextPrimary
            )
        )
        holder.durationUnit.setTextColor(
            context.getColorFromAttr(
                R.attr.colorTextPrimary
            )
        )
    }

    fun setupDiscountText(holder: ViewHolder) {
        val context: Context = holder.root.context
        val percentLess: String? =
            data?.displayData?.percentLess
        // The order sets priority: unavailable text first, then the trial label, then percentLess,
        // else the label is made invisible.
        if(!planUnavailableText.isNullOrEmpty()){
            holder.discountText.apply {
                show()
                text = planUnavailableText
            }
        } else if (isTrialPlan()) {
            holder.discountText.apply {
                show()
                text = context.getString(R.string.trial_plan)
            }
        } else if (!percentLess.isNullOrEmpty()) {
            holder.discountText.apply {
                show()
                text = percentLess
            }
        } else {
            holder.discountText.invisible()
        }
    }

    fun setupEndDate(holder: ViewHolder) {
        val context: Context = holder.root.context
        val endsAt: String? = data?.checkoutDatesWithBenefits?.endsAt
        if (!endsAt.isNullOrEmpty()) {
            holder.endDate.apply {
                show()
                // endsAt is passed as the format argument of till_space_a.
                text = context.getString(R.string.till_space_a, endsAt)
            }
        } else {
            holder.endDate.invisible()
        }
    }

    // The display duration is expected as "<count> <unit>"
    fun setupDuration(holder: ViewHolder) {
        // "3 Months" splits into months "3" and unit "Months". "12" gives one part, and "3
        // Months" with two spaces gives three, so both hide the duration.
        val split = data?.displayData?.displayDuration?.split(" ")
        if (split != null && split.size == 2) {
            val duration = split[1]
            val months = split[0]
            holder.durationUnit.apply {
                show()
                text = duration
            }
            holder.months.apply {
                show()
                text = months
            }
        } else {
            hideDuration(holder)
        }
    }

    fun hideDuration(holder: ViewHolder) {
        holder.durationUnit.invisible()
        holder.months.invisible()
    }


    /**
     * bindView must run before any setup method reads these lateinit views. Otherwise Kotlin
     * throws an UninitializedPropertyAccessException.
     */
    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var months: TextView
        lateinit var durationUnit: TextView
        lateinit var endDate: TextView
        lateinit var discountText: TextView
        lateinit var checkItem: ImageView
        lateinit var creativeItem: ImageView

        override fun bindView(itemView: View) {
            root = itemView
            months = root.findViewById(R.id.months)
            durationUnit = root.findViewById(R.id.duration_unit)
            endDate = root.findViewById(R.id.end_date)
            discountText = root.findViewById(R.id.discount_text)
            checkItem = root.findViewById(R.id.check_item)
            creativeItem = root.findViewById(R.id.creative_item)
        }
    }

    // A plan without a unit price or with a zero unit price counts as a trial
    fun isTrialPlan(): Boolean {
        val price = data?.displayData?.unitPrice?.value
        // A null anywhere in the data, displayData or unitPrice chain gives a null price, so a
        // missing price is treated the same as a zero one.
        return price == null || data?.displayData?.unitPrice?.value == 0L
    }

    /**
     * Every view id looked up in bindView must exist in this layout, or findViewById returns null
     * into a non-null field.
     */
    override fun getDefaultLayout(): Int = R.layout.checkout_plan_item

}
