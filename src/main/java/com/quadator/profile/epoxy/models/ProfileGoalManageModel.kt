/*
 * Epoxy model for a goal-list row with a title and a manage button. The Holder creates the view
 * binding once per view. bind then pushes the current title and click callback into that binding,
 * and unbind clears the listener before the view is reused.
 */
package com.quadator.profile.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.profile.R
import com.quadator.profile.databinding.GoalListManageGoalItemBinding

@EpoxyModelClass
abstract class ProfileGoalManageModel : EpoxyModelWithHolder<ProfileGoalManageModel.Holder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var onManageClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        with(holder.binding) {
            tvTitle.setTextIfNotEmptyOrNull(title)
            // The lambda reads onManageClick when the button is tapped rather than when bind runs,
            // so a null callback makes the button do nothing.
            btnManage.setOnClickListener {
                onManageClick?.invoke()
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.btnManage.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.goal_list_manage_goal_item

    inner class Holder : EpoxyHolder() {
        lateinit var binding: GoalListManageGoalItemBinding

        override fun bindView(itemView: View) {
            binding = GoalListManageGoalItemBinding.bind(itemView)
        }
    }
}
