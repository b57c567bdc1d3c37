/*
 * Horizontal row that shows an icon next to a text label and fills the parent's width. The caller
 * fills it through updateView, passing the ImageLoader that draws the icon from a Source.
 */
package com.quadator.consumption.setup.recommendation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.setup.databinding.BatchCourseValueItemBinding

class BatchCourceValueItem @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Passing this as the parent puts the inflated views inside this LinearLayout itself.
     */
    val binding = BatchCourseValueItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        // If a parent passes its own params when it adds this view, they replace these.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
    }

    fun updateView(text: String?, source: Source, imageLoader: ImageLoader) {
        // A null text leaves the label empty.
        binding.textView.text = text
        binding.icon.let {
            imageLoader.load(source, it)
        }
    }

}
