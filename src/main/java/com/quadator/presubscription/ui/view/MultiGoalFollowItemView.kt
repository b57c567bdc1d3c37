/*
 * A suggested-goal row with a name, an icon and a follow control that comes in two styles. setData
 * uses the updated flag to pick the style: a text pill button when it is true, or an icon button
 * when it is false. The control that is not used is hidden. In both styles, tapping a goal that is
 * not followed reports its uid through onFollowPress, and a followed goal has its listener
 * cleared.
 */
package com.quadator.presubscription.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.ItemMultiGoalFollowBinding

class MultiGoalFollowItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ItemMultiGoalFollowBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This callback is read when the tap happens, so it can be assigned before or after setData.
     */
    var onFollowPress: ((offeringUid: String) -> Unit)? = null

    init {
        binding.ivFollow.addTapEffect()
    }

    fun setData(
        uid: String,
        name: String,
        icon: ImageSource?,
        showFollowed: Boolean,
        updated: Boolean
    ) {
        binding.apply {
            tvGoalName.text = name
            ivGoalIcon.setImageSource(icon)

            // Exactly one of the two follow controls is visible after each call. The other one is
            // hidden every time, so a reused row stays consistent when the flag changes.
            if (updated) {
                ivFollow.hide()
                btnFollow.apply {
                    if (showFollowed) {
                        text = context.getString(R.string.following)
                        // The listener is cleared so that tapping an already followed goal sends
                        // no further follow request.
                        setOnClickListener(null)
                        setButtonType(UnPillButton.ButtonType.SECONDARY)
                    } else {
                        text = context.getString(R.string.follow)
                        setOnClickListener {
                            onFollowPress?.invoke(uid)
                        }
                        setButtonType(UnPillButton.ButtonType.PRIMARY)
                    }
                }.show()
            } else {
                btnFollow.hide()
                if (showFollowed) {
                    ivFollow.setImageResource(R.drawable.ic_multi_goal_following)
                    ivFollow.setOnClickListener(null)
                } else {
                    ivFollow.setImageResource(R.drawable.ic_multi_goal_follow)
                    ivFollow.setOnClickListener {
                        onFollowPress?.invoke(uid)
                    }
                }
                ivFollow.show()
            }
        }
    }
}
