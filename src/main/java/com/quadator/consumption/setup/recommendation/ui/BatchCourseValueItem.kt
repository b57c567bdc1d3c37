/*
 * A horizontal row that shows an icon beside a line of text, filled in by updateView. The layout
 * is inflated straight into this LinearLayout when it is constructed.
 */
package com.quadator.consumption.setup.recommendation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quadator.consumption.setup.databinding.BatchCourseValueItemBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource

class BatchCourseValueItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views as children of the row itself.
     */
    val binding = BatchCourseValueItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
    }

    /**
     * A null text leaves the text view empty.
     */
    fun updateView(text: String?, source: ImageSource) {
        binding.textView.text = text
        binding.icon.setImageSource(source)
    }
}
