/*
 * Renders one clickable grid row: bind reads the string resource in textId into the title and
 * wires a container click to listener, passing the clicked view's context. unbind clears that
 * click handler so a recycled view keeps no old lambda. Holder looks up both views by id in
 * bindView, which runs before bind reads them.
 */
package com.quadator.consumption.basestylemodule.epoxy.models

import android.content.Context
import android.view.View
import android.view.ViewParent
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.R

@Suppress("unused")
@EpoxyModelClass
abstract class ProfileSeeAllModel : EpoxyModelWithHolder<ProfileSeeAllModel.Holder>() {

    @EpoxyAttribute
    @StringRes
    var textId: Int = R.string.see_more

    /**
     * Must be set before the row is clicked; it is first read inside the click lambda, so an unset
     * value throws UninitializedPropertyAccessException on click.
     */
    @EpoxyAttribute
    lateinit var listener: (Context) -> Unit

    override fun getDefaultLayout(): Int = R.layout.profile_see_all_layout

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.title.run {
            text = context.resources.getString(textId)
        }

        holder.container.setOnClickListener {
            listener.invoke(it.context)
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.container.setOnClickListener(null)
    }

    /**
     * Returns 2 whatever the span count or position; in a two-column grid, for example, the row
     * fills the full width.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = 2

    class Holder : EpoxyHolder() {
        lateinit var title: AppCompatTextView
        lateinit var container: ConstraintLayout

        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.profile_see_all_text)
            container = itemView.findViewById(R.id.profile_see_all_container)
        }
    }
}
