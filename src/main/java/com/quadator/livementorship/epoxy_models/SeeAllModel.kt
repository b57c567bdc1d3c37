/*
 * Epoxy list item that shows the see-all layout and runs a caller-supplied callback when tapped.
 * The holder looks up its container once in bindView, and bind attaches the listener each time the
 * model is bound to a view.
 */
package com.quadator.livementorship.epoxy_models

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R

@EpoxyModelClass
abstract class SeeAllModel : EpoxyModelWithHolder<SeeAllModel.SeeAllHolder>() {

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    override fun bind(holder: SeeAllHolder) {
        holder.container.setOnClickListener { onClick() }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_see_all
    }

    inner class SeeAllHolder : EpoxyHolder() {
        lateinit var container: ConstraintLayout
        override fun bindView(itemView: View) {
            container = itemView.findViewById(R.id.container)
        }
    }
}
