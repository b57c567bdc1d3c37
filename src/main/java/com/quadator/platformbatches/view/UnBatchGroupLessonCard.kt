/*
 * Renders one lesson row of a batch group as a card that inflates its own layout. Callers pass a
 * Data value to setData, which fills the text fields and the menu icon, then colours the topic
 * label, restyles the date panel and play icon for the lesson status, and finally shows the
 * progress bar. Each status pass starts from resetLessonCardUI, so a reused card drops
 * strike-through, muted colours and visibility left by an earlier bind. A tap on the menu icon is
 * forwarded to the onMenuClick callback.
 */
package com.quadator.platformbatches.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.extensions.strikeThrough
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnPlayIconData
import com.quadator.designsystem.platform.widget.UnPlayIconView
import com.quadator.platformbatches.databinding.UnBatchGroupLessonBinding
import com.quadator.platformbatches.utils.BatchGroupHelper.UnBatchGroupLessonStatus
import com.quadator.platformbatches.utils.BatchGroupHelper.UnBatchGroupLessonStatus.ACCESS_ENDED
import com.quadator.platformbatches.utils.BatchGroupHelper.UnBatchGroupLessonStatus.CANCELLED
import com.quadator.platformbatches.utils.BatchGroupHelper.UnBatchGroupLessonStatus.COMPLETELY_WATCHED
import com.quadator.platformbatches.utils.BatchGroupHelper.UnBatchGroupLessonStatus.HALF_WATCHED
import com.quadator.platformbatches.utils.BatchGroupHelper.UnBatchGroupLessonStatus.LIVE
import com.quadator.platformbatches.utils.BatchGroupHelper.UnBatchGroupLessonStatus.NOT_WATCHED
import com.quadator.platformbatches.utils.BatchGroupHelper.UnBatchGroupLessonStatus.RESCHEDULED
import com.quadator.platformbatches.utils.BatchGroupHelper.UnBatchGroupLessonStatus.UPCOMING

class UnBatchGroupLessonCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleRes) {

    /**
     * Assigned once in init and left public so callers can reach the inflated child views
     * directly.
     */
    val binding: UnBatchGroupLessonBinding
    /**
     * Read on each menu tap, not captured when setData runs, so it can be assigned before or after
     * binding; while it is null the tap does nothing.
     */
    var onMenuClick: (() -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Inflates with this card as the parent, so the layout's views are added as children of
        // the card itself.
        binding = UnBatchGroupLessonBinding.inflate(inflater, this)
        addTapEffect()
    }

    /**
     * The three styling calls must run in this order. setUpUIState resets the progress bar to 0
     * and GONE, and setUpProgressBar then shows it again for HALF_WATCHED. Swapping them would
     * hide the bar for half-watched lessons.
     */
    fun setData(data: Data) = with(binding) {
        tvTitle.setTextIfNotEmptyOrNull(data.title)
        tvUlsEducator.setTextIfNotEmptyOrNull(data.educatorName)
        tvUlsStatus.setTextIfNotEmptyOrNull(data.dateString)

        imgUlsMenu.run {
            // When the menu is hidden, its listener is also cleared, so a hidden icon keeps no
            // click handler from an earlier bind.
            if (data.showMenu) {
                show()
                setOnClickListener { onMenuClick?.invoke() }
            } else {
                hide()
                setOnClickListener(null)
            }
        }

        setTopicGroup(data)
        setUpUIState(data)
        setUpProgressBar(data)
    }

    private fun setTopicGroup(data: Data) {
        // Finished or unavailable lessons show the topic in a muted colour
        val color = when (data.status) {
            COMPLETELY_WATCHED, CANCELLED, ACCESS_ENDED -> {
                MaterialColors.getColor(binding.tvUlsTopicGroup, R.attr.colorTextSecondary)
            }
            else -> {
                // getColorForText yields a colour resource id, which ContextCompat turns into a
                // colour. The same id colours the progress indicator and the play icon, so they
                // match this label.
                ContextCompat.getColor(context, data.topicName.getColorForText())
            }
        }
        binding.tvUlsTopicGroup.text = data.topicName
        binding.tvUlsTopicGroup.setTextColor(color)
    }

    private fun setUpProgressBar(data: Data) {
        if (data.status == HALF_WATCHED) {
            with(binding.progress) {
                show()
                // A null progress falls back to 0, which shows an empty bar.
                progress = data.progress ?: 0
                setIndicatorColor(ContextCompat.getColor(context, data.topicName.getColorForText()))
            }
        } else {
            binding.progress.visibility = View.GONE
        }
    }

