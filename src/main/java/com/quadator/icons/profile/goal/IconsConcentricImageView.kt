/*
 * Image view that draws up to two concentric progress arcs around a square-fitted image, shown as
 * a circle or, when removeCircleCrop is set, as a square. Whenever an image is set,
 * initializeBitmap turns the drawable into a bitmap and updateShaderMatrix scales it to cover
 * drawableRect, while onSizeChanged recomputes the arc rectangles and the image square. onDraw
 * paints each ring's full-sweep background arc and then its progress arc, and rebuilds the
 * BitmapShader only when rebuildShader is set. Progress fractions and removeCircleCrop only store
 * and invalidate; hideInnerRing also refits the image.
 */
package com.quadator.icons.profile.goal

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.icons.R
import kotlin.math.min

class IconsConcentricImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatImageView(context, attrs, defStyle) {

    private val DEF_RING1_COLOR = ContextCompat.getColor(context, R.color.icons_gold)
    private val DEF_RING2_COLOR = ContextCompat.getColor(context, R.color.dark_primary_text)
    private val DEF_COLOR_BG_RING = ContextCompat.getColor(context, R.color.icons_ring_base)
    private val DEF_RING_THICKNESS = context.dpToPx(3f).toFloat()
    private val DEF_RING_MARGIN = context.dpToPx(3f).toFloat()
    /**
     * In Canvas angles 0 is three o'clock and angles grow clockwise, so arcs from 135 sweeping 270
     * end at 45, leaving a 90-degree gap centered at the bottom.
     */
    private val DEF_RING_START_ANGLE = 135f
    private val DEF_RING_SWEEP_ANGLE = 270f
    private val BITMAP_CONFIG = Bitmap.Config.ARGB_8888
    /**
     * Side in pixels of the bitmap a ColorDrawable is rendered into, since a ColorDrawable has no
     * intrinsic size.
     */
    private val COLORDRAWABLE_DIMENSION = 2

    private val drawableRect = RectF()
    private val ring1Rect = RectF()
    private val ring2Rect = RectF()
    private val shaderMatrix = Matrix()
    private val bitmapPaint = Paint()

    /**
     * Set by invalidateDrawable so the next onDraw re-renders the drawable into the mutable bitmap
     * before painting it.
     */
    private var isDrawableDirty = false

    /**
     * Set by updateShaderMatrix; onDraw then builds a new BitmapShader with the current matrix and
     * clears the flag.
     */
    private var rebuildShader = false

    /**
     * Alpha for the background arcs only; progress arcs are drawn at 255.
     */
    private var mAlpha: Int = 255
    private var bgColor: Int = DEF_COLOR_BG_RING
    private var drawableRadius: Float = 0.toFloat()
    private var bitmapCanvas: Canvas? = null

    private var isInitialized: Boolean = false

    /**
     * One paint shared by all four arcs, so onDraw resets its color and alpha before each arc.
     */
    private val concentricRingPaint = Paint().also {
        it.style = Paint.Style.STROKE
        it.strokeCap = Paint.Cap.ROUND
        it.isAntiAlias = true
        it.alpha = mAlpha
    }

    private var ring1Color = DEF_RING1_COLOR
    private var ring2Color = DEF_RING2_COLOR
    private var ringThickness = DEF_RING_THICKNESS
    private var ringInnerMargin = DEF_RING_MARGIN
    private var ringStartAngle = DEF_RING_START_ANGLE
    private var ringSweepAngle = DEF_RING_SWEEP_ANGLE
    private var bitmapTobeDrawn: Bitmap? = null

    /**
     * Passed straight to getFillAngle, so 0.5 with the default sweep fills 135 degrees.
     */
    var ring1ProgressFraction: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var ring2ProgressFraction: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var removeCircleCrop: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Also refits the image, because calculateBounds reserves an extra margin only while the inner
     * ring is shown.
     */
    var hideInnerRing: Boolean = false
        set(value) {
            field = value
            updateDimensions()
            invalidate()
        }

    /**
     * Until this runs, initializeBitmap stores the bitmap but leaves the shader alone; init calls
     * it just before initializeBitmap.
     */
    fun initialize() {
        isInitialized = true
        bitmapPaint.isAntiAlias = true
        bitmapPaint.isDither = true
        bitmapPaint.isFilterBitmap = true
    }

