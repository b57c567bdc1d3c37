/*
 * Renders an onboarding goal picker as an Epoxy list. The list has a popular-goals block followed
 * by collapsible goal groups, and each group shows its children only while it is expanded.
 * Assigning a list property stores it and requests a rebuild, and buildModels then reads the lists
 * and the expansion map to emit dividers, headers and goal rows. Expansion state is a uid-keyed
 * map that is cleared whenever a new group list arrives, and the first group is then switched on.
 * Header taps flip that map and rebuild, while goal-row taps go to onGoalClick.
 */
package com.quadator.consumption.setup.glo

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.setup.glo.epoxy.models.GoalHeaderModel_
import com.quadator.consumption.setup.glo.epoxy.models.GoalHeaderSmallModel_
import com.quadator.consumption.setup.glo.epoxy.models.GoalModel_
import com.quadator.consumption.setup.R
import com.quadator.setup.api.glo.models.GoalOnBoarding

class GoalListController(private val context: Context) : EpoxyController() {
    var allGoalList: List<GoalOnBoarding>? = null
        set(value) {
            // The old flags are dropped first so a new list starts fully collapsed. The toggle
            // below then opens its first group: for a first uid "a", the absent entry becomes
            // true, so "a" renders expanded.
            expandedMapTestPrep = HashMap()
            field = value
            if (value.isNullOrEmpty().not()) {
                addToModifyExpandedMapTestPrep(value?.get(0)?.uid ?: "")
            }
            requestModelBuild()
        }

    /**
     * Only stored and rebuilt, because popular goals carry no expansion state.
     */
    var popularGoalList: List<GoalOnBoarding>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var k12GoalList: List<GoalOnBoarding>? = null
        set(value) {
            // Resets and seeds expandedMapK12 the same way allGoalList does for
            // expandedMapTestPrep.
            expandedMapK12 = HashMap()
            field = value
            if (value.isNullOrEmpty().not()) {
                addToModifyExpandedMapK12(value?.get(0)?.uid ?: "")
            }
            requestModelBuild()
        }

    var onGoalClick: ((GoalOnBoarding) -> Unit)? = null
    var onGoalGroupClick: ((String) -> Unit)? = null
    /**
     * A missing key counts as collapsed, because buildModels only tests the value against true.
     */
    private var expandedMapTestPrep: HashMap<String, Boolean> = HashMap() // by default all are false i.e collapsed state
    private var expandedMapK12: HashMap<String, Boolean> = HashMap() // by default all are false i.e collapsed state
    private val DIVIDER_ID = "divider_id"
    private val POPULAR_GOAL_ID = "poplular_goal_id"

    /**
     * Runs on every rebuild. The leading colored spacer is always added, even when every list is
     * null.
     */
    override fun buildModels() {
        Divider_()
            .id("${DIVIDER_ID}_generic")
            .height(8f)
            .color(context.getColorFromAttr(R.attr.colorBase0))
            .addTo(this)
        addGoalPrepList()
    }

    /*** Test Prep section starts ***/
    private fun addGoalPrepList() {
        // The spacer and small header depend on a non-empty list, so an empty popular list adds no
        // models.
        popularGoalList?.apply {
            if (isNotEmpty()) {
                Divider_()
                    .id("${DIVIDER_ID}_popular_goal")
                    .height(8f)
                    .addTo(this@GoalListController)
            }
            GoalHeaderSmallModel_()
                .id(POPULAR_GOAL_ID)
                .addIf(isNotEmpty(), this@GoalListController)
            // showDivider is false only for the last row: with three goals, indices 0 and 1 get a
            // divider and index 2 does not.
            forEachIndexed { index, goal ->
                GoalModel_()
                    .goal(goal)
                    .id("${POPULAR_GOAL_ID}_${goal.uid}")
                    .showDivider((popularGoalList?.size ?: 0) - 1 != index)
                    .listener {
                        onGoalClick?.invoke(goal)
                    }
                    .addTo(this@GoalListController)
            }
        }
        allGoalList?.apply {
            if (isNotEmpty()) {
                Divider_()
                    .id("${DIVIDER_ID}_test_prep")
                    .height(8f)
                    .addTo(this@GoalListController)
            }
            // The expand value is read once per build and captured by the header listener, so a
            // tap acts on the state that was drawn.
            forEachIndexed { index, goal ->

                // 1 = expanded, 2 = collapsed
                val expand = if (expandedMapTestPrep[goal.uid ?: ""] == true) {
                    1
                } else {
                    2
                }

                // The index is part of the id so groups sharing a uid still get distinct Epoxy
                // ids. For example, uid "x" at index 2 outside the K12 category gives
                // "x2_default".
                val goalHeaderUid = goal.uid + index + if (goal.categoryInfo?.showInK12Category == true) "_k12" else "_default"
                GoalHeaderModel_()
                    .id(goalHeaderUid)
                    .type(expand)
                    .header(goal.name)
                    .listener {
                        // Only opening a collapsed group reports its name; collapsing an open
                        // group just flips the flag.
                        if (expand == 2)
                            onGoalGroupClick?.invoke(goal.name.orEmpty())
                        addToModifyExpandedMapTestPrep(goal.uid ?: "")
                    }
                    .addTo(this@GoalListController)
                if (expand == 1) {
                    // Child ids are prefixed with the group id so a goal listed under two groups
                    // still gets separate ids.
                    goal.children?.forEachIndexed { i, it ->
                        GoalModel_()
                            .id("${goalHeaderUid + it.uid + i}")
                            .goal(it)
                            .showDivider((goal.children?.size ?: 0) - 1 != i)
                            .listener {
                                onGoalClick?.invoke(it)
                            }
                            .addTo(this@GoalListController)
                    }
                }

                Divider_()
                    .id("${DIVIDER_ID}_test_prep_$goalHeaderUid")
                    .height(8f)
                    .color(context.getColorFromAttr(R.attr.colorBase0))
                    .addTo(this@GoalListController)
            }
        }
    }

    /*** Test Prep section ends ***/

    private fun addToModifyExpandedMapTestPrep(uid: String) {
        // An absent or false entry becomes true, and true becomes false. The rebuild then redraws
        // the header type and adds or drops the children.
        expandedMapTestPrep[uid] = expandedMapTestPrep[uid] == null || expandedMapTestPrep[uid] == false
        requestModelBuild()
    }

    private fun addToModifyExpandedMapK12(uid: String) {
        expandedMapK12[uid] = expandedMapK12[uid] == null || expandedMapK12[uid] == false
        requestModelBuild()
    }
}
