/*
 * Draws a full-width horizontal line in the theme's colorDivider color, with its height fixed at
 * the dp_1 dimension regardless of layout params.
 */
package com.quadator.designsystem.platform.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.google.android.material.color.MaterialColors
import com.google.android.material.shape.MaterialShapeDrawable
import com.quadator.designsystem.platform.R

class UnDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The color is resolved once, at construction. MaterialColors.getColor throws with the
     * no_such_color message when the theme lacks colorDivider.
     */
    private val dividerDrawable: MaterialShapeDrawable = MaterialShapeDrawable().apply {
        this.fillColor = ColorStateList.valueOf(
            MaterialColors.getColor(
                context,
                R.attr.colorDivider,
                context.getString(R.string.no_such_color)
            )
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Keeps the width that super chose from the spec but overrides any height. For example,
        // wrap_content and 48dp both measure to dp_1.
        setMeasuredDimension(measuredWidth, resources.getDimensionPixelOffset(R.dimen.dp_1))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        dividerDrawable.setBounds(0, 0, right, bottom)
        dividerDrawable.draw(canvas)
    }
}
