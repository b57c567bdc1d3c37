/*
 * Renders one subscription plan card in an Epoxy list, in either the iconic or the plus style,
 * from goal, feature and subscription data set on the model's fields. bind first hides the add-on
 * icons, then runs a fixed series of setup methods, each writing one region of the reused
 * ViewHolder. Because holders are recycled, each method sets every view it touches on both of its
 * branches. The offer block may start a CountDownTimer kept on the holder; setOfferBlock and
 * unbind cancel it, so a timer never outlives the model that bound it. A tap on the card root
 * calls onClick.
 */
package com.quadator.checkout.epoxymodels

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.checkout.R
import com.quadator.checkout.custommodels.GoalFeaturesItem
import com.quadator.checkout.data.remote.referralData.SubscriptionData
import com.quadator.checkout.data.remote.subscriptionListingData.Goal
import com.quadator.checkout.databinding.CheckoutPlanTypeCardBenefitItemBinding
import com.quadator.checkout.databinding.CheckoutPlanTypeHeadingItemBinding
import com.quadator.checkout.databinding.CheckoutPlanTypeSubHeadingItemBinding
import com.quadator.checkout.helpers.DateHelper
import com.quadator.checkout.helpers.TextHelper
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.utils.TextHelper as BaseTextHelper
import java.util.Locale

/**
 * The fields are read only inside bind and its helpers, so a value set after binding shows up only
 * on the next bind.
 */
abstract class PlanTypeItem  : EpoxyModelWithHolder<PlanTypeItem.ViewHolder>() {
	var goalData: Goal? = null
	var goalFeaturesData: GoalFeaturesItem? = null

	/**
	 * When false, the card shows the unavailable overlay and a "-" price instead of the plan's
	 * heading and price.
	 */
	var typeAvailable : Boolean = true
	var iconic : Boolean = false
	var selected : Boolean = false
	var selectedDurationData: Pair<Long?, Long?>? = null
	/**
	 * Source for both the price and the offer block; when null, the offer block is hidden and no
	 * unit price is found.
	 */
	var selectedSubscriptionData: SubscriptionData? = null
	var onClick: (() -> Unit)? = null

	override fun getDefaultLayout(): Int = R.layout.checkout_plan_type_item

	/**
	 * Each setup call covers a separate set of views, but inflateProps relies on the add-on icons
	 * already being hidden here.
	 */
	override fun bind(holder: ViewHolder) {
			super.bind(holder)
			val ctx = holder.root.context

			// Reset because inflateProps only ever shows these two views; without the reset a
			// recycled holder could keep a previous card's add-on.
			holder.addIcon.hide()
			holder.addOnImage.hide()

			setupTypeIcon(holder)
			setupBackground(holder)
			setupCreativeItem(holder)
			setupSelectedItem(holder)
			setPlanAvailability(holder)
			setupLowestPrice(holder)
			inflateProps(holder)
			setOfferBlock(holder)

			holder.root.setOnClickListener { onClick?.invoke() }
			if (iconic)
					holder.typeText.text = ctx.getString(R.string.iconic)
			else
					holder.typeText.text = ctx.getString(R.string.plus)
	}

	fun setOfferBlock(holder: ViewHolder) {
		val availableOffer = selectedSubscriptionData?.availableOffer
		val ctx = holder.root.context

		// Stops a timer left by an earlier bind, so two timers never write into the same
		// offerValidTill text.
		if (holder.timer != null) {
			holder.timer!!.cancel()
			holder.timer = null
		}

		if (availableOffer != null) {
			holder.offerItem.show()
			val offeredMonths = availableOffer.offeredDuration
			val offerTill = availableOffer.validTill

			if (!offeredMonths.isNullOrEmpty()) {
				holder.offeredMonths.show()
				holder.offeredMonths.text =
					ctx.getString(R.string.extra_no_extra_cost, offeredMonths)
			}
			else holder.offeredMonths.hide()

			if (!offerTill.isNullOrEmpty()) {
				holder.offerValidTill.show()
				val offerTillFormatted =
					DateHelper.getDateAndMonth(DateHelper.getCalendarFromIso(offerTill))

				// Milliseconds from now until the offer ends; this is negative once validTill is
				// in the past.
				val timeDiff = DateHelper.getMillisFromIso(offerTill) - System.currentTimeMillis()

				// Offer ends within a day: show a countdown
				if ((timeDiff > 1000) && (timeDiff < 24*60*60*1000)) {
					holder.timer = object : CountDownTimer(timeDiff, 1000) {
						override fun onTick(millisUntilFinished: Long) {
							val timerString = DateHelper.getTimerString(millisUntilFinished)
							holder.offerValidTill.text = ctx.getString(R.string.offer_ends_in, timerString)
						}

						override fun onFinish() {
							holder.offerValidTill.text = ctx.getString(R.string.offer_ended)
						}
					}.start()
				} else if (timeDiff < 1000) {
					holder.offerValidTill.text = ctx.getString(R.string.offer_ended)
				} else {
					holder.offerValidTill.text = ctx.getString(R.string.offer_till_a, offerTillFormatted)
				}
			} else {
				holder.offerValidTill.hide()
			}
		} else {
			holder.offerItem.hide()
		}
	}

