/*
 * An Epoxy card model that fills a recommended-practice item from a single Data record: title,
 * description, topic label, attempts text, an educator avatar or lock icon, and one call-to-action
 * button. bind works out one DppCardState from the record and passes it both to the button styling
 * and to the click handler, so the label and the action come from the same decision. A click
 * builds a PracticeSessionRequest from the record's uid and the carousel number, then sends it to
 * onItemClick or sends goalUid to onGetSubscriptionClick. The topic label and the avatar share the
 * colour from getTopicColor, and unbind undoes the animation and the listener that bind set up.
 */
package com.quadator.discover.epoxy.model

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.discover.R
import com.quadator.discover.customview.RecommendedPracticeEducatorAvatarView
import com.quadator.discover.databinding.RecommendedPracticeItemBinding
import com.quadator.practice.api.data.request.PracticeSessionRequest

@EpoxyModelClass
abstract class RecommendedPracticeCardModel : EpoxyModelWithHolder<RecommendedPracticeCardModel.ViewHolder>() {

    /**
     * Holds the fields the card reads; status is compared only with 0 and 1 in the state checks
     * below.
     */
    data class Data(
        val uid: String,
        val topicGroup: String,
        val title: String,
        val description: String,
        val solvedQuestions: Int,
        val totalQuestions: Int,
        val educatorAvatar: String?,
        val status: Int,
        val sessionUid: String?,
        val goalUid: String,
        val hasGoalSubscription: Boolean,
        val topicGroupColor: String?,
        val totalQuizAttemptsText: String?
    )

