/*
 * Epoxy model for a free-trial card built from PlannerItemDetails.FreeTrialDetails, with a click
 * listener on its subscribe button. bind first sets the card's margins according to fromPlanner,
 * then the title, the description and the listener. unbind removes the listener. freeTrialDetails
 * is lateinit, so it must be assigned before bind runs.
 */
package com.quadator.selfstudy.ui.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.selfstudy.R
import com.quadator.selfstudy.databinding.ItemFreeTrialCardSelfStudyBinding

@EpoxyModelClass
abstract class FreeTrialModel : EpoxyModelWithHolder<FreeTrialModel.TrialCardViewHolder>() {

    @EpoxyAttribute
    var fromPlanner: Boolean = true

    @EpoxyAttribute
    lateinit var freeTrialDetails: PlannerItemDetails.FreeTrialDetails

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.item_free_trial_card_self_study

    override fun bind(holder: TrialCardViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            // The cast requires the card's parent to be a RecyclerView, and the margins are
            // written into the existing params object.
            val layoutParams = root.layoutParams as RecyclerView.LayoutParams
            // In the planner (the default, fromPlanner = true), the card is indented by spacing_60
            // and has spacing_12 above and below. Elsewhere it has no start indent and spacing_8
            // above and below. Both branches set all three margins, so a recycled view never keeps
            // the other layout's values. getDimension returns pixels as a float, and toInt
            // truncates them, so 12.75 becomes 12.
            if (fromPlanner) {
                layoutParams.marginStart =
                    root.context.resources.getDimension(R.dimen.spacing_60).toInt()
                layoutParams.bottomMargin =
                    root.context.resources.getDimension(R.dimen.spacing_12).toInt()
                // The top margin copies the bottom margin just computed, so the two are always
                // equal.
                layoutParams.topMargin = layoutParams.bottomMargin
            } else {
                layoutParams.marginStart = 0
                layoutParams.bottomMargin =
                    root.context.resources.getDimension(R.dimen.spacing_8).toInt()
                layoutParams.topMargin = layoutParams.bottomMargin
            }
            title.text = freeTrialDetails.title
            description.text = freeTrialDetails.description
            // A null clickListener leaves the button with no listener.
            btnGetSub.setOnClickListener(clickListener)
        }
    }

    override fun unbind(holder: TrialCardViewHolder) {
        super.unbind(holder)
        with(holder.binding) {
            btnGetSub.setOnClickListener(null)
        }
    }

    inner class TrialCardViewHolder : EpoxyHolder() {
        lateinit var binding: ItemFreeTrialCardSelfStudyBinding
        override fun bindView(itemView: View) {
            binding = ItemFreeTrialCardSelfStudyBinding.bind(itemView)
        }
    }
}
