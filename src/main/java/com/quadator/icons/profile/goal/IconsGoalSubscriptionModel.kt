/*
 * Binds one goal row: its name, its icon, an expiry or store-access line, a selected mark for the
 * current goal, and click behaviour that depends on edit mode. bind first decides the expiry line
 * and records in hideExpiryStatus whether any status text is shown. The edit-mode branch then uses
 * that flag, together with isCurrentGoal, to decide whether the row is greyed and inert or offers
 * deletion through removeGoalClick. Outside edit mode a click goes to listener instead.
 */
package com.quadator.icons.profile.goal

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.icons.R
import com.quadator.setup.api.glo.SubscriptionForUI
import com.quadator.setup.api.glo.getExpiryText
import com.quadator.setup.api.glo.getStoreAccessText
import com.quadator.setup.api.glo.hasValidStoreAccessId

@EpoxyModelClass
abstract class IconsGoalSubscriptionModel : EpoxyModelWithHolder<IconsGoalSubscriptionModel.Holder>() {

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    @EpoxyAttribute
    lateinit var item: SubscriptionForUI

    /**
     * Excluded from the model's hash, so a new lambda instance alone does not count as a change
     * and does not trigger a rebind.
     */
    @EpoxyAttribute(DoNotHash)
    var removeGoalClick: ((item: SubscriptionForUI) -> Unit)? = null

    @EpoxyAttribute
    var editGoalVariation = false

    @EpoxyAttribute
    var showDivider = true

    @EpoxyAttribute
    lateinit var listener: ((SubscriptionForUI) -> Unit)

    override fun getDefaultLayout(): Int {
        return R.layout.icons_goal_layout
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.goalName.text = item.goalName

        // Goals without any subscription or store access can be removed in edit mode
        var hideExpiryStatus = true
        if (item.plusSubscription != null) {
            holder.expiryDate.visibility = View.VISIBLE
            // A timeRemaining of 0 or less counts as expired, and so does a missing value; for
            // example, 0 shows the store-access text if there is valid store access, and Expired
            // otherwise.
            val isGoalExpired =
                (item.plusSubscription?.timeRemaining ?: 0L) <= 0L
            holder.expiryDate.text =
                if (!isGoalExpired) {
                    item.plusSubscription?.getExpiryText()
                } else {
                    if (item.hasValidStoreAccessId()) {
                        item.getStoreAccessText()
                    } else {
                        "Expired"
                    }
                }
            // Any subscription leaves a status line shown, expired or not, and this later keeps
            // the row from being removable in edit mode.
            hideExpiryStatus = false
        } else {
            if (!item.hasValidStoreAccessId()) {
                // With no subscription and no valid store access, the status line is hidden and
                // hideExpiryStatus stays true.
                holder.expiryDate.visibility = View.GONE
            } else {
                holder.expiryDate.visibility = View.VISIBLE
                holder.expiryDate.text = item.getStoreAccessText()
                hideExpiryStatus = false
            }
        }

        if (item.isCurrentGoal) {
            holder.selectedIcon.layoutParams.height = holder.selectedIcon.context.dpToPx(24f)
            holder.selectedIcon.layoutParams.width = holder.selectedIcon.context.dpToPx(24f)
            holder.selectedIcon.visibility = View.VISIBLE
        } else {
            holder.selectedIcon.visibility = View.GONE
        }

        // A null icon is passed to the loader as an empty URL string.
        imageLoader.load(
            Source.UrlSource(item.icon ?: ""),
            holder.goalIcon
        )

        val ctx = holder.container.context
        val colorPrimary = ContextCompat.getColor(ctx, R.color.dark_primary_text)
        val colorSecondary = ContextCompat.getColor(ctx, R.color.dark_secondary_text)
        if (editGoalVariation) {
            // A row that shows a status line, or that is the current goal, is greyed out and loses
            // its selected mark and delete icon. It also gets no click listener, so it cannot be
            // removed.
            if (!hideExpiryStatus || item.isCurrentGoal) {
                holder.selectedIcon.visibility = View.GONE
                holder.goalName.setTextColor(colorSecondary)
                holder.goalIcon.alpha = 0.5f
                holder.deleteIcon.visibility = View.GONE
                // Clearing the listener matters because views are recycled and may still hold a
                // click listener from an earlier bind.
                holder.container.setOnClickListener(null)
            } else {
                holder.goalIcon.alpha = 1.0f
                holder.goalName.setTextColor(colorPrimary)
                holder.container.setOnClickListener { removeGoalClick?.invoke(item) }
                holder.deleteIcon.visibility = View.VISIBLE
            }
        } else {
            // Alpha and colour are reset here as well, since a recycled view may still carry the
            // greyed state from an edit-mode bind.
            holder.goalIcon.alpha = 1.0f
            holder.goalName.setTextColor(colorPrimary)
            holder.deleteIcon.visibility = View.GONE
            holder.container.setOnClickListener { listener.invoke(item) }
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var container: ConstraintLayout
        lateinit var goalName: AppCompatTextView
        lateinit var goalIcon: AppCompatImageView
        lateinit var expiryDate: AppCompatTextView
        lateinit var selectedIcon: AppCompatImageView
        lateinit var deleteIcon: AppCompatImageView

        /**
         * Looks up all six child views when the holder is bound to its view; bind relies on each
         * ID being present in icons_goal_layout.
         */
        override fun bindView(itemView: View) {
            goalName = itemView.findViewById(R.id.goal_name)
            goalIcon = itemView.findViewById(R.id.goal_image)
            expiryDate = itemView.findViewById(R.id.goal_expiry_date)
            selectedIcon = itemView.findViewById(R.id.goal_selected_img)
            deleteIcon = itemView.findViewById(R.id.goal_delete_img)
            container = itemView.findViewById(R.id.goalContainer)
        }
    }
}
