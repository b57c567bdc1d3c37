/*
 * Epoxy model for the goal list footer row, where the whole row forwards taps to the optional
 * onClick callback.
 */
package com.quadator.consumption.setup.glo.epoxy.models

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.GoalListFooterBinding

@EpoxyModelClass
abstract class GoalListFooterModel() : EpoxyModelWithHolder<GoalListFooterModel.Holder>() {

    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.goal_list_footer

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)

        // The lambda reads onClick only when tapped, so a value assigned after binding still
        // fires.
        holder.binding.root.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun unbind(holder: Holder) {
        // Cleared before super.unbind so a recycled view cannot invoke this model's callback.
        holder.binding.root.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder() : EpoxyHolder() {
        /**
         * Set in bindView, which Epoxy runs before bind.
         */
        lateinit var binding: GoalListFooterBinding
        override fun bindView(itemView: View) {
            binding = GoalListFooterBinding.bind(itemView)
        }
    }
}
