/*
 * Renders an educator card in an Epoxy list. `bind` reads the nullable educator and level data and
 * fills in the name, the follower line, the avatar, the level background and the badge. It then
 * styles the follow button as primary or secondary depending on `isFollowing`. Taps go to one of
 * three lambda attributes, and `unbind` detaches the listeners again. `ViewHolder` creates the
 * view binding once in `bindView`, and `bind` relies on it afterwards.
 */
package com.quadator.openhouse.epoxy.model

import android.graphics.Color
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.openhouse.R
import com.quadator.openhouse.databinding.ItemOpenhouseTopEducatorCardBinding
import com.quadator.openhouse.models.EducatorV3

@EpoxyModelClass
abstract class TopEducatorCardModel : EpoxyModelWithHolder<TopEducatorCardModel.ViewHolder>() {
    @EpoxyAttribute var data: EducatorV3? = null
    @EpoxyAttribute var levelData: LevelData? = null

    /**
     * The lambdas are read only when a tap happens. If one is never assigned, the card still
     * binds, but tapping throws `UninitializedPropertyAccessException`.
     */
    @EpoxyAttribute lateinit var onClick: (() -> Unit)
    @EpoxyAttribute lateinit var onFollowClick: (() -> Unit)
    @EpoxyAttribute lateinit var onUnFollowClick: (() -> Unit)

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val binding = holder.binding

        val context = binding.btnFollow.context
        // When the educator or its community info is missing, the count becomes 0, so the follower
        // line stays empty.
        val activeFollowerCount = data?.communityInfo?.activeFollowersCount ?: 0L

        val educatorName = data?.getName()
        val photoUrl = data?.avatar
        // Follower count is only shown once it reaches 500
        val activeFollowers = when {
            // For example, 499 gives null and 500 gives the pluralized text. A null value clears
            // the `TextView`, so a recycled card never keeps another educator's count.
            activeFollowerCount < 500 -> {
                null
            }

            else -> {
                TextHelper.pluralize(activeFollowerCount, "active follower")
            }
        }

        binding.root.setOnClickListener { onClick() }
        binding.tvName.text = educatorName
        binding.tvFollowersCount.text = activeFollowers
        val avatarSource = ImageSource.UrlSource(
            url = photoUrl,
            placeHolderDrawable = R.drawable.image_placeholder,
            cornerRadius = CornerRadius.RADIUS_50_PERCENT,
        )
        binding.ivAvatar.setImageSource(avatarSource)
        // When present, the secondary colour must be a string Color.parseColor accepts, such as
        // "#RRGGBB". Any other non-null value throws during bind.
        val secondaryColor = levelData?.color?.secondary
        // With no level colour, the background is set to transparent, so a recycled card does not
        // keep the previous educator's level colour.
        binding.bgEducatorLevel.setBackgroundColor(
            if (secondaryColor != null) Color.parseColor(secondaryColor) else Color.TRANSPARENT
        )
        binding.ivBadge.setImageSource(
            ImageSource.UrlSource(
                url = levelData?.asset?.badge,
            )
        )

        // A null educator or a null `isFollowing` counts as not following, so the card shows the
        // primary "follow" button.
        if (data?.isFollowing == true) {
            binding.btnFollow.setButtonType(UnPillButton.ButtonType.SECONDARY)
            binding.btnFollow.setText(context.getString(R.string.following))
            binding.btnFollow.setOnClickListener {
                onUnFollowClick.invoke()
            }
        } else {
            binding.btnFollow.setButtonType(UnPillButton.ButtonType.PRIMARY)
            binding.btnFollow.setText(context.getString(R.string.follow))
            binding.btnFollow.setOnClickListener {
                onFollowClick.invoke()
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clearing both listeners means a detached view no longer holds this model's click
        // lambdas.
        holder.binding.root.setOnClickListener(null)
        holder.binding.btnFollow.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.item_openhouse_top_educator_card

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemOpenhouseTopEducatorCardBinding

        override fun bindView(itemView: View) {
            // The binding exists only after this runs, and `bind` reads it through
            // `holder.binding`.
            binding = ItemOpenhouseTopEducatorCardBinding.bind(itemView)
        }
    }
}
