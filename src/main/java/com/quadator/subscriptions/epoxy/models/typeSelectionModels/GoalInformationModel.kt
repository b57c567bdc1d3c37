/*
 * Epoxy row model that fills a goal block's heading and subheading from its data item when bound.
 */
package com.quadator.subscriptions.epoxy.models.typeSelectionModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.SubscriptionTypeControllerData
import com.quadator.subscriptions.databinding.TypeSelectionGoalBlockBinding

@EpoxyModelClass
abstract class GoalInformationModel : EpoxyModelWithHolder<GoalInformationModel.ViewHolder>() {
    /**
     * Left out of Epoxy's equality check, so a model whose only change is new data counts as
     * unchanged and is not rebound with the new text.
     */
    @EpoxyAttribute(DoNotHash)
    var data: SubscriptionTypeControllerData.GoalInformationModel? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // When data is null, both text views keep their previous contents.
        data?.also {
            val binding = holder.binding
            binding.heading.text = it.heading
            binding.subHeading.text = it.subHeading
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.type_selection_goal_block
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: TypeSelectionGoalBlockBinding
        override fun bindView(itemView: View) {
            binding = TypeSelectionGoalBlockBinding.bind(itemView)
        }
    }
}
