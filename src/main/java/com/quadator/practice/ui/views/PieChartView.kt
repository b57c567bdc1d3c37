/*
 * Draws a ring chart of coloured arcs with round stroke caps. setData drops non-positive values
 * and calls buildArcsPaths, which turns each value into a fraction of 360° and stores the arcs in
 * arcSweepAnglesAndColorsData. When there are several slices, transparent gap arcs are placed
 * around each slice. onDraw paints only renderingColorsData, which setData fills at once or
 * animateProgress fills one arc at a time. onSizeChanged keeps pieRect square and centred, inset
 * so the stroke stays inside the view, and the layout editor preview shows three sample slices.
 */
package com.quadator.practice.ui.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.quadator.practice.R
import kotlin.math.min

@Suppress("unused", "MemberVisibilityCanBePrivate")
class PieChartView : View {

    private val arcPaint: Paint
    private var strokeRadius: Float
    private val pieRect: RectF
    /**
     * Each gap arc on either side of a slice is this percentage of the summed values.
     */
    private val STROKE_GAP_PERCENTAGE = 1.5f

    /**
     * Every computed arc, gaps included, in drawing order; setData rebuilds it.
     */
    private val arcSweepAnglesAndColorsData = ArrayList<ArcData>()
    /**
     * The arcs onDraw paints: all of the computed list, or a growing prefix of it while the
     * animation runs.
     */
    private val renderingColorsData = ArrayList<ArcData>()
    private var progressAnimator: ValueAnimator? = null

    constructor(context: Context) : super(context) {
        strokeRadius = context.resources.getDimension(R.dimen.dp_12)
        arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = strokeRadius
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }
        pieRect = RectF()

        // Only the layout editor preview gets the sample data; at runtime the view stays empty
        // until setData.
        if (isInEditMode) {
            setData(
                arrayOf(
                    PieData(100f, Color.parseColor("#08BD80")),
                    PieData(50f, Color.parseColor("#EB5757")),
                    PieData(50f, Color.parseColor("#F1B334"))
                ),
                false
            )
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        strokeRadius = context.resources.getDimension(R.dimen.dp_12)
        arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = strokeRadius
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }
        pieRect = RectF()

        if (isInEditMode) {
            setData(
                arrayOf(
                    PieData(100f, Color.parseColor("#08BD80")),
                    PieData(50f, Color.parseColor("#EB5757")),
                    PieData(50f, Color.parseColor("#F1B334"))
                ),
                false
            )
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        strokeRadius = context.resources.getDimension(R.dimen.dp_12)
        arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = strokeRadius
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }
        pieRect = RectF()
        if (isInEditMode) {
            setData(
                arrayOf(
                    PieData(100f, Color.parseColor("#08BD80")),
                    PieData(50f, Color.parseColor("#EB5757")),
                    PieData(50f, Color.parseColor("#F1B334"))
                ),
                false
            )
        }
    }

    /**
     * Cancels any running animation before both lists are cleared, so its listener cannot go on
     * copying arcs into the new data; empty input, or input with only zero or negative values,
     * draws nothing.
     */
    fun setData(pieData: Array<PieData>, isAnimate: Boolean = false) {
        progressAnimator?.cancel()
        progressAnimator = null
        renderingColorsData.clear()
        arcSweepAnglesAndColorsData.clear()
        val nonZeroData = pieData.filter { pieData -> pieData.value > 0 }
        buildArcsPaths(nonZeroData.toTypedArray())
        if (isAnimate) {
            animateProgress()
        } else {
            renderingColorsData.addAll(arcSweepAnglesAndColorsData)
            invalidate()
        }
    }

    /**
     * Appends to arcSweepAnglesAndColorsData without clearing it, relying on setData to clear it
     * first. Example with 100, 50, 50: the total is 200, strokeAngle is 3, the gaps add 3·3·2 =
     * 18, and the divisor is 218. The first slice then sweeps 100/218·360 ≈ 165.1°, with a
     * 3/218·360 ≈ 4.95° gap on each side.
     */
    fun buildArcsPaths(data: Array<PieData>) {
        val dataToRender = arrayListOf<PieData>()
        var totalAngle = 0f
        for (pieData in data) {
            totalAngle += pieData.value
        }

        if (data.size > 1) {
            val strokeAngle = totalAngle * STROKE_GAP_PERCENTAGE / 100
            val totalGapAngle = strokeAngle * data.size * 2
            val total = totalAngle + totalGapAngle
            for (pieData in data) {
                if (pieData.value > 0) {
                    // Colour 0 is fully transparent, so gap arcs take up angle but paint nothing.
                    dataToRender.add(PieData(strokeAngle / total, 0))
                    dataToRender.add(PieData(pieData.value / total, pieData.color))
                    dataToRender.add(PieData(strokeAngle / total, 0))
                }
            }
        } else {
            // A single slice becomes value/total = 1, a full 360° ring with no gaps.
            for (pieData in data) {
                dataToRender.add(PieData(pieData.value / totalAngle, pieData.color))
            }
        }
        // Canvas angles run clockwise from 3 o'clock, so 270 starts the first arc at 12 o'clock;
        // the modulo keeps each start in [0, 360).
        var startAngle = 270f
        for (pieData in dataToRender) {
            val sweep = pieData.value * 360
            arcSweepAnglesAndColorsData.add(ArcData(sweep, startAngle, pieData.color))
            startAngle = (startAngle + sweep) % 360
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val size = min(w, h)
        // Half the stroke lies outside the oval edge on each side, so the diameter is shortened by
        // one full stroke width. For example, w=200, h=300 and a 12px stroke give a diameter of
        // 188, left=6 and top=56.
        val pieDiameter = size - strokeRadius
        val left = (w - pieDiameter) / 2
        val top = (h - pieDiameter) / 2
        // Operator form of RectF.set(left, top, right, bottom).
        pieRect[left, top, left + pieDiameter] = top + pieDiameter
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val arcIterator: Iterator<ArcData> = renderingColorsData.iterator()
        while (arcIterator.hasNext()) {
            drawInnerArc(arcIterator.next(), canvas)
        }
    }

    /**
     * useCenter is false, so only the stroked arc is drawn, with no wedge to the centre.
     */
    fun drawInnerArc(
        arcData: ArcData,
        canvas: Canvas
    ) {
        arcPaint.color = arcData.color
        canvas.drawArc(
            pieRect,
            arcData.startAngle,
            arcData.sweepAngle,
            false,
            arcPaint
        )
    }

    fun animateProgress() {
        //limit animation to 700ms
        val animDuration = 700L
        // Steps through the arc indices linearly over 700 ms. Each frame appends every arc up to
        // the current index, so slices appear in drawing order.
        val valueAnimator =
            ValueAnimator.ofInt(
                0,
                arcSweepAnglesAndColorsData.size - 1
            )
        valueAnimator.duration = animDuration
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener {
            // Frames can skip integer values, so the loop adds every missing index up to the
            // current one. For example, with 9 arcs (0..8), a jump from 2 to 5 adds arcs 3, 4 and
            // 5 in one frame.
            val currentSweepIndex = min(it.animatedValue as Int, arcSweepAnglesAndColorsData.size - 1)
            while (renderingColorsData.size <= currentSweepIndex) {
                val currentArcData = arcSweepAnglesAndColorsData[renderingColorsData.size]
                renderingColorsData.add(currentArcData)
            }
            invalidate()
        }
        // Kept so the next setData can cancel it.
        progressAnimator = valueAnimator
        valueAnimator.start()
    }
}
