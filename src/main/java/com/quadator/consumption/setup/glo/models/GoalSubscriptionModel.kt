/*
 * Epoxy list row that shows one goal: its name, its icon, an expiry label when it has a plus
 * subscription, a marker for the current goal and an optional divider. Holder looks up the row's
 * views once in bindView, and bind then sets every view's state on each call because holders are
 * reused across items. editGoalVariation picks what a row tap does. In normal mode the tap goes to
 * listener. In edit mode it goes to removeGoalClick, and rows for current or plus goals are faded
 * and take no taps.
 */
package com.quadator.consumption.setup.glo.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.glo.blocker.SubscriptionForUI
import com.quadator.consumption.setup.glo.blocker.getExpiryText

@EpoxyModelClass
abstract class GoalSubscriptionModel : EpoxyModelWithHolder<GoalSubscriptionModel.Holder>() {

    @EpoxyAttribute
    lateinit var listener: (SubscriptionForUI) -> Unit

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    @EpoxyAttribute
    lateinit var item: SubscriptionForUI

    /**
     * Private attributes are paired with explicit getters and setters so the generated model
     * subclass can reach them. A null value means edit-mode taps on deletable rows do nothing.
     */
    @EpoxyAttribute
    private var removeGoalClick: ((SubscriptionForUI) -> Unit)? = null
    fun getRemoveGoalClick(): ((SubscriptionForUI) -> Unit)? = removeGoalClick
    fun setRemoveGoalClick(removeGoalClick: ((SubscriptionForUI) -> Unit)?) {
        this.removeGoalClick = removeGoalClick
    }

    @EpoxyAttribute
    private var showDivider = true

    fun getShowDivider() = showDivider
    fun setShowDivider(divider: Boolean) {
        showDivider = divider
    }

    @EpoxyAttribute
    private var editGoalVariation = false

    fun getEditGoalVariation() = editGoalVariation
    fun setEditGoalVariation(edit: Boolean) {
        editGoalVariation = edit
    }

    override fun getDefaultLayout(): Int {
        return R.layout.goal_layout;
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.goalName.text = item.goalName
        //EXPIRY date Handling
        val hasPlusSubscription = item.plusSubscription != null
        if(hasPlusSubscription) {
            holder.expiryDate.show()
            // Expired when timeRemaining is null, zero or negative. For example, 0 gives "Expired"
            // and 3600 gives the text from getExpiryText.
            val isExpired = !(item.plusSubscription?.let { plusSubscription ->
                (plusSubscription.timeRemaining ?: 0) > 0
            }?: false)
            holder.expiryDate.text =
                if(isExpired) "Expired" else item.plusSubscription?.let { plusSubscription ->
                    getExpiryText(plusSubscription)
                }
        } else {
            holder.expiryDate.hide()
        }

        //Current Selected
        holder.selectedIcon.run {
            if(item.isCurrentGoal) {
                // The marker is forced to 24dp square on every bind before being shown.
                layoutParams.apply {
                    height = context.dpToPx(24f)
                    width = context.dpToPx(24f)
                }
                show()
            } else {
                hide()
            }
        }


        holder.goalIcon.run {
            // The icon is reloaded on every bind so a reused row never keeps the previous goal's
            // image. A null icon is passed on as an empty URL.
            imageLoader.load(
                Source.UrlSource(item.icon ?: ""),
                holder.goalIcon
            )
        }

        with(holder.container.context) {
            val textPrimaryColor = this.getColorFromAttr(R.attr.colorTextPrimary)
            val textOnPrimaryColor = this.getColorFromAttr(R.attr.colorTextOnBase)

            //delete click variations
            if (editGoalVariation) {
                //In Edit mode, the current goal and Plus goals are faded out and not clickable
                if (hasPlusSubscription || item.isCurrentGoal) {
                    // This hides the current-goal marker that was shown earlier in bind, so edit
                    // mode never shows the selected icon on a locked row.
                    holder.selectedIcon.hide()
                    holder.goalName.setTextColor(textOnPrimaryColor)
                    holder.goalIcon.alpha = 0.5f
                    holder.deleteIcon.hide()
                    // The listener left by an earlier bind of this reused holder is cleared, so
                    // tapping a locked row does nothing.
                    holder.container.setOnClickListener(null)
                } else {
                    //show Delete for Non-Plus Items
                    holder.deleteIcon.show()
                    holder.goalIcon.alpha = 1.0f
                    holder.goalName.setTextColor(textPrimaryColor)
                    // Every branch sets alpha, text colour, delete icon visibility and the click
                    // listener. A row switching mode or item therefore never keeps stale values.
                    holder.container.setOnClickListener { removeGoalClick?.invoke(item) }
                }
            } else {
                holder.goalIcon.alpha = 1.0f
                holder.goalName.setTextColor(textPrimaryColor)
                holder.deleteIcon.hide()
                // Outside edit mode every row, including current and plus goals, passes its item
                // to listener on tap.
                holder.container.setOnClickListener { listener(item) }
            }
        }


        //divider handling
        if (showDivider) {
            holder.divider.show()
        } else {
            holder.divider.hide()
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var goalIcon: androidx.appcompat.widget.AppCompatImageView
        lateinit var goalName: androidx.appcompat.widget.AppCompatTextView
        lateinit var expiryDate: androidx.appcompat.widget.AppCompatTextView
        lateinit var selectedIcon: androidx.appcompat.widget.AppCompatImageView
        lateinit var deleteIcon: androidx.appcompat.widget.AppCompatImageView
        lateinit var divider: View
        lateinit var container: androidx.constraintlayout.widget.ConstraintLayout
        /**
         * Runs once per inflated row view. The lookups must succeed for every id, because bind
         * reads these lateinit fields without checks.
         */
        override fun bindView(itemView: View) {
            with(itemView) {
                goalName = findViewById(R.id.goal_name)
                goalIcon = findViewById(R.id.goal_image)
                expiryDate = findViewById(R.id.goal_expiry_date)
                selectedIcon = findViewById(R.id.goal_selected_img)
                deleteIcon = findViewById(R.id.goal_delete_img)
                container = findViewById(R.id.goalContainer)
                divider = findViewById(R.id.credit_txn_divider)
            }
        }
    }
}
