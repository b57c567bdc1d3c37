/*
 * Supplies an Epoxy model that builds a CompeteLeaderBoardFilterView in code, filling the width
 * and wrapping its height. On each bind it hands the view two click callbacks and then the
 * leaderboard data. The view reports state and exam-preference filter taps through its own
 * lambdas, and bind wraps them so that the model's callbacks always receive a non-null list. Both
 * lateinit callbacks must be set before bind runs, because reading an unset one throws.
 */
package com.quadator.compete.api.ui.epoxy.models

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.compete.api.data.models.CompeteLeaderBoardData
import com.quadator.compete.api.data.models.responses.CompeteLeaderBoardFilterResponse
import com.quadator.compete.api.views.CompeteLeaderBoardFilterView

@EpoxyModelClass
abstract class CompeteLeaderBoardFilterModel : EpoxyModelWithView<CompeteLeaderBoardFilterView>() {

    /**
     * Nullable, and passed to setData unchanged, so the view also receives null when no data was
     * given.
     */
    @EpoxyAttribute
    var data: CompeteLeaderBoardData? = null

    @EpoxyAttribute
    lateinit var leaderBoardStateFilterClick: (currentStates: List<CompeteLeaderBoardFilterResponse.State>, competeId: String) -> Unit

    @EpoxyAttribute
    lateinit var leaderBoardExamPrefFilterClick: (currentExamPrefs: List<CompeteLeaderBoardFilterResponse.Exam>, selectedExamPrefPosition: Int) -> Unit

    override fun buildView(parent: ViewGroup): CompeteLeaderBoardFilterView {
        return CompeteLeaderBoardFilterView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    // Always spans the full grid width
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int =
        2

    override fun bind(view: CompeteLeaderBoardFilterView) {
        super.bind(view)
        view.apply {
            // The view's list may be null, and orEmpty turns that into an empty list. The second
            // argument is passed through untouched.
            leaderBoardStateFilterClick = { states, code -> this@CompeteLeaderBoardFilterModel.leaderBoardStateFilterClick(states.orEmpty(), code) }
            // Works the same way as the state callback: a null exam list becomes empty, and the
            // position is forwarded as given.
            leaderBoardExamPrefFilterClick = { exams, id -> this@CompeteLeaderBoardFilterModel.leaderBoardExamPrefFilterClick(exams.orEmpty(), id) }
            setData(data)
        }
    }
}
