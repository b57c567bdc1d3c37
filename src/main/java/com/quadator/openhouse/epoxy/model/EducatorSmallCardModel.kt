/*
 * Shows one educator as a small card with a name, a circular avatar, an optional follower line, an
 * optional level badge and a follow toggle. Epoxy calls bind with a holder whose binding was
 * created in bindView, then unbind when the view is recycled. All three callbacks must be set
 * before the first tap, because they are lateinit and read only when clicked.
 */
package com.quadator.openhouse.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.educator.UnEducatorSmallCard
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.openhouse.R
import com.quadator.openhouse.api.databinding.ItemEducatorSmallCardBinding
import com.quadator.openhouse.models.EducatorV3

@EpoxyModelClass(layout = R.layout.item_educator_small_card)
abstract class EducatorSmallCardModel : EpoxyModelWithHolder<EducatorSmallCardModel.ViewHolder>() {

    @EpoxyAttribute
    var data : EducatorV3? = null

    @EpoxyAttribute
    var levelData : LevelData? = null

    @EpoxyAttribute
    lateinit var onClick: (() -> Unit)

    @EpoxyAttribute
    lateinit var onFollowClick: (() -> Unit)

    @EpoxyAttribute
    lateinit var onUnFollowClick: (() -> Unit)

    inner class ViewHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            binding = ItemEducatorSmallCardBinding.bind(itemView)
        }
        lateinit var binding: ItemEducatorSmallCardBinding
    }

    override fun bind(holder: ViewHolder) {
        // Each field falls back when data is null: the name becomes "" and isFollowing stays null.
        val educatorName = data?.getName()
        val avatarSource = ImageSource.UrlSource(
            url = data?.avatar,
            placeHolderDrawable = R.drawable.image_placeholder,
            cornerRadius = CornerRadius.RADIUS_50_PERCENT
        )

        // Counts under 500 show no follower line: 499 gives null, while 1200 goes to
        // TextHelper.pluralize with "active follower".
        var secondaryText = (data?.communityInfo?.activeFollowersCount ?: 0L).let { followerCount ->
            if(followerCount < 500) null
            else  TextHelper.pluralize(
                count = followerCount,
                word = "active follower"
            )
        }
        // A level badge appears only when the level has a primary color; that color and the badge
        // asset URL form the level data.
        val _levelData = (levelData?.color?.primary)?.run {
            EducatorLevelData(
                badgeIcon = ImageSource.UrlSource(levelData?.asset?.badge),
                levelHexColor = this
            )
        }
        holder.binding.root.setData(
            UnEducatorSmallCard.Data(
                name = educatorName ?: "",
                image = avatarSource,
                null,
                followers = secondaryText,
                isFollowing = data?.isFollowing,
                levelData = _levelData
            )
        )
        holder.binding.root.setOnClickListener { onClick() }
        holder.binding.root.setFollowOnClickListener {
            // A null isFollowing counts as not following, so the tap calls onFollowClick.
            if(data?.isFollowing == true) onUnFollowClick()
            else onFollowClick()
        }
    }

    /**
     * Clears both listeners so a recycled view keeps no callbacks from this model.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
        holder.binding.root.setFollowOnClickListener(null)
    }
}
