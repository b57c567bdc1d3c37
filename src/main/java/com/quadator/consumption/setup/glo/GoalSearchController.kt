/*
 * Renders goal search results as an Epoxy list whose models are built off the main thread by
 * AsyncEpoxyController. When the sanitized term is empty, the list appears as popular goals under
 * one header. When a term is set, each goal becomes a group header followed by its children, with
 * the term highlighted in both. Every property setter requests a rebuild, so bindData's three
 * assignments each schedule one. Row taps go to onGoalClick with a position and an item count.
 */
package com.quadator.consumption.setup.glo

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.setup.glo.epoxy.models.GoalEmptyModel_
import com.quadator.consumption.setup.glo.epoxy.models.GoalHeaderSearchModel_
import com.quadator.consumption.setup.glo.epoxy.models.GoalModel_
import com.quadator.consumption.setup.R
import com.quadator.setup.api.glo.models.GoalOnBoarding

class GoalSearchController(private val context: Context) : AsyncEpoxyController() {
    var allGoalList: List<GoalOnBoarding>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var searchTerm: String = ""
        set(value) {
            field = value
            requestModelBuild()
        }

    var sanitizedSearchTerm: String = ""
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Receives the tapped goal, a position, and the number of top-level goals in allGoalList.
     */
    var onGoalClick: ((GoalOnBoarding, position: Int, items: Int) -> Unit)? = null
    private val DIVIDER_ID = "divider_id"
    private val POPULAR_GOAL_ID = "poplular_goal_id"

    override fun buildModels() {
        // A null allGoalList adds nothing in either branch, not even the empty-state model.
        if (sanitizedSearchTerm.isEmpty()) {
            allGoalList?.let { goals ->
                GoalHeaderSearchModel_()
                    .id(POPULAR_GOAL_ID)
                    .header(context.getString(R.string.popular_goals))
                    .highLightTerm("")
                    .listener {
                    }
                    .addIf(goals.isNotEmpty(), this@GoalSearchController)
                // The position is the row index among the popular goals, and the last row gets no
                // divider.
                goals.forEachIndexed { index, goal ->
                    GoalModel_()
                        .goal(goal)
                        .id("${POPULAR_GOAL_ID}_${goal.uid}")
                        .showDivider((allGoalList?.size ?: 0).minus(1) != index)
                        .listener {
                            onGoalClick?.invoke(goal, index, goals.size)
                        }.addTo(this@GoalSearchController)
                }
                if (goals.isNotEmpty()) {
                    Divider_()
                        .id("${DIVIDER_ID}_popular_goal")
                        .height(8f)
                        .color(context.getColorFromAttr(R.attr.colorBase0))
                        .addTo(this@GoalSearchController)
                }
            }
        } else {
            // The empty-state model appears only for a non-null, empty result.
            allGoalList?.let { goals ->
                GoalEmptyModel_()
                    .id("empty_model")
                    .addIf(goals.isEmpty(), this@GoalSearchController)
                goals.forEachIndexed { index, goal ->
                    val isK12 = goal.categoryInfo?.showInK12Category
                    GoalHeaderSearchModel_()
                        .id("${goal.uid}_${if (isK12 == true) "k12" else "test_prep"}")
                        .header(goal.name)
                        .highLightTerm(sanitizedSearchTerm)
                        .listener {
                        }
                        .addTo(this@GoalSearchController)
                    // Child taps pass the parent group's index and the group count, not the child
                    // index i.
                    goal.children?.forEachIndexed { i, it ->
                        GoalModel_()
                            .id("${it.uid}_${if (isK12 == true) "k12" else "test_prep"}")
                            .goal(it)
                            .highLightTerm(sanitizedSearchTerm)
                            .showDivider((goal.children?.size ?: 0).minus(1) != i)
                            .listener {
                                onGoalClick?.invoke(it, index, goals.size)
                            }.addTo(this@GoalSearchController)
                    }
                    Divider_()
                        .id("${DIVIDER_ID}_${goal.uid}_${if (isK12 == true) "k12" else "test_prep"}")
                        .height(8f)
                        .color(context.getColorFromAttr(R.attr.colorBase0))
                        .addTo(this@GoalSearchController)
                }
            }
        }
    }

    /**
     * Shows the goals found for a search text; an empty text shows the popular goals.
     */
    fun bindData(goals: List<GoalOnBoarding>?, searchText: String) {
        // Both terms get the same text, and sanitizedSearchTerm alone picks the branch in
        // buildModels. allGoalList is assigned last, so the final rebuild sees the new goals
        // together with the new term.
        searchTerm = searchText
        sanitizedSearchTerm = searchText
        allGoalList = goals
    }
}
