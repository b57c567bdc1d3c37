/*
 * Renders one chapter row of the topic-wise practice list as an Epoxy model. bind reads the
 * chapter's counts, resets the row's views to a visible default, then chooses a layout from
 * hasSubscription, attempted questions and free questions. Callers set data, topicName,
 * hasSubscription and onClick before the model is bound. The Holder's binding comes from bindView,
 * and unbind removes the click listener that bind installs.
 */
package com.quadator.practice.epoxy.model

import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.applyTintColor
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.practice.R
import com.quadator.practice.data.models.response.TopicWiseBlockResponse
import com.quadator.practice.databinding.PracticeTopicItemBinding

import kotlin.math.min

abstract class TopicWisePracticeModel:  EpoxyModelWithHolder<TopicWisePracticeModel.Holder>() {

    var data: TopicWiseBlockResponse.Chapter? = null
    var topicName: String? = null
    var hasSubscription: Boolean = true
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return  R.layout.practice_topic_item
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            val attemptedQuestionCount = data?.totalQuestionsAttempted.orZero()
            val missedQuestionQuestionCount = data?.totalQuestionCount.orZero()
            val totalQuestionThresholdCount = data?.totalQuestionThreshold.orZero()
            val bonusQuestionCount = data?.freeQuestionCount.orZero()
            // The ring's denominator is the smaller of the total and the threshold: total 100 with
            // threshold 50 gives 50, so 30 attempted later draws a 0.6 ring.
            val ringTotalQuestions = min(missedQuestionQuestionCount, totalQuestionThresholdCount)
            // The tint comes from topicName, so rows given the same topic share one color; a null
            // topicName is passed as an empty string.
            val quadatorColorCode = getColorForText(topicName.orEmpty())
            val color = ContextCompat.getColor(root.context, quadatorColorCode)

            tvTitle.text = data?.name.orEmpty()
            // The resume icon is set again on every bind because the locked branch swaps in a lock
            // drawable and clears the filter on a view that may be recycled.
            imgStart.setImageSource(ImageSource.DrawableSource(R.drawable.practice_topic_wise_resume))
            imgStart.applyTintColor(color)
            imgBg.hide()

            // The fraction is clamped, so attempts beyond the ring total still draw a full ring.
            ivPractice.ring1ProgressFraction = (attemptedQuestionCount.toFloat() / ringTotalQuestions.toFloat()).coerceIn(0.0f, 1.0f)
            ivPractice.ring1Color = color
            // The background alpha is 0.2 * 255 = 51 after toInt truncation.
            ivPractice.setBgColorAlpha(color, (ALPHA * MAX_ALPHA).toInt())
            // These show calls and the full icon alpha undo state left by an earlier bind of a
            // recycled view; the branches below change only what differs.
            ivPractice.show()
            imgStart.alpha = 1.0f
            tvSubtext.show()
            button.show()

            if (hasSubscription) {
                // Reaching the ring total hides the ring. With ring 50 and total 100, 60 attempted
                // shows the bonus text as 50, 50 with Resume, while 100 or more attempted shows
                // the complete text with Reattempt.
                if (attemptedQuestionCount >= ringTotalQuestions) {
                    ivPractice.hide()
                    if (attemptedQuestionCount >= missedQuestionQuestionCount) {
                        tvSubtext.text = root.context.getString(R.string.practice_q_bank_complete, missedQuestionQuestionCount, missedQuestionQuestionCount)
                        button.text = root.context.getString(R.string.practice_feature_text_reattempt)
                    } else {
                        tvSubtext.text = root.context.getString(R.string.practice_bonus_q, ringTotalQuestions, ringTotalQuestions)
                        button.text = root.context.getString(R.string.practice_feature_text_resume)
                    }
                    // A white icon over the topic-tinted background stands in for the hidden ring.
                    imgStart.applyTintColor(Color.WHITE)
                    imgBg.applyTintColor(color)
                    imgBg.show()
                    button.setButtonType(UnPillButton.ButtonType.SECONDARY)
                } else {
                    if(attemptedQuestionCount > 0) {
                        tvSubtext.text = root.context.getString(R.string.practice_q_complete, attemptedQuestionCount, ringTotalQuestions)
                        ivPractice.show()
                        button.text = root.context.getString(R.string.practice_feature_text_resume)
                        button.setButtonType(UnPillButton.ButtonType.SECONDARY)
                    } else {
                        tvSubtext.hide()
                        ivPractice.show()
                        button.text = root.context.getString(R.string.practice_feature_text_start)
                        button.setButtonType(UnPillButton.ButtonType.PRIMARY)
                        // Untouched chapters get an icon dimmed to the same 0.2 alpha.
                        imgStart.alpha = ALPHA
                    }
                }
            } else {
                // With no subscription and no free questions, the row keeps only the title and a
                // lock icon, with no button.
                if (bonusQuestionCount == 0) {
                    ivPractice.hide()
                    tvSubtext.hide()
                    button.hide()
                    imgStart.setColorFilter(null)
                    imgStart.setImageSource(ImageSource.DrawableSource(R.drawable.ic_practice_feature_lock))
                } else {
                    // Free questions are capped at the ring total: 10 free of 50 shows 10, 50, and
                    // 80 free shows 50, 50.
                    val freeQuestionCount = min(bonusQuestionCount, ringTotalQuestions)
                    tvSubtext.text = root.context.getString(R.string.practice_q_available, freeQuestionCount, ringTotalQuestions)
                    if (attemptedQuestionCount > 0) {
                        button.text = root.context.getString(R.string.practice_feature_text_resume)
                        button.setButtonType(UnPillButton.ButtonType.SECONDARY)
                    } else {
                        button.text = root.context.getString(R.string.practice_feature_text_start)
                        button.setButtonType(UnPillButton.ButtonType.PRIMARY)
                    }
                }
            }
            // onClick is read when the click happens, so the listener uses whatever value the
            // property holds at that moment.
            button.setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun unbind(holder: Holder) {
        // This is cleared so that a recycled view does not call the previous model's onClick.
        holder.binding.button.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        /**
         * binding is lateinit and is usable only after bindView, which Epoxy runs before bind.
         */
        lateinit var binding: PracticeTopicItemBinding
        override fun bindView(itemView: View) {
            binding = PracticeTopicItemBinding.bind(itemView)
        }
    }

    companion object {
        /**
         * ALPHA is used both as the dimmed icon alpha and as a fraction of MAX_ALPHA for the ring
         * background.
         */
        private const val ALPHA = 0.2f
        private const val MAX_ALPHA = 255
    }
}
