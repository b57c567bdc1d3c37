/*
 * Epoxy model for the goal list footer: its holder looks up the add_goal button, bind wires that
 * button's clicks to the optional onClick callback, and unbind removes the listener again.
 */
package com.quadator.icons.profile.goal

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.icons.R
import com.quadator.icons.util.IconsButton

@EpoxyModelClass
abstract class IconsGoalListFooterModel : EpoxyModelWithHolder<IconsGoalListFooterModel.Holder>() {

    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.item_goal_list_footer

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)

        with(holder.button) {
            // onClick is read when the click happens, so a null callback makes the click do
            // nothing.
            setOnClickListener { onClick?.invoke() }
        }
    }

    override fun unbind(holder: Holder) {
        with(holder.button) {
            // Clearing the listener before super.unbind keeps a recycled view from invoking this
            // model's callback.
            setOnClickListener(null)
        }

        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {

        lateinit var button: IconsButton

        override fun bindView(itemView: View) {
            button = itemView.findViewById(R.id.add_goal)
        }
    }
}
