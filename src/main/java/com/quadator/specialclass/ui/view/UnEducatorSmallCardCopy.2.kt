package com.quadator.specialclass.ui.view

import android.graphics.Color
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setColorForText
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.specialclass.databinding.UnEducatorSmallCardCopyBinding

/**
 * Binds one educator card. Each optional field is applied only when present, so a reused binding
 * keeps views that this call does not touch.
 */
fun UnEducatorSmallCardCopyBinding.bindData(data: UnEducatorSmallCardCopy.Data) {

    educatorAvatar.setData(
        com.quadator.designsystem.platform.educator.Data(
            data.image,
            data.levelData
        )
    )

    tvName.text = data.name

    tvTopicGroup.setColorForText(data.topicGroup)
    tvTopicGroup.setTextIfNotEmptyOrNull(data.topicGroup)


    // The followers row is shown when at least one of the two texts is non-empty.
    val haveData = !data.followers.isNullOrEmpty() || !data.legendsText.isNullOrEmpty()
    if (haveData) {
        followersContainer.show()

        tvFollowers.setTextIfNotEmptyOrNull(data.followers)
        legendText.setTextIfNotEmptyOrNull(data.legendsText)
    }

    // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
    data.educatorLevelColor?.let {
        legendText.setTextColor(Color.parseColor(it))
    }

    // A null isFollowing means no follow state: the follow button is hidden and imgEnd is shown
    // instead.
    when (data.isFollowing) {
        true -> {
            imgEnd.hide()
            btnFollow.show()
            btnFollow.text = btnFollow.context.getString(R.string.following)
            btnFollow.setButtonType(UnPillButton.ButtonType.SECONDARY)
        }

        false -> {
            imgEnd.hide()
            btnFollow.show()
            btnFollow.text = btnFollow.context.getString(R.string.follow)
            btnFollow.setButtonType(UnPillButton.ButtonType.PRIMARY)
        }

        null -> {
            imgEnd.show()
            btnFollow.hide()
        }
    }
}
