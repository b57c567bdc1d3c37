/*
 * Epoxy model for the goal list header, which shows either a viewing state or an editing state.
 * bind sets the edit button's visibility from allowGoalEdit. Based on editGoalVariation, it then
 * picks the title, the button text and a click listener that reports the opposite state through
 * onClickGoalEdit. The header only changes when the model is bound again with a different
 * editGoalVariation.
 */
package com.quadator.consumption.setup.glo.models

import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.setup.R

@EpoxyModelClass
abstract class GoalListHeaderModel : EpoxyModelWithHolder<GoalListHeaderModel.Holder>() {

    @EpoxyAttribute
    var allowGoalEdit: Boolean = true
    @EpoxyAttribute
    var editGoalVariation: Boolean = false
    /**
     * Receives true when the user taps edit and false when they tap done. It is not an
     * EpoxyAttribute, so replacing only this callback does not count as a model change.
     */
    var onClickGoalEdit: ((Boolean) -> Unit)? = null

    class Holder : EpoxyHolder() {
        lateinit var headerTitle: AppCompatTextView
        lateinit var editButton: AppCompatTextView
        override fun bindView(itemView: View) {
            headerTitle = itemView.findViewById(R.id.goal_list_bs_title)
            editButton = itemView.findViewById(R.id.goal_list_bs_edit)
        }
    }

    public override fun getDefaultLayout(): Int = R.layout.goal_list_header

    public override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Hiding the button does not affect the title, which editGoalVariation still chooses
        // below.
        holder.editButton.isVisible = allowGoalEdit
        if (editGoalVariation) {
            holder.headerTitle.setText(R.string.edit_goals)
            holder.editButton.setText(R.string.done)
            holder.editButton.setOnClickListener {
                onClickGoalEdit?.invoke(false)
            }
        } else {
            holder.headerTitle.setText(R.string.my_goals)
            holder.editButton.setText(R.string.edit)
            holder.editButton.setOnClickListener {
                onClickGoalEdit?.invoke(true)
            }
        }
    }
}
