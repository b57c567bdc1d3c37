/*
 * An image view that sets its height from its measured width using a width-to-height ratio read
 * from XML attributes, with 4:3 as the default. The ratio is read once when the view is built. On
 * each measure pass the view compares the incoming width with the last width it sized for, and it
 * works out a new height only when the width has changed.
 */
package com.quadator.consumption.basestylemodule.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.quadator.consumption.basestylemodule.R

class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(
    context,
    attrs,
    defStyle
) {
    val DEFAULT_WIDTH_FACTOR = 4
    val DEFAULT_HEIGHT_FACTOR = 3
    private val widthFactor: Int
    private val heightFactor: Int
    var currentWidth = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView)
        // If either factor is zero or below, the ratio is turned off and measuring uses the
        // standard path.
        widthFactor = array.getInt(R.styleable.AspectRatioImageView_widthFactor, DEFAULT_WIDTH_FACTOR)
        heightFactor = array.getInt(R.styleable.AspectRatioImageView_heightFactor, DEFAULT_HEIGHT_FACTOR)
        array.recycle()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (widthFactor > 0 && heightFactor > 0) {
            val width = View.MeasureSpec.getSize(widthMeasureSpec)
            // Height is derived from the width only when the width has changed
            if (currentWidth != width) {
                // Integer math truncates the result: width 400 at 4:3 gives 300, and width 401
                // gives 1203 / 4 = 300.
                val height = heightFactor * width / widthFactor
                this.getLayoutParams().height=height
                setMeasuredDimension(width, height)
                currentWidth = width
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
