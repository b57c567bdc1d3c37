/*
 * Draws a ring-style progress indicator as a square view: a full background track, a foreground
 * arc sized by current over total, and the current value as centred text. Colors, stroke width and
 * text size come from styled attributes at construction, except the track color, which comes from
 * the theme. Paints are built once from those fields, so the attribute read must come first.
 * setTotalProgress only stores its value, while setCurrentProgress also triggers a redraw.
 */
package com.quadator.practice.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.practice.R

class SemiCircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : View(context, attrs, defStyleAttr) {
    private var mTotalPercent = 0f
    private var mCurrentPercent = 0f
    private var mBackgroundPaint: Paint = Paint()
    private val mForegroundPaint: Paint = Paint()
    private val mTextPaint: Paint = Paint()
    private var mCenterTextColor = Color.RED
    private var mCenterTextSize = 30
    private var mBorderWidth = 10f
    private var mForegroundColor = Color.RED
    private var mBackgroundColor = Color.BLUE

    /**
     * Order matters: the paint setups copy the fields that initializeAttributes fills in, so
     * swapping them would leave the paints with the defaults.
     */
    init {
        initializeAttributes(attrs)
        initBackgroundPaint()
        initForGroundPaint()
        initTextPaint()
        if (isInEditMode) {
            setTotalProgress(30)
            setCurrentProgress(15)
        }
    }

    fun initializeAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.SemiCircularProgressBar
        )
        // Not read from the view's attributes; this is always the theme's divider color.
        mBackgroundColor = context.getColorFromAttr(R.attr.colorDivider)
        mForegroundColor = typedArray.getColor(R.styleable.SemiCircularProgressBar_foregroundColor, mForegroundColor)
        mBorderWidth = typedArray.getDimension(R.styleable.SemiCircularProgressBar_borderWidth, mBorderWidth)
        // Read in pixels; the fallback of 30 is also taken as pixels.
        mCenterTextSize = typedArray.getDimensionPixelSize(R.styleable.SemiCircularProgressBar_centerTextSize, mCenterTextSize)
        mCenterTextColor = typedArray.getColor(
            R.styleable.SemiCircularProgressBar_centerTextColor, mCenterTextColor
        )
        typedArray.recycle()
    }

    fun initForGroundPaint() {
        mForegroundPaint.isAntiAlias = true
        mForegroundPaint.strokeWidth = mBorderWidth
        mForegroundPaint.isDither = true
        mForegroundPaint.color = mForegroundColor
        mForegroundPaint.style = Paint.Style.STROKE
        mForegroundPaint.strokeCap = Paint.Cap.ROUND
    }

    fun initBackgroundPaint() {
        mBackgroundPaint.isAntiAlias = true
        mBackgroundPaint.strokeWidth = mBorderWidth
        mBackgroundPaint.color = mBackgroundColor
        mBackgroundPaint.style = Paint.Style.STROKE
        mBackgroundPaint.isDither = true
        mBackgroundPaint.strokeCap = Paint.Cap.ROUND
    }

    fun initTextPaint() {
        mTextPaint.isAntiAlias = true
        mTextPaint.isDither = true
        mTextPaint.color = mCenterTextColor
        mTextPaint.textSize = mCenterTextSize.toFloat()
        val typeface = Typeface.createFromAsset(context.assets, "fonts/Averta-Semibold.otf")
        mTextPaint.typeface = typeface
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        // Takes the smaller of the two spec sizes for both sides, e.g. 400 by 300 gives 300 by
        // 300.
        setMeasuredDimension(if (width > height) height else width, if (width > height) height else width)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rectF = rectF
        canvas.drawArc(rectF, 260f, 360f, false, mBackgroundPaint)
        // Shows the raw current value truncated to a whole number, not a share of the total: 15.0
        // is drawn as "15".
        val progress = mCurrentPercent.toInt().toString() + ""
        val bounds = Rect()
        mTextPaint.getTextBounds(progress, 0, progress.length, bounds)
        // Left edge that centres the text horizontally, e.g. width 300 and text 40 wide gives 130.
        val x = width / 2 - bounds.width() / 2
        val fontMetrics = mTextPaint.fontMetrics
        // Offset that vertically centres the text around the view's middle
        val delta = ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom).toInt()

        canvas.drawText(progress, x.toFloat(), (height / 2 + delta).toFloat(), mTextPaint)

        // With no total the sweep below would divide by zero, so only the track and text are
        // drawn.
        if (mTotalPercent == 0f) {
            return
        }
        // Sweep is current clamped to total, scaled to 355 degrees from a start of 275: total 30
        // and current 15 give 177.5, and current 40 gives the full 355.
        canvas.drawArc(
            rectF,
            275f,
            (if (mCurrentPercent > mTotalPercent) mTotalPercent else mCurrentPercent) / mTotalPercent * 355,
            false,
            mForegroundPaint
        )
    }

    /**
     * Inset by half the stroke so the stroke stays inside the view: border 10 on 300 by 300 gives
     * 5,5 to 295,295; a new rectangle is made on each access.
     */
    private val rectF: RectF
        get() = RectF(
            mBorderWidth / 2,
            mBorderWidth / 2,
            width - mBorderWidth / 2,
            height - mBorderWidth / 2
        )

    /**
     * set total progress
     *
     * @param i this `i` is not percent, The percent will set on in code
     */
    fun setTotalProgress(i: Int) {
        // No invalidate here, so the new total appears only at the next redraw, such as the one
        // setCurrentProgress triggers.
        mTotalPercent = i.toFloat()
    }

    /**
     * set current progress
     *
     * @param i `i` should be smaller than totalPercent
     */
    fun setCurrentProgress(i: Int) {
        mCurrentPercent = i.toFloat()
        invalidate()
    }
}
