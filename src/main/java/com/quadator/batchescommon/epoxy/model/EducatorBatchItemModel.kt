/*
 * Renders one educator row in an Epoxy list. The holder creates the view binding once per view.
 * Each bind builds every shown value first: the name, the follower text, the avatar with an
 * optional level badge, and a level-and-goal line. It then writes them all to the views, so each
 * bind rewrites the row's view state. The level line and its bottom guideline spacing are switched
 * together, and tapping the whole row calls gotoEducatorScreen.
 */
package com.quadator.batchescommon.epoxy.model

import android.graphics.Color
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batchescommon.R
import com.quadator.batchescommon.databinding.EducatorBatchItemBinding
import com.quadator.consumption.entitiesModule.batchDetailsModel.Author
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.designsystem.platform.educator.Data
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.api.interfaces.PreSubTextHelper

abstract class EducatorBatchItemModel : EpoxyModelWithHolder<EducatorBatchItemModel.ViewHolder>() {
    override fun getDefaultLayout() = R.layout.educator_batch_item

    @EpoxyAttribute
    var data: Author? = null

    @EpoxyAttribute
    var levelData: LevelData? = null

    @EpoxyAttribute
    var goalName: String? = null

    @EpoxyAttribute
    var textHelper: PreSubTextHelper? = null

    @EpoxyAttribute
    var gotoEducatorScreen: (() -> Unit)? = null

    /**
     * Only a value of exactly true enables follower text; false or null makes the follower value
     * null.
     */
    @EpoxyAttribute
    var showFollowersCount: Boolean? = true

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: EducatorBatchItemBinding

        /**
         * bindView runs once per view, so the tap effect is attached a single time rather than on
         * each bind.
         */
        override fun bindView(itemView: View) {
            binding = EducatorBatchItemBinding.bind(itemView)
            binding.root.addTapEffect()
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setEducatorData(holder)
    }

    fun setEducatorData(holder: ViewHolder) {
        with(holder.binding) {
            // The name is null whenever textHelper is not set.
            val name =
                textHelper?.getFullName(data?.firstName, data?.lastName)
            // There are three outcomes. Display off gives null. A flagged ex-educator gives the
            // ex-educator label. Otherwise the helper's follower string is used, or an empty
            // string when the count is null or empty. For example, showFollowersCount false gives
            // null, while an empty followersCount with display on gives an empty string.
            val followerCount = if (showFollowersCount == true) {
                if (data?.isExEducator == true) {
                    root.context.getString(R.string.batches_common_ex_educator)
                } else {
                    if (data?.followersCount.isNullOrEmpty()) ""
                    else textHelper?.getFollowerString(
                        data?.followersCount?.toInt()
                    )
                }
            } else {
                null
            }
            val imageSource = ImageSource.UrlSource(
                url = getAvatarForEducator(
                    avatar = data?.avatarV1,
                    avatarDeprecated = data?.avatar
                ),
                placeHolderDrawable = R.drawable.default_educator,
                cornerRadius = CornerRadius.RADIUS_50_PERCENT
            )
            // This is built even when goalName is null; the level branch below decides whether it
            // is shown.
            val goalNameWithLabel = root.context.getString(
                R.string.batches_common_educator_goal_name,
                this@EducatorBatchItemModel.goalName
            )
            val levelColor = levelData?.color?.primary
            // The badge needs both levelData and a primary color, so a level without a color
            // leaves the avatar without a badge.
            val levelBadgeAndTitleUrlSource = if (levelData != null && levelColor != null) {
                EducatorLevelData(
                    ImageSource.UrlSource(
                        url = levelData?.asset?.badge
                    ),
                    levelColor
                )
            } else {
                null
            }
            tvName.text = name
            tvFollowers.setTextIfNotEmptyOrNull(followerCount)

            // The level name is only used when the level also has a primary color
            val levelName = if (levelColor != null) levelData?.name ?: "" else ""
            // Inside with(binding), goalName names the binding's view, so the model field is
            // reached through this@EducatorBatchItemModel. The line shows only when the level name
            // is non-blank and the goal is non-empty.
            if (levelName.isNotBlank() && !this@EducatorBatchItemModel.goalName.isNullOrEmpty()) {
                educatorLevel.show()
                educatorLevel.text = levelName
                levelColor?.let {
                    // The color string must be in a form Color.parseColor accepts, such as
                    // #RRGGBB, otherwise it throws.
                    educatorLevel.setTextColor(Color.parseColor(it))
                }

                goalName.show()
                goalName.text = " ${goalNameWithLabel}"

                // Both branches set the guideline, to spacing_12 with the level line and spacing_8
                // without it, because a recycled view keeps whatever value it had before.
                guidelineBottom.setGuidelineEnd(
                    root.context.resources.getDimension(R.dimen.spacing_12).toInt()
                )
            } else {
                educatorLevel.hide()
                goalName.hide()
                guidelineBottom.setGuidelineEnd(
                    root.context.resources.getDimension(R.dimen.spacing_8).toInt()
                )
            }

            educatorAvatar.setData(
                data = Data(
                    image = imageSource,
                    levelData = levelBadgeAndTitleUrlSource,
                ),
            )

            // The listener is replaced on each bind, so a recycled row invokes the callback of the
            // model now bound.
            root.setOnClickListener {
                gotoEducatorScreen?.invoke()
            }
        }
    }

    /**
     * Prefers avatar when it is non-empty, then avatarDeprecated, then an empty string. For
     * example, ("", "b.png") returns "b.png" and (null, null) returns "".
     */
    fun getAvatarForEducator(avatar: String?, avatarDeprecated: String?): String {
        return if (!avatar.isNullOrEmpty()) {
            avatar
        } else {
            avatarDeprecated ?: ""
        }
    }
}
