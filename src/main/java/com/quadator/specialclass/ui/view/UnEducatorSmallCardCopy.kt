/*
 * Shows a compact educator row. setData passes Data to the bindData extension, which fills avatar,
 * name, topic group, follower and legend texts, then picks the end view from isFollowing. Follow
 * clicks go through followOnClickListener, read at click time, so it may be assigned before or
 * after setData.
 */
package com.quadator.specialclass.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.specialclass.databinding.UnEducatorSmallCardCopyBinding
import android.graphics.Color
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setColorForText
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show

class UnEducatorSmallCardCopy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this view as parent, so the layout's children sit directly in this
     * ConstraintLayout.
     */
    private val binding = UnEducatorSmallCardCopyBinding.inflate(LayoutInflater.from(context), this)

    init {
        minHeight = resources.getDimensionPixelOffset(R.dimen.dp_72)
        addTapEffect()
    }

    fun getFollowButton(): UnPillButton {
        return binding.btnFollow
    }

    /**
     * Receives btnFollow itself as the clicked view; while null, clicks do nothing.
     */
    var followOnClickListener: ((View) -> Unit)? = null

    fun setData(data: Data) {
        binding.bindData(data)
        // Replaces any earlier listener on each call, so repeated setData never stacks handlers.
        binding.btnFollow.setOnClickListener {
            followOnClickListener?.invoke(binding.btnFollow)
        }
    }

    data class Data(
        val name: String,
        val image: ImageSource? = null,
        val topicGroup: String? = null,
        val followers: String? = null,
        val isFollowing: Boolean? = null,
        val levelData: EducatorLevelData? = null,
        val legendsText: String? = null,
        val educatorLevelColor: String? = null,
    )
}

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

    // True if either text is non-empty, e.g. followers "1.2k" with a null legend; then the
    // container is shown and both texts are passed on.
    val haveData = !data.followers.isNullOrEmpty() || !data.legendsText.isNullOrEmpty()
    if (haveData) {
        followersContainer.show()

        tvFollowers.setTextIfNotEmptyOrNull(data.followers)
        legendText.setTextIfNotEmptyOrNull(data.legendsText)
    }

    data.educatorLevelColor?.let {
        // Color.parseColor accepts forms like "#RRGGBB" and throws IllegalArgumentException for an
        // unparseable string.
        legendText.setTextColor(Color.parseColor(it))
    }

    // Covers all three states of the nullable flag: true shows the secondary Following button,
    // false the primary Follow button, and null hides the button and shows imgEnd.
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
