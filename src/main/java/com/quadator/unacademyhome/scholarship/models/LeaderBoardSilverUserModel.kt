/*
 * Epoxy row model that shows several users as one block. For each ScholarshipUser it inflates a
 * leaderboard_bs_silver_item row into the container of leaderboard_bs_silver_user. Holder.bindView
 * creates the binding once per view, and each bind rebuilds the container's children from
 * userList.
 */
package com.quadator.unacademyhome.scholarship.models

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.preSubscriptionModel.ScholarshipUser
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.LeaderboardBsSilverUserBinding

@EpoxyModelClass
abstract class LeaderBoardSilverUserModel : EpoxyModelWithHolder<LeaderBoardSilverUserModel.Holder>() {
    /**
     * Rows appear in list order; an empty list leaves the container with no children.
     */
    @EpoxyAttribute lateinit var userList: List<ScholarshipUser>

    override fun bind(holder: Holder) {
        super.bind(holder)
        bindItems(holder)
    }

    fun bindItems(holder: Holder) {
        if (userList != null) {
            // Earlier rows are cleared first because a recycled view keeps its children and would
            // otherwise show old and new users together.
            holder.binding.container.removeAllViews()
            userList.forEach { user ->
                val view =
                    LayoutInflater.from(holder.binding.container.context).inflate(R.layout.leaderboard_bs_silver_item, holder.binding.container, false)
                view.findViewById<AppCompatTextView>(R.id.name).text = (user.user?.firstName + " " + user.user?.lastName)
                holder.binding.container.addView(view)
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.leaderboard_bs_silver_user

    inner class Holder : EpoxyHolder() {
        lateinit var binding: LeaderboardBsSilverUserBinding

        override fun bindView(itemView: View) {
            binding = LeaderboardBsSilverUserBinding.bind(itemView)
        }
    }
}
