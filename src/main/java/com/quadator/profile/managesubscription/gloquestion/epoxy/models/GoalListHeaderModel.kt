/*
 * Builds the header of the goal list, with a title and an edit button that switch between browsing
 * and editing. In editing (`editGoalVariation` true) the header shows the edit-goals title and a
 * done button, and a tap passes false to ask to leave edit mode. Otherwise it shows the my-goals
 * title and an edit button, and a tap passes true. The model never flips `editGoalVariation`
 * itself, so the owner must rebind with the new state after the callback.
 */
package com.quadator.profile.managesubscription.gloquestion.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.profile.R
import com.quadator.profile.databinding.ProfileGoalListHeaderBinding

@EpoxyModelClass(layout = R.layout.profile_goal_list_header)
abstract class GoalListHeaderModel : EpoxyModelWithHolder<GoalListHeaderModel.Holder>() {

    @EpoxyAttribute
    var editGoalVariation: Boolean = false

    /**
     * When false the edit button is hidden through `showIf`, though its listener is still set in
     * `bind`.
     */
    @EpoxyAttribute
    var allowGoalEdit: Boolean = true

    /**
     * The Boolean is the mode being requested, not the current one.
     */
    @EpoxyAttribute
    var onClickGoalEdit: ((enterGoalEditMode: Boolean) -> Unit)? = null

    /**
     * The listener is cleared so a recycled view keeps no callback from this model.
     */
    override fun unbind(holder: Holder) {
        holder.binding.run {
            goalListBsEdit.setOnClickListener(null)
        }
        super.unbind(holder)
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.run {
            goalListBsEdit.showIf(allowGoalEdit)
            // Each branch sets both texts and a fresh listener, so a view reused across states
            // never mixes labels.
            if (editGoalVariation) {
                goalListBsTitle.setText(R.string.edit_goals)
                goalListBsEdit.setText(R.string.done)
                goalListBsEdit.setOnClickListener {
                    onClickGoalEdit?.invoke(
                        false
                    )
                }
            } else {
                goalListBsTitle.setText(R.string.my_goals)
                goalListBsEdit.setText(R.string.edit)
                goalListBsEdit.setOnClickListener {
                    onClickGoalEdit?.invoke(
                        true
                    )
                }
            }
        }
    }

    override fun getDefaultLayout() = R.layout.profile_goal_list_header

    class Holder : EpoxyHolder() {
        lateinit var binding: ProfileGoalListHeaderBinding
        override fun bindView(itemView: View) {
            binding = ProfileGoalListHeaderBinding.bind(itemView)
        }
    }
}
