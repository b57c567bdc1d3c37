/*
 * Binds one educator to a carousel card in an Epoxy list. `bind` reads the `Educator` and
 * `LevelData` attributes and fills the card: avatar, name, a level badge with a background tint,
 * an active-follower line, and a follow button. The button's style, label and callback switch on
 * whether the viewer already follows. `unbind` clears both click listeners so a recycled view
 * holds no callbacks from a previous model. The `ViewHolder` must run `bindView` before `bind`
 * reaches `binding`, and the three lambda attributes are lateinit, so they must be set before the
 * card binds.
 */
package com.quadator.community.epoxy.model

import android.graphics.Color
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.community.R
import com.quadator.community.api.data.Educator
import com.quadator.community.databinding.ItemEducatorCarouselCardBinding
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButton

@EpoxyModelClass
abstract class EducatorCarouselCardModel : EpoxyModelWithHolder<EducatorCarouselCardModel.ViewHolder>() {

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
        // Missing data or community info counts as zero followers, which hides the follower line.
        val activeFollowersCount = data?.communityInfo?.activeFollowersCount ?: 0L
        // Below 500 the line is hidden; for example, 499 hides it and 500 shows it.
        val showActiveFollowersCount = activeFollowersCount >= 500
        holder.binding.root.setOnClickListener { onClick() }

        holder.binding.imgAvatar.setImageSource(avatarSource)

        // With no level data the whole level group is hidden; otherwise the group is shown.
        levelData?.let { level ->
            level.color?.secondary?.let {
                // The tint is applied only when a secondary colour exists, and `Color.parseColor`
                // throws `IllegalArgumentException` on a string it cannot parse.
                holder.binding.imgCardBg.setColorFilter(Color.parseColor(it))
            }
            // The badge URL comes from `asset?.badge` and may be null.
            val badgeSource = ImageSource.UrlSource(level.asset?.badge)
            holder.binding.imgBadge.setImageSource(badgeSource)
            holder.binding.groupLevel.show()
        } ?: run {
            holder.binding.groupLevel.hide()
        }

        holder.binding.tvName.text = name

        if (showActiveFollowersCount) {
            holder.binding.tvFollowers.text =
                TextHelper.pluralize(activeFollowersCount, "active follower")
            holder.binding.tvFollowers.show()
        } else {
            holder.binding.tvFollowers.hide()
        }

        val context = holder.binding.btnFollow.context

        // Null data or a null `isFollowing` counts as not following, so the button shows the
        // primary "follow" style.
        if (data?.isFollowing == true) {
            holder.binding.btnFollow.setButtonType(UnPillButton.ButtonType.SECONDARY)
            holder.binding.btnFollow.text = context.getString(R.string.following)
            // The callback is chosen at bind time from the follow state held then.
            holder.binding.btnFollow.setOnClickListener { onUnFollowClick() }
        } else {
            holder.binding.btnFollow.setButtonType(UnPillButton.ButtonType.PRIMARY)
            holder.binding.btnFollow.text = context.getString(R.string.follow)
            holder.binding.btnFollow.setOnClickListener { onFollowClick() }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Both listeners are cleared so a recycled view cannot call another model's lambdas.
        holder.binding.root.setOnClickListener(null)
        holder.binding.btnFollow.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.item_educator_carousel_card

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemEducatorCarouselCardBinding
        /**
         * Runs once per view, so `binding` is ready before any `bind` call.
         */
        override fun bindView(itemView: View) {
            binding = ItemEducatorCarouselCardBinding.bind(itemView)
        }
    }
}
