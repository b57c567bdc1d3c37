/*
 * A horizontal, full-width row that inflates its own text-and-icon layout into itself. It is
 * filled through updateView, which sets the text from a string resource and hands any image to the
 * supplied loader.
 */
package com.quadator.consumption.basestylemodule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quadator.consumption.basestylemodule.databinding.ImageTextItemViewBinding
import com.quadator.designsystem.platform.utils.GlideLoader
import com.quadator.designsystem.platform.utils.ImageSource

class ImageTextItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with this view as parent, so its views are attached as children
     * during construction.
     */
    val binding =
        ImageTextItemViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
    }

    fun updateView(textId: Int, imageSource: ImageSource?, imageLoader: GlideLoader) {
        binding.textView.text = context.getString(textId)
        // A null source leaves the icon as it was, so an icon from an earlier call stays visible.
        imageSource?.apply {
            imageLoader.load(imageSource, binding.icon)
        }
    }

}
