/*
 * Binds one DPP card. bind works out a DppCardState once from dataModel, then uses it to set the
 * question-count text, the button style and label, and the click action. The subscription flag
 * alone decides whether the educator avatar or the lock icon shows. The color from getTopicColor
 * tints both the topic label and the avatar. dataModel must be set before bind, and unbind clears
 * the button listener so a recycled view does not call this model's callbacks.
 */
package com.quadator.practice.epoxy.model

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.practice.R
import com.quadator.practice.api.data.request.PracticeSessionRequest
import com.quadator.practice.databinding.EducatorProfileDppItemLayoutBinding
import com.quadator.practice.ui.views.EducatorAvatarView

@EpoxyModelClass()
abstract class EducatorProfileDPPItemModel :
    EpoxyModelWithHolder<EducatorProfileDPPItemModel.ViewHolder>() {

    /**
     * Called with the session request and a flag that is true only for a completed card; if it is
     * null, clicks on a subscribed card do nothing.
     */
    var onItemClick: ((PracticeSessionRequest, Boolean) -> Unit)? = null
    /**
     * Receives goalUid when an unsubscribed card's button is tapped.
     */
    var onGetSubscriptionClick: ((String) -> Unit)? = null
    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException; every
     * bind step reads it.
     */
    lateinit var dataModel: EducatorProfileDPPItemDataModel

    inner class ViewHolder : EpoxyHolder() {

        lateinit var binding: EducatorProfileDppItemLayoutBinding
        override fun bindView(itemView: View) {
            // The binding is made once per holder, so each bind reuses the same view references.
            binding = EducatorProfileDppItemLayoutBinding.bind(itemView)
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        with(holder.binding) {
            tvDppTitle.text = dataModel.title
            tvDppDesc.text = dataModel.description
        }

        // Computed once per bind; the click lambda below captures this value, so a tap acts on the
        // state the card was bound with.
        val cardState = getCardState(dataModel)

        with(holder.binding) {
            setTopicGroup(tvTopicGroup)
            setQuestionCount(tvDppQuestionCount, cardState)
            setButtonText(btnDppCta, cardState)
            setEducatorAvatar(educatorAvatarView, ivLockIcon)
        }

        holder.binding.btnDppCta.setOnClickListener {
            handleButtonClick(cardState)
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        with(holder.binding) {
            btnDppCta.setOnClickListener(null)
        }
    }

    /**
     * The placeholder is used when the avatar is null or empty. Avatar and lock icon are always
     * toggled as a pair, so a recycled view never shows both.
     */
    fun setEducatorAvatar(view: EducatorAvatarView, lockIcon: ImageView) {
        if (dataModel.hasGoalSubscription) {
            val topicColor = getTopicColor(view.context)
            if (dataModel.educatorAvatar.isNullOrEmpty()) {
                view.setupEducatorPlaceholder(topicColor)
            } else {
                view.setupEducatorAvatar(topicColor, dataModel.educatorAvatar)
            }
            lockIcon.hide()
            view.show()
        } else {
            view.hide()
            lockIcon.show()
        }
    }

    fun setTopicGroup(view: TextView) {
        view.text = dataModel.topicGroup
        view.setTextColor(getTopicColor(view.context))
    }

    fun setQuestionCount(view: TextView, state: DppCardState) {
        view.text = view.context.resources.let {
            when(state) {
                // For RESUME, totalQuestions picks the plural form, and the format arguments are
                // totalQuestions then solvedQuestions.
                DppCardState.RESUME -> it.getQuantityString(R.plurals.practice_feature_questions_attempted, dataModel.totalQuestions, dataModel.totalQuestions, dataModel.solvedQuestions)
                DppCardState.COMPLETED -> it.getQuantityString(R.plurals.practice_feature_questions_completed, dataModel.solvedQuestions, dataModel.solvedQuestions)
                else -> it.getQuantityString(R.plurals.practice_feature_total_questions, dataModel.totalQuestions, dataModel.totalQuestions)
            }
        }
    }

    /**
     * The button type is set inside each branch as a side effect, before the branch's text value
     * is assigned.
     */
    fun setButtonText(button: UnPillButton, state: DppCardState) {
        button.text = when(state) {
            DppCardState.RESUME -> {
                button.setButtonType(UnPillButton.ButtonType.SECONDARY)
                button.context.getString(R.string.practice_feature_text_resume)
            }
            DppCardState.COMPLETED -> {
                button.setButtonType(UnPillButton.ButtonType.SECONDARY)
                button.context.getString(R.string.practice_feature_text_view)
            }
            DppCardState.GET_SUBSCRIPTION -> {
                button.setButtonType(UnPillButton.ButtonType.PRIMARY)
                button.context.getString(R.string.btn_get_subscription_text)
            }
            DppCardState.NEW -> {
                button.setButtonType(UnPillButton.ButtonType.PRIMARY)
                button.context.getString(R.string.practice_feature_text_start)
            }
        }
    }

    /**
     * The base request always carries quizUID and isDPPFlow; RESUME and COMPLETED add sessionUid
     * and isResumeFlow, and they differ only in the boolean passed to onItemClick.
     */
    fun handleButtonClick(state: DppCardState) {
        val request = PracticeSessionRequest(quizUID = dataModel.uid, isDPPFlow = true)
        when(state) {
            DppCardState.RESUME -> {
                onItemClick?.invoke(request.copy(sessionUID = dataModel.sessionUid, isResumeFlow = true), false)
            }
            DppCardState.NEW -> {
                onItemClick?.invoke(request, false)
            }
            DppCardState.COMPLETED -> {
                onItemClick?.invoke(request.copy(sessionUID = dataModel.sessionUid, isResumeFlow = true), true)
            }
            DppCardState.GET_SUBSCRIPTION -> {
                onGetSubscriptionClick?.invoke(dataModel.goalUid)
            }
        }
    }

    /**
     * Checks run in order, so the subscription check overrides everything else. Example: status 1
     * with 8 of 10 solved fails the result check and the start check, and falls through to NEW.
     * Status 0 with a sessionUid gives RESUME.
     */
    fun getCardState(model: EducatorProfileDPPItemDataModel): DppCardState =
        when {
            !model.hasGoalSubscription -> DppCardState.GET_SUBSCRIPTION
            shouldResumeDpp(model) -> DppCardState.RESUME
            shouldViewDppResult(model) -> DppCardState.COMPLETED
            shouldShowStart(model) -> DppCardState.NEW
            else -> {
                DppCardState.NEW
            }
        }


    /**
     * Status 0 with a session already started.
     */
    fun shouldResumeDpp(model: EducatorProfileDPPItemDataModel): Boolean =
        model.status == 0 && model.sessionUid != null

    /**
     * Requires status 1 and every question solved; a partly solved status-1 card does not match.
     */
    fun shouldViewDppResult(model: EducatorProfileDPPItemDataModel): Boolean =
        model.status == 1 && model.solvedQuestions == model.totalQuestions

    fun shouldShowStart(model: EducatorProfileDPPItemDataModel): Boolean =
        model.status == 0 && model.sessionUid == null

    /**
     * The fallback color comes from the topic group text. A non-null but unparsable
     * topicGroupColor makes parseColor throw, and the catch returns the fallback.
     */
    fun getTopicColor(context: Context): Int {
        val color = ContextCompat.getColor(context, getColorForText(dataModel.topicGroup))
        // Falls back to the text-derived color when no valid topic group color is given
        return try {
            dataModel.topicGroupColor?.let { Color.parseColor(it) } ?: color
        } catch (exception: Exception) {
            color
        }
    }

    override fun getDefaultLayout(): Int = R.layout.educator_profile_dpp_item_layout
}
