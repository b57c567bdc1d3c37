/*
 * Draws an image as a circle (or a square) inside up to two progress arcs that share one start
 * angle and sweep. The outer arc sits at the view's edge, and the inner arc sits one ring width
 * plus a margin further in. The image is cropped to a square inset inside both rings. The image is
 * turned into a Bitmap and painted through a BitmapShader, whose matrix center-crops it into that
 * square. Size changes recompute the ring and image bounds. Image setters rebuild the bitmap, and
 * onDraw rebuilds the shader lazily after either one.
 */
package com.quadator.consumption.basestylemodule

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

import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.consumption.basestylemodule.extensions.getThemeColor

/**
 * **************************Ring Types****************************
 *
 * ring1 : Outer Ring
 * ring2 : Inner Ring
 *
 ***************************************************************
 */
class UaConcentricImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attrs, defStyle) {

    private val DEF_RING1_COLOR = context.getThemeColor(R.attr.colorBlue)
    private val DEF_RING2_COLOR = context.getThemeColor(R.attr.colorGreen)
    private val DEF_COLOR_BG_RING = context.getThemeColor(R.attr.colorDivider)
    private val DEF_RING_THICKNESS = context.dpToPx(3f).toFloat()
    private val DEF_RING_MARGIN = context.dpToPx(3f).toFloat()
    private val DEF_RING_START_ANGLE = 135f
    private val DEF_RING_SWEEP_ANGLE = 270f

    private val BITMAP_CONFIG = Bitmap.Config.ARGB_8888
    private val COLORDRAWABLE_DIMENSION = 2

    /**
     * A single Paint is shared by all four arcs, so onDraw sets its width, color and alpha again
     * before each arc.
     */
    private val concentricRingPaint: Paint

    /**
     * The square image area produced by calculateBounds. The circle crop and the shader matrix are
     * both fitted to it.
     */
    private val drawableRect = RectF()
    private val ring1Rect = RectF()
    private val ring2Rect = RectF()

    private var ringThickness: Float = 0f
    private var ringInnerMargin: Float = 0f
    private var ringStartAngle: Float = 0f
    private var ringSweepAngle: Float = 0f

    private val shaderMatrix = Matrix()

    private val bitmapPaint = Paint()
    /**
     * This alpha applies only to the background arcs. The progress arcs are always drawn fully
     * opaque, and the image paint ignores it.
     */
    private var mAlpha = 255

    /**
     * getFillAngle scales this by the sweep with no clamping, so the caller keeps it within 0..1.
     */
    var ring1ProgressFraction: Float = 0f // 0..1
        set(value) {
            field = value
            invalidate()
        }
    var ring2ProgressFraction: Float = 0f // 0..1
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Hiding the inner ring also removes one margin of inset around the image, so the image bounds
     * are recomputed.
     */
    var hideInnerRing = false
        set(value) {
            field = value
            updateDimensions()
            invalidate()
        }
    var bgColor = DEF_COLOR_BG_RING
        set(value) {
            field = value
            invalidate()
        }
    var ring1Color = DEF_RING1_COLOR
        set(value) {
            field = value
            invalidate()
        }
    var ring2Color = DEF_RING2_COLOR
        set(value) {
            field = value
            invalidate()
        }

    /**
     * When true, the image fills the whole square drawableRect instead of the inscribed circle.
     */
    var removeCircleCrop = false
        set(value) {
            field = value
            invalidate()
        }

    private var bitmapTobeDrawn: Bitmap? = null
    private var bitmapCanvas: Canvas? = null
    private var drawableRadius: Float = 0.toFloat()

