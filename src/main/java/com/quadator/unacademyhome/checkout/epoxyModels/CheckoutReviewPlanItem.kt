/*
 * Renders one plan row on the checkout review screen as an Epoxy model, in one of two modes picked
 * by whether userSelectedComboData has a non-empty goal.childTopologyDetails list. In combo mode,
 * bind fills the heading, subheading, main image and type badge from
 * goal.primaryChildTopologyDetails. It also inflates one child row per included goal into
 * comboItems and wires the remove control. Otherwise the plain heading, subHeading, iconUrl and
 * iconic attributes are used and the combo section is hidden. Each setup step works out the mode
 * again from the same data, so none depends on another's side effects, but all need the views that
 * bindView looked up first. Removing a combo only animates the add icon and reports
 * REMOVE_COMBO_PLAN to the listener; the model never changes its own data.
 */
package com.quadator.unacademyhome.checkout.epoxyModels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.invisible
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.comboDataModel.BundleAddOn
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.checkout.enumClasses.ClickTypes
import com.quadator.unacademyhome.checkout.interfaces.CheckoutClickListener
import com.quadator.unacademyhome.databinding.CheckoutComboPlanBsItemBinding
import com.quadator.unacademyhome.presubscription.helper.DateHelper
import unnamed.TextHelpers

@EpoxyModelClass
abstract class CheckoutReviewPlanItem : EpoxyModelWithHolder<CheckoutReviewPlanItem.ViewHolder>() {

