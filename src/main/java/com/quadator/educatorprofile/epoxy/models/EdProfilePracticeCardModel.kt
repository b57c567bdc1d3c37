/*
 * Shows one practice-paper card on the educator profile and routes a tap on its button to the
 * right callback. `bind` first works out a single `DppCardState` from `dataModel`. It then fills
 * the topic, question-count, button and avatar views from that state and hooks the button to
 * `handleButtonClick`. `handleButtonClick` builds a `PracticeSessionRequest` and passes it to
 * `onItemClick`, or passes the goal uid to `onGetSubscriptionClick`. `getTopicColor` is used by
 * both the topic label and the avatar, so the two share one color.
 */
package com.quadator.educatorprofile.epoxy.models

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
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.databinding.LayoutEducatorProfilePracticeCardBinding
import com.quadator.educatorprofile.ui.PracticeTabEducatorAvatarView
import com.quadator.practice.api.data.request.PracticeSessionRequest

@EpoxyModelClass
abstract class EdProfilePracticeCardModel : EpoxyModelWithHolder<EdProfilePracticeCardModel.ViewHolder>() {

    /**
     * Must be set before `bind`, because every helper below reads it and not a passed-in value.
     */
    @EpoxyAttribute
    lateinit var dataModel: EducatorProfileDPPItemDataModel

    /**
     * The Boolean is true only for the COMPLETED state (viewing results); if this is null, taps in
     * the NEW, RESUME and COMPLETED states do nothing.
     */
    @EpoxyAttribute
    var onItemClick: ((PracticeSessionRequest, Boolean) -> Unit)? = null

