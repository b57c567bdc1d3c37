/*
 * Shows a question's solution as one full-width row in an Epoxy list. buildView makes a
 * QuestionSolutionView that fills the width and wraps its height. bind first attaches the
 * play-icon click and then copies the title, PYQ tag, difficulty, solution HTML, tag visibility
 * and video details from data onto that view. The click lambda reads data and
 * onVideoPlayIconClicked when it runs, not at bind time. unbind puts in an empty listener.
 */
package com.quadator.practice.epoxy.model

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.practice.R
import com.quadator.practice.ui.models.PracticeQuestionAnswerDataHolder
import com.quadator.practice.ui.views.QuestionSolutionVideoView
import com.quadator.practice.ui.views.QuestionSolutionView

@Suppress("LeakingThis")
@EpoxyModelClass
abstract class PracticeQuestionSolutionItemModel :
    EpoxyModelWithView<QuestionSolutionView>() {

    /**
     * Nullable, and every read below goes through ?. so a null data leaves the text fields null,
     * sets tagsVisible to false and clears the video data.
     */
    @JvmField @EpoxyAttribute
    var data: PracticeQuestionAnswerDataHolder? = null

    @EpoxyAttribute
    var onVideoPlayIconClicked: ((solutionVideoLink: String?) -> Unit)? = null

    override fun bind(view: QuestionSolutionView) {
        super.bind(view)
        onClicks(view)

        setData(view)
    }

    override fun buildView(parent: ViewGroup): QuestionSolutionView {
        return QuestionSolutionView(parent.context).also {
            it.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun onClicks(view: QuestionSolutionView) {
        // The lambda captures this model and reads its fields at click time, so a link or callback
        // changed after bind is what gets reported.
        view.setOnVideoPlayClickListener {
            onVideoPlayIconClicked?.invoke(data?.solutionVideoLink)
        }
    }

    fun setData(view: QuestionSolutionView) {
        view.title = view.context.getString(R.string.practice_feature_solution)
        view.pyq = data?.pyqTag
        view.difficultyLevel = data?.difficultyLevel
        view.htmlContent = data?.solution
        view.tagsVisible = data?.hasValidTags() ?: false
        checkForSolutionVideo(view)
    }

    /**
     * Video data is built only for a non-null, non-blank link, so a link of " " takes the else
     * branch; the explicit null there stops a reused view from keeping the previous row's video
     * data.
     */
    fun checkForSolutionVideo(view: QuestionSolutionView) {
        val solutionVideoLink = data?.solutionVideoLink
        if(!solutionVideoLink.isNullOrBlank()) {
            view.videoSolutionData = (
                QuestionSolutionVideoView.VideoData(
                    data?.isVideoSolutionWatched ?: false,
                    data?.solutionVideoLanguageTag,
                    data?.solutionVideoLength
                )
            )
        } else {
            view.videoSolutionData = null
        }
    }

    override fun unbind(view: QuestionSolutionView) {
        // The view's listener is replaced so it no longer refers to this model after unbind.
        view.setOnVideoPlayClickListener { }
        super.unbind(view)
    }
}
