/*
 * Fills one offer card in an Epoxy list from a single OffersData record. Each bind refreshes these
 * parts in turn: the benefit line, the expiry date, the heading, the extra-duration badge, the
 * goal rows and the claim button. Each part reads only from data and writes only to its own views,
 * so they can run in any order. The caller must assign data before the model is bound, and may set
 * gotoPlanSelectionOffers to receive taps on the claim button. ViewHolder looks up the fixed views
 * once, while the goal rows are inflated again into bundleSubsContainer on every bind.
 */
package com.quadator.presubscription.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.checkout.api.data.remote.offersModel.OffersData
import com.quadator.consumption.basestylemodule.customviews.UnButton
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.OfferBundleContainerDivierBinding
import com.quadator.presubscription.databinding.OfferBundleItemBinding
import com.quadator.presubscription.helper.DateHelper

abstract class OfferItemModel: EpoxyModelWithHolder<OfferItemModel.ViewHolder>() {


    /**
     * Reading this lateinit property before it is assigned throws, so it must be set before Epoxy
     * binds the model.
     */
    lateinit var data : OffersData

    /**
     * The arguments are the goal uid, the subscription type as text, the primary uid, the add-on
     * uid and the whole record; missing values arrive as "-". While this is null, taps on the
     * claim button do nothing.
     */
    var gotoPlanSelectionOffers : ((String,String,String,String,OffersData) -> Unit)? = null

