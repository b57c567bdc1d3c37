/*
 * Renders one selectable subscription plan card in a checkout Epoxy list. Epoxy fills the
 * annotated attributes, and then bind copies them onto the views that ViewHolder.bindView caches.
 * Those views show the duration split into a number and a unit, an end date, a status or discount
 * label, styling that depends on selection and plan type, and a click callback. Recycled views
 * keep whatever state they last had, so each setup method writes its views in every branch, and
 * bind runs all of them on every pass.
 */
package com.quadator.unacademyhome.checkout.epoxyModels

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.invisible
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.referralData.SubscriptionData
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class PlanModel : EpoxyModelWithHolder<PlanModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.checkout_plan_item

    @EpoxyAttribute
    var planUnavailableText: String? = null

    @EpoxyAttribute
    var data: SubscriptionData? = null

    /**
     * A value of 0 picks the iconic styling and 1 picks the plus styling. Any other value falls
     * back to the plain unselected look, even while selected is true.
     */
    @EpoxyAttribute
    var selectedPlanType: Int = 0

    @EpoxyAttribute
    var selected: Boolean = false

    /**
     * When this is null the card still gets a click listener, but a tap does nothing.
     */
    @EpoxyAttribute
    var clickMe: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupDuration(holder)
        setupEndDate(holder)
        setupDiscountText(holder)
        setupBackground(holder)
        // The listener is set again on every bind, so a recycled row always calls the callback
        // from the current model.
        holder.root.setOnClickListener { clickMe?.invoke() }
        setupCheckItem(holder)
    }

    /**
     * A filled check marks the selected card; an empty bordered oval marks all the others.
     */
    fun setupCheckItem(holder: ViewHolder) {
        if (selected) {
            holder.checkItem.setImageResource(R.drawable.ic_check_fill)
        } else {
            holder.checkItem.setImageResource(R.drawable.oval_color_primary_border)
        }
    }

    /**
     * Only selected cards take the type-specific background, creative image and discount colour.
     * Every other case goes through resetBg.
     */
    fun setupBackground(holder: ViewHolder) {
        val context = holder.root.context
        if (selected) {
            holder.endDate.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.light_text_primary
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
            when (selectedPlanType) {
                0 -> {
                    holder.creativeItem.setImageResource(R.drawable.ic_iconic_card_bg)
                    holder.root.setBackgroundResource(R.drawable.iconic_plan_card_bg)
                    holder.discountText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.yellow_variant_8
                        )
                    )
                }
                1 -> {
                    holder.creativeItem.setImageResource(R.drawable.ic_plus_card_bg)
                    holder.root.setBackgroundResource(R.drawable.plus_plan_card_bg)
                    holder.discountText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.blue_variant_9
                        )
                    )
                }
                else -> {
                    // The fallback path hides the creative image and calls resetBg. resetBg
                    // replaces the primary text colours set above with the theme colours.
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
     * Restores the theme-attribute text colours and the neutral rounded background. This undoes
     * styling left on a recycled view by an earlier selected bind.
     */
    fun resetBg(holder: ViewHolder) {
        val context = holder.root.context
        holder.endDate.setTextColor(context.getColorFromAttr(R.attr.colorTextOnBase1))
        holder.discountText.setTextColor(context.getColorFromAttr(R.attr.colorTextOnBase1))
        holder.root.setBackgroundResource(R.drawable.bg_8_dp_rounded_white_v2_border_transparent)
        holder.months.setTextColor(context.getColorFromAttr(R.attr.colorTextPrimary))
        holder.durationUnit.setTextColor(context.getColorFromAttr(R.attr.colorTextPrimary))
    }

    fun setupDiscountText(holder: ViewHolder) {
        val context = holder.root.context
        val discountStrings = data?.displayData?.percentLess
        // Checks run in priority order: unavailable text first, then the trial label, then
        // percentLess. For example, a free plan that also has planUnavailableText shows the
        // unavailable text.
        when {
            planUnavailableText.isNullOrEmpty().not() -> {
                holder.discountText.show()
                holder.discountText.text = planUnavailableText
            }
            isTrialPlan() -> {
                holder.discountText.show()
                holder.discountText.text = context.getString(R.string.trial_plan)
            }
            discountStrings.isNullOrEmpty().not() -> {
                holder.discountText.show()
                holder.discountText.text = discountStrings
            }
            else -> holder.discountText.invisible()
        }
    }

    fun setupEndDate(holder: ViewHolder) {
        val endDate = data?.checkoutDatesWithBenefits?.endsAt
        // An end date that is null or empty is treated as missing.
        if (endDate.isNullOrEmpty().not()) {
            holder.endDate.show()
            holder.endDate.text = "Till $endDate"
        } else {
            holder.endDate.invisible()
        }
    }

    fun setupDuration(holder: ViewHolder) {
        val duration = data?.displayData?.displayDuration
        if (duration != null) {
            // The text must split on single spaces into exactly two parts. For example, "3 Months"
            // gives months "3" and unit "Months". "12" gives one part and "3  Months" (two spaces)
            // gives three parts, so both are hidden.
            val list = duration.split(" ")
            if (list.size == 2) {
                val months = list[0]
                val monthsUnit = list[1]

                holder.durationUnit.show()
                holder.months.show()

                holder.durationUnit.text = monthsUnit
                holder.months.text = months
            } else {
                hideDuration(holder)
            }
        } else {
            hideDuration(holder)
        }
    }

    /**
     * Used for both a missing duration and a badly formatted one.
     */
    fun hideDuration(holder: ViewHolder) {
        holder.durationUnit.invisible()
        holder.months.invisible()
    }

    // A plan without a unit price also counts as a trial.
    fun isTrialPlan(): Boolean {
        // A unit price of exactly 0 counts as a trial. Any other value, such as 49900, does not.
        return if (data?.displayData?.unitPrice?.value != null) {
            data?.displayData?.unitPrice?.value == 0L
        } else {
            true
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var months: TextView
        lateinit var discountText: TextView
        lateinit var durationUnit: TextView
        lateinit var endDate: TextView
        lateinit var creativeItem: ImageView
        lateinit var checkItem: ImageView
        lateinit var root: View
        /**
         * Each view is looked up once when the holder is created. Later binds only set values on
         * these cached references.
         */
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
}
