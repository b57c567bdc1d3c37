/*
 * Renders one checkout review row as an Epoxy model: a heading, subheading, icon and goal-type
 * badge, plus a list of bundle items with an animated add icon when a combo is selected. bind runs
 * five setup steps on a ViewHolder whose views are looked up once in bindView. Each step branches
 * the same way: when userSelectedComboData has a non-empty childTopologyDetails list, content
 * comes from the bundle's primaryChildTopologyDetails and subscription; otherwise it comes from
 * the plain heading, subHeading, iconUrl and iconic fields. Tapping the remove control shrinks the
 * add icon and reports REMOVE_COMBO_PLAN to the listener.
 */
package com.quadator.checkout.epoxymodels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.checkout.R
import com.quadator.checkout.data.remote.comboDataModel.BundleAddOn
import com.quadator.checkout.databinding.CheckoutComboPlanBsItemBinding
import com.quadator.checkout.enumclasses.ClickTypes
import com.quadator.checkout.helpers.DateHelper
import com.quadator.checkout.interfaces.CheckoutClickListener
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.invisible
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.checkout.helpers.TextHelpers

/**
 * Abstract, so it is used through a subclass; the public fields below must be set before bind,
 * which only reads them.
 */
abstract class CheckoutReviewPlanItem : EpoxyModelWithHolder<CheckoutReviewPlanItem.ViewHolder>() {
    var heading: String? = null
    var subHeading: String? = null
    var iconUrl: String? = null
    var imageLoader: ImageLoader? = null
    var listener: CheckoutClickListener? = null
    /**
     * Only true selects the iconic badge in the non-combo path; false or null shows the plus
     * badge.
     */
    var iconic: Boolean? = false
    /**
     * When this is null, or its childTopologyDetails is null or empty, every setup step falls back
     * to the plain fields above.
     */
    var userSelectedComboData: BundleAddOn? = null

    public override fun getDefaultLayout(): Int {
        return R.layout.checkout_review_plan_item
    }

    /**
     * The views are lateinit, so touching any of them before bindView has run throws
     * UninitializedPropertyAccessException.
     */
    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var heading: TextView
        lateinit var subHeading: TextView
        lateinit var goalImage: ImageView
        lateinit var goalTypeImage: ImageView
        lateinit var comboItemContainer: View
        lateinit var comboItems: ViewGroup
        lateinit var addIcon: ImageView
        lateinit var removeCombo: ImageView