	/**
	 * Cancels the countdown so it stops updating a holder that Epoxy may hand to another model.
	 */
	override fun unbind(holder: ViewHolder) {
		super.unbind(holder)
		if (holder.timer != null) {
			holder.timer!!.cancel()
			holder.timer = null
		}
	}

	/**
	 * The available branch restores heading, subHeading and plusUaText, which the unavailable
	 * branch changes, since a recycled holder may carry the unavailable state.
	 */
	fun setPlanAvailability(holder: ViewHolder) {
		val startTime = selectedDurationData?.first
		val endTime = selectedDurationData?.second
		if (typeAvailable) {
				holder.heading.show()
				holder.subHeading.show()
				holder.plusUaText.hide()
				holder.notAvailable.hide()
		} else {
			// The iconic and plus branches hide and show the same views; only the overlay image
			// and background differ.
			if (iconic) {
				holder.heading.hide()
				holder.subHeading.hide()
				holder.plusUaText.show()

				holder.unavailableImg.setImageResource(R.drawable.ic_iconic_unavailable)
				holder.notAvailable.setBackgroundResource(R.drawable.bg_4_dp_yellow_7)
			}
			else {	// Plus
				holder.heading.hide()
				holder.subHeading.hide()
				holder.plusUaText.show()
				holder.unavailableImg.setImageResource(R.drawable.ic_plus_unavailable)
				holder.notAvailable.setBackgroundResource(R.drawable.bg_4_dp_blue_10)
			}

			holder.notAvailable.show()
		}
	}

	fun setupSelectedItem(holder: ViewHolder) {
		if (selected)
				holder.selectionIndicator.setImageResource(R.drawable.ic_check_fill)
		else
				holder.selectionIndicator.setImageResource(R.drawable.oval_color_primary_border_fix	)
	}

	fun setupCreativeItem(holder: ViewHolder) {
		if (iconic)
				holder.creativeItem.setImageResource(R.drawable.ic_iconic_card_bg)
		else
				holder.creativeItem.setImageResource(R.drawable.ic_plus_card_bg)
	}

	fun setupBackground(holder: ViewHolder) {
		if (iconic)
				holder.root.setBackgroundResource(R.drawable.iconic_plan_card_bg)
		else
				holder.root.setBackgroundResource(R.drawable.plus_plan_card_bg)
	}

	fun setupTypeIcon(holder: ViewHolder) {
		if (iconic)
				holder.typeIcon.setImageResource(R.drawable.img_iconic_thumbnail)
		else
				holder.typeIcon.setImageResource(R.drawable.img_plus_thumbnail)
	}

	/**
	 * Example: a unit price of 499 with duration 30 shows just the currency symbol plus the
	 * formatted 499; with any other duration, the same text goes into the per-month string.
	 */
	fun setupLowestPrice(holder: ViewHolder) {
		val unitPrice = selectedSubscriptionData?.displayData?.unitPrice?.value
		val currency = selectedSubscriptionData?.currency
		val duration = selectedSubscriptionData?.duration
		val ctx = holder.root.context
		holder.lowestPrice.show()

		// Unavailable plans show "-" whatever the price data holds.
		if (!typeAvailable)
				holder.lowestPrice.text = "-"
		else {
			// A missing or zero unit price is priced from the tax breakdown instead.
			if (unitPrice == null || unitPrice == 0L) {
				if (isTrialPlan()) {
					// Takes the first breakdown entry whose label is exactly "Total"; if there is
					// no such entry or it has no amount, "-" is shown.
					val total = selectedSubscriptionData?.taxBreakdown?.firstOrNull { it.label == "Total" }?.amount
					if (total != null) {
						holder.lowestPrice.text = ctx.getString(R.string.a_b,
							TextHelper.getCurrencySymbol(currency),BaseTextHelper.convertToInrFormat(total.toString()))
					} else {
						holder.lowestPrice.text = "-"
					}

				} else {
					holder.lowestPrice.hide()
				}
			}
			else {
				val priceString = TextHelper.getCurrencySymbol(currency) + BaseTextHelper.convertToInrFormat(unitPrice.toString())
				if (duration != null && duration == 30L)
						holder.lowestPrice.text = priceString
				else
						holder.lowestPrice.text = ctx.getString(R.string.a_per_month, priceString)
			}
		}
	}

