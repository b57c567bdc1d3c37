/*
 * Epoxy model for a leaderboard section header that shows one text title and spans two grid
 * columns. The Holder finds the title view once per view, and bind copies title into it. title is
 * lateinit, so it must be set before bind runs.
 */
package com.quadator.profile.epoxy.models

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.profile.R

@EpoxyModelClass
abstract class ProfileLeaderBoardHeaderModel : EpoxyModelWithHolder<ProfileLeaderBoardHeaderModel.Holder>() {

    @EpoxyAttribute lateinit var title: String

    override fun getDefaultLayout() = R.layout.profile_leaderboard_header_layout

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text = title
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = 2

    class Holder : EpoxyHolder() {
        lateinit var title: AppCompatTextView

        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.profile_leaderboard_header_title)
        }
    }
}
