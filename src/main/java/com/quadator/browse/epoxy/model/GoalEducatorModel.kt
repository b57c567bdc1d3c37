/*
 * Epoxy model that fills one small educator card from an Educator and optional LevelData, then
 * routes card taps and follow-button taps to caller lambdas. The data field and all three lambdas
 * are lateinit, so they must be assigned before bind runs. unbind clears both listeners so a
 * recycled card stops calling into this model.
 */
package com.quadator.browse.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.browse.R
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Educator
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.educator.UnEducatorSmallCard
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource

abstract class GoalEducatorModel : EpoxyModelWithHolder<GoalEducatorModel.GoalEducatorHolder>() {

    lateinit var data: Educator
    lateinit var onClick: () -> Unit
    lateinit var onFollowClick: () -> Unit
    lateinit var onUnFollowClick: () -> Unit
    var levelData: LevelData? = null
    override fun bind(holder: GoalEducatorHolder) {

        // A null lastName becomes an empty string and trim drops the trailing space, so a first
        // name "Ana" with no last name yields "Ana", not "Ana ".
        val fullName = "${data.firstName} ${data.lastName ?: ""}".trim()
        holder.cardEducatorSmall.setData(
            UnEducatorSmallCard.Data(
                name = fullName,
                image = ImageSource.UrlSource(
                    url = data.avatar,
                    errorImage = R.drawable.image_placeholder,
                    shape = CornerRadius.RADIUS_50_PERCENT
                ),
                subTitle = TextHelper.pluralize(
                    quantity = data.followerCount ?: 0L,
                    text = "follower"
                ),
                isFollowing = data.isFollowing,
                levelData = levelData?.color?.primary?.let {
                    // Level data appears only when a primary colour exists. A missing colour drops
                    // it even if a badge asset is present, while a missing badge still passes a
                    // null url.
                    EducatorLevelData(
                        ImageSource.UrlSource(levelData?.asset?.badge), it
                    )
                }
            )
        )
        holder.cardEducatorSmall.setOnClickListener { onClick() }
        holder.cardEducatorSmall.setFollowOnClickListener {
            // The follow direction is read from data.isFollowing at tap time. Null and false both
            // count as not following, so either one calls onFollowClick.
            if (data.isFollowing == true) onUnFollowClick() else onFollowClick()
        }
    }

    override fun unbind(holder: GoalEducatorHolder) {
        super.unbind(holder)
        holder.cardEducatorSmall.setOnClickListener(null)
        holder.cardEducatorSmall.setFollowOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_goal_educator
    }

    inner class GoalEducatorHolder : EpoxyHolder() {
        lateinit var cardEducatorSmall: UnEducatorSmallCard
        override fun bindView(itemView: View) {
            // The lookup assumes item_goal_educator holds a view with id card_educator_small of
            // the UnEducatorSmallCard type.
            cardEducatorSmall = itemView.findViewById(R.id.card_educator_small)

        }
    }

}