	/**
	 * Rebuilds the benefit list on every bind by clearing the container and inflating one row per
	 * entry. The optional goal-plus-app heading comes first, then the features in list order.
	 */
	fun inflateProps(holder: ViewHolder) {
		val goalName = goalData?.name
		// The feature list depends on the card style, so the same GoalFeaturesItem feeds both the
		// iconic and the plus cards.
		val features = if (iconic) goalFeaturesData?.iconic else goalFeaturesData?.plus
		val externalApps = goalData?.externalApps
		val hasExternalAppsProp = !externalApps.isNullOrEmpty()

		val ctx = holder.root.context
		if (features != null && features.isNotEmpty()) {
			holder.benefitsContainer.removeAllViews()

			// Dynamic UI for adding an apps prop
			if (hasExternalAppsProp && iconic && (!goalName.isNullOrEmpty()) && (!externalApps.isNullOrEmpty())) {

				// Show the heading
				val inflatedPropView = CheckoutPlanTypeHeadingItemBinding.inflate(
					LayoutInflater.from(holder.root.context),
					holder.benefitsContainer,
					false,
				)
				// Only the first external app is used, for both the heading text and the add-on
				// match.
				val externalAppName = externalApps[0].displayName.orEmpty()

				// Own logic for identifying the ExternalApp
				when (externalAppName.lowercase(Locale.getDefault())) {
					"prepladder" -> {
						holder.addIcon.show()
						holder.addOnImage.show()
						holder.addOnImage.setImageResource(R.drawable.prep_ladder)
					}
				}

				inflatedPropView.heading.text = ctx.getString(R.string.a_space_plus_space_b, goalName, externalAppName)
				holder.benefitsContainer.addView(inflatedPropView.root)
			}

			features.forEach {
				val dataHeading = it.name
				// A null isHeader counts as a normal benefit row.
				if (it.isHeader == true) {
					// Show the heading
					val inflatedPropView = CheckoutPlanTypeSubHeadingItemBinding.inflate(
						LayoutInflater.from(holder.root.context),
						holder.benefitsContainer,
						false,
					)

					// The separator colour follows the card style, matching the overlay colours
					// set in setPlanAvailability.
					if (iconic) {
						inflatedPropView.seperator.setBackgroundColor(ContextCompat.getColor(ctx, R.color.yellow_variant_7))
					} else {
						inflatedPropView.seperator.setBackgroundColor(ContextCompat.getColor(ctx, R.color.blue_variant_10))
					}

					inflatedPropView.heading.text = dataHeading
					holder.benefitsContainer.addView(inflatedPropView.root)
				} else {
					val inflatedPropView = CheckoutPlanTypeCardBenefitItemBinding.inflate(
						LayoutInflater.from(holder.root.context),
						holder.benefitsContainer,
						false,
					)

					inflatedPropView.dataItem.text = dataHeading
					holder.benefitsContainer.addView(inflatedPropView.root)
				}
			}
		} else {
			// A null or empty feature list leaves the container empty, so no rows from a recycled
			// holder remain.
			holder.benefitsContainer.removeAllViews()
		}
	}

	/**
	 * A null unit price counts as 0, so a plan with missing price data is treated as a trial.
	 */
	fun isTrialPlan() = (selectedSubscriptionData?.displayData?.unitPrice?.value ?: 0L) == 0L

	/**
	 * Views are looked up once in bindView and reused across binds; timer is the only state here
	 * that the model sets and clears.
	 */
	inner class ViewHolder: EpoxyHolder() {
		lateinit var root: View
		lateinit var typeIcon : ImageView
		lateinit var creativeItem : ImageView
		lateinit var benefitsContainer: ViewGroup
		lateinit var selectionIndicator: ImageView
		lateinit var notAvailable: View
		lateinit var lowestPrice: TextView
		lateinit var offerItem: View
		lateinit var offeredMonths: TextView
		lateinit var offerValidTill: TextView
		lateinit var typeText: TextView
		lateinit var unavailableImg : ImageView
		lateinit var plusUaText : TextView
		lateinit var heading : TextView
		lateinit var subHeading : TextView
		lateinit var addIcon : ImageView
		lateinit var addOnImage : ImageView
		/**
		 * Set only by setOfferBlock, and cleared there and in unbind after cancel.
		 */
		var timer: CountDownTimer? = null
		override fun bindView(itemView: View) {
			root = itemView
			typeIcon = root.findViewById(R.id.type_icon)
			creativeItem = root.findViewById(R.id.creative_item)
			benefitsContainer = root.findViewById(R.id.benefits_container)
			selectionIndicator = root.findViewById(R.id.selection_indicator)
			notAvailable = root.findViewById(R.id.not_available)
			lowestPrice = root.findViewById(R.id.lowest_price)
			offerItem = root.findViewById(R.id.offer_item)
			offeredMonths = root.findViewById(R.id.offered_months)
			offerValidTill = root.findViewById(R.id.valid_till)
			typeText = root.findViewById(R.id.type_text)
			unavailableImg = root.findViewById(R.id.unavailable_img)
			plusUaText = root.findViewById(R.id.plus_ua_text)
			heading = root.findViewById(R.id.heading)
			subHeading = root.findViewById(R.id.sub_heading)
			addIcon = root.findViewById(R.id.add_icon)
			addOnImage = root.findViewById(R.id.add_on_image)
		}

	}
}
