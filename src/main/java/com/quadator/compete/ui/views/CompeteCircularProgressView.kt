/*
 * Draws a ring progress indicator: a full background circle with a progress arc painted over it,
 * starting at twelve o'clock. setData takes the total and completed counts and a color resource.
 * It sets both stroke widths to 6dp and rounds the progress cap, then turns the completed count
 * into a sweep angle. Each setter calls invalidate so onDraw repaints. Both onSizeChanged and
 * setProgressWidth rebuild the arc's bounding rectangle, so the rectangle reflects whichever of
 * them ran last.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.quadator.compete.R
import com.quadator.designsystem.platform.utils.dpToPx

class CompeteCircularProgressView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

	private var diameter = 0f
	private var maxProgress = 100
	private var angle = 0f
	private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
	private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
	private val rect = RectF()

	/**
	 * Canvas measures angles clockwise from three o'clock, so -90 starts the arc at the top.
	 */
	private val startAngle = -90f
	private val maxAngle = 360f

	public override fun onDraw(canvas: Canvas) {
		drawCircle(maxAngle, canvas, backgroundPaint)
		drawCircle(angle, canvas, progressPaint)
	}

	public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		// The smaller side is used so the circle fits. In a non-square view the ring sits at the
		// top-left rather than centred.
		diameter = w.coerceAtMost(h).toFloat()
		updateRect()
	}

	fun updateRect() {
		val stroke = backgroundPaint.strokeWidth
		// The arc path is inset by the stroke width on every side. For example, diameter 100 with
		// stroke 6 gives a rect from 6 to 94.
		rect[stroke, stroke, diameter - stroke] = diameter - stroke
	}

	fun drawCircle(angleToSweep: Float, canvas: Canvas, paint: Paint) {
		canvas.drawArc(rect, startAngle, angleToSweep, false, paint)
	}

	/**
	 * The division is done in floating point. For example, maxProgress 100 and progress 25 give
	 * 360 / 100 * 25 = 90 degrees.
	 */
	fun calculateAngle(progress: Float) = maxAngle / maxProgress * progress

	private fun setProgress(progress: Float) {
		angle = calculateAngle(progress)
		invalidate()
	}

	private fun setProgressColor(@ColorInt color: Int) {
		progressPaint.color = color
		invalidate()
	}

	private fun setProgressBackgroundColor(@ColorInt color: Int) {
		backgroundPaint.color = color
		invalidate()
	}

	private fun setProgressWidth(width: Float) {
		progressPaint.strokeWidth = width
		backgroundPaint.strokeWidth = width
		updateRect()
		invalidate()
	}

	fun setRounded() {
		progressPaint.strokeCap = Paint.Cap.ROUND
		invalidate()
	}

	fun setData(data: Data?) {
		data?.apply {
			// This must run before setProgress below, because calculateAngle reads maxProgress.
			this@CompeteCircularProgressView.maxProgress = totalProgress
			setProgressColor(ContextCompat.getColor(context, progressColor))
			setProgressBackgroundColor(ContextCompat.getColor(context, R.color.color_compete_white_alpha_15))
			setProgressWidth(context.dpToPx(6f).toFloat())
			setRounded()
			setProgress(progressCompleted.toFloat())
		}
	}

	data class Data(
		val progressCompleted: Int,
		val totalProgress: Int,
		@ColorRes
		val progressColor: Int
	)
}
