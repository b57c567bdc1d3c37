/*
 * Shows a streak summary built from a nullable Data: a watch-progress row and a question-progress
 * row, each with a text item and a circular progress view, plus a streak-count row, a completion
 * tick and a heading. setData(null) calls hide() on the whole view. With non-null data, each
 * nullable section updates only its own child views, so a skipped section keeps whatever it last
 * showed. The tick is shown only when both progress entries are present and
 * ProgressData.isCompleted holds for each.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompeteEndScreenStreakViewBinding
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show

class CompeteEndScreenStreakView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as the parent, so the layout's children are added straight into this
     * ConstraintLayout when it is constructed.
     */
    var binding: LayoutCompeteEndScreenStreakViewBinding =
        LayoutCompeteEndScreenStreakViewBinding.inflate(LayoutInflater.from(context), this)

    fun setData(data: Data?) {
        data?.let {
            // The same completed and total counts feed both the formatted text and the circular
            // view; only the colour resource differs from the question section below.
            it.watchProgress?.let { watchProgressData ->
                binding.watchProgress.setData(
                    CompeteEndScreenStreakItemView.Data(
                        watchProgressData.icon,
                        context.getString(
                            R.string.compete_end_screen_streak_watch_progress,
                            watchProgressData.progressCompleted,
                            watchProgressData.totalProgress
                        )
                    )
                )
                binding.watchProgressBarView.setData(
                    CompeteCircularProgressView.Data(
                        watchProgressData.progressCompleted,
                        watchProgressData.totalProgress,
                        R.color.compete_feedback_button_border_un_selected
                    )
                )
            }
            it.questionProgress?.let { questionProgressData ->
                binding.questionProgress.setData(
                    CompeteEndScreenStreakItemView.Data(
                        questionProgressData.icon,
                        context.getString(
                            R.string.compete_end_screen_streak_question_progress,
                            questionProgressData.progressCompleted,
                            questionProgressData.totalProgress
                        )
                    )
                )
                binding.questionProgressBarView.setData(
                    CompeteCircularProgressView.Data(
                        questionProgressData.progressCompleted,
                        questionProgressData.totalProgress,
                        R.color.compete_end_screen_streak_question_color
                    )
                )
            }
            // A count of zero or below selects the other drawable and a plain start string. A
            // positive count picks the plural form by quantity and passes the same number as the
            // format argument; for example, 3 chooses the plural form for 3 and inserts 3 into it.
            it.streakCount?.let { streakCount ->
                binding.streakCount.setData(
                    CompeteEndScreenStreakItemView.Data(
                        ImageSource.DrawableSource(
                            if (streakCount <= 0) R.drawable.ic_compete_end_screen_streak_less_count
                            else R.drawable.ic_compete_end_screen_streak_count
                        ),
                        if (streakCount <= 0) {
                            context.getString(R.string.compete_end_screen_streak_start)
                        } else {
                            context.resources.getQuantityString(
                                R.plurals.compete_end_screen_streak_question_progress,
                                streakCount,
                                streakCount
                            )
                        }
                    )
                )
            }
            // The tick drawable is set on every non-null call; only its visibility depends on the
            // data.
            binding.completionTick.apply {
                if (it.isBothProgressCompleted()) show() else hide()
                setImageSource(ImageSource.DrawableSource(R.drawable.ic_compete_end_screen_streak_completion_tick))
            }
            // The heading text is fixed and never read from Data.
            binding.heading.text = context.getString(R.string.streak)
        } ?: this.hide()
    }

    data class Data(
        val watchProgress: ProgressData?,
        val questionProgress: ProgressData?,
        val streakCount: Int?
    ) {
        /**
         * If either entry is null, the safe call yields null instead of a Boolean, and isTrue
         * decides that result.
         */
        fun isBothProgressCompleted() =
            (watchProgress?.isCompleted().isTrue() && questionProgress?.isCompleted().isTrue())
    }

    data class ProgressData(
        val progressCompleted: Int,
        val totalProgress: Int,
        val icon: ImageSource
    ) {
        fun isCompleted(): Boolean {
            // Zero completed never counts as done, even when the total is also zero. For example,
            // 0/0 gives false, 3/3 gives true and 4/3 gives true.
            return if (progressCompleted == 0) false else progressCompleted >= totalProgress
        }
    }
}
