/*
 * A tappable row that shows an icon, a title and either a completed or a pending look. The
 * constructor inflates the layout into this view, sets full-width, wrap-content layout params and
 * equal top and bottom padding. Each setData call chooses the icon and background from the
 * completion flag and replaces the click handler.
 */
package com.quadator.presubscription.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.presubscription.R
import com.quadator.presubscription.api.helper.DpToPxConverter
import com.quadator.presubscription.databinding.ItemFocusedActivationFeatureBinding

class FocusedActivationFeatureItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ItemFocusedActivationFeatureBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.root.addTapEffect()
        // These layout params are assigned in the constructor, so the row fills its parent's width
        // and sizes its height to the content unless the parent supplies other params.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        DpToPxConverter.getInstance(context).dp12.let {
            setPadding(0, it, 0, it)
        }
    }

    fun setData(
        icon: ImageSource?,
        title: String?,
        isCompleted: Boolean,
        onClick: (() -> Unit)?,
    ) {
        // When the row is completed, the icon that was passed in is ignored, and a fixed green
        // tick and a light green background are shown. Otherwise the given icon, which may be
        // null, is shown with the white bordered background.
        val background = if (isCompleted) {
            binding.imgStart.setImageSource(ImageSource.DrawableSource(R.drawable.ic_right_tick_green))
            ContextCompat.getDrawable(context, R.drawable.bg_8_dp_rounded_light_green)
        } else {
            binding.imgStart.setImageSource(icon)
            ContextCompat.getDrawable(context, R.drawable.bg_8_dp_rounded_white_v2_border)
        }
        setBackground(background)
        binding.tvTitle.text = title
        // A listener is set even when onClick is null, so the root stays clickable but the tap
        // does nothing. Each call replaces the listener from the previous call.
        binding.root.setOnClickListener {
            onClick?.invoke()
        }
    }
}
