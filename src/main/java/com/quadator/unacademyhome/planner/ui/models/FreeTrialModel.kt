/*
 * Shows a free-trial card with a title, a description and a subscribe button. The holder wraps the
 * inflated view in a generated view binding. bind sets the item's RecyclerView margins according
 * to fromPlanner, fills the texts from freeTrialDetails and attaches clickListener to the button.
 * unbind removes that listener again when the view is released.
 */
package com.quadator.unacademyhome.planner.ui.models

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemDetails
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.ItemFreeTrialCardBinding

@EpoxyModelClass
abstract class FreeTrialModel : EpoxyModelWithHolder<FreeTrialModel.TrialCardViewHolder>() {

    @EpoxyAttribute
    lateinit var freeTrialDetails: PlannerItemDetails.FreeTrialDetails

    /**
     * True gives the card a spacing_60 start margin and spacing_12 top and bottom margins; false
     * gives no start margin and spacing_8 top and bottom margins.
     */
    @EpoxyAttribute
    var fromPlanner: Boolean = true

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    inner class TrialCardViewHolder : EpoxyHolder() {
        lateinit var binding: ItemFreeTrialCardBinding

        override fun bindView(itemView: View) {
            binding = ItemFreeTrialCardBinding.bind(itemView)
        }
    }

    override fun bind(holder: TrialCardViewHolder) {
        super.bind(holder)
        val view = holder.binding.root
        (view.layoutParams as RecyclerView.LayoutParams).apply {
            if (fromPlanner) {
                val horizontalPadding =
                    view.context.resources.getDimension(R.dimen.spacing_60).toInt()
                marginStart = horizontalPadding
                topMargin = view.context.resources.getDimension(R.dimen.spacing_12).toInt()
                bottomMargin = view.context.resources.getDimension(R.dimen.spacing_12).toInt()
            } else {
                marginStart = 0
                topMargin = view.context.resources.getDimension(R.dimen.spacing_8).toInt()
                bottomMargin = view.context.resources.getDimension(R.dimen.spacing_8).toInt()
            }
        }
        holder.binding.apply {
            title.text = freeTrialDetails.title
            description.text = freeTrialDetails.description
            // A null clickListener leaves the button with no handler.
            btnGetSub.setOnClickListener(clickListener)
        }
    }

    override fun unbind(holder: TrialCardViewHolder) {
        super.unbind(holder)
        holder.binding.apply {
            // Clearing the listener stops a recycled view from still calling into this model's
            // clickListener.
            btnGetSub.setOnClickListener(null)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_free_trial_card
}