    override fun getDefaultLayout() = R.layout.offer_item_card

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupBenefitText(holder)
        setupValidDate(holder)
        setupHeading(holder)
        setupExtraMonths(holder)
        setupBundles(holder)
        setupOnClickListners(holder)
    }

    fun setupBundles(holder:ViewHolder) {
        val context = holder.root.context
        val subscriptionType = data.subscriptionType
        // A recycled holder may still have the container hidden and full of rows from an earlier
        // offer. Showing it and clearing it first stops rows from piling up or staying hidden.
        holder.bundleSubsContainer.show()
        val duration = data.allowedDuration ?: ""
        holder.bundleSubsContainer.removeAllViews()

        // A bundle gets one row per add-on topology. An empty or missing topology list hides the
        // whole section.
        if(subscriptionType == SubscriptionType.BUNDLE.type) {
            val topologies = data.goalDetails?.addOnGoal?.topologies
            if(topologies.isNullOrEmpty()) {
                holder.bundleSubsContainer.hide()
                return
            }
            topologies.forEachIndexed { index, topology ->
                val topologyType = topology.type
                val name = topology.name
                // With 3 topologies, indices 0 and 1 are followed by a divider and index 2 is not.
                // Topologies skipped for a missing name or type still count toward this index.
                val isNotLast = index < topologies.size-1
                if(!name.isNullOrEmpty() && topologyType != null) {
                    addOfferBundleItem(holder, topologyType,name, context,duration,isNotLast)
                }
            }
        }else {
            //If normal Subscription Offer
            val primaryGoalName = data.goalDetails?.primaryGoal?.name
            // A non-bundle offer gets a single row for the primary goal, with no divider. If the
            // name or type is missing, the section stays visible but empty.
            if (!primaryGoalName.isNullOrEmpty() && subscriptionType != null) {
                addOfferBundleItem(holder,subscriptionType,primaryGoalName,context,duration)
            }
        }
    }

    fun addOfferBundleItem(
        holder: ViewHolder,
        subType :Int,
        name:String,
        context:Context,
        duration : String?,
        isDividerRequired : Boolean = false,
    ) {
        // An empty name adds no row and no divider.
        if(name.isNotEmpty()) {
            val binding =
                OfferBundleItemBinding.inflate(
                    LayoutInflater.from(holder.root.context),
                    holder.bundleSubsContainer,
                    false
                )
            var goalText = name
            // Only ICONIC, PLUS and LITE get a formatted label and a thumbnail. Any other type
            // shows the raw name and the image the row layout already has.
            if(subType == SubscriptionType.ICONIC.type) {
                goalText =
                    context.getString(R.string.goal_iconic_text, name)
            }else if(subType == SubscriptionType.PLUS.type) {
                goalText =
                    context.getString(R.string.goal_plus_text, name)
            }else if(subType == SubscriptionType.LITE.type) {
                goalText =
                    context.getString(R.string.goal_lite_text, name)
            }

            if(subType == SubscriptionType.ICONIC.type) {
                binding.goalTypeImage.setImageResource(R.drawable.img_iconic_thumbnail)
            }else if(subType == SubscriptionType.PLUS.type) {
                binding.goalTypeImage.setImageResource(R.drawable.img_plus_thumbnail)
            }else if(subType == SubscriptionType.LITE.type) {
                binding.goalTypeImage.setImageResource(R.drawable.img_lite_thumbnail)
            }

            binding.goalName.text = goalText
            binding.durationText.text = duration
            holder.bundleSubsContainer.addView(binding.root)
            // The divider goes after the row it follows, so it sits between two rows.
            if(isDividerRequired) {
                addDivider(holder)
            }
        }
    }

    fun addDivider(holder: ViewHolder) {
        val binding =
            OfferBundleContainerDivierBinding.inflate(
                LayoutInflater.from(holder.root.context),
                holder.bundleSubsContainer,
                false
            )
        holder.bundleSubsContainer.addView(binding.root)
    }

    fun setupBenefitText(holder: ViewHolder) {
        val benefitText = data.offerBenefitText
        if(!benefitText.isNullOrEmpty()) {
            holder.benefitText.show()
            holder.benefitText.text = benefitText
        }else {
            holder.benefitText.hide()
        }
    }

    fun setupValidDate(holder: ViewHolder) {
        val context = holder.root.context
        val validTillIso = data.validTill
        // The ISO timestamp goes through DateHelper into a Calendar and then into display text,
        // which fills the offers_validity string.
        if (!validTillIso.isNullOrEmpty()) {
            holder.offerValidDate.show()
            val validTillCalendar = DateHelper.getCalendarFromIso(validTillIso)
            val expireDate = DateHelper.getOfferValidDate(validTillCalendar)
            holder.offerValidDate.text =
                context.getString(R.string.offers_validity, expireDate)
        }else{
            holder.offerValidDate.hide()
        }
    }

    fun setupHeading(holder: ViewHolder) {
        val context = holder.root.context
        val duration = data.allowedDuration
        val subscriptionType = data.subscriptionType
        val primaryGoalName = data.goalDetails?.primaryGoal?.name
        // The heading is specific to the offer only when the duration, the type and the primary
        // goal name are all present. Otherwise it falls back to the generic offer_text.
        if (!duration.isNullOrEmpty() && subscriptionType != null && !primaryGoalName.isNullOrEmpty()) {
            //bundles get the combo heading
            var heading = context.getString(R.string.when_buy_subscription)
            if (subscriptionType == SubscriptionType.BUNDLE.type) {
                heading = context.getString(R.string.when_buy_combo)
            }
            holder.heading.text = heading
        } else {
            holder.heading.text = context.getString(R.string.offer_text)
        }
    }

    fun setupExtraMonths(holder: ViewHolder) {
        val offeredDuration = data.offeredDuration
        if(!offeredDuration.isNullOrEmpty()) {
            holder.extraMonthsContainer.show()
            // The first space-separated word becomes the badge number and the second becomes its
            // unit. For example, "3 months" shows "3" and "months", while "3" alone shows "3" and
            // clears the unit. This durationText belongs to the card, not to the goal rows.
            holder.extraDuration.text = offeredDuration.split(" ")[0]
            try {
                val splitString = offeredDuration.split(" ")
                if(splitString.size > 1) {
                    holder.durationText.text = splitString[1]
                }else {
                    holder.durationText.text = ""
                }
            }catch (e:Exception) {
                e.printStackTrace()
            }
        }else{
            holder.extraMonthsContainer.hide()
        }
    }

    fun setupOnClickListners(holder: ViewHolder) {
        holder.claimNow.setOnClickListener{
            val defaultAnswer = "-"
            // The values are read when the button is tapped, not when it is bound, so they come
            // from whatever data holds at that moment.
            val goalUID = data.goalDetails?.primaryGoal?.uid ?: defaultAnswer
            val subscriptionType = data.subscriptionType?.toString() ?: defaultAnswer
            val primaryUid = data.subscriptionDetails?.primaryUid ?: defaultAnswer
            val addonUid = data.subscriptionDetails?.addOnUid ?: defaultAnswer
            gotoPlanSelectionOffers?.invoke(goalUID,subscriptionType,primaryUid,addonUid,data)
        }
    }


    inner class ViewHolder: EpoxyHolder() {

        lateinit var root: View
        lateinit var benefitText : AppCompatTextView
        lateinit var offerValidDate : AppCompatTextView
        lateinit var heading : AppCompatTextView
        lateinit var extraDuration : AppCompatTextView
        lateinit var extraMonthsContainer : View
        lateinit var bundleSubsContainer : ViewGroup
        lateinit var claimNow  : UnButton
        lateinit var durationText : AppCompatTextView

        /**
         * Epoxy calls this once when it creates the holder, and every bind reuses these
         * references. Each id must exist in offer_item_card.
         */
        override fun bindView(itemView: View) {
            root= itemView
            benefitText = root.findViewById(R.id.benefit_text)
            offerValidDate = root.findViewById(R.id.valid_date)
            heading = root.findViewById(R.id.heading)
            extraDuration = root.findViewById(R.id.duration_extra)
            extraMonthsContainer = root.findViewById(R.id.extra_months_container)
            bundleSubsContainer = root.findViewById(R.id.bundle_subs_container)
            claimNow = root.findViewById(R.id.claim_now)
            durationText = root.findViewById(R.id.duration_text)
        }
    }
}
