/*
 * Renders one bottom-navigation tab as a label, a primary and a secondary Lottie icon and a pulse
 * tag, all inflated into this view. setData stores the Data and then assigns isActive, whose
 * setter repaints the label color and the icons from that stored Data. isActive can be toggled
 * later, but icon sources come from the Data, so setData should run first. The pulse tag is shown
 * or hidden on its own, apart from the active state.
 */
package com.quadator.designsystem.platform.widget.bottomtab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnBottomTabIconLayoutBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.setColorTint
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.tag.UnNotificationTagView

class UnBottomTabItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    data class Data(
        val text: String,
        val inactiveIcon: ImageSource,
        val activeIcon: ImageSource.Lottie,
        val showSecondaryLottie: Boolean = false,
        val isInitiallyActive: Boolean = false
    )

    private var data: Data? = null

    private val binding = UnBottomTabIconLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The setter re-renders on every assignment, even when the value is unchanged, so assigning
     * the same state refreshes colors and icons.
     */
    var isActive: Boolean = false
        set(value) {
            field = value
            setActiveInternal(value)
        }


       fun showPillTag(type : UnNotificationTagView.TagType){
        binding.tagPulse.setType(type)
        binding.tagPulse.show()    }

    fun hidePillTag(){
        binding.tagPulse.invisible()
    }

    private fun setActiveInternal(value: Boolean){
        binding.apply {
            if (value) {
                tvBottomIcon.setTextColor(MaterialColors.getColor(this@UnBottomTabItemView, R.attr.colorTextPrimary))
                // With showSecondaryLottie the active animation goes into the secondary view and
                // the primary view keeps whatever image it already had.
                lottieIconSecondary.showIf(data?.showSecondaryLottie == true)
                if (data?.showSecondaryLottie == true) {
                    lottieIconSecondary.setImageSource(data?.activeIcon)
                } else {
                    lottieIcon.setImageSource(data?.activeIcon)
                }
            } else {
                tvBottomIcon.setTextColor(MaterialColors.getColor(this@UnBottomTabItemView, R.attr.colorTextSecondary))
                // Inactive state always hides the secondary view, so only the primary view carries
                // the inactive icon.
                lottieIconSecondary.showIf(false)
                // Drawable inactive icons are tinted with colorIconSecondary and set by resource
                // id, and the failed-cast fallback passes 0; other sources go through
                // setImageSource.
                if (data?.inactiveIcon is ImageSource.DrawableSource) {
                    lottieIcon.setColorTint(R.attr.colorIconSecondary)
                    lottieIcon.setImageResource((data?.inactiveIcon as? ImageSource.DrawableSource)?.drawable ?: 0)
                } else {
                    lottieIcon.setImageSource(data?.inactiveIcon)
                }
            }
        }
    }

    fun setData(data: Data) {
        this.data = data
        // Data is stored before this assignment so the setter's render sees the new icons and
        // flag.
        isActive = data.isInitiallyActive
        binding.apply {
            tvBottomIcon.text = data.text

        }
    }
}
