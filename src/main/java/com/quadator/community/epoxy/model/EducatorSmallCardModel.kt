/*
 * Shows one educator on a small card by packing the model's attributes into a single
 * `UnEducatorSmallCard.Data` and handing it to the root view. Follow-state styling is left to that
 * view. Level data reaches the card only when a primary colour exists. The follow click decides
 * between the follow and unfollow callbacks when tapped, not when bound. `unbind` clears both
 * listeners, and the lambda attributes must be set before binding.
 */
package com.quadator.community.epoxy.model

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.community.R
import com.quadator.community.api.data.Educator
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.educator.UnEducatorSmallCard
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.openhouse.api.databinding.ItemEducatorSmallCardBinding

@EpoxyModelClass
abstract class EducatorSmallCardModel : EpoxyModelWithHolder<EducatorSmallCardModel.ViewHolder>() {

    @EpoxyAttribute
    var data: Educator? = null

    @EpoxyAttribute
    var levelData: LevelData? = null

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    @EpoxyAttribute
    lateinit var onFollowClick: () -> Unit

    @EpoxyAttribute
    lateinit var onUnFollowClick: () -> Unit

    override fun bind(holder: ViewHolder) {
        val name = data?.getName()
        val avatarSource = ImageSource.UrlSource(
            data?.avatar,
            placeHolderDrawable = R.drawable.image_placeholder,
            cornerRadius = CornerRadius.RADIUS_50_PERCENT
        )

        // Absent data or community info counts as zero followers.
        val activeFollowersCount = data?.communityInfo?.activeFollowersCount ?: 0L
        // Under 500 the text is null; for example, 499 gives null and 500 gives the pluralized
        // count.
        val activeFollowersText = if (activeFollowersCount >= 500) {
            TextHelper.pluralize(activeFollowersCount, "active follower")
        } else {
            null
        }

        // Level data without a primary colour yields null, so the card receives no level info at
        // all; this card uses the primary colour, not the secondary one.
        val unLevelData = levelData?.let { level ->
            level.color?.primary?.let {
                EducatorLevelData(
                    badgeIcon = ImageSource.UrlSource(level.asset?.badge),
                    levelHexColor = it
                )
            }
        }

        // A null name becomes an empty string, and `isFollowing` is passed through even when it is
        // null.
        holder.binding.root.setData(
            UnEducatorSmallCard.Data(
                name.orEmpty(),
                avatarSource,
                null,
                activeFollowersText,
                data?.isFollowing,
                unLevelData
            )
        )

        holder.binding.root.setOnClickListener { onClick() }
        // The follow state is read at the time of the tap; null data or a null flag calls
        // `onFollowClick`.
        holder.binding.root.setFollowOnClickListener {
            if (data?.isFollowing == true) {
                onUnFollowClick()
            } else {
                onFollowClick()
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
        // Clears both listeners so the recycled view drops this model's lambdas.
        holder.binding.root.setFollowOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.item_educator_small_card

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemEducatorSmallCardBinding
        override fun bindView(itemView: View) {
            binding = ItemEducatorSmallCardBinding.bind(itemView)
        }
    }
}
