/*
 * Shows a group-learning intro card. Its only bound content is a leaderboard icon, which Glide
 * loads from groupLearningData into the holder's image view. bind delegates to
 * setLeaderBoardImage, which relies on bindView having already found the image view.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.quadator.consumption.entitiesModule.welcomeModel.ExtraBlockInfo
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class GroupLearningWelcomeBlock:EpoxyModelWithHolder<GroupLearningWelcomeBlock.GroupLearningHolder>() {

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
        val imageUrl = groupLearningData?.learderboardIconUrl
        // Glide is scoped to the item view's context, so the request follows that context's
        // lifecycle. A null URL still reaches load unchanged.
        Glide.with(holder.root.context).load(imageUrl).into(holder.leaderBoard)
    }

    inner class GroupLearningHolder:EpoxyHolder(){
        lateinit var root:View
        lateinit var leaderBoard: ImageView
        override fun bindView(itemView: View) {
            root = itemView
            leaderBoard = root.findViewById(R.id.iv_leaderboard)
        }
    }
}
