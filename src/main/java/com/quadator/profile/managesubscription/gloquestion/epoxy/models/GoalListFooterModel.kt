/*
 * Builds the footer row of the goal list, where a tap on the root or on the inner touch container
 * runs the optional `onClick`. `bind` adds the tap effect and listeners. `unbind` removes them
 * before calling super, so a recycled view holds no callback from an earlier model.
 */
package com.quadator.profile.managesubscription.gloquestion.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.profile.R
import com.quadator.profile.databinding.ProfileGoalListFooterBinding

@EpoxyModelClass(layout = R.layout.profile_goal_list_footer)
abstract class GoalListFooterModel : EpoxyModelWithHolder<GoalListFooterModel.Holder>() {

    /**
     * When null, taps still show the tap effect but do nothing.
     */
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.profile_goal_list_footer

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.run {
            root.addTapEffect()
            touchContainer.addTapEffect()
            root.setOnClickListener {
                onClick?.invoke()
            }
            touchContainer.setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun unbind(holder: Holder) {
        holder.binding.run {
            root.setOnClickListener(null)
            touchContainer.setOnClickListener(null)
        }
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: ProfileGoalListFooterBinding
        override fun bindView(itemView: View) {
            binding = ProfileGoalListFooterBinding.bind(itemView)
        }
    }
}