    /**
     * Set by invalidateDrawable so the next onDraw repaints the drawable into the mutable bitmap.
     */
    private var isDrawableDirty: Boolean = false
    /**
     * Set by updateShaderMatrix so the next onDraw creates a BitmapShader with the new matrix.
     */
    private var rebuildShader: Boolean = false
    private var isInitialized: Boolean = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UaGroupAvatar, defStyle, 0)

        ring1Color = typedArray.getColor(R.styleable.UaGroupAvatar_ring1Color, DEF_RING1_COLOR)
        ring2Color = typedArray.getColor(R.styleable.UaGroupAvatar_ring2Color, DEF_RING2_COLOR)
        ringThickness = typedArray.getDimension(R.styleable.UaGroupAvatar_ringThickness, DEF_RING_THICKNESS)
        ringInnerMargin = typedArray.getDimension(R.styleable.UaGroupAvatar_ringInnerMargin, DEF_RING_MARGIN)
        ringStartAngle = typedArray.getFloat(R.styleable.UaGroupAvatar_ringStartAngle, DEF_RING_START_ANGLE)
        ringSweepAngle = typedArray.getFloat(R.styleable.UaGroupAvatar_ringSweepAngle, DEF_RING_SWEEP_ANGLE)
        // This setter runs updateDimensions while width and height are still 0. Real bounds arrive
        // in onSizeChanged.
        hideInnerRing = typedArray.getBoolean(R.styleable.UaGroupAvatar_hideInnerRing, false)
        concentricRingPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND    // ring ends will have rounded ends
            isAntiAlias = true
            alpha = mAlpha
        }
        scaleType = ImageView.ScaleType.CENTER_CROP

        // initialize must run first: initializeBitmap skips the shader update until isInitialized
        // is true.
        initialize()
        initializeBitmap()

        typedArray.recycle()
    }

    fun initialize() {
        isInitialized = true

        bitmapPaint.apply {
            isAntiAlias = true
            isDither = true
            isFilterBitmap = true
        }
    }

    /**
     * calculate the entire angle to fill for progressFraction
     *
     * @param progressFraction 0 to 1
     * @return the angle to fill
     */
    fun getFillAngle(progressFraction: Float): Float {
        // With the default 270° sweep, a fraction of 0.5 fills 135°.
        return progressFraction * ringSweepAngle
    }

    /**
     * Draw order is background arc, then progress arc, for each ring, and finally the image. By
     * default the arcs run clockwise from 135° for 270°, which leaves a 90° gap at the bottom.
     */
    override fun onDraw(canvas: Canvas) {

        // full bg rings
        concentricRingPaint.apply {
            strokeWidth = ringThickness
            color = bgColor
            alpha = mAlpha
        }
        canvas.drawArc(ring1Rect, ringStartAngle, getFillAngle(1f), false, concentricRingPaint)

        // ring 1
        concentricRingPaint.apply {
            color = ring1Color
            // Alpha is set after color because Paint.setColor also replaces the alpha.
            alpha = 255
        }
        canvas.drawArc(ring1Rect, ringStartAngle, getFillAngle(ring1ProgressFraction), false, concentricRingPaint)

        if (!hideInnerRing) {
            // full bg ring 2
            concentricRingPaint.apply {
                color = bgColor
                alpha = mAlpha
            }
            canvas.drawArc(ring2Rect, ringStartAngle, getFillAngle(1f), false, concentricRingPaint)

            // ring 2
            concentricRingPaint.apply {
                color = ring2Color
                alpha = 255
            }
            canvas.drawArc(ring2Rect, ringStartAngle, getFillAngle(ring2ProgressFraction), false, concentricRingPaint)
        }

        if (bitmapTobeDrawn != null) {
            // Only a mutable bitmap has a bitmapCanvas, so changes to a drawable backed by an
            // immutable bitmap are not repainted here.
            if (isDrawableDirty && bitmapCanvas != null) {
                isDrawableDirty = false
                val d = drawable
                d.setBounds(0, 0, bitmapCanvas!!.width, bitmapCanvas!!.height)
                d.draw(bitmapCanvas!!)
            }
            // The shader is built here rather than in updateShaderMatrix, so several matrix
            // updates between frames cost one shader.
            if (rebuildShader) {
                rebuildShader = false
                val bitmapShader = BitmapShader(bitmapTobeDrawn!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                bitmapShader.setLocalMatrix(shaderMatrix)
                bitmapPaint.shader = bitmapShader
            }
            if (removeCircleCrop) {
                canvas.drawRect(drawableRect, bitmapPaint)
            } else {
                canvas.drawCircle(drawableRect.centerX(), drawableRect.centerY(), drawableRadius, bitmapPaint)
            }
        }
    }

    /**
     * The drawable is only marked dirty here. The repaint into the cached bitmap happens in
     * onDraw.
     */
    override fun invalidateDrawable(dr: Drawable) {
        isDrawableDirty = true
        invalidate()
    }

    /**
     * The ring bounds and the image bounds both come from the new width and height.
     * updateDimensions then refits the shader matrix.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setRingBounds()
        updateDimensions()
        invalidate()
    }

    /**
     * Each image setter converts the new drawable to a bitmap and refits the shader matrix.
     */
    override fun setImageBitmap(bm: Bitmap) {
        super.setImageBitmap(bm)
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
     * A BitmapDrawable's own bitmap is returned as is. Any other drawable is rendered into a new
     * ARGB_8888 bitmap.
     */
    fun getBitmapFromDrawable(drawable: Drawable?): Bitmap? {
        if (drawable == null) {
            return null
        }

        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }

        try {
            val bitmap: Bitmap
            if (drawable is ColorDrawable) {
                // A color has no intrinsic size, so a 2×2 bitmap is enough; the shader scale
                // stretches it.
                bitmap = Bitmap.createBitmap(COLORDRAWABLE_DIMENSION, COLORDRAWABLE_DIMENSION, BITMAP_CONFIG)
            } else {
                // A drawable without an intrinsic size reports -1, so createBitmap throws. The
                // catch then returns null, and no image is drawn.
                bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, BITMAP_CONFIG)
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

        // A canvas is kept only for mutable bitmaps, which lets invalidateDrawable repaint them in
        // place.
        bitmapCanvas = if (bitmapTobeDrawn != null && bitmapTobeDrawn!!.isMutable()) Canvas(bitmapTobeDrawn!!) else null

        if (!isInitialized) {
            return
        }

        // With no bitmap, the shader is cleared so a previous image is not drawn.
        if (bitmapTobeDrawn != null) {
            updateShaderMatrix()
        } else {
            bitmapPaint.shader = null
        }
    }

    /**
     * A stroke is centered on its path, so each ring is inset by half its thickness to stay fully
     * inside the view. Padding is not applied to the rings.
     */
    fun setRingBounds() {
        ring1Rect.apply {
            left = ringThickness / 2
            top = ringThickness / 2
            right = width - ringThickness / 2
            bottom = height - ringThickness / 2
        }

        // The inner ring's path sits one ring and a half plus the margin in. With thickness 3 and
        // margin 3, that is 7.5 px from each edge.
        ring2Rect.apply {
            left = ringThickness * 1.5f + ringInnerMargin
            top = ringThickness * 1.5f + ringInnerMargin
            right = width - ringThickness * 1.5f - ringInnerMargin
            bottom = height - ringThickness * 1.5f - ringInnerMargin
        }
    }

    fun updateDimensions() {
        drawableRect.set(calculateBounds())
        drawableRadius = Math.min(
            drawableRect.height() / 2.0f,
            drawableRect.width() / 2.0f
        )

        updateShaderMatrix()
    }

    /**
     * Example: a 100×100 view with no padding, thickness 3 and margin 3, with the inner ring
     * shown. sideLength = 100−12−12−6 = 70 and left = top = 15, giving a square from 15 to 85.
     * With the inner ring hidden, the square is 76 wide starting at 12.
     */
    fun calculateBounds(): RectF {
        val availableWidth = width - paddingLeft - paddingRight
        val availableHeight = height - paddingTop - paddingBottom

        // extra inset for the inner ring, unless it is hidden
        val initialBounds = if (hideInnerRing) 0f else ringInnerMargin
        // Taking the smaller side keeps the image square. In a 120×100 view, the side is 70 and
        // the extra 20 px of width is split evenly, so left = 25.
        val sideLength = Math.min(
            availableWidth - 4 * ringThickness - 4 * ringInnerMargin - 2 * initialBounds,
            availableHeight - 4 * ringThickness - 4 * ringInnerMargin - 2 * initialBounds
        )

        val left = paddingLeft + 2 * ringThickness + 2 * ringInnerMargin + initialBounds +
            (availableWidth - 4 * ringThickness - 4 * ringInnerMargin - 2 * initialBounds - sideLength) / 2.0f
        val top = (
            paddingTop + 2 * ringThickness + 2 * ringInnerMargin + initialBounds +
                (availableHeight - 4 * ringThickness - 4 * ringInnerMargin - 2 * initialBounds - sideLength) / 2.0f
            )

        return RectF(left, top, left + sideLength, top + sideLength)
    }

    /**
     * The bitmap is scaled to cover drawableRect on both axes, and the overflow is centered
     * (center-crop).
     */
    fun updateShaderMatrix() {
        if (bitmapTobeDrawn == null) {
            return
        }

        var scale: Float
        var dx = 0f
        var dy = 0f

        shaderMatrix.set(null)

        // Compares aspect ratios without dividing. For a 200×100 bitmap in a 70×70 square: scale =
        // 0.7 and dx = (70−140)/2 = −35.
        if (bitmapTobeDrawn!!.width * drawableRect.height() > drawableRect.width() * bitmapTobeDrawn!!.height) {
            scale = drawableRect.height() / bitmapTobeDrawn!!.height.toFloat()
            dx = (drawableRect.width() - bitmapTobeDrawn!!.width * scale) * 0.5f
        } else {
            scale = drawableRect.width() / bitmapTobeDrawn!!.width.toFloat()
            dy = (drawableRect.height() - bitmapTobeDrawn!!.height * scale) * 0.5f
        }

        shaderMatrix.setScale(scale, scale)
        // Offsets are rounded to whole pixels before the square's top-left corner is added.
        shaderMatrix.postTranslate((dx + 0.5f).toInt() + drawableRect.left, (dy + 0.5f).toInt() + drawableRect.top)
        rebuildShader = true
    }

    /**
     * The alpha affects only the background arcs drawn in onDraw.
     */
    fun setBgColorAlpha(color: Int, alpha: Int) {
        bgColor = color
        mAlpha = alpha
        invalidate()
    }
}
