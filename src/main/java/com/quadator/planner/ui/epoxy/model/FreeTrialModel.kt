/*
 * Binds a free-trial card with a title, a description and a subscribe button, and sets its margins
 * by where it appears. When fromPlanner is true the card gets the larger planner spacing; when
 * false its start margin is zero. Margins are set in both branches on every bind, because a
 * recycled view keeps the params left by its previous item.
 */
package com.quadator.planner.ui.epoxy.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.planner.R
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.planner.databinding.ItemFreeTrialCardBinding

@EpoxyModelClass
abstract class FreeTrialModel : EpoxyModelWithHolder<FreeTrialModel.TrialCardViewHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.item_free_trial_card
    }

    @EpoxyAttribute
    var fromPlanner: Boolean = true

    @EpoxyAttribute
    lateinit var freeTrialDetails: PlannerItemDetails.FreeTrialDetails

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: TrialCardViewHolder) {
        super.bind(holder)
        holder.binding.root.apply {
            // The cast assumes the root is a direct child of a RecyclerView; params from any other
            // parent throw ClassCastException.
            val layoutParams = layoutParams as RecyclerView.LayoutParams
            if (fromPlanner) {
                // getDimension returns pixels as a float and toInt() truncates, so 12.75 becomes
                // 12.
                layoutParams.marginStart =
                    context.resources.getDimension(R.dimen.spacing_60).toInt()
                layoutParams.topMargin = context.resources.getDimension(R.dimen.spacing_12).toInt()
                // The bottom margin mirrors the top margin in both branches.
                layoutParams.bottomMargin = layoutParams.topMargin
            } else {
                layoutParams.marginStart = 0
                layoutParams.topMargin = context.resources.getDimension(R.dimen.spacing_8).toInt()
                layoutParams.bottomMargin = layoutParams.topMargin
            }
        }
        holder.binding.title.text = freeTrialDetails.title
        holder.binding.description.text = freeTrialDetails.description
        holder.binding.btnGetSub.setOnClickListener(clickListener)
    }

    override fun unbind(holder: TrialCardViewHolder) {
        super.unbind(holder)
        // Clears the button's listener so a recycled view does not call this model's
        // clickListener.
        holder.binding.btnGetSub.setOnClickListener(null)
    }

    inner class TrialCardViewHolder : EpoxyHolder() {
        lateinit var binding: ItemFreeTrialCardBinding
        override fun bindView(itemView: View) {
            binding = ItemFreeTrialCardBinding.bind(itemView)
        }
    }
}
