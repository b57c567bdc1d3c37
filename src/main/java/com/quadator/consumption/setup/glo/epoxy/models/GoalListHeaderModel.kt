/*
 * Epoxy model for the goal list header, whose title and edit button switch between normal and edit
 * mode according to editGoalVariation. Tapping the button passes the opposite mode to
 * onClickGoalEdit, which is the mode to switch to.
 */
package com.quadator.consumption.setup.glo.epoxy.models

import android.view.View
import android.view.ViewParent
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.GoalListHeaderBinding

@EpoxyModelClass
abstract class GoalListHeaderModel() : EpoxyModelWithHolder<GoalListHeaderModel.Holder>() {

    /**
     * Receives the requested mode: true to enter edit mode, false to leave it.
     */
    @EpoxyAttribute
    var onClickGoalEdit: ((editGoalVariation: Boolean) -> Unit)? = null

    @EpoxyAttribute
    var editGoalVariation: Boolean = false

    @EpoxyAttribute
    var allowGoalEdit: Boolean = true

    override fun getDefaultLayout(): Int = R.layout.goal_list_header

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.let { safeBinding ->
            safeBinding.goalListBsEdit.isVisible = allowGoalEdit
            // Example: when editGoalVariation is true, the header shows the edit-goals title and a
            // done button, and tapping that button passes false.
            if (editGoalVariation) {
                safeBinding.goalListBsTitle.setText(R.string.setup_edit_goals)
                safeBinding.goalListBsEdit.setText(R.string.done)
                safeBinding.goalListBsEdit.setOnClickListener {
                    onClickGoalEdit ?.invoke(false)
                }
            } else {
                safeBinding.goalListBsTitle.setText(R.string.my_goals)
                safeBinding.goalListBsEdit.setText(R.string.setup_edit)
                safeBinding.goalListBsEdit.setOnClickListener {
                    onClickGoalEdit ?.invoke(true)
                }
            }
        }
    }

    class Holder() : EpoxyHolder() {
        lateinit var binding: GoalListHeaderBinding

        override fun bindView(itemView: View) {
            binding = GoalListHeaderBinding.bind(itemView)
        }
    }
}
