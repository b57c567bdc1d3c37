/*
 * Epoxy model for a card that shows a leaderboard image. Epoxy first calls bindView to cache the
 * views, then calls bind, which passes the holder to setLeaderBoardImage. That method loads the
 * icon URL from groupLearningData into the image with Glide.
 */
package com.quadator.presubscription.model

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.quadator.consumption.entitiesModule.welcomeModel.ExtraBlockInfo
import com.quadator.presubscription.R

abstract class GroupLearningWelcomeBlock :
    EpoxyModelWithHolder<GroupLearningWelcomeBlock.GroupLearningHolder>() {

    /**
     * Null when the block comes without its extra info; the leaderboard image then stays empty.
     */
    @JvmField
    var groupLearningData: ExtraBlockInfo? = null

    override fun getDefaultLayout(): Int {
        return R.layout.group_learning_into_card
    }

    override fun bind(holder: GroupLearningHolder) {
        super.bind(holder)
        setLeaderBoardImage(holder)
    }

    fun setLeaderBoardImage(holder: GroupLearningHolder) {
        val url = groupLearningData?.learderboardIconUrl
        Glide.with(holder.root.context).load(url).into(holder.leaderBoard)
    }

    inner class GroupLearningHolder : EpoxyHolder() {

        lateinit var root: View
        lateinit var leaderBoard: ImageView

        /**
         * Runs once for each created view and before any bind, so root and leaderBoard are set by
         * the time setLeaderBoardImage reads them.
         */
        override fun bindView(itemView: View) {
            this.root = itemView
            leaderBoard = root.findViewById(R.id.iv_leaderboard)
        }
    }
}