        override fun bindView(itemView: View) {
            root = itemView
            heading = itemView.findViewById(R.id.heading)
            subHeading = itemView.findViewById(R.id.sub_heading)
            goalImage = itemView.findViewById(R.id.goal_img)
            goalTypeImage = itemView.findViewById(R.id.goal_type_img)
            comboItemContainer = itemView.findViewById(R.id.combo_item_container)
            comboItems = itemView.findViewById(R.id.combo_items)
            addIcon = itemView.findViewById(R.id.add_icon)
            removeCombo = itemView.findViewById(R.id.remove_combo)
        }
    }

    /**
     * inflateItems runs last and rebuilds the bundle list from scratch on every bind.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupHeading(holder)
        setupSubHeading(holder)
        setupImage(holder)
        setGoalTypeImage(holder)
        inflateItems(holder)
    }

    fun inflateItems(holder: ViewHolder) {
        val context = holder.root.context
        val childTopologyDetails = userSelectedComboData?.goal?.childTopologyDetails
        val offer = userSelectedComboData?.subscription?.availableOffer
        val subscriptionData = userSelectedComboData?.subscription

        val validTill = offer?.validTill

        // The takeIf guard makes subscriptionData non-null inside let, so the !! cannot throw;
        // with no offer or no subscription this stays null.
        val durationText = (offer?.takeIf { subscriptionData != null }?.let {
            TextHelpers.getOfferDurationText(subscriptionData!!)
        })

        // "Valid till" is left out only when the offer's validity ends within a second
        val showValidTill =
            !(offer != null && subscriptionData != null && !validTill.isNullOrEmpty() && DateHelper.getMillisFromIso(validTill) - System.currentTimeMillis() < 1000)

        // Falls back to displayDuration when the offer text is null or empty, e.g. with no
        // availableOffer the row shows the subscription's display duration.
        val duration = if (durationText.isNullOrEmpty())
            userSelectedComboData?.subscription?.displayData?.displayDuration
        else durationText

        // Holders are reused across binds, so without clearing, rows from an earlier bind would
        // pile up under the new ones.
        holder.comboItems.removeAllViews()

        if (childTopologyDetails != null && childTopologyDetails.isNotEmpty()) {
            childTopologyDetails.forEachIndexed { index, item ->
                val itemHeading = item.name ?: ""
                val itemType = item.type ?: ""
                val itemValidTill = item.validTill ?: ""
                // Inflated with attachToRoot false so the row can be configured first and then
                // added once via addView below.
                val binding = CheckoutComboPlanBsItemBinding.inflate(
                    LayoutInflater.from(holder.root.context), holder.comboItems, false
                )

                // Only the last row loses its divider, so no separator trails the list.
                if (index == childTopologyDetails.size - 1) {
                    binding.divider.invisible()
                }
                // With no imageLoader set nothing is loaded; default_educator is passed for use
                // when the icon URL is missing.
                imageLoader?.load(
                    Source.UrlSource(item.icon, R.drawable.default_educator), binding.goalImg
                )
                binding.heading.text =
                    context.getString(R.string.dot_combine_strings, itemHeading, itemType)
                // Nothing in an item row is hidden: a null duration becomes an empty string, and a
                // missing validTill still gets the "Valid till" suffix with nothing after it.
                binding.subHeading.text =
                    if (showValidTill) "${duration ?: ""} • Valid till $itemValidTill" else duration?.toString() ?: ""
                holder.comboItems.addView(binding.root)
            }
            holder.comboItemContainer.show()
            holder.addIcon.show()
            // Scale is reset to 0 before animating to 1 over 300 ms, so the icon pops in again on
            // each bind even if it was left shrunk by a dismiss.
            holder.addIcon.scaleX = 0f
            holder.addIcon.scaleY = 0f
            holder.addIcon.animate().scaleX(1f).scaleY(1f).setDuration(300).start()
            // Set on each bind, replacing whatever listener the reused view held before.
            holder.removeCombo.setOnClickListener {
                startDismissAnimation(holder)
            }
        } else {
            holder.comboItemContainer.hide()
            holder.addIcon.hide()
        }
    }

    /**
     * The listener is notified at once, without waiting for the 300 ms shrink to finish, and
     * receives null as its second argument.
     */
    fun startDismissAnimation(holder: ViewHolder) {
        holder.addIcon.animate().scaleX(0f).scaleY(0f).setDuration(300).start()
        listener?.onClicked(ClickTypes.REMOVE_COMBO_PLAN, null)
    }

    /**
     * In the combo path the heading joins the primary item's name and type through
     * dot_combine_strings; if either is null or empty the heading is hidden rather than falling
     * back to the plain heading field.
     */
    fun setupHeading(holder: ViewHolder) {
        val childTopologyDetails = userSelectedComboData?.goal?.childTopologyDetails
        val primaryTopology = userSelectedComboData?.goal?.primaryChildTopologyDetails
        val context = holder.root.context
        if (childTopologyDetails != null && childTopologyDetails.isNotEmpty()) {
            val name = primaryTopology?.name
            val sequence = primaryTopology?.type
            if (!name.isNullOrEmpty() && !sequence.isNullOrEmpty()) {
                holder.heading.show()
                holder.heading.text =
                    context.getString(R.string.dot_combine_strings, name, sequence)
            } else {
                holder.heading.hide()
            }
        } else {
            if (!heading.isNullOrEmpty()) {
                holder.heading.show()
                holder.heading.text = heading
            } else {
                holder.heading.hide()
            }
        }
    }

    /**
     * Repeats the duration and showValidTill logic from inflateItems, but here reads validTill
     * from the primary item instead of each child.
     */
    fun setupSubHeading(holder: ViewHolder) {
        val childTopologyDetails = userSelectedComboData?.goal?.childTopologyDetails
        val primaryTopology = userSelectedComboData?.goal?.primaryChildTopologyDetails
        if (childTopologyDetails != null && childTopologyDetails.isNotEmpty()) {
            val offer = userSelectedComboData?.subscription?.availableOffer
            val subscriptionData = userSelectedComboData?.subscription

            val validTill = offer?.validTill
            val durationText = (offer?.takeIf { subscriptionData != null }?.let {
                TextHelpers.getOfferDurationText(subscriptionData!!)
            })

            val showValidTill =
                !(offer != null && subscriptionData != null && !validTill.isNullOrEmpty() && DateHelper.getMillisFromIso(validTill) - System.currentTimeMillis() < 1000)
            val primaryValidTill = primaryTopology?.validTill
            val duration = if (durationText.isNullOrEmpty())
                userSelectedComboData?.subscription?.displayData?.displayDuration
            else durationText

            // The row shows only when both duration and the primary validTill are non-empty, so
            // when showValidTill is false the text is the bare duration.
            if (!duration.isNullOrEmpty() && !primaryValidTill.isNullOrEmpty()) {
                holder.subHeading.show()
                holder.subHeading.text =
                    if (showValidTill) "$duration • Valid till $primaryValidTill" else duration
            } else {
                holder.subHeading.hide()
            }
        } else {
            if (!subHeading.isNullOrEmpty()) {
                holder.subHeading.show()
                holder.subHeading.text = subHeading
            } else {
                holder.subHeading.hide()
            }
        }
    }

    /**
     * The loader is called in both paths even when the chosen URL is null, leaving the
     * default_educator drawable to cover it.
     */
    fun setupImage(holder: ViewHolder) {
        val childTopologyDetails = userSelectedComboData?.goal?.childTopologyDetails
        val primaryTopology = userSelectedComboData?.goal?.primaryChildTopologyDetails
        if (childTopologyDetails != null && childTopologyDetails.isNotEmpty()) {
            imageLoader?.load(
                Source.UrlSource(
                    primaryTopology?.icon, R.drawable.default_educator
                ), holder.goalImage
            )
        } else {
            imageLoader?.load(
                Source.UrlSource(
                    iconUrl, R.drawable.default_educator
                ), holder.goalImage
            )
        }
    }

    /**
     * In the combo path the badge depends on the primary item's type string; an empty type or an
     * unmatched code hides it.
     */
    fun setGoalTypeImage(holder: ViewHolder) {
        val childTopologyDetails = userSelectedComboData?.goal?.childTopologyDetails
        val primaryTopology = userSelectedComboData?.goal?.primaryChildTopologyDetails
        if (childTopologyDetails != null && childTopologyDetails.isNotEmpty()) {
            val sequence = primaryTopology?.type
            if (!sequence.isNullOrEmpty()) {
                holder.goalTypeImage.show()
                // Goal type code 5 is shown as iconic, 1 as plus
                when (TextHelpers.getGoalTypeFromString(sequence)) {
                    5 -> {
                        holder.goalTypeImage.setImageResource(R.drawable.iconic_review_item)
                    }

                    1 -> {
                        holder.goalTypeImage.setImageResource(R.drawable.plus_review_item)
                    }

                    else -> holder.goalTypeImage.hide()
                }
            } else {
                holder.goalTypeImage.hide()
            }
        } else {
            // The non-combo path always shows a badge, choosing between the two drawables by
            // iconic alone.
            holder.goalTypeImage.show()
            if (iconic == true) {
                holder.goalTypeImage.setImageResource(R.drawable.iconic_review_item)
            } else {
                holder.goalTypeImage.setImageResource(R.drawable.plus_review_item)
            }
        }
    }


}
