/*
 * Shows a single text title above the leaderboard rows with a span size of 2. title is lateinit
 * and must be set before Epoxy binds, and bind copies it straight into the view that the Holder
 * looks up in bindView.
 */
package com.quadator.unacademyhome.profile.epoxy.models

import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

abstract class ProfileLeaderBoardHeaderModel : EpoxyModelWithHolder<ProfileLeaderBoardHeaderModel.Holder>() {

    @EpoxyAttribute
    lateinit var title: String

    override fun getDefaultLayout(): Int = R.layout.profile_leaderboard_header_layout

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text = title
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = 2

    class Holder : EpoxyHolder() {
        lateinit var title: AppCompatTextView

        /**
         * The lookup runs once when Epoxy creates the holder, so each bind only assigns text.
         */
        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.profile_leaderboard_header_title)
        }
    }
}
