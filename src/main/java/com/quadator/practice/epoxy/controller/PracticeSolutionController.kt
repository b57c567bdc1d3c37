/*
 * Builds the Epoxy model list for a practice solution screen from optional header blocks (summary,
 * feedback, reminder, subscription), each followed by a divider, and then one question model per
 * list item supplied by the base controller. Flags set from outside decide which headers appear.
 * Assigning accuracy, showFeedbackBlock, showReminder or isLoading triggers a rebuild, while the
 * other flags are only read on the next build. Every model click goes to a single listener set
 * through setOnPracticeSolutionClickListeners. Both handlers given to the base class are Epoxy's
 * shared async background handler.
 */
package com.quadator.practice.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyModel
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.epoxy.paging2.UnPagedListEpoxyController
import com.quadator.practice.R
import com.quadator.practice.api.data.response.PracticeSessionResponse
import com.quadator.practice.data.models.response.PracticeSolutionResponse
import com.quadator.practice.epoxy.differ.PracticeSolutionItemDiffer
import com.quadator.practice.epoxy.model.PracticeDailyReminderItemModel_
import com.quadator.practice.epoxy.model.PracticeFeedbackOnSolutionEpoxyModel_
import com.quadator.practice.epoxy.model.PracticeGetSubscriptionItemModel_
import com.quadator.practice.epoxy.model.PracticeSolutionQuestionItemModel_
import com.quadator.practice.epoxy.model.PracticeSolutionSummaryItemModel_
import com.quadator.practice.ui.models.PracticeQuestionAnswerDataHolder
import com.quadator.practice.utils.PracticeFeedbackType

class PracticeSolutionController(
    val context: Context
) : UnPagedListEpoxyController<PracticeSessionResponse.QuestionAndAnswer>(
    EpoxyAsyncUtil.getAsyncBackgroundHandler(),
    EpoxyAsyncUtil.getAsyncBackgroundHandler(),
    PracticeSolutionItemDiffer()
) {
    /**
     * Stays null until setOnPracticeSolutionClickListeners is called, and every callback uses a
     * safe call, so clicks before that are ignored.
     */
    private var clickListener: PracticeSolutionClickListener? = null

    // Keeps model ids unique per controller instance
    private val idSuffix = System.identityHashCode(this)

    /**
     * This flag does not trigger a rebuild when set. When true it hides the replay action,
     * suppresses the reminder block and shows the subscription block.
     */
    var isFreeSession = false
    var isBookmarkVisible = true
    var isMoreOptionVisible = true
    var accuracy: PracticeSolutionResponse.Accuracy? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var showFeedbackBlock = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var showReminder = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var isLoading = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Header models are added before super.addModels, so they always sit above the question models
     * in list order.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        // While loading, every header block is skipped and only a loader footer is placed ahead of
        // the item models.
        if (isLoading) {
            HorizontalFooterLoaderModel_()
                .id("loader_footer$idSuffix").addTo(this)
            super.addModels(models)
            return
        }
        accuracy?.let {
            PracticeSolutionSummaryItemModel_()
                .id("accuracy_results$idSuffix")
                .accuracy(it)
                .hideReplayResult(isFreeSession)
                .onRelayResultClick {
                    clickListener?.onReplayStoriesClicked()
                }
                .addTo(this)
            // Divider ids are the plain keys without idSuffix, unlike the other models built here.
            addDivider("practice_solution_summary_divider")
        }
        if (showFeedbackBlock) {
            addPracticeFeedback()
            addDivider("practice_feedback_divider_bottom")
        }
        // The reminder and subscription blocks never both appear. With showReminder true and
        // isFreeSession true, only the subscription block is added.
        if (showReminder && !isFreeSession) {
            PracticeDailyReminderItemModel_()
                .id("daily_reminder$idSuffix")
                .setReminderClick {
                    clickListener?.onSetReminderClicked()
                }
                .addTo(this)
            addDivider("practice_solution_items")
        }
        if (isFreeSession) {
            PracticeGetSubscriptionItemModel_()
                .id("get_subscription$idSuffix")
                .getSubscriptionClick {
                    clickListener?.onGetSubscriptionClicked()
                }.addTo(this)
            addDivider("practice_solution_get_subscription_divider")
        }
        super.addModels(models)
    }


    /**
     * The key is used as the model id unchanged, so each call site passes its own key to keep ids
     * distinct.
     */
    private fun addDivider(key: String) {
        Divider_().id(key)
            .height(8f)
            .color(context.getColorFromAttr(R.attr.colorBase0))
            .addTo(this)
    }

    /**
     * Called per list item by the base controller. A null item becomes a loader footer model in
     * that slot instead of a question.
     */
    override fun buildItemModel(
        currentPosition: Int,
        item: PracticeSessionResponse.QuestionAndAnswer?
    ): EpoxyModel<*> {

        return item?.let {
            // The id is the question uid followed by idSuffix, for example "q1" with suffix 42
            // gives "q142".
            PracticeSolutionQuestionItemModel_()
                .id(item.question?.uid + idSuffix)
                .data(PracticeQuestionAnswerDataHolder.from(it))
                .bookmarkVisible(isBookmarkVisible)
                .moreOptionVisible(isMoreOptionVisible)
                .onMoreOptionClicked {
                    clickListener?.onMoreOptionClicked(it.question?.uid)
                }
                .onBookmarkStateChange {
                    // Sends this item's uid with the new bookmark state. The not-null assertion
                    // throws if the model reports a null state.
                    clickListener?.onBookmarkStateChange(item.question?.uid, it!!)
                }.onVideoPlayIconClicked {
                    clickListener?.openVideoPlayer(it!!)
                }
                .index(currentPosition)
                .expandClickListener { uid, isExpanded ->
                    clickListener?.expandSolutionClicked(uid, isExpanded!!)
                }
        } ?: run {
            HorizontalFooterLoaderModel_().id("footer_solution$idSuffix")
        }
    }

    /**
     * This model uses a fixed id with no idSuffix.
     */
    private fun addPracticeFeedback() {
        PracticeFeedbackOnSolutionEpoxyModel_()
            .id("practice_feedback")
            .question(context.getString(R.string.practice_feature_feedback_question))
            .onFeedbackClick {
                clickListener?.onFeedbackSelected(it!!)
            }
            .addTo(this)
    }

    fun setOnPracticeSolutionClickListeners(clickListener: PracticeSolutionClickListener) {
        this.clickListener = clickListener
    }

    /**
     * Each method is invoked only from the click callbacks wired in this controller.
     */
    interface PracticeSolutionClickListener {
        fun onMoreOptionClicked(questionUid: String?)
        fun expandSolutionClicked(questionUid: String?, isExpanded: Boolean)
        fun onBookmarkStateChange(uid: String?, addBookmark: Boolean)
        fun onReplayStoriesClicked()
        fun onFeedbackSelected(feedbackType: PracticeFeedbackType)
        fun openVideoPlayer(url: String)
        fun onSetReminderClicked()
        fun onGetSubscriptionClicked()
    }
}
