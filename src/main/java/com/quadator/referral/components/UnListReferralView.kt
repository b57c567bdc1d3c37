/*
 * Fills a leaderboard row from one UnListReferralData. setData writes every child view the row
 * uses, colours the reward strip from a colour resource and sets the row background from a theme
 * attribute. Each call sets both the bubble visibility and the background on either branch, so a
 * reused view carries nothing over from the data it showed before.
 */
package com.quadator.referral.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.referral.databinding.UnListReferralViewBinding

/**
 * A leaderboard row: avatar, name, referral count and a reward strip in the rank's colour. The
 * current user's row gets the highlight background and the two bubbles.
 */
class UnListReferralView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as the parent when the view is constructed, so the children exist
     * before setData is first called.
     */
    private val binding = UnListReferralViewBinding.inflate(LayoutInflater.from(context), this)

    fun setData(data: UnListReferralData) {
        binding.apply {
            imgStart.setImageSource(data.profilePicture)
            tvTitle.text = data.nameOfUser
            tvSubtext.text = data.referrals
            stripText.text = data.rewardsWon
            // rewardStripColor must be a colour resource id, because ContextCompat.getColor
            // resolves it and throws Resources.NotFoundException for an id that is not a colour.
            strip.setBackgroundColor(ContextCompat.getColor(context, data.rewardStripColor))
            // Only the current user's row shows the two bubbles. GONE rather than INVISIBLE frees
            // their space in the other rows.
            val bubbleVisibility = if (data.isCurrentUserData) VISIBLE else GONE
            bubble1.visibility = bubbleVisibility
            bubble2.visibility = bubbleVisibility
        }
        val background = data.backgroundColor
        if (background == null) {
            // Colour 0 is fully transparent, which clears a highlight set by an earlier bind.
            setBackgroundColor(0)
        } else {
            // The value is a theme attribute rather than a colour, so it is resolved against this
            // view's context theme before use.
            setBackgroundColor(context.getColorFromAttr(background))
        }
    }
}
