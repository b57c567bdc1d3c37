/*
 * Draws a fixed 16dp dot: a circle in the theme's base color with a smaller circle on top, colored
 * by the tag type. The type is read from the UnNotificationTagView_type XML attribute during
 * construction. It can be changed later through the type property or setType, and each change
 * re-resolves the dot color from the theme.
 */
package com.quadator.designsystem.platform.widget.tag

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.R

class UnNotificationTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint()
    private val backgroundPaint = Paint()
    /**
     * Pixel size of the square view, also used to center both circles.
     */
    private val dp16 = context.resources.getDimensionPixelOffset(R.dimen.dp_16)

    var type: TagType = TagType.BLUE
        set(value) {
            field = value
            // The enum holds a theme attribute id, so the real color is resolved against this
            // view's theme on every type change.
            paint.color = MaterialColors.getColor(this, value.color)
        }

    init {
        var type = TagType.BLUE
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.UnNotificationTagView, defStyleAttr, 0)
        // The XML value is matched against TagType ordinals, so it must follow declaration order;
        // 1 gives RED, and an unmatched value such as 5 falls back to BLUE.
        type = TagType.fromValue(array.getInt(R.styleable.UnNotificationTagView_type, type.ordinal))
        this.type = type
        array.recycle()
        paint.style = Paint.Style.FILL
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.color = MaterialColors.getColor(this@UnNotificationTagView, R.attr.colorBase1)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's measure specs and always reports 16dp by 16dp.
        setMeasuredDimension(dp16, dp16)
    }

    public override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val radius = context.resources.getDimension(R.dimen.dp_6)
        // The 6dp-radius base circle sits under the 4dp colored circle, leaving a 2dp ring around
        // the dot.
        canvas?.drawCircle((dp16 / 2f), (dp16 / 2f), radius, backgroundPaint)
        val radiusActual = context.resources.getDimension(R.dimen.dp_4)
        canvas?.drawCircle((dp16 / 2f), (dp16 / 2f), radiusActual, paint)
    }

    enum class TagType(val color: Int) {
        BLUE(R.attr.colorBlue),
        RED(R.attr.colorRed);

        companion object {
            fun fromValue(value: Int): TagType {
                // Unmatched ordinals, such as -1 or 2, map to BLUE.
                return values().firstOrNull { it.ordinal == value } ?: BLUE
            }
        }
    }


    /**
     * Sets [type]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyType")
    fun setType(value: TagType) {
        type = value
    }
}