    @EpoxyAttribute
    var dataModel: Data? = null
    @EpoxyAttribute
    var onGetSubscriptionClick: ((String) -> Unit)? = null
    @EpoxyAttribute
    var onItemClick: ((PracticeSessionRequest, Boolean) -> Unit)? = null
    /**
     * Copied into the request as carouselNumber when the button is clicked; null is passed through
     * as it is.
     */
    @EpoxyAttribute
    var carouselNubmer: Int? = null
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.apply {
            // When dataModel is null nothing is written, so a recycled view keeps whatever the
            // previous card left in it.
            dataModel?.let { model ->
                tvTitle.text = model.title
                tvDppDesc.text = model.description
                // Computed once per bind; the listener below captures this value, so a click uses
                // the state from bind time.
                val cardState = getCardState(model)
                setTopicGroup(tvSubject)
                setQuestionCount(tvQuestionCount)
                setButtonText(btnDppCta, cardState)
                btnDppCta.setOnClickListener {
                    handleButtonClick(cardState)
                }
                setEducatorAvatar(educatorAvatar, ivLockIcon)
                textFollowersLottie.playAnimation()
            }
        }
    }

    fun setEducatorAvatar(
        educatorAvatarView: RecommendedPracticeEducatorAvatarView,
        lockImageView: ImageView
    ) {
        dataModel?.let { model ->
            if (model.hasGoalSubscription) {
                val color = getTopicColor(educatorAvatarView.context)
                val avatarUrl = model.educatorAvatar
                // A null or empty URL both lead to the placeholder, which is still tinted with the
                // topic colour.
                if (avatarUrl.isNullOrEmpty()) {
                    educatorAvatarView.setupEducatorPlaceholder(color)
                } else {
                    educatorAvatarView.setupEducatorAvatar(
                        color,
                        ImageSource.UrlSource(avatarUrl)
                    )
                }
                lockImageView.hide()
                educatorAvatarView.show()
            } else {
                educatorAvatarView.hide()
                lockImageView.show()
            }
        }
    }

    fun setTopicGroup(textView: TextView) {
        // With a null dataModel the text becomes null, and getTopicColor returns 0, which gives a
        // fully transparent text colour.
        textView.text = dataModel?.topicGroup
        val color = getTopicColor(textView.context)
        textView.setTextColor(color)
    }

    fun setQuestionCount(textView: TextView) {
        // Shows the text as given; solvedQuestions and totalQuestions affect only the card state
        // and are not shown here.
        textView.text = dataModel?.totalQuizAttemptsText
    }

    fun setButtonText(button: UnPillButton, cardState: DppCardState) {
        // The when is exhaustive over the enum, so a new state will not compile without a branch
        // here. GET_SUBSCRIPTION and NEW use the primary style, while RESUME and COMPLETED use the
        // secondary style.
        val text = when (cardState) {
            DppCardState.GET_SUBSCRIPTION -> {
                button.setButtonType(UnPillButton.ButtonType.PRIMARY)
                button.context.getString(R.string.btn_get_subscription_text)
            }

            DppCardState.NEW -> {
                button.setButtonType(UnPillButton.ButtonType.PRIMARY)
                button.context.getString(R.string.discover_practice_feature_text_start)
            }

            DppCardState.RESUME -> {
                button.setButtonType(UnPillButton.ButtonType.SECONDARY)
                button.context.getString(R.string.discover_practice_feature_text_resume)
            }

            DppCardState.COMPLETED -> {
                button.setButtonType(UnPillButton.ButtonType.SECONDARY)
                button.context.getString(R.string.discover_practice_feature_text_view)
            }
        }
        button.text = text
    }

    fun handleButtonClick(cardState: DppCardState) {
        val dppUid = dataModel?.uid
        // quizUID and UIDs both get the card uid. The request is built for every state, although
        // GET_SUBSCRIPTION never sends it.
        val practiceSessionRequest = PracticeSessionRequest(
            quizUID = dppUid,
            UIDs = dataModel?.uid,
            isDPPFlow = true,
            carouselNumber = carouselNubmer,
            lpss = "Feature Recommendation"
        )

        when (cardState) {
            DppCardState.GET_SUBSCRIPTION -> {
                // goalUid is non-null, so this call is skipped only when dataModel is null.
                dataModel?.goalUid?.let { onGetSubscriptionClick?.invoke(it) }
            }

            DppCardState.NEW -> {
                onItemClick?.invoke(practiceSessionRequest, false)
            }

            DppCardState.RESUME -> {
                onItemClick?.invoke(
                    practiceSessionRequest.copy(
                        sessionUID = dataModel?.sessionUid,
                        isResumeFlow = true
                    ),
                    false
                )
            }

            // Sends the same resume request as RESUME; the two differ only in the Boolean, which
            // is true here.
            DppCardState.COMPLETED -> {
                onItemClick?.invoke(
                    practiceSessionRequest.copy(
                        sessionUID = dataModel?.sessionUid,
                        isResumeFlow = true
                    ),
                    true
                )
            }
        }
    }

    fun getCardState(dataModel: Data): DppCardState {
        // The checks run in this order. Example: an unsubscribed card is always GET_SUBSCRIPTION.
        // With status 0 and sessionUid "s1" the result is RESUME. With status 1 and 10 of 10
        // solved it is COMPLETED. With status 1 and 7 of 10 solved it falls through to NEW.
        return when {
            !dataModel.hasGoalSubscription -> DppCardState.GET_SUBSCRIPTION
            shouldResumeDpp(dataModel) -> DppCardState.RESUME
            shouldViewDppResult(dataModel) -> DppCardState.COMPLETED
            shouldShowStart(dataModel) -> DppCardState.NEW
            else -> DppCardState.NEW
        }
    }

    fun shouldResumeDpp(dataModel: Data): Boolean {
        return (dataModel.status == 0 && dataModel.sessionUid != null)
    }

    fun shouldViewDppResult(dataModel: Data): Boolean {
        return dataModel.status == 1 && dataModel.solvedQuestions == dataModel.totalQuestions
    }

    fun shouldShowStart(dataModel: Data): Boolean {
        return (dataModel.status == 0 && dataModel.sessionUid == null)
    }

    /**
     * Starts from the resource colour that getColorForText maps from topicGroup. An unparsable
     * topicGroupColor is swallowed by the catch, and the derived colour is kept.
     */
    fun getTopicColor(context: Context): Int {
        dataModel?.let { model ->
            var color = ContextCompat.getColor(
                context,
                getColorForText(model.topicGroup)
            )
            // Server-provided color overrides the derived one when it parses
            try {
                model.topicGroupColor?.let { color = Color.parseColor(it) }
            } catch (_: Exception) {
            }
            return color
        }
        return 0
    }

    /**
     * The click listener is cleared so that a recycled view cannot send clicks to this model's
     * handlers after it is unbound.
     */
    override fun unbind(holder: ViewHolder) {
        holder.binding.apply {
            textFollowersLottie.pauseAnimation()
            btnDppCta.setOnClickListener(null)
        }
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.recommended_practice_item

    class ViewHolder : EpoxyHolder() {
        /**
         * Set in bindView, so reading it before Epoxy calls bindView throws.
         */
        lateinit var binding: RecommendedPracticeItemBinding
        override fun bindView(itemView: View) {
            binding = RecommendedPracticeItemBinding.bind(itemView)
        }
    }

    enum class DppCardState {
        NEW,
        RESUME,
        COMPLETED,
        GET_SUBSCRIPTION
    }
}
