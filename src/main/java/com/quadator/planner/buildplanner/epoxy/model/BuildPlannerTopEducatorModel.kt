/*
 * Epoxy model that renders one top-educator row with name, topic, avatar, a follow button and an
 * optional level badge. Its bind method reads all five attributes. It treats the educator as
 * followed when either the local followingEducator flag or the educator's own isFollowing is true.
 * That one condition drives the button label, its toggle state and whether a follow listener is
 * attached. Click listeners set in bind are cleared in unbind. The holder caches the view binding
 * and context once per created view.
 */
package com.quadator.planner.buildplanner.epoxy.model

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButtonData
import com.quadator.planner.R
import com.quadator.planner.buildplanner.domain.model.BuildPlannerHomeModel
import com.quadator.planner.databinding.BuildPlannerTopEducatorBinding

abstract class BuildPlannerTopEducatorModel :
    EpoxyModelWithHolder<BuildPlannerTopEducatorModel.BuildPlannerTopEducatorViewHolder>() {

    @EpoxyAttribute
    var levelData: LevelData? = null

    @EpoxyAttribute
    var educator: BuildPlannerHomeModel.TopEducator? = null

    /**
     * Local override ORed with educator.isFollowing, so setting it true shows the followed state
     * even if the educator data still says otherwise.
     */
    @EpoxyAttribute
    var followingEducator: Boolean = false

    @EpoxyAttribute
    var onEducatorClick: (() -> Unit)? = null

    /**
     * Only wired up while the educator is not followed, so it cannot fire from the "following"
     * state.
     */
    @EpoxyAttribute
    var onFollowClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.build_planner_top_educator

    override fun bind(holder: BuildPlannerTopEducatorViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            tvTitle.text = educator?.name
            tvSubtitle.text = educator?.topic
            imgEducator.setImageSource(ImageSource.UrlSource(educator?.avatar))
            // Label and toggleState come from the same follow condition, so the button never shows
            // "follow" while toggled on.
            btnFollow.setData(
                UnPillButtonData(
                    holder.context.getString(if (!followingEducator && !educator?.isFollowing.isTrue()) R.string.follow else R.string.following),
                    toggleState = followingEducator || educator?.isFollowing.isTrue()
                )
            )
            // The else branch clears the listener because a recycled view may still hold the
            // listener from an earlier bind of a non-followed educator.
            if (!followingEducator && !educator?.isFollowing.isTrue()) btnFollow.setOnClickListener {
                onFollowClick?.invoke()
            }
            else btnFollow.setOnClickListener(null)

            val levelId = levelData?.levelId
            val badge = levelData?.asset?.badge
            val levelColor = levelData?.color?.primary
            // The badge group shows only when the level id, badge URL and primary color are all
            // present; otherwise it is hidden so a recycled row doesn't keep a stale badge.
            if (levelId != null && badge != null && levelColor != null) {
                imgLevelBg.setImageDrawable(AppCompatResources.getDrawable(holder.context, getLevelBackground(levelId.toInt())))
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as one missing the leading '#'.
                imgBadgeStroke.setColorFilter(Color.parseColor(levelColor))
                imgBadge.setImageSource(ImageSource.UrlSource(badge))
                groupBadge.show()
            } else {
                groupBadge.hide()
            }

            root.setOnClickListener {
                onEducatorClick?.invoke()
            }
        }
    }

    // Maps an educator level id to its background drawable, 0 when unknown.
    fun getLevelBackground(levelId: Int?): Int = when (levelId) {
        1 -> R.drawable.ic_bg_legends
        2 -> R.drawable.ic_bg_masters
        3 -> R.drawable.ic_bg_experts
        4 -> R.drawable.ic_bg_stars
        5 -> R.drawable.ic_bg_rising_stars
        else -> 0
    }

    /**
     * Listeners are released before super.unbind so the lambdas, which capture this model's
     * callbacks, don't stay attached to a view that may be rebound elsewhere.
     */
    override fun unbind(holder: BuildPlannerTopEducatorViewHolder) {
        holder.binding.root.setOnClickListener(null)
        holder.binding.btnFollow.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * bindView runs once when Epoxy creates the view, so binding and context are lateinit; reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    class BuildPlannerTopEducatorViewHolder : EpoxyHolder() {
        lateinit var binding: BuildPlannerTopEducatorBinding
        lateinit var context: Context

        override fun bindView(itemView: View) {
            binding = BuildPlannerTopEducatorBinding.bind(itemView)
            context = itemView.context
        }
    }
}
