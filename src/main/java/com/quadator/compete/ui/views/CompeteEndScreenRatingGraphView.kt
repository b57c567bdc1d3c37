/*
 * Shows a player's rating history as a line chart, together with a badge icon, the rating number
 * and top and bottom gradient overlays, all filled from one Data value through setData. setData
 * tints every data set with the badge colour and picks which gradients show from avgYVal. It then
 * configures the chart: the right axis is off, touch and scaling are off, x labels are blank, and
 * the left axis is bounded by the first and last of yValues. The nested CompeteYAxisRenderer
 * replaces the chart's left-axis renderer so that ticks, labels and the axis line sit exactly on
 * the yValues levels instead of on evenly computed steps. yValues is expected in ascending order,
 * since its first element becomes the axis minimum and its last element the maximum.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import com.quadator.compete.R
import com.quadator.compete.api.utils.CompeteBadges
import com.quadator.compete.databinding.LayoutCompeteEndScreenRatingGraphViewBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import kotlin.math.abs

class CompeteEndScreenRatingGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout with this view as its parent, so the heading, badge, gradients and chart
     * reached through binding are children of this view.
     */
    var binding = LayoutCompeteEndScreenRatingGraphViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Fills every part of the view from data. A null argument only calls hide() and changes
     * nothing else.
     */
    fun setData(data: Data?) {
        data?.apply {
            with(binding) {
                lineDataSet?.forEach {
                    // A missing badge falls back to NA for the line colour, whereas the icon and
                    // the rating text below fall back to BEGINNER.
                    val color = ContextCompat.getColor(context, (userCompeteBadge ?: CompeteBadges.NA).color)
                    it.colors = mutableListOf(color)
                }
                heading.text = context.getString(R.string.rating)
                ratingBadgeIcon.setImageSource(
                    ImageSource.DrawableSource(
                        (userCompeteBadge ?: CompeteBadges.BEGINNER).icon
                    )
                )

                // Chooses the gradients from the average rating. At or below the top of BEGINNER's
                // score range, only the top gradient shows. At or above one less than the start of
                // CHAMPION's range, only the bottom one shows. Anything in between shows both, so
                // an average exactly one below CHAMPION's lower bound already takes the second
                // branch.
                when {
                    avgYVal <= CompeteBadges.BEGINNER.scoreRange.second -> {
                        gradientBottom.hide()
                        gradientTop.show()
                    }
                    avgYVal >= CompeteBadges.CHAMPION.scoreRange.first - 1 -> {
                        gradientBottom.show()
                        gradientTop.hide()
                    }
                    else -> {
                        gradientBottom.show()
                        gradientTop.show()
                    }
                }

                ratingBadgeText.run {
                    text = userRating.toString()
                    setTextColor(ContextCompat.getColor(context, userCompeteBadge?.color ?: CompeteBadges.BEGINNER.color))
                }

                ratingGraph.run {
                    this.data = LineData(lineDataSet)
                    axisRight.isEnabled = false
                    axisRight.setDrawGridLines(false)

                    // Swaps in the custom renderer, built on the chart's own view port, left axis
                    // and left transformer, so its pixel positions match the plotted lines;
                    // yValues become the fixed tick levels.
                    rendererLeftYAxis = CompeteYAxisRenderer(viewPortHandler, axisLeft, getTransformer(YAxis.AxisDependency.LEFT), yValues, context)
                    legend.isEnabled = false
                    description.isEnabled = false
                    setTouchEnabled(false)
                    setScaleYEnabled(false)
                    setScaleEnabled(false)
                    axisLeft.let {
                        it.valueFormatter = object : ValueFormatter() {
                            override fun getAxisLabel(value: Float, axis: AxisBase?) = value.toInt().toString()
                        }
                        // Forces one label per rating level; the custom renderer then overwrites
                        // the entry values with the yValues themselves.
                        it.setLabelCount(yValues.size, true)
                        it.enableGridDashedLine(context.dpToPx(2f).toFloat(), context.dpToPx(2f).toFloat(), 0f)
                        it.gridColor = ContextCompat.getColor(context, R.color.compete_end_screen_streak_divider_color)
                        // Bounds come from the first and last level, so yValues [800, 1000, 1200]
                        // gives an axis from 800 to 1200. An empty list gives 0 to 0, which the
                        // renderer treats as having no entries.
                        it.axisMinimum = yValues.getOrNull(0)?.toFloat() ?: 0f
                        it.axisMaximum = yValues.getOrNull(yValues.size - 1)?.toFloat() ?: 0f
                    }
                    xAxis.let {
                        it.valueFormatter = object : ValueFormatter() {
                            // Blank labels keep one vertical grid line per xValues element without
                            // any text under them.
                            override fun getAxisLabel(value: Float, axis: AxisBase?) = ""
                        }
                        it.setLabelCount(xValues.size, true)
                        it.gridColor = ContextCompat.getColor(context, R.color.compete_end_screen_streak_divider_color)
                        it.setDrawAxisLine(false)
                    }
                    // Requests a redraw so the new data, renderer and axis settings take effect.
                    invalidate()
                }
            }
        } ?: hide()
    }

    data class Data(
        val lineDataSet: List<LineDataSet>?,
        val userCompeteBadge: CompeteBadges?,
        val userRating: Int?,
        val xValues: List<Int>,
        val yValues: List<Int>,
        val avgYVal: Int = 0,
    )

    /**
     * Left Y axis renderer that places the axis entries exactly at the given rating levels.
     */
    class CompeteYAxisRenderer(
        viewPortHandler: ViewPortHandler,
        yAxis: YAxis,
        trans: Transformer,
        private val ratingLevels: List<Int>,
        private val context: Context
    ) :
        YAxisRenderer(viewPortHandler, yAxis, trans) {

        /**
         * Replaces the library's evenly spaced tick computation: entry i is simply
         * ratingLevels[i], so the count equals the list size, and min and max only decide whether
         * any entries exist.
         */
        override fun computeAxisValues(min: Float, max: Float) {
            val labelCount = ratingLevels.size
            val range = abs(max - min)

            // An empty list, a zero range (min equal to max) or an infinite range clears all
            // entries, so no labels or line segments are drawn.
            if (labelCount == 0 || range <= 0 || range.toDouble().isInfinite()) {
                mAxis.mEntries = floatArrayOf()
                mAxis.mCenteredEntries = floatArrayOf()
                mAxis.mEntryCount = 0
                return
            }

            mAxis.mEntries = FloatArray(labelCount)
            for (i in labelCount - 1 downTo 0) {
                mAxis.mEntries[i] = ratingLevels.getOrNull(i)?.toFloat() ?: 0f
            }
            mAxis.mEntryCount = labelCount
        }

        /**
         * Draws each entry's value as an integer at the view's left edge (x = 0), with the entry's
         * transformed y as the text baseline, at 8 dp in the secondary text colour and bold font.
         */
        override fun renderAxisLabels(canvas: Canvas?) {
            if (!mYAxis.isEnabled || !mYAxis.isDrawLabelsEnabled) {
                return
            }
            val positions = transformedPositions
            val labelCount = mYAxis.mEntryCount
            if (positions.isEmpty()) {
                return
            }
            for (i in labelCount downTo 1) {
                // transformedPositions holds an x,y pair per entry, so entry i-1's y sits at index
                // 2(i-1)+1; with three entries the top one (i = 3) reads index 5.
                val y = positions[(i - 1) * 2 + 1]
                val paint = Paint()
                paint.color = ContextCompat.getColor(context, R.color.dark_text_secondary)
                paint.textSize = context.dpToPx(8f).toFloat()
                paint.typeface = ResourcesCompat.getFont(context, R.font.averta_bold)
                canvas?.drawText(mYAxis.mEntries.getOrNull(i - 1)?.toInt().toString(), 0f, y, paint)
            }
        }

        /**
         * Draws the axis line only from the lowest to the highest rating level rather than across
         * the full content height.
         */
        override fun renderAxisLine(c: Canvas) {
            if (!mYAxis.isEnabled || !mYAxis.isDrawAxisLineEnabled) {
                return
            }
            mAxisLinePaint.strokeWidth = mYAxis.axisLineWidth
            val positions = transformedPositions
            val fixedPosition = mViewPortHandler.contentLeft()
            val labelCount = mYAxis.mEntryCount
            if (positions.isEmpty()) {
                return
            }
            // Starts at the last entry's y, so the first pass (i = labelCount) draws a zero-length
            // segment before stepping down through each lower entry.
            var startYPosition = positions[(labelCount - 1) * 2 + 1]
            // Draw the axis line segment by segment between consecutive entries
            for (i in labelCount downTo 1) {
                val endYPosition = positions[(i - 1) * 2 + 1]
                mAxisLinePaint.color = ContextCompat.getColor(context, R.color.compete_end_screen_streak_divider_color)
                c.drawLine(
                    fixedPosition,
                    startYPosition,
                    fixedPosition,
                    endYPosition,
                    mAxisLinePaint
                )
                // Each segment's end becomes the next segment's start, linking the entries from
                // the last to the first.
                startYPosition = endYPosition
            }
        }
    }

}
