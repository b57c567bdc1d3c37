/*
 * Binds a featured educator card showing topic, avatar, name, follower count and level badge, and
 * reports taps with the educator's username. bind first picks an avatar URL by priority and packs
 * it into a Triple. getEducatorData then combines that Triple with the educator and level fields
 * into a large-card Data value. The thumbnail, name and follower text are all set from that value,
 * and unbind removes the click listener.
 */
package com.quadator.specialclass.epoxy.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.educator.UnEducatorLargeCard
import com.quadator.designsystem.platform.educator.UnEducatorThumbnail
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addCardTapEffect
import com.quadator.designsystem.platform.utils.setColorForText
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.specialclass.R
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.databinding.ItemFeaturedEducatorBinding

abstract class FeaturedEducatorItemModel :
    EpoxyModelWithHolder<FeaturedEducatorItemModel.FeaturedEducatorItemViewHolder>() {

    @EpoxyAttribute
    var educator: Datum? = null

    @EpoxyAttribute
    var levelData: LevelData? = null

    @EpoxyAttribute
    var onEducatorClick: ((String?) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_featured_educator

    override fun bind(holder: FeaturedEducatorItemViewHolder) {
        super.bind(holder)
        holder.binding.apply {
            tvTopic.text = educator?.topicDisplay
            tvTopic.setColorForText(educator?.topicDisplay)
            // The Triple holds (url, showLegacyImage, hideShadow). A non-empty avatarV2 gives
            // (avatarV2, false, false). Otherwise a non-empty avatarOldV1 gives (avatarOldV1,
            // false, true). Otherwise avatar is used with (avatar, true, true), even if it is null
            // or empty.
            val avatarPriority = if (educator?.avatarV2.isNullOrEmpty().not()) {
                /** try v2 first */
                Triple(educator?.avatarV2, false, false)
            } else if (educator?.avatarOldV1.isNullOrEmpty().not()) {
                /** try old v1 second */
                Triple(educator?.avatarOldV1, false, true)
            } else {
                /** try v1 third */
                Triple(educator?.avatar, true, true)
            }
            val data = getEducatorData(root.context, avatarPriority)
            root.addCardTapEffect()
            // getEducatorData always builds image as a UrlSource, so the non-null assertion on
            // image holds.
            unetAvatar.setData(UnEducatorThumbnail.Data.EducatorCard(
                imageSource = data.image!!,
                hideShadow = data.hideShadow,
                levelData = data.levelData
            ))
            tvName.text = data.name
            tvFollowers.setTextIfNotEmptyOrNull(data.followers)
            root.setOnClickListener {
                onEducatorClick?.invoke(educator?.username)
            }
        }
    }

    /**
     * Builds the card data from the model's current fields and the chosen avatar Triple. The name
     * joins first and last name through sc_a_space_b, with missing parts as empty strings.
     */
    fun getEducatorData(
        context: Context,
        avatarPriority: Triple<String?, Boolean, Boolean>
    ): UnEducatorLargeCard.Data {
        return UnEducatorLargeCard.Data(
            name = context.getString(
                R.string.sc_a_space_b,
                educator?.firstName.orEmpty(),
                educator?.lastName.orEmpty()
            ),
            image = ImageSource.UrlSource(avatarPriority.first),
            followers = TextHelper.getFollowerString(educator?.followersCount),
            levelData = levelData?.let {
                // This uses the secondary colour, whereas the list row uses primary. A missing
                // color or secondary drops the level badge entirely.
                val secondaryColor = it.color?.secondary ?: return@let null
                val badgeUrl = it.asset?.badge.let { badge -> ImageSource.UrlSource(badge) }
                EducatorLevelData(badgeUrl, secondaryColor)
            },
            showLegacyImage = avatarPriority.second,
            hideShadow = avatarPriority.third
        )
    }

    override fun unbind(holder: FeaturedEducatorItemViewHolder) {
        super.unbind(holder)
        // Clearing the listener stops a recycled card from calling this model's callback.
        holder.binding.root.setOnClickListener(null)
    }

    /**
     * bindView sets binding, and that must happen before bind reads it.
     */
    inner class FeaturedEducatorItemViewHolder : EpoxyHolder() {

        lateinit var binding: ItemFeaturedEducatorBinding

        override fun bindView(itemView: View) {
            binding = ItemFeaturedEducatorBinding.bind(itemView)
        }
    }
}
