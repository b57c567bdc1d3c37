/*
 * Binds the leaderboard heading and an optional subheading from LeaderboardHeadingEpoxyModelData.
 * A null or empty heading falls back to the monthly_hall_of_fame string resource. A null or empty
 * subheading hides the subheading view instead of showing blank text.
 */
package com.quadator.referral.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.referral.R
import com.quadator.referral.databinding.LeaderboardHeadingItemBinding

abstract class LeaderboardHeadingEpoxyModel : EpoxyModelWithHolder<LeaderboardHeadingEpoxyModel.Holder>() {
    override fun getDefaultLayout(): Int = R.layout.leaderboard_heading_item
    /**
     * When null, bind changes neither text view.
     */
    var data: LeaderboardHeadingEpoxyModelData? = null
    override fun bind(holder: Holder) {
        super.bind(holder)
        // Context from the bound root view, used to resolve the fallback heading string.
        val context = holder.binding.root.context
        data?.let {

            if (data?.heading.isNullOrEmpty()){
                holder.binding.heading.text = context.getString(R.string.monthly_hall_of_fame)
            }else {
                holder.binding.heading.text = data?.heading
            }

            // Example: subHeading "" hides the view, and subHeading "Top 10" shows the view with
            // that text.
            if (data?.subHeading.isNullOrEmpty()){
                holder.binding.subHeading.hide()
            }else{
                holder.binding.subHeading.show()
                holder.binding.subHeading.text = data?.subHeading
            }

        }
    }

    inner class Holder : EpoxyHolder(){
        lateinit var binding: LeaderboardHeadingItemBinding
        override fun bindView(itemView: View) {
            binding = LeaderboardHeadingItemBinding.bind(itemView)
        }

    }
}