    /**
     * Reads ring styling from the UaGroupAvatar styleable, falling back to the defaults, and
     * forces CENTER_CROP.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UaGroupAvatar, defStyle, 0)
        ring1Color = typedArray.getColor(R.styleable.UaGroupAvatar_ring1Color, DEF_RING1_COLOR)
        ring2Color = typedArray.getColor(R.styleable.UaGroupAvatar_ring2Color, DEF_RING2_COLOR)
        ringThickness = typedArray.getDimension(R.styleable.UaGroupAvatar_ringThickness, DEF_RING_THICKNESS)
        ringInnerMargin = typedArray.getDimension(R.styleable.UaGroupAvatar_ringInnerMargin, DEF_RING_MARGIN)
        ringStartAngle = typedArray.getFloat(R.styleable.UaGroupAvatar_ringStartAngle, DEF_RING_START_ANGLE)
        ringSweepAngle = typedArray.getFloat(R.styleable.UaGroupAvatar_ringSweepAngle, DEF_RING_SWEEP_ANGLE)
        hideInnerRing = typedArray.getBoolean(R.styleable.UaGroupAvatar_hideInnerRing, false)
        scaleType = ImageView.ScaleType.CENTER_CROP
        initialize()
        initializeBitmap()
        typedArray.recycle()
    }

    /**
     * Scales the configured sweep, e.g. 270 degrees times 0.25 gives 67.5 degrees, and 1 gives the
     * full sweep.
     */
    fun getFillAngle(progressFraction: Float) = progressFraction * ringSweepAngle

    override fun onDraw(canvas: Canvas) {
        // Draw Base ring 1
        concentricRingPaint.strokeWidth = ringThickness
        concentricRingPaint.color = bgColor
        concentricRingPaint.alpha = mAlpha
        // getFillAngle(1f) is the full sweep, so the background track spans the whole arc under
        // the progress arc drawn next.
        canvas.drawArc(ring1Rect, ringStartAngle, getFillAngle(1f), false, concentricRingPaint)

        // Draw Progress ring 1
        concentricRingPaint.color = ring1Color
        // Progress arcs ignore mAlpha and are drawn fully opaque.
        concentricRingPaint.alpha = 255
        canvas.drawArc(ring1Rect, ringStartAngle, getFillAngle(ring1ProgressFraction), false, concentricRingPaint)

        if (!hideInnerRing) {
            // Draw Base Ring 2
            concentricRingPaint.color = bgColor
            concentricRingPaint.alpha = mAlpha
            canvas.drawArc(ring2Rect, ringStartAngle, getFillAngle(1f), false, concentricRingPaint)

            // Draw Progress ring 2
            concentricRingPaint.color = ring2Color
            concentricRingPaint.alpha = 255
            canvas.drawArc(ring2Rect, ringStartAngle, getFillAngle(ring2ProgressFraction), false, concentricRingPaint)
        }
        // When no bitmap could be obtained from the drawable, only the rings are drawn.
        bitmapTobeDrawn?.let { bitmap ->
            if (isDrawableDirty && this.bitmapCanvas != null) {
                // Re-renders a changed drawable into the bitmap; bitmapCanvas exists only when
                // initializeBitmap found the bitmap mutable.
                isDrawableDirty = false
                drawable.setBounds(0, 0, bitmapCanvas!!.width, bitmapCanvas!!.height)
                drawable.draw(bitmapCanvas!!)
            }

            if (rebuildShader) {
                rebuildShader = false
                // CLAMP repeats edge pixels beyond the bitmap, and the local matrix maps the
                // bitmap into drawableRect in view coordinates.
                val bitmapShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                bitmapShader.setLocalMatrix(shaderMatrix)
                bitmapPaint.shader = bitmapShader
            }

            if (removeCircleCrop) {
                canvas.drawRect(drawableRect, bitmapPaint)
            } else {
                // drawableRadius is half the shorter side, so the circle fills the square
                // drawableRect.
                canvas.drawCircle(drawableRect.centerX(), drawableRect.centerY(), drawableRadius, bitmapPaint)
            }
        }
    }

    override fun invalidateDrawable(dr: Drawable) {
        // Marks the cached bitmap for re-rendering in the next onDraw rather than calling super.
        isDrawableDirty = true
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Ring rectangles follow the new size, then updateDimensions refits the image square and
        // its shader matrix.
        setRingBounds()
        updateDimensions()
        invalidate()
    }

    override fun setImageBitmap(bm: Bitmap) {
        super.setImageBitmap(bm)
        // Each image setter reconverts the new drawable and refits the shader before redrawing.
        initializeBitmap()
        invalidate()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        initializeBitmap()
        invalidate()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        initializeBitmap()
        invalidate()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        initializeBitmap()
        invalidate()
    }

