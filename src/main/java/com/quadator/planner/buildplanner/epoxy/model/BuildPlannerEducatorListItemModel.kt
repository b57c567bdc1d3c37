/*
 * Renders one educator row in an Epoxy list: name, a subtitle joining a follower count and topic,
 * a bio, an avatar with an optional level badge, and a follow toggle button. bind reads the
 * educator and levelData attributes. The row counts as followed when either followingEducator or
 * the educator's own isFollowing is true; in that state the button shows the following label, is
 * toggled on and has no click listener. The holder keeps the view binding and the item view's
 * context for string lookups and adds a tap effect once per inflated view, while unbind clears
 * both listeners.
 */
package com.quadator.planner.buildplanner.epoxy.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.designsystem.platform.educator.Data
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.abbreviateNumber
import com.quadator.designsystem.platform.utils.addCardTapEffect
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.button.UnPillButtonData
import com.quadator.planner.R
import com.quadator.planner.buildplanner.domain.model.BuildPlannerHomeModel.Educator
import com.quadator.planner.databinding.ItemBuildPlannerEducatorListBinding

@EpoxyModelClass
abstract class BuildPlannerEducatorListItemModel : EpoxyModelWithHolder<BuildPlannerEducatorListItemModel.BuildPlannerEducatorListItemViewHolder>() {

    @EpoxyAttribute
    var educator: Educator? = null

    @EpoxyAttribute
    var levelData: LevelData? = null

    @EpoxyAttribute
    var showFollowButton: Boolean = false

    @EpoxyAttribute
    var followingEducator: Boolean = false

    @EpoxyAttribute
    var onFollowClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onEducatorClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_build_planner_educator_list

    override fun bind(holder: BuildPlannerEducatorListItemViewHolder) {
        super.bind(holder)
        holder.binding.apply {
            // The count is kept only when isPositive() holds for it; otherwise followersString is
            // null and the subtitle leaves the count out.
            val followersString = educator?.followersCount
                .takeIf {
                    it.isPositive()
                }?.let {
                    // Exactly 1 picks the singular string planner_x_follower, and any other kept
                    // count, such as 2500, picks planner_x_followers; both format the abbreviated
                    // count.
                    if(it == 1L) {
                        holder.context.getString(R.string.planner_x_follower, educator?.followersCount?.abbreviateNumber())
                    } else {
                        holder.context.getString(R.string.planner_x_followers, educator?.followersCount?.abbreviateNumber())
                    }

                }

            tvName.text = educator?.name

            // Null or empty parts are dropped before joining with a spaced bullet. With no count
            // and the topic "Yoga" the subtitle is just "Yoga", and with neither part it is empty.
            tvSubtitle.text = listOf(
                followersString,
                educator?.topic
            ).filterNot { it.isNullOrEmpty() }.joinToString(" \u2022 ")

            tvBio.text = educator?.bio

            educatorAvatar.setData(
                data = Data(
                    image = ImageSource.UrlSource(educator?.avatar),
                    levelData = levelData?.let { levelData ->
                        val icon = levelData.asset?.badge
                        val color = levelData.color?.primary
                        if (icon != null && color != null) {
                            EducatorLevelData(
                                badgeIcon = ImageSource.UrlSource(icon),
                                levelHexColor = color
                            )
                        } else null
                    },
                )
            )

            // showIf only sets visibility; the text, toggle state and listener below are still
            // applied when the button is hidden.
            btnFollow.showIf(showFollowButton)
            btnFollow.setText(holder.context.getString(R.string.follow))
            btnFollow.setData(
                UnPillButtonData(
                    text = holder.context.getString(
                        if (followingEducator) {
                            R.string.following
                        } else {
                            if (educator?.isFollowing.isTrue()) {
                                R.string.following
                            } else {
                                R.string.follow
                            }
                        }
                    ),
                    toggleState = if (followingEducator) {
                        true
                    } else {
                        educator?.isFollowing.isTrue()
                    }
                )
            )

            // A followed row gets no click listener, so tapping an already-followed educator's
            // button cannot call onFollowClick again; only an unfollowed row forwards taps.
            if (followingEducator) {
                btnFollow.setOnClickListener(null)
            } else {
                if (educator?.isFollowing.isTrue()) {
                    btnFollow.setOnClickListener(null)
                } else {
                    btnFollow.setOnClickListener {
                        onFollowClick?.invoke()
                    }
                }
            }

            // The whole card forwards taps to onEducatorClick, which is read at click time, so a
            // null callback makes the tap do nothing.
            root.setOnClickListener {
                onEducatorClick?.invoke()
            }

        }
    }

    /**
     * Both listeners are cleared so a recycled view cannot invoke this model's callbacks after it
     * is rebound to another model.
     */
    override fun unbind(holder: BuildPlannerEducatorListItemViewHolder) {
        holder.binding.root.setOnClickListener(null)
        holder.binding.btnFollow.setOnClickListener(null)
        super.unbind(holder)
    }

    class BuildPlannerEducatorListItemViewHolder : EpoxyHolder() {
        lateinit var binding: ItemBuildPlannerEducatorListBinding
        lateinit var context: Context

        override fun bindView(itemView: View) {
            binding = ItemBuildPlannerEducatorListBinding.bind(itemView)
            // The context is cached once per inflated view so bind can resolve string resources
            // without going through the binding root.
            context = itemView.context
            itemView.addCardTapEffect()
        }
    }
}
