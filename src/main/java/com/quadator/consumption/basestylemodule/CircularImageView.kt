/*
 * Draws the current drawable as a filled circle through a BitmapShader, with up to two optional
 * stroked rings around it. Each setImageDrawable call turns the drawable into a bitmap and wraps
 * it in a clamped shader. onDraw then fits that shader to the measured size, centre-crop style,
 * and fills a circle of radius min(width, height) / 2.6. The ring settings redraw the view
 * whenever they are assigned.
 */
package com.quadator.consumption.basestylemodule

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import kotlin.math.max
import kotlin.math.min

class CircularImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Side length of the bitmap made for a ColorDrawable, which has no positive intrinsic size;
     * the clamped, scaled shader spreads this solid colour over the whole circle.
     */
    private val COLORDRAWABLE_DIMENSION = 2
    private val clippedPath = Path()
    private val shaderMatrix = Matrix()
    private var shaderBitmap: Bitmap? = null
    private val DEFAULT_BORDER_COLOR = context.getThemeColor(R.attr.colorBase1)
    private val DEFAULT_BORDER_OPACITY = 255

    /**
     * Created on first use by initialShader or onDraw, whichever runs first, so both check
     * isInitialized before touching it.
     */
    lateinit var mBitmapShaderPaint: Paint
    private var paint: Paint

    var showBorder: Boolean = false
        set(value) {
            field = value
            invalidate()
        }
    var borderColor: Int = DEFAULT_BORDER_COLOR
        set(value) {
            field = value
            invalidate()
        }

    var showInnerBorder: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    var borderOpacity: Int = DEFAULT_BORDER_OPACITY
        set(value) {
            field = value
            invalidate()
        }

    init {
        paint = Paint().apply {
            color = DEFAULT_BORDER_COLOR
            alpha = DEFAULT_BORDER_OPACITY
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

        // Only showOuterBorder, borderColor and showInnerBorder come from XML, and each assignment
        // goes through an invalidating setter; borderOpacity keeps its default until code sets it.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CircularImageView, defStyleAttr, 0
        )
        showBorder = typedArray.getBoolean(R.styleable.CircularImageView_showOuterBorder, false)
        borderColor =
            typedArray.getColor(R.styleable.CircularImageView_borderColor, DEFAULT_BORDER_COLOR)
        showInnerBorder =
            typedArray.getBoolean(R.styleable.CircularImageView_showInnerBorder, false)
        scaleType = ImageView.ScaleType.CENTER_CROP

        typedArray.recycle()
    }

    /**
     * Rebuilds the fill shader from the given drawable; a null drawable or a failed conversion
     * leaves the paint with no shader, so the circle is then filled with the paint's own colour.
     */
    @SuppressLint("DrawAllocation")
    fun initialShader(drawable: Drawable?) {
        if (!::mBitmapShaderPaint.isInitialized)
            mBitmapShaderPaint = Paint().apply {
                isAntiAlias = true
            }
        shaderBitmap = getBitmapFromDrawable(drawable)
        mBitmapShaderPaint.shader = shaderBitmap?.let {
            BitmapShader(
                it,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )
        }
    }

    /**
     * A BitmapDrawable's own bitmap is shared, not copied; any other drawable is rendered into a
     * new ARGB_8888 bitmap at its intrinsic size.
     */
    fun getBitmapFromDrawable(drawable: Drawable?): Bitmap? =
        when {
            drawable == null -> null
            drawable is BitmapDrawable -> drawable.bitmap
            else -> {
                try {
                    val bitmap = when (drawable) {
                        is ColorDrawable ->
                            Bitmap.createBitmap(
                                COLORDRAWABLE_DIMENSION,
                                COLORDRAWABLE_DIMENSION,
                                Bitmap.Config.ARGB_8888
                            )
                        else ->
                            Bitmap.createBitmap(
                                drawable.intrinsicWidth,
                                drawable.intrinsicHeight,
                                Bitmap.Config.ARGB_8888
                            )
                    }
                    val canvas = Canvas(bitmap)
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                    bitmap
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        initialShader(drawable)
    }

    public override fun onDraw(canvas: Canvas) {
        if (!::mBitmapShaderPaint.isInitialized)
            mBitmapShaderPaint = Paint().apply {
                isAntiAlias = true
            }
        val xCenterPos = measuredWidth / 2
        val yCenterPos = measuredHeight / 2
        // For a 260 x 200 view the smaller side is 200, so the image circle has radius 200 / 2.6 ≈
        // 76.9, and each ring is 200 / 15 = 13 px wide, using integer division.
        val radius = (min(measuredHeight, measuredWidth) / 2.6)
        val innerRing = min(measuredHeight, measuredWidth) / 15
        paint.strokeWidth = innerRing.toFloat()
        if (showInnerBorder) {
            canvas.drawCircle(
                xCenterPos.toFloat(),
                yCenterPos.toFloat(),
                radius.toFloat(),
                paint
            )
        }
        // The outer ring is centred one stroke width further out, at about 89.9 in the example, so
        // it spans about 83.4 to 96.4, touching the inner ring and staying inside the 100 px
        // half-side.
        if (showBorder) {
            paint.color = borderColor
            paint.alpha = borderOpacity
            canvas.drawCircle(
                xCenterPos.toFloat(),
                yCenterPos.toFloat(),
                (radius.toFloat()) + paint.strokeWidth,
                paint
            )
        }

        // Scales by the larger ratio so the bitmap covers the view, then centres it: a 50 x 50
        // bitmap in a 200 x 100 view gets scale max(4, 2) = 4, becomes 200 x 200 and shifts by (0,
        // -50).
        shaderBitmap?.let { bmp ->
            val scale = max(measuredWidth.toFloat() / bmp.width, measuredHeight.toFloat() / bmp.height)
            shaderMatrix.setScale(scale, scale)
            shaderMatrix.postTranslate((measuredWidth - bmp.width * scale) / 2f, (measuredHeight - bmp.height * scale) / 2f)
            mBitmapShaderPaint.shader?.setLocalMatrix(shaderMatrix)
        }
        canvas.drawCircle(
            xCenterPos.toFloat(),
            yCenterPos.toFloat(),
            (min(measuredHeight, measuredWidth) / 2.6).toFloat(),
            mBitmapShaderPaint
        )
    }
}
