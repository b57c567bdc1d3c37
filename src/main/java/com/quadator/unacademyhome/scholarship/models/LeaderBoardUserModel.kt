/*
 * Epoxy row model that shows one leaderboard user as a name beside an icon in leaderboard_bs_user.
 * Holder.bindView creates the binding once per view, and bind then sets the name text and the
 * image.
 */
package com.quadator.unacademyhome.scholarship.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.LeaderboardBsUserBinding

@EpoxyModelClass
abstract class LeaderBoardUserModel : EpoxyModelWithHolder<LeaderBoardUserModel.Holder>() {
    @EpoxyAttribute lateinit var imageLoader: ImageLoader
    @EpoxyAttribute lateinit var name: String
    @EpoxyAttribute lateinit var avatar: String

    override fun bind(holder: Holder) {
        super.bind(holder)
        bindTitle(holder)
        bindImage(holder)
    }

    fun bindTitle(holder: Holder) {
        // The text is written on every bind so a recycled view never keeps a previous user's name.
        holder.binding.name.text = name
    }

    fun bindImage(holder: Holder) {
        // The same bronze cup drawable is set on every bind, so every row built from this model
        // shows an identical icon.
        holder.binding.avatar.setImageResource(R.drawable.ic_scholarship_bronze_cup)
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.leaderboard_bs_user

    inner class Holder : EpoxyHolder() {
        lateinit var binding: LeaderboardBsUserBinding

        override fun bindView(itemView: View) {
            binding = LeaderboardBsUserBinding.bind(itemView)
        }
    }
}
