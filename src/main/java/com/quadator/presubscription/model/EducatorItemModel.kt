/*
 * Epoxy model that renders one educator card. bind first picks an avatar URL and two display
 * flags, then calls getEducatorData to turn the bound Datum and the optional LevelData into an
 * UnEducatorLargeCard.Data, and finally spreads that data across the holder's views. Epoxy runs
 * the holder's bindView when it creates the holder, which must happen before bind reads binding or
 * ivEducator. Tapping the card root passes the bound educator to onEducatorProfileClick, if one is
 * set.
 */
package com.quadator.presubscription.model

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.educator.UnEducatorLargeCard
import com.quadator.designsystem.platform.educator.UnEducatorThumbnail
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.addCardTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.tintBackground
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.ItemEducatorCardBinding
import com.quadator.presubscription.helper.TextHelper

@EpoxyModelClass
abstract class EducatorItemModel : EpoxyModelWithHolder<EducatorItemModel.EducatorCardViewHolder>() {

    /**
     * Must be set before the model is bound, because bind and getEducatorData read it without a
     * null check.
     */
    @EpoxyAttribute
    lateinit var educator: Datum

    @EpoxyAttribute
    var onEducatorProfileClick: ((Datum) -> Unit)? = null

    /**
     * Optional: when it is null, or when it has no secondary colour, getEducatorData yields no
     * level data and the badge group is hidden.
     */
    @EpoxyAttribute
    var levelData: LevelData? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_educator_card
    }

    override fun bind(holder: EducatorCardViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            tvTopic.text = educator.topicDisplay

            // Takes the first non-empty avatar in the order avatarV2, avatarOldV1, avatar. The
            // second value becomes showLegacyImage and the third hideShadow, so only the last
            // fallback turns legacy rendering on. For example, an empty avatarV2 with avatarOldV1
            // set gives (avatarOldV1, false, true).
            val avatarData = when {
                !educator.avatarV2.isNullOrEmpty() -> Triple(educator.avatarV2, false, false)
                !educator.avatarOldV1.isNullOrEmpty() -> Triple(educator.avatarOldV1, false, true)
                else -> Triple(educator.avatar, true, true)
            }

            val educatorCardData = getEducatorData(root.context, avatarData)

            root.addCardTapEffect()
            // Fixes the avatar image at 144 by 192 dp, converted to pixels. Assigning layoutParams
            // back, rather than only changing them, makes the view request a new layout.
            holder.ivEducator.layoutParams = holder.ivEducator.layoutParams.apply {
                width = CommonUtils.dpToPix(144f)
                height = CommonUtils.dpToPix(192f)
            }
            holder.binding.unetAvatar.setData(
                UnEducatorThumbnail.Data.EducatorCard(
                    educatorCardData.image ?: ImageSource.UrlSource(null),
                    educatorCardData.hideShadow,
                    educatorCardData.showLegacyImage
                )
            )
            tvName.text = educatorCardData.name
            tvFollowers.setTextIfNotEmptyOrNull(educatorCardData.followers)

            // The listener reads the educator property at tap time, so it reports the Datum this
            // model holds. It does nothing while onEducatorProfileClick is null.
            root.setOnClickListener {
                onEducatorProfileClick?.invoke(educator)
            }

            // Color.parseColor takes a colour string such as #RRGGBB and throws
            // IllegalArgumentException for any other format.
            if (educatorCardData.levelData != null) {
                groupBadge.show()
                ivEducatorLevelBadge.setImageSource(educatorCardData.levelData?.badgeIcon)
                viewEducatorLevelIconBg.tintBackground(
                    Color.parseColor(educatorCardData.levelData?.levelHexColor)
                )
            } else {
                groupBadge.hide()
            }
        }
    }

    /**
     * The name is the two name parts formatted through a_space_b. The follower text comes from
     * TextHelper, with followersCount narrowed to Int; a null count stays null. The level badge
     * pairs the badge asset URL with the secondary colour.
     */
    fun getEducatorData(
        context: Context,
        avatarData: Triple<String?, Boolean, Boolean>
    ): UnEducatorLargeCard.Data {
        val name = context.getString(
            R.string.a_space_b,
            educator.firstName,
            educator.lastName
        )
        val image = ImageSource.UrlSource(avatarData.first)
        val followers = TextHelper.getFollowerString(educator.followersCount?.toInt())
        // Level badge is shown only when a secondary colour is available
        val levelData = levelData?.run {
            color?.secondary?.let { secondary ->
                EducatorLevelData(
                    ImageSource.UrlSource(asset?.badge),
                    secondary
                )
            }
        }
        // The Triple's second and third slots map, in that order, to showLegacyImage and
        // hideShadow, matching the choices made in bind.
        val showLegacyImage = avatarData.second
        val hideShadow = avatarData.third
        return UnEducatorLargeCard.Data(
            name,
            image,
            followers,
            levelData,
            showLegacyImage,
            hideShadow
        )
    }


    /**
     * bindView runs once for each inflated view, so both properties stay valid for later binds.
     * ivEducator is looked up by id on its own, alongside the generated binding.
     */
    inner class EducatorCardViewHolder : EpoxyHolder() {

        lateinit var binding: ItemEducatorCardBinding
        lateinit var ivEducator: ImageView

        override fun bindView(itemView: View) {
            binding = ItemEducatorCardBinding.bind(itemView)
            this.ivEducator = itemView.findViewById<View>(R.id.iv_educator) as ImageView
        }
    }
}