    /**
     * Called with `dataModel.goalUid` when the user has no goal subscription.
     */
    @EpoxyAttribute
    var onGetSubscriptionClick: ((String) -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.apply {
            tvDppTitle.text = dataModel.title
            tvDppDesc.text = dataModel.description
            // Worked out once and used both by the views and by the click lambda, so a tap acts on
            // the state as it was at bind time.
            val dppCardState = getCardState(dataModel)
            setTopicGroup(tvTopicGroup)
            setQuestionCount(tvDppQuestionCount, dppCardState)
            setButtonText(btnDppCta, dppCardState)
            setEducatorAvatar(educatorAvatarView, ivLockIcon)

            btnDppCta.setOnClickListener {
                handleButtonClick(dppCardState)
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clears the listener so a recycled view keeps no reference to this model's callbacks.
        holder.binding.btnDppCta.setOnClickListener(null)
    }

    public override fun getDefaultLayout(): Int = R.layout.layout_educator_profile_practice_card

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutEducatorProfilePracticeCardBinding
        override fun bindView(itemView: View) {
            binding = LayoutEducatorProfilePracticeCardBinding.bind(itemView)
        }
    }

    /**
     * Order matters: the subscription check comes first, so an unsubscribed user sees
     * GET_SUBSCRIPTION whatever the status. Example: status 0 with a sessionUid gives RESUME.
     * Status 1 with 3 of 5 solved matches no check and falls to NEW. Any status other than 0 or 1
     * also gives NEW.
     */
    fun getCardState(dataModel: EducatorProfileDPPItemDataModel): DppCardState {
        return when {
            !dataModel.hasGoalSubscription -> DppCardState.GET_SUBSCRIPTION
            shouldResumeDpp(dataModel) -> DppCardState.RESUME
            shouldViewDppResult(dataModel) -> DppCardState.COMPLETED
            shouldShowStart(dataModel) -> DppCardState.NEW
            else -> DppCardState.NEW // Default case
        }
    }


    fun shouldResumeDpp(dataModel: EducatorProfileDPPItemDataModel): Boolean {
        return dataModel.status == 0 && dataModel.sessionUid != null
    }

    /**
     * Both must hold, e.g. status 1 with 10 of 10 solved; status 1 with fewer solved does not
     * count.
     */
    fun shouldViewDppResult(dataModel: EducatorProfileDPPItemDataModel): Boolean {
        return dataModel.status == 1 && dataModel.solvedQuestions == dataModel.totalQuestions
    }

    fun shouldShowStart(dataModel: EducatorProfileDPPItemDataModel): Boolean {
        return dataModel.status == 0 && dataModel.sessionUid == null
    }

    /**
     * The color comes from `getTopicColor`, so `topicGroupColor` can override the resource color.
     */
    fun setTopicGroup(textView: TextView) = with(textView) {
        text = dataModel.topicGroup
        setTextColor(context.getTopicColor())
    }

    fun setQuestionCount(textView: TextView, cardState: DppCardState) {
        textView.text = when (cardState) {
            // The plural form is picked by `totalQuestions`, which is also the only format
            // argument.
            DppCardState.NEW, DppCardState.GET_SUBSCRIPTION -> {
                textView.context.resources.getQuantityString(
                    R.plurals.educator_profile_practice_feature_total_questions,
                    dataModel.totalQuestions,
                    dataModel.totalQuestions
                )
            }
            // The plural form is picked by the total, and both the total and the solved count are
            // format arguments, in that order.
            DppCardState.RESUME -> {
                textView.context.resources.getQuantityString(
                    R.plurals.educator_profile_practice_feature_questions_attempted,
                    dataModel.totalQuestions,
                    dataModel.totalQuestions,
                    dataModel.solvedQuestions
                )
            }
            // Here the solved count picks the plural form and is the only argument.
            DppCardState.COMPLETED -> {
                textView.context.resources.getQuantityString(
                    R.plurals.educator_profile_practice_feature_questions_completed,
                    dataModel.solvedQuestions,
                    dataModel.solvedQuestions
                )
            }
        }
    }

    fun setButtonText(button: UnPillButton, cardState: DppCardState) {
        // Each branch sets the button style as a side effect and gives the label as its value:
        // PRIMARY for start and subscribe, SECONDARY for resume and view.
        button.text = when (cardState) {
            DppCardState.NEW -> {
                button.setButtonType(UnPillButton.ButtonType.PRIMARY)
                button.context.getString(R.string.educator_profile_practice_feature_text_start)
            }
            DppCardState.RESUME -> {
                button.setButtonType(UnPillButton.ButtonType.SECONDARY)
                button.context.getString(R.string.educator_profile_practice_feature_text_resume)
            }
            DppCardState.COMPLETED -> {
                button.setButtonType(UnPillButton.ButtonType.SECONDARY)
                button.context.getString(R.string.educator_profile_practice_feature_text_view)
            }
            DppCardState.GET_SUBSCRIPTION -> {
                button.setButtonType(UnPillButton.ButtonType.PRIMARY)
                button.context.getString(R.string.btn_get_subscription_text)
            }
        }
    }

    /**
     * With a subscription the avatar is shown in the topic color and the lock is hidden; without
     * one it is the reverse.
     */
    fun setEducatorAvatar(educatorAvatarView: PracticeTabEducatorAvatarView, lockImageView: ImageView) {
        if(dataModel.hasGoalSubscription){
          val colorForText = educatorAvatarView.context.getTopicColor()
            // A null or empty avatar URL falls back to a placeholder in the same color.
            if (dataModel.educatorAvatar.isNullOrEmpty()){
                educatorAvatarView.setupEducatorPlaceholder(colorForText)
            }else{
                educatorAvatarView.setupEducatorAvatar(colorForText,dataModel.educatorAvatar)
            }
            lockImageView.hide()
            educatorAvatarView.show()
        }else{
            educatorAvatarView.hide()
            lockImageView.show()
        }
    }

    fun handleButtonClick(cardState: DppCardState) {
        // The base request carries the paper uid and marks the educator profile as the source; NEW
        // sends it as is.
        val request = PracticeSessionRequest(
            sectionPracticePaperUid = dataModel.uid,
            isFromEducatorProfile = true
        )

        when (cardState) {
            DppCardState.NEW -> {
                onItemClick?.invoke(request, false)
            }
            DppCardState.RESUME -> {
                // RESUME and COMPLETED add the stored session uid and the existing-session flag;
                // they differ only in the Boolean.
                onItemClick?.invoke(request.copy(sessionUid = dataModel.sessionUid, isExistingSession = true), false)
            }
            DppCardState.COMPLETED -> {
                onItemClick?.invoke(request.copy(sessionUid = dataModel.sessionUid, isExistingSession = true), true)
            }
            DppCardState.GET_SUBSCRIPTION -> {
                // The subscription path ignores the built request.
                onGetSubscriptionClick?.invoke(dataModel.goalUid)
            }
        }
    }
    /**
     * Starts from the resource color mapped from the topic group name. If `topicGroupColor` is
     * present and `Color.parseColor` accepts it, that color replaces it. A string it rejects
     * throws, and the empty catch keeps the resource color.
     */
    fun Context.getTopicColor(): Int {
        var color = ContextCompat.getColor(this, dataModel.topicGroup.getColorForText())
        try {
            dataModel.topicGroupColor?.let {
                color = Color.parseColor(it)
            }
        }catch (e: Exception){}
        return color
    }
}