    /**
     * Returns a BitmapDrawable's own bitmap, otherwise renders the drawable into a new ARGB_8888
     * bitmap at its intrinsic size, or 2x2 for a ColorDrawable; returns null for a null drawable
     * or when creating the bitmap throws, as it does for a size of zero or less.
     */
    fun getBitmapFromDrawable(drawable: Drawable?): Bitmap? {
        if (drawable == null) {
            return null
        }

        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }

        try {
            val bitmap: Bitmap = if (drawable is ColorDrawable) {
                Bitmap.createBitmap(COLORDRAWABLE_DIMENSION, COLORDRAWABLE_DIMENSION, BITMAP_CONFIG)
            } else {
                Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, BITMAP_CONFIG)
            }

            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun initializeBitmap() {
        bitmapTobeDrawn = getBitmapFromDrawable(drawable)
        // A Canvas is kept only for a mutable bitmap, which is what onDraw needs to re-render the
        // drawable after invalidateDrawable.
        bitmapCanvas = if (bitmapTobeDrawn != null && bitmapTobeDrawn?.isMutable == true) Canvas(bitmapTobeDrawn!!) else null

        if (!isInitialized) {
            return
        }

        if (bitmapTobeDrawn != null) {
            updateShaderMatrix()
        } else {
            // With no bitmap the paint keeps no previous image's shader.
            bitmapPaint.setShader(null)
        }
    }

    fun setRingBounds() {
        // outer ring bounds
        ring1Rect.left = ringThickness / 2
        ring1Rect.top = ringThickness / 2
        ring1Rect.right = width.toFloat() - ringThickness / 2
        ring1Rect.bottom = height.toFloat() - ringThickness / 2

        // inner ring bounds
        ring2Rect.left = ringInnerMargin + ringThickness * 1.5f
        ring2Rect.top = ringInnerMargin + ringThickness * 1.5f
        ring2Rect.right = width.toFloat() - ringInnerMargin - ringThickness * 1.5f
        ring2Rect.bottom = height.toFloat() - ringInnerMargin - ringThickness * 1.5f
    }

    fun updateDimensions() {
        drawableRect.set(calculateBounds())
        drawableRadius = Math.min(drawableRect.height() / 2.0f, drawableRect.width() / 2.0f)
        updateShaderMatrix()
    }

    fun calculateBounds(): RectF {
        val margin = if (hideInnerRing) 0f else ringInnerMargin
        // Reserves two thicknesses and two margins per side, plus one more margin while the inner
        // ring is shown. Example: a 100x80 view, no padding, thickness and margin 3, inner ring
        // shown gives 70 by 50.
        val availableWidth = width - paddingLeft - paddingRight - 4 * ringThickness - 4 * ringInnerMargin - 2 * margin
        val availableHeight = height - paddingTop - paddingBottom - 4 * ringThickness - 4 * ringInnerMargin - 2 * margin

        // The largest square fitting both, centered below: in that example side 50, left 6+6+3+10
        // = 25, top 15.
        val sideLength = min(availableWidth, availableHeight)

        val left = paddingLeft + ringThickness * 2 + 2 * ringInnerMargin + margin + (availableWidth - sideLength) / 2f
        val top = paddingTop + ringThickness * 2 + 2 * ringInnerMargin + margin + (availableHeight - sideLength) / 2f

        return RectF(left, top, left + sideLength, top + sideLength)
    }

    fun updateShaderMatrix() {
        if (bitmapTobeDrawn == null) {
            return
        }

        val scale: Float
        var dx = 0f
        var dy = 0f

        // Reset to identity before composing the scale and translation.
        shaderMatrix.set(null)

        // Center-crop: a relatively wider bitmap is scaled to the rect's height and centered
        // horizontally, otherwise scaled to its width and centered vertically. Example: a 200x100
        // bitmap into a 50x50 square gives scale 0.5 and dx -25.
        if (bitmapTobeDrawn!!.width * drawableRect.height() > drawableRect.width() * bitmapTobeDrawn!!.height) {
            scale = drawableRect.height() / bitmapTobeDrawn!!.height.toFloat()
            dx = (drawableRect.width() - bitmapTobeDrawn!!.width * scale) * 0.5f
        } else {
            scale = drawableRect.width() / bitmapTobeDrawn!!.width.toFloat()
            dy = (drawableRect.height() - bitmapTobeDrawn!!.height * scale) * 0.5f
        }

        shaderMatrix.setScale(scale, scale)
        // Offsets get 0.5 added and are truncated to whole pixels, then shifted by the rect's
        // origin so the shader lines up with drawableRect in view coordinates.
        shaderMatrix.postTranslate((dx + 0.5f).toInt() + drawableRect.left, (dy + 0.5f).toInt() + drawableRect.top)

        // The shader itself is rebuilt lazily in the next onDraw.
        rebuildShader = true
    }
}
