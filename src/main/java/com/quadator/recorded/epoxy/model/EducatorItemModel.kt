/*
 * Binds an educator into a large card row. bind first chooses an avatar URL along with
 * legacy-image and shadow flags. getEducatorData then combines that choice with the educator and
 * optional level data into the design system's card data, which bind spreads over the avatar,
 * name, followers and badge views. educator must be set before binding because it is lateinit.
 * Tapping the row passes the bound educator to the profile callback.
 */
package com.quadator.recorded.epoxy.model

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.educator.UnEducatorLargeCard
import com.quadator.designsystem.platform.educator.UnEducatorThumbnail
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addCardTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.tintBackground
import com.quadator.recorded.R
import com.quadator.recorded.data.remote.Educator
import com.quadator.recorded.databinding.RecordedItemEducatorCardBinding

abstract class EducatorItemModel : EpoxyModelWithHolder<EducatorItemModel.EducatorCardViewHolder>() {
    lateinit var educator: Educator
    var onEducatorProfileClick: ((educator: Educator) -> Unit)? = null
    var levelData: LevelData? = null

    override fun bind(holder: EducatorCardViewHolder) {
        super.bind(holder)
        val binding = holder.binding
        // Picks the newest available avatar together with its legacy-image and shadow flags
        val triple = if (educator.avatarV2.isNullOrEmpty().not()) {
            Triple(educator.avatarV2, false, false)
        } else if (educator.avatarOldV1.isNullOrEmpty().not()) {
            Triple(educator.avatarOldV1, false, true)
        } else Triple(educator.avatar, true, true)
        val educatorData = getEducatorData(binding.root.context, triple)
        binding.root.addCardTapEffect()
        // On every bind the image view is sized to 144 by 192 dp, converted to pixels. The params
        // are reassigned so the view relays out with the new size.
        holder.ivEducator.let { iv ->
            iv.layoutParams = iv.layoutParams.also {
                it.width = CommonUtils.dpToPix(144f)
                it.height = CommonUtils.dpToPix(192f)
            }
        }
        // getEducatorData always passes a UrlSource as the image, even when the chosen URL is
        // null.
        binding.unetAvatar.setData(
            UnEducatorThumbnail.Data.EducatorCard(
                educatorData.image!!, educatorData.hideShadow, educatorData.showLegacyImage
            )
        )
        binding.tvName.text = educatorData.name
        binding.tvFollowers.setTextIfNotEmptyOrNull(educatorData.followers)
        binding.root.setOnClickListener { onEducatorProfileClick?.invoke(educator) }
        val educatorLevelData = educatorData.levelData
        if (educatorLevelData != null) {
            binding.groupBadge.show()
            binding.ivBadge.setImageSource(educatorLevelData.badgeIcon)
            // levelHexColor must be a string that Color.parseColor accepts, such as "#RRGGBB", or
            // this line throws.
            binding.viewIconBg.tintBackground(Color.parseColor(educatorLevelData.levelHexColor))
        } else binding.groupBadge.hide()
    }

    override fun getDefaultLayout(): Int = R.layout.recorded_item_educator_card

    fun getEducatorData(
        context: Context, educatorProfileAvatar: Triple<String?, Boolean, Boolean>
    ): UnEducatorLargeCard.Data {
        return UnEducatorLargeCard.Data(
            name = context.getString(R.string.a_space_b, educator.firstName, educator.lastName),
            image = ImageSource.UrlSource(educatorProfileAvatar.first),
            followers = TextHelper.getFollowerString(educator.followersCount?.toInt()),
            levelData = levelData?.color?.secondary?.let { secondary ->
                EducatorLevelData(
                    badgeIcon = ImageSource.UrlSource(levelData?.asset?.badge),
                    levelHexColor = secondary
                )
            },
            showLegacyImage = educatorProfileAvatar.second,
            hideShadow = educatorProfileAvatar.third
        )
    }

    /**
     * The holder keeps the generated binding and also looks up iv_educator directly for the resize
     * done in bind.
     */
    inner class EducatorCardViewHolder : EpoxyHolder() {
        lateinit var binding: RecordedItemEducatorCardBinding
        lateinit var ivEducator: ImageView
        override fun bindView(itemView: View) {
            binding = RecordedItemEducatorCardBinding.bind(itemView)
            ivEducator = itemView.findViewById(R.id.iv_educator)
        }
    }
}
