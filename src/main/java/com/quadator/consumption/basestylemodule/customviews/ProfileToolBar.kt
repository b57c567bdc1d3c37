/*
 * Toolbar view that inflates its profile layout into itself and maps its properties onto the bound
 * views: setting title, subTitle or iconUrl updates text or image at once, and setting either
 * click callback installs a listener on the matching view. The layout's root container is exposed
 * for callers that need it.
 */
package com.quadator.consumption.basestylemodule.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.quadator.consumption.basestylemodule.R
import com.quadator.consumption.basestylemodule.databinding.ProfileToolbarLayoutBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource

class ProfileToolBar : FrameLayout {
    private val binding: ProfileToolbarLayoutBinding
    var container : ConstraintLayout? = null
    private var isManageButtonVisible: Boolean = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding =
            ProfileToolbarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        container = binding.container
        // Runs after the field initializer, so the flag ends true; setManageButtonVisible(true)
        // then changes nothing until false has been set.
        isManageButtonVisible = true
    }

    fun setManageButtonVisible(isManageButtonVisible: Boolean) {
        if(this.isManageButtonVisible != isManageButtonVisible) {
            this.isManageButtonVisible = isManageButtonVisible
            binding.profileToolbarGoalManage.isVisible = isManageButtonVisible
        }
    }

    var title: String? = null
        set(value) {
            field = value
            // Titles over 13 characters are cut to 13 plus an ellipsis, so a 20-character title
            // shows as 16 characters; null shows empty text.
            binding.profileToolbarGoalName.text = value?.let {
                if (value.length>13) {
                    "${value.substring(0,13)}..."
                } else {
                    value
                }
            } ?: kotlin.run { "" }
        }

    var subTitle: String? = null
        set(value) {
            field = value
            binding.profileToolbarGoalEpiryDate.text = value ?: kotlin.run { "" }
        }

    var iconUrl: String? = null
        set(value) {
            field = value
            binding.profileToolbarGoalImage.setImageSource(
                source = ImageSource.UrlSource(
                    url = value ?: "",
                    errorDrawable = R.drawable.ic_locked
                )
            )
        }

    var onHeaderClick: (() -> Unit)? = null
        set(value) {
            field = value
            // A listener is installed even for null; it then does nothing on click.
            binding.profileToolbarGoalNameContainer.setOnClickListener {
                value?.invoke()
            }
        }

    var onMangeButtonClick: (() -> Unit)? = null
        set(value) {
            field = value
            // Same as onHeaderClick, for the manage button.
            binding.profileToolbarGoalManage.setOnClickListener {
                value?.invoke()
            }
        }


}
