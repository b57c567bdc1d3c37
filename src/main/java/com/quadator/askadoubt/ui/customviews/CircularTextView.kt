/*
 * A compound view that inflates a layout holding a circular image and a text label, then colors
 * both from one value so the circle appears as a faint backdrop behind the text.
 */
package com.quadator.askadoubt.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView

import com.quadator.askadoubt.R
import com.quadator.consumption.basestylemodule.UnCircularImageView

class CircularTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView: UnCircularImageView
    private val textView: AppCompatTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_circular_text, this, true)
        imageView = findViewById(R.id.imageview)
        // At 10% opacity, the same color that `color()` applies to the text at full strength shows
        // only as a light tint on the circle.
        imageView.alpha = 0.1f
        textView = findViewById(R.id.tv)
    }

    fun color(color: Int) {
        imageView.setCircleBackgroundColor(color)
        textView.setTextColor(color)
    }

    fun text(string: String) {
        textView.text = string
    }
}
