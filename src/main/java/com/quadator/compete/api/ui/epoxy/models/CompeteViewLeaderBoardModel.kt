/*
 * Shows a tappable view-leaderboard row. bind puts the text for textId into the title and sends
 * container clicks to listener, unbind removes the handler, and the row always spans two columns.
 * The @EpoxyModelClass and @EpoxyAttribute annotations let Epoxy's processor generate a concrete
 * subclass with setters for these attributes, and these values also feed the generated equality
 * that Epoxy uses when diffing.
 */
package com.quadator.compete.api.ui.epoxy.models

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.compete.api.R

@EpoxyModelClass
abstract class CompeteViewLeaderBoardModel : EpoxyModelWithHolder<CompeteViewLeaderBoardModel.Holder>() {
    override fun getDefaultLayout() = R.layout.layout_compete_view_leaderboard
    @EpoxyAttribute
    lateinit var listener: () -> Unit
    @EpoxyAttribute
    var textId: Int = R.string.compete_api_view_leaderboard

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.apply {
            text = context.resources.getString(textId)
        }
        holder.container.setOnClickListener {
            listener()
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.container.setOnClickListener(null)
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }

    class Holder : EpoxyHolder() {
        lateinit var title: AppCompatTextView
        lateinit var container: ConstraintLayout

        override fun bindView(itemView: View) {
            // The views are looked up by id once for each inflated view, not through a binding
            // class.
            title = itemView.findViewById(R.id.viewLeaderboardText)
            container = itemView.findViewById(R.id.viewLeaderBoardContainer)
        }
    }

}
