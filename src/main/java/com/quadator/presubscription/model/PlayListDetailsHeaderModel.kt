/*
 * Renders the header of a playlist details screen as an Epoxy model: bind fills the language tag,
 * topic group, avatar with level badge, title, description, educator name and level from
 * playListHeaderDetails and levelsMap, then wires the clicks and the follow button state. All
 * educator fields come from the first entry of the playlist's authors list, so a playlist without
 * authors leaves those views without educator data. The holder's view binding must be created in
 * bindView before bind runs, since every setter reads through it. Click lambdas read the model's
 * fields when the click happens, not when bind runs.
 */
package com.quadator.presubscription.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.designsystem.platform.educator.Data
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.educator.UnEducatorAvatar
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setColorForText
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.presubscription.R
import com.quadator.presubscription.data.playlist.Author
import com.quadator.presubscription.data.playlist.PlayListHeaderData
import com.quadator.presubscription.databinding.PlaylistDetailsHeaderBinding
import com.quadator.presubscription.helper.FollowEducatorStatus
import com.quadator.presubscription.helper.TextHelper

abstract class PlayListDetailsHeaderModel : EpoxyModelWithHolder<PlayListDetailsHeaderModel.PlayListDetailsHeaderHolder>() {
    @EpoxyAttribute
    var playListHeaderDetails: PlayListHeaderData? = null

    @EpoxyAttribute
    var levelsMap: Map<Int, LevelData>? = null

    @EpoxyAttribute
    var onEducatorClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onFollowClick: ((Author) -> Unit)? = null

    val onPlayListItemClick: (() -> Unit)? = null

    @EpoxyAttribute
    var followEducatorStatus: FollowEducatorStatus? = null

    override fun getDefaultLayout(): Int = R.layout.playlist_details_header

    /**
     * The follow state is applied last, after the click listeners are attached.
     */
    override fun bind(holder: PlayListDetailsHeaderHolder) {
        super.bind(holder)
        val context = holder.binding.root.context

        setLanguageTag(holder)
        setTopicGroup(holder)
        setEducatorAvatarWithLevel(holder)
        setPlayListTitle(holder)
        setPlayListDescription(holder)
        setEducatorName(holder)
        setEducatorLevel(holder)
        setOnClicks(holder)
        setOnFollowUnFollowBtn(context, holder)
    }

    fun setOnClicks(holder: PlayListDetailsHeaderHolder) {
        setOnEducatorClick(holder)
        setOnFollowBtnClick(holder)
    }

    /**
     * Taps do nothing when there is no header data or the authors list is empty or null. Otherwise
     * the first author is passed to onFollowClick.
     */
    fun setOnFollowBtnClick(holder: PlayListDetailsHeaderHolder) {
        holder.binding.btnFollow.setOnClickListener {
            playListHeaderDetails?.let {
                val author = it.authors?.firstOrNull()

                if (author != null) {
                    onFollowClick?.invoke(author)
                }
            }
        }
    }

    fun setOnFollowUnFollowBtn(
        context: Context,
        holder: PlayListDetailsHeaderHolder
    ) {
        // FOLLOW means the educator is already followed, so the label reads "following". UNFOLLOW
        // shows "follow". LOADING turns the spinner on and keeps whatever label was last set.
        when (followEducatorStatus) {
            FollowEducatorStatus.FOLLOW -> {
                holder.binding.btnFollow.loading = false
                holder.binding.btnFollow.text = context.getString(R.string.following)
            }
            FollowEducatorStatus.UNFOLLOW -> {
                holder.binding.btnFollow.loading = false
                holder.binding.btnFollow.text = context.getString(R.string.follow)
            }
            FollowEducatorStatus.LOADING -> {
                holder.binding.btnFollow.loading = true
            }
            else -> {}
        }
    }

