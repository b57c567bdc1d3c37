/*
 * Renders the goal list header as an Epoxy model whose title text and click action both depend on
 * one flag. The Holder looks up the title view, bind picks the text from editGoalVariation, and a
 * click on the title reports the opposite of the current flag through onClickGoalEdit, so the
 * owner can flip edit mode and rebuild.
 */
package com.quadator.icons.profile.goal

import android.view.View
import android.view.ViewParent

import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.icons.R

@EpoxyModelClass
abstract class IconsGoalListHeaderModel : EpoxyModelWithHolder<IconsGoalListHeaderModel.Holder>() {

    override fun getDefaultLayout() = R.layout.icons_goal_list_header

    @EpoxyAttribute
    var editGoalVariation: Boolean = false

    val allowGoalEdit = true

    @EpoxyAttribute
    var onClickGoalEdit: ((isEditGoalVariation: Boolean) -> Unit)? = null

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    class Holder : EpoxyHolder() {
        lateinit var headerTitle: AppCompatTextView

        override fun bindView(itemView: View) {
            headerTitle = itemView.findViewById(R.id.goal_list_bs_title)
        }
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        if (editGoalVariation) {
            holder.headerTitle.setText(R.string.icons_edit_goals)
        } else {
            holder.headerTitle.setText(R.string.icons_my_goals)
        }

        holder.headerTitle.setOnClickListener {
            // Passes the negated flag: with editGoalVariation false the callback gets true, asking
            // to enter edit mode.
            onClickGoalEdit?.invoke(!editGoalVariation)
        }
    }
}
