/*
 * Renders one practice-set card in an Epoxy carousel. bind reads dataModel and derives a single
 * DppCardState through getCardState, and that state picks the question-count text, the button
 * style and label, and what a click does. The subject colour comes from getTopicColor. A click
 * builds a PracticeSessionRequest that carries carouselNubmer and hands it to onItemClick, or
 * passes the goal uid to onGetSubscriptionClick. The button listener is set on every bind and
 * cleared on unbind, so a recycled view never reports an old card.
 */
package com.quadator.practice.epoxy.model

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.practice.R
import com.quadator.practice.api.data.request.PracticeSessionRequest
import com.quadator.practice.databinding.DppHomeItemBinding

/**
 * Carousel card of one daily practice problem set on the practice home. Like the educator
 * profile's DPP card, its state (start, resume, view result or get subscription) is worked out
 * from dataModel on every bind.
 */
abstract class DppHomeModel : EpoxyModelWithHolder<DppHomeModel.ViewHolder>() {

    var dataModel: Data? = null

    /**
     * The Boolean argument is true only when the card is in the COMPLETED state (the result opens).
     */
    var onItemClick: ((PracticeSessionRequest, Boolean) -> Unit)? = null
    var onGetSubscriptionClick: ((String) -> Unit)? = null
    /**
     * Copied into carouselNumber of every request the button builds, including null.
     */
    var carouselNubmer: Int? = null

    data class Data(
        val uid: String,
        val subject: String,
        val chapter: String,
        val chapterTopic: String,
        val solvedQuestions: Int,
        val numberOfQuestions: Int,
        val img: String?,
        val dppStatus: Int,
        val dppSessionUid: String?,
        val goalUid: String,
        val isSubscriptionActive: Boolean,
        val topicColor: String?,
        val totalQuizAttempts: String?
    )

    class ViewHolder : EpoxyHolder() {

        lateinit var binding: DppHomeItemBinding
        override fun bindView(itemView: View) {
            binding = DppHomeItemBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.dpp_home_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // With no data the early return leaves the holder showing whatever the previous bind set.
        val data = dataModel ?: return
        // The state is computed once, so the count text, the button and the click handler always
        // agree.
        val cardState = getCardState(data)
        with(holder.binding) {
            val topicColor = getTopicColor(root.context, data)
            tvSubject.text = data.subject
            tvSubject.setTextColor(topicColor)
            tvTitle.text = data.chapter
            tvDppDesc.text = data.chapterTopic
            tvQuestionCount.text = root.context.resources.let {
                when (cardState) {
                    // The plural quantity is numberOfQuestions, with numberOfQuestions and
                    // solvedQuestions as format arguments; for example, 4 of 10 solved uses
                    // quantity 10 with arguments 10 and 4.
                    DppCardState.RESUME -> it.getQuantityString(R.plurals.practice_feature_questions_attempted, data.numberOfQuestions, data.numberOfQuestions, data.solvedQuestions)
                    // COMPLETED requires solvedQuestions to equal numberOfQuestions, so this count
                    // is also the total.
                    DppCardState.COMPLETED -> it.getQuantityString(R.plurals.practice_feature_questions_completed, data.solvedQuestions, data.solvedQuestions)
                    else -> it.getQuantityString(R.plurals.practice_feature_total_questions, data.numberOfQuestions, data.numberOfQuestions)
                }
            }
            // Both views get a visibility on every bind, so a recycled card never shows the lock
            // and the avatar together.
            if (data.isSubscriptionActive) {
                if (data.img.isNullOrEmpty()) {
                    educatorAvatar.setupEducatorPlaceholder(topicColor)
                } else {
                    educatorAvatar.setupEducatorAvatar(topicColor, data.img)
                }
                ivLockIcon.hide()
                educatorAvatar.show()
            } else {
                educatorAvatar.hide()
                ivLockIcon.show()
            }
            // The attempts line shows only when the server sends a count.
            if (data.totalQuizAttempts.isNullOrEmpty()) {
                textFollowersWrapper.hide()
            } else {
                textFollowersWrapper.show()
            }
            setButtonText(btnDppCta, cardState)
            btnDppCta.setOnClickListener {
                handleButtonClick(data, cardState)
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Dropping the listener releases the lambda that captured this card's data and state.
        holder.binding.btnDppCta.setOnClickListener(null)
    }

    private fun setButtonText(button: UnPillButton, state: DppCardState) {
        // The type is set in every state so a recycled button never keeps the previous style.
        button.setButtonType(
            if (state == DppCardState.RESUME || state == DppCardState.COMPLETED) UnPillButton.ButtonType.SECONDARY
            else UnPillButton.ButtonType.PRIMARY
        )
        button.setText(
            when (state) {
                DppCardState.RESUME -> button.context.getString(R.string.practice_feature_text_resume)
                DppCardState.COMPLETED -> button.context.getString(R.string.practice_feature_text_view)
                DppCardState.GET_SUBSCRIPTION -> button.context.getString(R.string.btn_get_subscription_text)
                DppCardState.NEW -> button.context.getString(R.string.practice_feature_text_start)
            }
        )
    }

    private fun handleButtonClick(data: Data, state: DppCardState) {
        // Every request carries the quiz uid and the DPP flag; only the RESUME and COMPLETED
        // branches add the session uid.
        val request = PracticeSessionRequest(
            quizUID = data.uid,
            isDPPFlow = true,
            carouselNumber = carouselNubmer
        )
        when (state) {
            DppCardState.RESUME -> onItemClick?.invoke(request.copy(sessionUID = data.dppSessionUid), false)
            DppCardState.NEW -> onItemClick?.invoke(request, false)
            DppCardState.COMPLETED -> onItemClick?.invoke(request.copy(sessionUID = data.dppSessionUid), true)
            // A locked card never calls onItemClick, even when a session uid is present.
            DppCardState.GET_SUBSCRIPTION -> onGetSubscriptionClick?.invoke(data.goalUid)
        }
    }

    /**
     * The subscription check comes first, as on the educator profile card. Status 0 with a session
     * resumes it; status 1 with every question solved shows the result; anything else starts.
     */
    private fun getCardState(data: Data): DppCardState = when {
        !data.isSubscriptionActive -> DppCardState.GET_SUBSCRIPTION
        // For example, status 0 with a null session uid fails this check and, unless the next
        // check matches, gives NEW.
        data.dppStatus == 0 && data.dppSessionUid != null -> DppCardState.RESUME
        // Status 1 with 8 of 10 questions solved fails this check and shows the start button.
        data.dppStatus == 1 && data.solvedQuestions == data.numberOfQuestions -> DppCardState.COMPLETED
        else -> DppCardState.NEW
    }

    private fun getTopicColor(context: Context, data: Data): Int {
        // The fallback is resolved first, so both a null topicColor and a failed parse return the
        // subject's resource colour.
        val color = ContextCompat.getColor(context, getColorForText(data.subject))
        return try {
            data.topicColor?.let { Color.parseColor(it) } ?: color
        } catch (exception: Exception) {
            color
        }
    }
}
