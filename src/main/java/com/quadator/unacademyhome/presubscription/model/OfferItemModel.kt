/*
 * Renders one offer card from an OffersData through Epoxy. On each bind, independent setup steps
 * fill the benefit text, validity date, heading, extra-months badge and goal bundle rows, then
 * attach the claim click handler. Every step reads the shared lateinit data field and writes into
 * views that the ViewHolder cached in bindView, so data must be assigned before Epoxy binds the
 * model. Most steps set a view in both the present and absent branch, so a recycled holder does
 * not keep what an earlier offer showed.
 */
package com.quadator.unacademyhome.presubscription.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.customviews.UnButton
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.offersModel.OffersData
import com.quadator.consumption.entitiesModule.offersModel.Topology
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.OfferBundleContainerDivierBinding
import com.quadator.unacademyhome.databinding.OfferBundleItemBinding
import com.quadator.unacademyhome.presubscription.helper.DateHelper

abstract class OfferItemModel : EpoxyModelWithHolder<OfferItemModel.ViewHolder>() {

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, so the model
     * must be given its offer before bind runs.
     */
    lateinit var data: OffersData
    /**
     * Receives the primary goal uid, the subscription type as text, the primary subscription uid
     * and the add-on uid, with "-" for each missing value, plus the whole offer; when null, a
     * claim tap does nothing.
     */
    var gotoPlanSelectionOffers: ((String?, String?, String?, String?, OffersData) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.offer_item_card
    }

    /**
     * The setup calls do not depend on each other's results, so their order only matters for
     * readability; each one touches disjoint views.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupBenefitText(holder)
        setupValidDate(holder)
        setupHeading(holder)
        setupExtraMonths(holder)
        setupBundles(holder)
        setupOnClickListners(holder)
    }

    /**
     * For non-combo types the subscription type itself is passed as the goal type, giving at most
     * one row for the primary goal. If that name is empty or the type is null, no row is added but
     * the container stays shown and empty. A combo with no topologies hides the container.
     */
    fun setupBundles(holder: ViewHolder) {
        val context: Context = holder.root.context
        val subsType = data.subscriptionType
        holder.bundleSubsContainer.show()
        // A missing duration becomes an empty string, so rows show blank duration text rather than
        // nothing being set.
        val duration = data.allowedDuration ?: ""
        // addView only appends, so clearing here keeps a rebound or recycled holder from stacking
        // rows from earlier binds.
        holder.bundleSubsContainer.removeAllViews()
        // Type 6 is a combo: one bundle row per add-on goal topology
        if (subsType == null || subsType != 6) {
            val primaryGoalName = data.goalDetails?.primaryGoal?.name
            if (!primaryGoalName.isNullOrEmpty() && subsType != null) {
                addOfferBundleItem(holder, subsType, primaryGoalName, context, duration)
            }
        } else {
            val topologies: List<Topology>? = data.goalDetails?.addOnGoal?.topologies
            if (topologies != null && topologies.isNotEmpty()) {
                for ((index, topology) in topologies.withIndex()) {
                    val goalType: Int? = topology.type
                    val goalName: String? = topology.name
                    // True for every topology but the last; with three topologies, dividers follow
                    // indices 0 and 1. The divider is added inside addOfferBundleItem, so a
                    // topology skipped for a missing name or type adds no divider either.
                    val addDivider = index < topologies.size - 1
                    if (!goalName.isNullOrEmpty() && goalType != null) {
                        addOfferBundleItem(
                            holder,
                            goalType,
                            goalName,
                            context,
                            duration,
                            addDivider
                        )
                    }
                }
            } else {
                holder.bundleSubsContainer.hide()
            }
        }
    }

    /**
     * Inflates without attaching, then adds the row to the container itself. Type 1 wraps the name
     * in goal_plus_text and type 5 in goal_iconic_text; any other type keeps the raw name. Only
     * type 5 gets the iconic thumbnail, every other type gets the plus thumbnail.
     */
    fun addOfferBundleItem(
        holder: ViewHolder, goalType: Int, goalName: String?, context: Context,
        allowedDuration: String?, addDivider: Boolean = false
    ) {
        if (!goalName.isNullOrEmpty()) {
            val binding: OfferBundleItemBinding = OfferBundleItemBinding.inflate(
                LayoutInflater.from(holder.root.context),
                holder.bundleSubsContainer, false
            )
            val formattedGoalName: String
            when (goalType) {
                1 -> {
                    formattedGoalName = context.getString(R.string.goal_plus_text, goalName)
                }
                5 -> {
                    formattedGoalName = context.getString(R.string.goal_iconic_text, goalName)
                }
                else -> formattedGoalName = goalName
            }
            if (goalType == 5) {
                binding.goalTypeImage.setImageResource(R.drawable.img_iconic_thumbnail)
            } else {
                binding.goalTypeImage.setImageResource(R.drawable.img_plus_thumbnail)
            }
            binding.goalName.text = formattedGoalName
            binding.durationText.text = allowedDuration
            holder.bundleSubsContainer.addView(binding.root)
            if (addDivider) {
                addDivider(holder)
            }
        }
    }

