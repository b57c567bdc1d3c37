/*
 * Epoxy model for a recommended-educator card. bind fills the avatar, name and follower count from
 * data, and takes the follow button's label and style from community.author's following flag. It
 * also routes button and card clicks to the caller's callbacks. unbind clears those listeners so a
 * recycled view stops calling this model's lambdas. All four attributes are lateinit and must be
 * set before binding.
 */
package com.quadator.community.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.community.R
import com.quadator.community.api.data.Community
import com.quadator.community.api.data.Educator
import com.quadator.community.databinding.ItemRecommendedEducatorCardBinding
import com.quadator.designsystem.platform.educator.UnEducatorLargeCard
import com.quadator.designsystem.platform.educator.UnEducatorThumbnail
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.widget.button.UnPillButton

@EpoxyModelClass
abstract class RecommendedEducatorModel : EpoxyModelWithHolder<RecommendedEducatorModel.EducatorCardViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.item_recommended_educator_card

    @EpoxyAttribute
    lateinit var data: UnEducatorLargeCard.Data

    @EpoxyAttribute
    lateinit var community: Community

    @EpoxyAttribute
    lateinit var onClick: (Community) -> Unit

    @EpoxyAttribute
    lateinit var onFollowUnFollowClick: (author: Educator?, isFollowed: Boolean) -> Unit

    override fun bind(holder: EducatorCardViewHolder) {
        super.bind(holder)
        with(holder.binding) {

            // A null image falls back to a URL source holding null instead of leaving the
            // thumbnail without a source.
            unetAvatar.setData(UnEducatorThumbnail.Data.EducatorCard(
                imageSource = data.image ?: ImageSource.UrlSource(null),
                hideShadow = data.hideShadow,
                levelData = data.levelData,
            ))

            // The value is Boolean? and when(true) matches only true. So a null author, a null
            // flag or false all show Follow in primary style.
            community.author?.isFollowing.let {
                when (true) {
                    it -> {
                        button.text = button.context.getString(com.quadator.designsystem.platform.R.string.following)
                        button.setButtonType(UnPillButton.ButtonType.SECONDARY)
                    }

                    else -> {
                        button.text = button.context.getString(com.quadator.designsystem.platform.R.string.follow)
                        button.setButtonType(UnPillButton.ButtonType.PRIMARY)
                    }
                }
            }

            tvName.setTextIfNotEmptyOrNull(data.name)
            tvFollowers.setTextIfNotEmptyOrNull(data.followers, 4)

            button.setOnClickListener {
                // The second argument is the requested state, true only when isFollowing is
                // exactly false. A null author or flag gives false, the same as when already
                // following.
                onFollowUnFollowClick.invoke(community.author, community.author?.isFollowing == false)
            }
            root.setOnClickListener { onClick.invoke(community) }
        }
    }

    /**
     * Detaches the click listeners set in bind, so a reused view holds no lambdas from this model.
     */
    override fun unbind(holder: EducatorCardViewHolder) {
        super.unbind(holder)
        with(holder.binding) {
            button.setOnLongClickListener(null)
            button.setOnClickListener(null)
            root.setOnClickListener(null)
        }
    }

    inner class EducatorCardViewHolder : EpoxyHolder() {
        lateinit var binding: ItemRecommendedEducatorCardBinding
        override fun bindView(itemView: View) {
            binding = ItemRecommendedEducatorCardBinding.bind(itemView)
        }
    }
}