    fun setOnEducatorClick(holder: PlayListDetailsHeaderHolder) {
        // Only the avatar view is clickable for the educator; the name and level text have no
        // listener here.
        holder.binding.educatorAvatar.setOnClickListener {
            onEducatorClick?.invoke()
        }
    }

    fun setLanguageTag(holder: PlayListDetailsHeaderHolder) {
        holder.binding.imgLanguageTag.setLanguageTagIcon(playListHeaderDetails?.language)
    }

    fun setTopicGroup(holder: PlayListDetailsHeaderHolder) {
        with(holder.binding.tvTopicGroup) {
            text = playListHeaderDetails?.topicGroupName
            // The text colour is derived from the topic group name itself, so it is also passed
            // when null.
            setColorForText(playListHeaderDetails?.topicGroupName)
        }
    }

    fun setPlayListTitle(holder: PlayListDetailsHeaderHolder) {
        holder.binding.tvTitle.text = playListHeaderDetails?.name
    }

    fun setPlayListDescription(holder: PlayListDetailsHeaderHolder) {
        holder.binding.tvCourseDesc.text = playListHeaderDetails?.description
    }

    /**
     * Avatar URL and level id both come from the first author. The level id is looked up in
     * levelsMap; a missing map or unknown id gives null levelData and therefore no badge.
     */
    fun setEducatorAvatarWithLevel(holder: PlayListDetailsHeaderHolder) {
        val educatorAvatarUrl = playListHeaderDetails?.authors?.firstOrNull()?.avatar
        val levelInfo = playListHeaderDetails?.authors?.firstOrNull()?.levelInfo
        val levelData = levelsMap?.get(levelInfo?.levelId)

        holder.binding.educatorAvatar.setEducatorAvatar(
            imageUrl = educatorAvatarUrl,
            placeHolderImage = R.drawable.default_educator,
            levelData
        )
    }

    // The level badge is shown only when the level has a primary color
    fun UnEducatorAvatar.setEducatorAvatar(
        imageUrl: String?,
        placeHolderImage: Int,
        levelData: LevelData?
    ) {
        // Example: a level with a primary colour and a badge asset gives a badge drawn in that
        // colour. A level whose color or primary is null gives null, and the avatar is drawn
        // alone.
        val educatorLevelData = levelData?.color?.primary?.let { primaryColor ->
            EducatorLevelData(ImageSource.UrlSource(levelData.asset?.badge), primaryColor)
        }
        // The avatar is loaded with a 50% corner radius, so it shows as a circle, with the default
        // educator drawable as its placeholder.
        setData(
            Data(
                ImageSource.UrlSource(
                    imageUrl,
                    placeHolderImage,
                    cornerRadius = CornerRadius.RADIUS_50_PERCENT
                ),
                educatorLevelData
            )
        )
    }

    fun setEducatorName(holder: PlayListDetailsHeaderHolder) {
        // The first and last name of the first author are joined by TextHelper.getFullName, and
        // either part may be null.
        holder.binding.educatorName.text = TextHelper.getFullName(
            firstName = playListHeaderDetails?.authors?.firstOrNull()?.firstName,
            lastName = playListHeaderDetails?.authors?.firstOrNull()?.lastName
        )
    }

    fun setEducatorLevel(holder: PlayListDetailsHeaderHolder) {
        // The level name is assigned only when the first author has a level id. Without one, the
        // text view is not written at all. The id is converted with toInt() because levelsMap is
        // keyed by Int.
        playListHeaderDetails?.authors?.firstOrNull()?.levelInfo?.levelId?.let {
            holder.binding.educatorLevel.text =
                levelsMap?.get(it.toInt())?.name
        }
    }

    class PlayListDetailsHeaderHolder : EpoxyHolder() {
        /**
         * Assigned in bindView; reading it earlier throws because it is lateinit.
         */
        lateinit var binding: PlaylistDetailsHeaderBinding
        override fun bindView(itemView: View) {
            binding = PlaylistDetailsHeaderBinding.bind(itemView)
        }
    }
}