    private fun setUpUIState(data: Data) = with(binding) {
        // Resetting first keeps earlier styling from leaking. For example, strike-through from a
        // CANCELLED bind would otherwise remain when the card is rebound as UPCOMING.
        resetLessonCardUI()
        when (data.status) {
            LIVE -> {
                viewUblDate.hide()
                viewUblPlayBgIcon.run {
                    // Only LIVE runs the play-icon animation. Every other branch that shows the
                    // icon stops it, since a reused card may still be animating from a LIVE bind.
                    startAnimation()
                    show()
                    setData(
                        UnPlayIconData.Live()
                    )
                }
            }
            // For lessons that have not started, the date panel takes the place of the play icon.
            UPCOMING -> {
                viewUblDate.show()
                viewUblPlayBgIcon.hide()
                tvUblDayMonth.text = data.dayMonthString
                tvUblTime.text = data.timeString
            }
            COMPLETELY_WATCHED -> {
                viewUblDate.hide()
                viewUblPlayBgIcon.run {
                    stopAnimation()
                    show()
                    // The background is the topic colour at alpha 20 of 255, about 8% opacity,
                    // behind an icon drawn in the full topic colour.
                    setData(
                        UnPlayIconData.Custom(
                            background = ColorSource.ColorInteger(ColorUtils.setAlphaComponent(ContextCompat.getColor(context, data.topicName.getColorForText()), 20)),
                            iconColor = ColorSource.ColorResource(data.topicName.getColorForText())
                        )
                    )
                }
            }
            HALF_WATCHED -> {
                viewUblDate.hide()
                viewUblPlayBgIcon.run {
                    stopAnimation()
                    show()
                    setData(
                        UnPlayIconData.Custom(
                            background = ColorSource.ColorResource(data.topicName.getColorForText()),
                        )
                    )
                }
            }
            // Any status not listed in this when, including the fallback branch, keeps the reset
            // state, with both the date panel and the play icon hidden.
            NOT_WATCHED -> {
                viewUblDate.hide()
                progress.visibility = View.GONE
                viewUblPlayBgIcon.run {
                    stopAnimation()
                    show()
                    setData(
                        UnPlayIconData.Custom(
                            background = ColorSource.ColorResource(data.topicName.getColorForText())
                        )
                    )
                }
            }
            // Date and time keep their reset colours but are struck through. The title is left
            // unchanged, unlike in CANCELLED.
            RESCHEDULED -> {
                viewUblDate.show()
                viewUblPlayBgIcon.hide()
                tvUblDayMonth.run {
                    text = data.dayMonthString
                    strikeThrough(true)
                }
                tvUblTime.run {
                    text = data.timeString
                    strikeThrough(true)
                }
            }
            // Title, date and time are all muted and struck through. The topic label is muted
            // separately in setTopicGroup.
            CANCELLED -> {
                viewUblDate.show()
                viewUblPlayBgIcon.hide()
                tvTitle.run {
                    setTextColour(this, R.attr.colorTextSecondary)
                    strikeThrough(true)
                }
                tvUblDayMonth.run {
                    text = data.dayMonthString
                    setTextColour(this, R.attr.colorTextSecondary)
                    strikeThrough(true)
                }
                tvUblTime.run {
                    text = data.timeString
                    setTextColour(this, R.attr.colorTextSecondary)
                    strikeThrough(true)
                }
            }
            // The play icon is drawn from theme attributes, not the topic colour.
            ACCESS_ENDED -> {
                viewUblDate.hide()
                viewUblPlayBgIcon.run {
                    stopAnimation()
                    show()
                    setData(
                        UnPlayIconData.Custom(
                            background = ColorSource.Attribute(R.attr.colorTextSecondary),
                            iconColor = ColorSource.Attribute(R.attr.colorDivider)
                        )
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Public, so callers can restore the default look without new data. It removes strike-through
     * and restores the default text colours. The topic label's colour is left alone here because
     * setTopicGroup always sets it.
     */
    fun resetLessonCardUI(): Unit = with(binding) {
        tvTitle.run {
            strikeThrough(false)
            setTextColour(this, R.attr.colorTextPrimary)
        }
        tvUblDayMonth.run {
            strikeThrough(false)
            setTextColour(this, R.attr.colorTextPrimary)
        }
        tvUblTime.run {
            strikeThrough(false)
            setTextColour(this, R.attr.colorTextSecondary)
        }
        viewUblDate.hide()
        progress.run {
            progress = 0
            visibility = View.GONE
        }
        tvUlsEducator.run {
            strikeThrough(false)
            setTextColour(this, R.attr.colorTextSecondary)
        }
        tvUlsStatus.run {
            strikeThrough(false)
            setTextColour(this, R.attr.colorTextSecondary)
        }
        tvUlsTopicGroup.run {
            strikeThrough(false)
        }
        viewUblPlayBgIcon.hide()
    }

    /**
     * MaterialColors resolves the attribute against the view's themed context and throws if the
     * theme does not define it.
     */
    fun setTextColour(view: TextView, colorAttr: Int) {
        view.setTextColor(MaterialColors.getColor(view, colorAttr))
    }

    /**
     * dayMonthString and timeString appear only for UPCOMING, RESCHEDULED and CANCELLED, and
     * progress is read only for HALF_WATCHED. With showMenu left at false, the menu icon stays
     * hidden.
     */
    data class Data(
        val title: String,
        val educatorName: String? = null,
        val topicName: String,
        val dateString: String,
        val status: UnBatchGroupLessonStatus,
        val progress: Int? = null,
        val showMenu: Boolean = false,
        val dayMonthString: String,
        val timeString: String
    )
}
