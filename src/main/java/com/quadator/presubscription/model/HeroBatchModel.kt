/*
 * Shows one card whose goal text is the current goal's name placed into a formatted string
 * resource. Epoxy calls bindView on the holder first to create the view binding, and then calls
 * bind to fill it.
 */
package com.quadator.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.HeroBatchCardBinding

@EpoxyModelClass
abstract class HeroBatchModel : EpoxyModelWithHolder<HeroBatchModel.BatchesHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.hero_batch_card
    }

    @EpoxyAttribute
    lateinit var currentGoal: CurrentGoal

    override fun bind(holder: BatchesHolder) {
        super.bind(holder)
        val context = holder.binding.root.context
        // currentGoal is lateinit, so the model must be given a goal before it is bound, or Kotlin
        // throws UninitializedPropertyAccessException.
        holder.binding.goalTextView.text = context.getString(R.string.crack_goal_name, currentGoal.name)
    }
    class BatchesHolder: EpoxyHolder() {

        lateinit var binding: HeroBatchCardBinding

        override fun bindView(itemView: View) {
            binding = HeroBatchCardBinding.bind(itemView)
        }
    }
}