    /**
     * Holds the row's views, looked up once when Epoxy creates the holder and reused on every
     * later bind of a recycled row.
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


        /**
         * itemView and root are the same view, so all lookups search the same inflated
         * checkout_review_plan_item layout.
         */
        override fun bindView(itemView: View) {
            root = itemView
            heading = itemView.findViewById(R.id.heading)
            subHeading = root.findViewById(R.id.sub_heading)
            goalImage = root.findViewById(R.id.goal_img)
            goalTypeImage = root.findViewById(R.id.goal_type_img)
            comboItemContainer = root.findViewById(R.id.combo_item_container)
            comboItems = root.findViewById(R.id.combo_items)
            addIcon = root.findViewById(R.id.add_icon)
            removeCombo = root.findViewById(R.id.remove_combo)
        }

    }

    @EpoxyAttribute
    var heading: String? = null

    @EpoxyAttribute
    var subHeading: String? = null

    @EpoxyAttribute
    var iconUrl: String? = null

    /**
     * Only an exact true selects the iconic badge in non-combo mode; null and false both give the
     * plus badge.
     */
    @EpoxyAttribute
    var iconic: Boolean? = false

    @EpoxyAttribute
    var userSelectedComboData: BundleAddOn? = null

    override fun getDefaultLayout(): Int {
        return R.layout.checkout_review_plan_item
    }

    /**
     * DoNotHash leaves this and imageLoader out of Epoxy's equality check, so passing a new
     * listener or loader instance alone does not mark the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var listener: CheckoutClickListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var imageLoader: ImageLoader? = null


    /**
     * Each call sets every view's visibility and content, so a recycled holder takes nothing over
     * from the row it showed before.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupHeading(holder)
        setupSubHeading(holder)
        setupImage(holder)
        setGoalTypeImage(holder)
        inflateItems(holder)
    }

    /**
     * Builds the child rows for combo mode. The offer and duration values are computed once here
     * and shared by every row, because they come from the subscription, not from each goal.
     */
    fun inflateItems(holder: ViewHolder) {
        val includedGoalList = userSelectedComboData?.goal?.childTopologyDetails
        val availableOffer = userSelectedComboData?.subscription?.availableOffer
        val subscription = userSelectedComboData?.subscription
        val validTill = availableOffer?.validTill
        // The offer duration text is only asked for when both the offer and the subscription
        // exist.
        val offerDisplayDuration = if(availableOffer!=null && subscription != null) TextHelpers.getOfferDurationText(subscription) else null
        // The validity date is shown unless an offer ends within the next second
        val isValidOffer = if (availableOffer != null && subscription != null) {
            if (validTill.isNullOrEmpty()) {
                true
            } else {
                // Example: if validTill parses to 500 ms from now, 500 < 1000 gives false, and
                // each row shows only the duration without the date.
                DateHelper.getMillisFromIso(validTill) - System.currentTimeMillis() >= 1_000
            }
        } else true
        // The offer's duration text wins when it is non-empty. Otherwise the subscription's
        // display duration is used, or an empty string when that is null too.
        val duration = offerDisplayDuration.takeIf { !it.isNullOrEmpty() } ?: userSelectedComboData?.subscription?.displayData?.displayDuration ?: ""

        // Clears rows from an earlier bind; without this, rebinding a recycled holder would add a
        // second copy of every goal row.
        holder.comboItems.removeAllViews()

        if (!includedGoalList.isNullOrEmpty()) {
            includedGoalList.forEachIndexed { index, goal ->
                val heading = goal.name ?: ""
                val subHeading1 = goal.type ?: ""
                val subHeading2 = goal.validTill ?: ""
                val itemBinding = CheckoutComboPlanBsItemBinding.inflate(LayoutInflater.from(holder.root.context), holder.comboItems, false)
                // Only the last row's divider is made invisible, so no separator shows below the
                // final item.
                if (index == includedGoalList.size - 1){
                    itemBinding.divider.invisible()
                }
                // Each goal's icon falls back to default_educator. No image is loaded when
                // imageLoader is null.
                imageLoader?.load(Source.UrlSource(goal.icon, R.drawable.default_educator), itemBinding.goalImg)
                itemBinding.heading.text = "$heading • $subHeading1"
                // Missing name, type or validTill become empty strings here, so a row is always
                // added, even with blank parts.
                itemBinding.subHeading.text = if(isValidOffer)"$duration • Valid till $subHeading2" else duration.toString()
                holder.comboItems.addView(itemBinding.root)
            }
            holder.comboItemContainer.show()
            holder.addIcon.show()
            // The add icon grows from scale 0 to 1 over 300 ms on every bind in combo mode, not
            // only the first time.
            holder.addIcon.scaleX = 0f
            holder.addIcon.scaleY = 0f
            holder.addIcon.animate().scaleX(1f).scaleY(1f).setDuration(300L).start()
            // The remove click handler is only set in combo mode, where the remove control sits
            // inside the visible combo container.
            holder.removeCombo.setOnClickListener {
                startDismissAnimation(holder)
            }
        } else {
            holder.comboItemContainer.hide()
            holder.addIcon.hide()
        }
    }

    /**
     * Shrinks the add icon back to scale 0 over 300 ms, the reverse of the animation started in
     * inflateItems.
     */
    fun startDismissAnimation(holder: ViewHolder) {
        holder.addIcon.animate().scaleX(0f).scaleY(0f).setDuration(300L).start()
        // The listener is notified as soon as the animation starts, not when it ends, and gets no
        // extra payload.
        listener?.onClicked(ClickTypes.REMOVE_COMBO_PLAN, null)

    }

    /**
     * In combo mode the heading needs both the main goal's name and type. If either is missing the
     * heading is hidden, and there is no fall back to the heading attribute.
     */
    fun setupHeading(holder: ViewHolder) {
        val includedGoalList = userSelectedComboData?.goal?.childTopologyDetails
        val mainGoal = userSelectedComboData?.goal?.primaryChildTopologyDetails
        if (!includedGoalList.isNullOrEmpty()) {
            val heading = mainGoal?.name
            val subHeading = mainGoal?.type
            if (!heading.isNullOrEmpty() && !subHeading.isNullOrEmpty()) {
                holder.heading.show()
                holder.heading.text = "$heading • $subHeading"
            } else {
                holder.heading.hide()
            }
        } else if (!this.heading.isNullOrEmpty()) {
            holder.heading.show()
            holder.heading.text = this.heading
        } else {
            holder.heading.hide()
        }
    }

    /**
     * Builds the combo subheading the same way as the child rows in inflateItems, but here a
     * missing piece hides the view instead of showing blank text.
     */
    fun setupSubHeading(holder: ViewHolder) {
        val includedGoalList = userSelectedComboData?.goal?.childTopologyDetails
        val mainGoal = userSelectedComboData?.goal?.primaryChildTopologyDetails
        if (!includedGoalList.isNullOrEmpty()) {
            val availableOffer = userSelectedComboData?.subscription?.availableOffer
            val subscription = userSelectedComboData?.subscription
            val validTill = availableOffer?.validTill
            val offerDisplayDuration = if(availableOffer!=null && subscription != null) TextHelpers.getOfferDurationText(subscription) else null
            // The validity date is shown unless an offer ends within the next second
            val isValidOffer = if (availableOffer != null && subscription != null) {
                if (validTill.isNullOrEmpty()) {
                    true
                } else {
                    DateHelper.getMillisFromIso(validTill) - System.currentTimeMillis() >= 1_000
                }
            } else true


            // This holds the main goal's validity date despite its name, and it is shown after
            // "Valid till".
            val heading = mainGoal?.validTill
            val duration = offerDisplayDuration.takeIf { !it.isNullOrEmpty()}?:userSelectedComboData?.subscription?.displayData?.displayDuration
            // Example: with duration "6 months" and a date present, the text is "6 months • Valid
            // till <date>". With no date, the subheading is hidden even though a duration exists.
            if (!duration.isNullOrEmpty() && !heading.isNullOrEmpty()) {
                holder.subHeading.show()
                holder.subHeading.text = if(isValidOffer)"$duration • Valid till $heading" else duration.toString()
            } else {
                holder.subHeading.hide()
            }
        } else if (!this.subHeading.isNullOrEmpty()) {
            holder.subHeading.show()
            holder.subHeading.text = this.subHeading
        } else {
            holder.subHeading.hide()
        }
    }

    /**
     * The main image comes from the primary goal's icon in combo mode and from iconUrl otherwise,
     * with default_educator as the placeholder either way.
     */
    fun setupImage(holder: ViewHolder) {
        val includedGoalList = userSelectedComboData?.goal?.childTopologyDetails
        val mainGoal = userSelectedComboData?.goal?.primaryChildTopologyDetails
        if (!includedGoalList.isNullOrEmpty()) {
            imageLoader?.load(Source.UrlSource(mainGoal?.icon, R.drawable.default_educator), holder.goalImage)
        } else {
            imageLoader?.load(Source.UrlSource(iconUrl, R.drawable.default_educator), holder.goalImage)
        }
    }

    /**
     * Picks the type badge. In combo mode it is chosen by the code that TextHelpers returns for
     * the main goal's type; otherwise it comes from iconic.
     */
    fun setGoalTypeImage(holder: ViewHolder) {
        val includedGoalList = userSelectedComboData?.goal?.childTopologyDetails
        val mainGoal = userSelectedComboData?.goal?.primaryChildTopologyDetails
        if (!includedGoalList.isNullOrEmpty()) {
            val subHeading = mainGoal?.type
            if (!subHeading.isNullOrEmpty()) {
                holder.goalTypeImage.show()
                // Only codes 5 and 1 map to a badge. Any other code hides the view right after it
                // was shown above.
                when (TextHelpers.getGoalTypeFromString(subHeading)) {
                    5 -> holder.goalTypeImage.setImageResource(R.drawable.iconic_review_item)
                    1 -> holder.goalTypeImage.setImageResource(R.drawable.plus_review_item)
                    else -> holder.goalTypeImage.hide()
                }
            } else {
                holder.goalTypeImage.hide()
            }
        } else {
            // In non-combo mode a badge is always shown, since the else branch falls back to the
            // plus drawable.
            holder.goalTypeImage.show()
            if (iconic == true) {
                holder.goalTypeImage.setImageResource(R.drawable.iconic_review_item)
            } else {
                holder.goalTypeImage.setImageResource(R.drawable.plus_review_item)
            }
        }
    }
}
