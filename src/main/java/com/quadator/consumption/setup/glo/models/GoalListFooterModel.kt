/*
 * Epoxy model for a tappable footer row in the goal list. The Holder finds the container view,
 * bind makes taps on it call onClick, and unbind clears the listener before the view is reused.
 */
package com.quadator.consumption.setup.glo.models

import android.view.View
import android.view.ViewParent
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.setup.R

@EpoxyModelClass
abstract class GoalListFooterModel : EpoxyModelWithHolder<GoalListFooterModel.Holder>() {

    /**
     * Not an EpoxyAttribute, so it is left out of Epoxy's change detection. It is read when the
     * tap happens, and null makes taps do nothing.
     */
    var onClick: (() -> Unit)? = null

    class Holder : EpoxyHolder() {
        lateinit var container: ConstraintLayout
        override fun bindView(itemView: View) {
            container = itemView.findViewById(R.id.container)
        }
    }

    public override fun getDefaultLayout(): Int = R.layout.goal_list_footer

    public override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.container.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun unbind(holder: Holder) {
        holder.container.setOnClickListener(null)
        super.unbind(holder)
    }
}
