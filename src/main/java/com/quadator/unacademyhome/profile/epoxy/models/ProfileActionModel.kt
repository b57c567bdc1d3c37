/*
 * Renders one ProfileAction as a tappable item in a grid-based RecyclerView. bind copies the
 * action's icon and label into views that Holder.bindView has already looked up. It also routes
 * clicks back through onClick with that action and applies the margin values after converting them
 * from dp to pixels. profileAction and margin must be set before bind runs, or the lateinit access
 * throws. unbind removes the listener so a recycled view does not call back with the action it
 * showed before.
 */
package com.quadator.unacademyhome.profile.epoxy.models

import android.view.View
import android.view.ViewParent
import androidx.annotation.CallSuper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.unacademyhome.R

abstract class ProfileActionModel : EpoxyModelWithHolder<ProfileActionModel.Holder>() {
    @EpoxyAttribute
    lateinit var profileAction: ProfileAction

    @EpoxyAttribute
    lateinit var margin: ActionMargin

    /**
     * hash = false leaves the lambda out of Epoxy's equality check, so a fresh lambda on each
     * model build does not count as a change; a change to onClick alone does not cause a rebind
     * either.
     */
    @EpoxyAttribute(
        hash = false
    )
    var onClick: ((
        profileAction: ProfileAction
    ) -> Unit)? = null

    @EpoxyAttribute
    var showDivider: Boolean = true

    override fun getDefaultLayout(): Int = R.layout.profile_action_item_layout

    @CallSuper
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.logo.setImageResource(profileAction.drawableId)
        // getText returns a CharSequence, so any styling defined in the string resource is kept.
        holder.title.text = holder.title.context.getText(profileAction.stringId)
        // The listener reads onClick when the click happens, not when bind runs, and a null
        // onClick makes the tap do nothing.
        holder.container.setOnClickListener {
            onClick?.invoke(profileAction)
        }
        (holder.container.layoutParams as GridLayoutManager.LayoutParams).setMargins(
            holder.container.context.dpToPx(margin.left),
            holder.container.context.dpToPx(margin.top),
            holder.container.context.dpToPx(margin.right),
            holder.container.context.dpToPx(margin.bottom)
        )
        // The margins are changed in place on the existing layout params, so the view needs a new
        // layout pass to use them. The cast above throws ClassCastException unless the item sits
        // under a GridLayoutManager.
        holder.container.requestLayout()
    }

    override fun unbind(holder: Holder) {
        holder.container.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * The holder starts empty, and its views are filled only when Epoxy calls bindView with the
     * inflated layout.
     */
    override fun createNewHolder(parent: ViewParent): Holder {
        return Holder()
    }

    class Holder : EpoxyHolder() {
        lateinit var title: AppCompatTextView
        lateinit var logo: AppCompatImageView
        lateinit var container: ConstraintLayout

        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.profile_action_title)
            logo = itemView.findViewById(R.id.profile_action_logo)
            container = itemView.findViewById(R.id.profile_action_container)
        }
    }
}