    fun addDivider(holder: ViewHolder) {
        val binding = OfferBundleContainerDivierBinding.inflate(
            LayoutInflater.from(holder.root.context),
            holder.bundleSubsContainer, false
        )
        holder.bundleSubsContainer.addView(binding.root)
    }

    /**
     * Hides the benefit view when the text is null or empty, so no blank line is left on the card.
     */
    fun setupBenefitText(holder: ViewHolder) {
        val offerBenefit: CharSequence? = data.offerBenefitText
        if (!offerBenefit.isNullOrEmpty()) {
            holder.benefitText.show()
            holder.benefitText.text = offerBenefit
        } else {
            holder.benefitText.hide()
        }
    }

    /**
     * The stored value is parsed as an ISO date string by DateHelper, formatted, and inserted into
     * the offers_validity string.
     */
    fun setupValidDate(holder: ViewHolder) {
        val context: Context = holder.root.context
        val validTillstr = data.validTill
        if (!validTillstr.isNullOrEmpty()) {
            holder.offerValidDate.show()
            val validTill = DateHelper.getCalendarFromIso(validTillstr)
            val formattedDate = DateHelper.getOfferValidDate(validTill)
            holder.offerValidDate.text = context.getString(R.string.offers_validity, formattedDate)
        } else {
            holder.offerValidDate.hide()
        }
    }

    /**
     * A real title needs duration, subscription type and primary goal name all present; type 6
     * picks the combo text, any other type the subscription text. If any of the three is missing
     * the heading falls back to the literal "Offer".
     */
    fun setupHeading(holder: ViewHolder) {
        val context: Context = holder.root.context
        val allowedDuration: CharSequence? = data.allowedDuration
        val subsType = data.subscriptionType
        val primaryGoalName = data.goalDetails?.primaryGoal?.name
        var titleText = ""
        if (!allowedDuration.isNullOrEmpty() && subsType != null && !primaryGoalName.isNullOrEmpty()) {
            titleText = if (subsType == 6) {
                context.getString(R.string.when_buy_combo)
            } else {
                context.getString(R.string.when_buy_subscription)
            }
            holder.heading.text = titleText
        } else {
            holder.heading.text = "Offer"
        }
    }

    /**
     * Only the first space-separated token is used. For "3 months" the badge shows "3" and the
     * unit reads month plus "s"; for "1 month" it shows "1" with the singular unit.
     */
    fun setupExtraMonths(holder: ViewHolder) {
        val extraMonthsStr: CharSequence? = data.offeredDuration
        if (!extraMonthsStr.isNullOrEmpty()) {
            holder.extraMonthsContainer.show()
            // The token is shown as-is, even when it is not a number.
            holder.extraMonths.text = extraMonthsStr.split(" ")[0]
            try {
                // A non-numeric first token throws NumberFormatException, which is caught.
                // monthText is then cleared.
                val extraMonthsInt = extraMonthsStr.split(" ")[0].toInt()
                val context: Context = holder.root.context
                if (extraMonthsInt == 1) {
                    holder.monthText.text = context.getString(R.string.month)
                } else {
                    // The plural is formed by appending "s" to the localized month string.
                    holder.monthText.text = context.getString(R.string.month) + "s"
                }
            } catch (e: Exception) {
                holder.monthText.text = ""
                e.printStackTrace()
            }
        } else {
            holder.extraMonthsContainer.hide()
        }
    }

    /**
     * The ids are read when the button is tapped, so they reflect whatever data holds at that
     * moment, not at bind time.
     */
    fun setupOnClickListners(holder: ViewHolder) {
        holder.claimNow.setOnClickListener {
            val goalId = data.goalDetails?.primaryGoal?.uid ?: "-"
            val subType = data.subscriptionType?.toString() ?: "-"
            val primarySubUid = data.subscriptionDetails?.primaryUid ?: "-"
            val addonGoalId = data.subscriptionDetails?.addOnUid ?: "-"
            gotoPlanSelectionOffers?.invoke(
                goalId, subType,
                primarySubUid, addonGoalId, data
            )
        }
    }

    /**
     * Inner class, so each holder is tied to a model instance. bindView runs once per inflated
     * item view and caches every lookup, letting each bind reuse the views without searching the
     * hierarchy again.
     */
    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var claimNow: UnButton
        lateinit var benefitText: AppCompatTextView
        lateinit var heading: AppCompatTextView
        lateinit var extraMonths: AppCompatTextView
        lateinit var extraMonthsContainer: View
        lateinit var bundleSubsContainer: ViewGroup
        lateinit var offerValidDate: AppCompatTextView
        lateinit var monthText: AppCompatTextView
        override fun bindView(itemView: View) {
            root = itemView
            benefitText = root.findViewById<AppCompatTextView>(R.id.benefit_text)
            offerValidDate = root.findViewById<AppCompatTextView>(R.id.valid_date)
            heading = root.findViewById<AppCompatTextView>(R.id.heading)
            extraMonths = root.findViewById<AppCompatTextView>(R.id.months_extra)
            extraMonthsContainer = root.findViewById<View>(R.id.extra_months_container)
            bundleSubsContainer = root.findViewById<ViewGroup>(R.id.bundle_subs_container)
            claimNow = root.findViewById<UnButton>(R.id.claim_now)
            monthText = root.findViewById<AppCompatTextView>(R.id.month_text)
        }
    }
}
