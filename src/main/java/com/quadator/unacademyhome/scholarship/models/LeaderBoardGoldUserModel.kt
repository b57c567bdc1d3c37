/*
 * Epoxy row model that shows one leaderboard entry as a title and a lower-cased subtitle in the
 * leaderboard_bs_gold_user layout. Epoxy inflates that layout and passes the view to
 * Holder.bindView, which creates the view binding. Only after that does it call bind, which writes
 * name and subTitle into the binding, because the binding is lateinit.
 */
package com.quadator.unacademyhome.scholarship.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.LeaderboardBsGoldUserBinding
import java.util.Locale

@EpoxyModelClass
abstract class LeaderBoardGoldUserModel : EpoxyModelWithHolder<LeaderBoardGoldUserModel.Holder>() {
    @EpoxyAttribute lateinit var imageLoader: ImageLoader
    @EpoxyAttribute lateinit var name: String
    @EpoxyAttribute lateinit var subTitle: String

    override fun bind(holder: Holder) {
        super.bind(holder)
        bindTitle(holder)
        bindSubTitle(holder)
    }

    fun bindSubTitle(holder: Holder) {
        holder.binding.subtitle.text = subTitle.lowercase(Locale.ROOT)
    }

    fun bindTitle(holder: Holder) {
        holder.binding.title.text = name
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.leaderboard_bs_gold_user

    inner class Holder : EpoxyHolder() {
        lateinit var binding: LeaderboardBsGoldUserBinding

        override fun bindView(itemView: View) {
            binding = LeaderboardBsGoldUserBinding.bind(itemView)
        }
    }
}
