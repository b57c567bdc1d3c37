/*
 * Renders one educator card as an Epoxy model, filling an avatar with level badge, level name,
 * full name, bio, follower line and a Follow or View button from educatorData and levelData. In
 * bind, tapping the card calls onViewClick, and the setup methods then fill each view in turn. The
 * button's label, style and click routing all depend on the same isFollowing flag. ViewHolder's
 * binding is created in bindView before bind runs, so every setup method can reach the views
 * through it.
 */
package com.quadator.unacademyhome.educator.models

import android.graphics.Color
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.educatorListModel.Result
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.designsystem.platform.educator.Data
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.EducatorFollowCardItemBinding
import com.quadator.unacademyhome.educator.listener.EducatorClickData
import com.quadator.unacademyhome.helper.TextHelpers

@EpoxyModelClass
abstract class EducatorFollowItemCard : EpoxyModelWithHolder<EducatorFollowItemCard.ViewHolder>(){
    /**
     * When this is null, each setup method leaves its part empty or hidden instead of failing.
     */
    @EpoxyAttribute
    var educatorData: Result? = null

    @EpoxyAttribute
    var levelData: LevelData? = null

    /**
     * Called only from the button, and only when the educator is not followed.
     */
    @EpoxyAttribute
    var onFollowClick: ((EducatorClickData) -> Unit) ? = null

    /**
     * Called with isBtnClick false on a card tap and with isBtnClick true on a button tap when the
     * educator is already followed.
     */
    @EpoxyAttribute
    var onViewClick: ((EducatorClickData) -> Unit) ? = null

    override fun getDefaultLayout(): Int {
        return R.layout.educator_follow_card_item
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.root.addTapEffect()
        holder.binding.root.setOnClickListener {
            // No callback fires when the username is missing.
            educatorData?.username?.let { username ->
                onViewClick?.invoke(EducatorClickData(username, educatorData?.uid))
            }
        }
        setupLevel(holder)
        setupBio(holder)
        setupName(holder)
        setupFollowers(holder)
        setupOnClick(holder)
        setupFollowCta(holder)
    }

    fun setupFollowCta(holder: ViewHolder) {
        val context = holder.binding.root.context
        holder.binding.apply {
            // A null isFollowing counts as not following, so the button shows Follow in the
            // primary style.
            if (educatorData?.isFollowing == true) {
                btn.text = context .getString(R.string.view_txt)
                btn.setButtonType(UnPillButton.ButtonType.SECONDARY)
            } else {
                btn.text = context .getString(R.string.follow)
                btn.setButtonType(UnPillButton.ButtonType.PRIMARY)
            }
        }
    }

    fun setupOnClick(holder: ViewHolder) {
        holder.binding.btn.setOnClickListener {
            // The values are read when the tap happens, so the route follows the data bound at
            // that moment.
            val username = educatorData?.username ?: return@setOnClickListener
            val isFollowing = educatorData?.isFollowing == true
            if (isFollowing) {
                onViewClick?.invoke(EducatorClickData(username, educatorData?.uid, isBtnClick = true))
            } else {
                onFollowClick?.invoke(EducatorClickData(username, educatorData?.uid))
            }
        }
    }

    fun setupFollowers(holder: ViewHolder) {
        val context = holder.binding.root.context
        // The branches are checked in order, so an ex-educator shows its label even when a
        // follower count is present.
        val followerText = when {
            educatorData?.isExEducator == true -> {
                context.getString(R.string.ex_educator)
            }
            educatorData?.followersCount.isNullOrEmpty() -> ""
            else -> TextHelper.getFollowerString(educatorData?.followersCount?.toInt())
        }
        // An ex-educator's label stands alone, while every other case goes through dot_followers,
        // including an empty count.
        if (educatorData?.isExEducator == true) {
            holder.binding.followers.text = followerText
        } else {
            holder.binding.followers.text = context.getString(R.string.dot_followers, followerText)
        }
    }

    fun setupName(holder: ViewHolder) {
        holder.binding.header.text = TextHelpers.getFullName(educatorData?.firstName, educatorData?.lastName)
    }

    fun setupBio(holder: ViewHolder) {
        // Because of this check, bio is non-null inside the branch, which the !! below relies on.
        if (educatorData?.bio.isNullOrEmpty().not()) {
            holder.binding.bio.show()
            holder.binding.bio.text = educatorData!!.bio
        } else {
            holder.binding.bio.hide()
        }
    }

    fun setupLevel(holder: ViewHolder) {
        // The level badge is built only when levelData and its primary color both exist; otherwise
        // the avatar gets null level data and shows no badge.
        val avatarData = Data(
            ImageSource.UrlSource(
                educatorData?.avatar,
                placeHolderDrawable = R.drawable.default_educator,
                cornerRadius = CornerRadius.RADIUS_50_PERCENT
            ),
            levelData
                ?.let { levelInfo ->
                    levelInfo.color?.primary?.let { primaryColor ->
                        EducatorLevelData(
                            ImageSource.UrlSource(
                                levelInfo.asset?.badge
                            ),
                            primaryColor
                        )
                    }
                }
        )
        // A name such as "Pro" becomes "Pro " with a trailing space, while a null or empty name
        // becomes "".
        val levelBadgeTxt = levelData?.name?.takeIf { it.isNotEmpty() }?.let { "$it " } ?: ""
        // A name made only of spaces passes the check above but is blank here, so the label is
        // hidden.
        if (levelBadgeTxt.isNotBlank()) {
            holder.binding.legendText.show()
            holder.binding.legendText.text = levelBadgeTxt
            // The color string must be in a form Color.parseColor accepts, such as "#RRGGBB".
            levelData?.color?.primary?.let { holder.binding.legendText.setTextColor(Color.parseColor(it)) }
        } else {
            holder.binding.legendText.hide()
        }
        holder.binding.educatorAvatar.setData(avatarData)
    }

    inner class ViewHolder : EpoxyHolder() {
        /**
         * Assigned in bindView and read by every setup method.
         */
        lateinit var binding: EducatorFollowCardItemBinding
        override fun bindView(itemView: View) {
            binding = EducatorFollowCardItemBinding.bind(itemView)
        }
    }
}
