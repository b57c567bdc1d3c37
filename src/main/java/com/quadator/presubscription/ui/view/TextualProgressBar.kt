/*
 * A determinate progress bar paired with a text label. setData updates the bar value and the label
 * together in one call.
 */
package com.quadator.presubscription.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quadator.presubscription.databinding.TextualProgressBarBinding

class TextualProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = TextualProgressBarBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.apply {
            progressBar.isIndeterminate = false
        }
    }

    fun setData(
        progress: Int,
        subHeader: String?,
    ) {
        binding.apply {
            // The value is passed through unchanged, so how full the bar looks depends on the
            // bar's configured maximum.
            progressBar.progress = progress
            tvProgress.text = subHeader
        }
    }
}
