/*
 * Shows a bar of up to two filter chips, one for exam preference and one for state, built from a
 * CompeteLeaderBoardData. setData stores the data, builds the chip labels, marks each chip
 * selected when its choice differs from the "all" sentinel, and routes chip clicks to the two
 * callbacks. The callbacks get the option list with an "all" entry added at the front, plus the
 * current selection. These values are read from the stored data at click time. The view hides
 * itself when the data is null or yields no chips.
 */
package com.quadator.compete.api.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.compete.api.R
import com.quadator.compete.api.data.models.CompeteLeaderBoardData
import com.quadator.compete.api.data.models.responses.CompeteLeaderBoardFilterResponse.Exam
import com.quadator.compete.api.data.models.responses.CompeteLeaderBoardFilterResponse.State
import com.quadator.compete.api.databinding.LayoutCompeteLeaderboardFilterBinding
import com.quadator.designsystem.platform.utils.hide

class CompeteLeaderBoardFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context, attrs, defStyleAttr,
) {

    /**
     * Kept so the getters below can compute option lists and selections from the latest data
     * whenever a chip is clicked.
     */
    private var competeLeaderBoardData: CompeteLeaderBoardData? = null
    /**
     * Receives the exam list with the "all" entry at index 0, or null when the response has no
     * exams, plus the selected id.
     */
    var leaderBoardExamPrefFilterClick: ((List<Exam>?, selectedID: Int) -> Unit)? = null
    var leaderBoardStateFilterClick: ((List<State>?, selectedStateCode: String) -> Unit)? = null
    enum class LeaderBoardFilterType {
        EXAM_PREF, STATE,
    }
    data class FilterData(val filterType: LeaderBoardFilterType, val filterName: String)

    private val binding: LayoutCompeteLeaderboardFilterBinding =
        LayoutCompeteLeaderboardFilterBinding.inflate(LayoutInflater.from(context), this)

    fun setData(competeLeaderBoardData: CompeteLeaderBoardData?) {
        this.competeLeaderBoardData = competeLeaderBoardData
        competeLeaderBoardData?.run {
            binding.run {
                val filterDataList = mutableListOf<FilterData>()
                // A chosen, named exam wins. Otherwise an "all target exams" chip appears only if
                // exams exist. For example, no selection and three exams gives the "all" label,
                // while no exams gives no exam chip.
                if (selectedExamPref?.name.isNullOrEmpty().not()) {
                    // The check above proves name is non-null here.
                    filterDataList.add(FilterData(LeaderBoardFilterType.EXAM_PREF, selectedExamPref?.name!!))
                } else if (filterResponse?.filters?.exams.isNullOrEmpty().not()) {
                    filterDataList.add(FilterData(LeaderBoardFilterType.EXAM_PREF, root.context.getString(R.string.compete_api_all_target_exams)))
                }
                if (selectedState?.name.isNullOrEmpty().not()) {
                    filterDataList.add(FilterData(LeaderBoardFilterType.STATE, selectedState?.name!!))
                } else if (filterResponse?.filters?.states.isNullOrEmpty().not()) {
                    filterDataList.add(FilterData(LeaderBoardFilterType.STATE, root.context.getString(R.string.compete_api_all_states)))
                }
                if (filterDataList.isNotEmpty()) {
                    this@CompeteLeaderBoardFilterView.visibility = VISIBLE
                    leaderBoardFilters.setData(
                        filterDataList.map { it.filterName },
                    )
                    // Chip positions follow list order, so the state chip sits at 0 or 1 depending
                    // on whether an exam chip was added.
                    filterDataList.forEachIndexed { index, data ->
                        leaderBoardFilters.setChipSelectedState(
                            position = index,
                            isSelected = when (data.filterType) {
                                // selectedExamPrefId falls back to -100, so no chosen exam leaves
                                // this chip unselected.
                                LeaderBoardFilterType.EXAM_PREF -> selectedExamPrefId != DEFAULT_ALL_FILTER_ID
                                LeaderBoardFilterType.STATE -> selectedStateCode != DEFAULT_STATE_ALL_FILTER_CODE
                            },
                            label = data.filterName,
                        )
                    }
                    // The closure captures this call's filterDataList, and getOrNull ignores
                    // positions outside it.
                    leaderBoardFilters.setOnChipClick { position, isChecked ->
                        filterDataList.getOrNull(position)?.run {
                            when (filterType) {
                                LeaderBoardFilterType.EXAM_PREF -> leaderBoardExamPrefFilterClick?.invoke(examPrefList, selectedExamPrefId)
                                LeaderBoardFilterType.STATE -> leaderBoardStateFilterClick?.invoke(stateList, selectedStateCode)
                            }
                        }
                    }
                } else {
                    hide()
                }
            }
        } ?: kotlin.run {
            hide()
        }
    }

    // Available states with an "all states" option prepended
    private val stateList: List<State>?
        get() = competeLeaderBoardData?.filterResponse?.filters?.states?.toMutableList().apply {
            this?.add(
                0,
                State(
                    name = context.getString(R.string.compete_api_all_states),
                    code = DEFAULT_STATE_ALL_FILTER_CODE,
                ),
            )
        }

    // Available exams with an "all target exams" option prepended
    private val examPrefList: List<Exam>?
        get() = competeLeaderBoardData?.filterResponse?.filters?.exams?.toMutableList().apply {
            this?.add(
                0,
                Exam(
                    id = DEFAULT_ALL_FILTER_ID,
                    name = context.getString(R.string.compete_api_all_target_exams),
                ),
            )
        }

    /**
     * With no exam chosen, this equals DEFAULT_ALL_FILTER_ID, matching the id of the prepended
     * "all" entry.
     */
    private val selectedExamPrefId: Int
        get() = competeLeaderBoardData?.selectedExamPref?.id ?: DEFAULT_ALL_FILTER_ID

    private val selectedStateCode: String
        get() = competeLeaderBoardData?.selectedState?.code ?: DEFAULT_STATE_ALL_FILTER_CODE

    companion object {
        /**
         * These sentinels tag the prepended "all" options and stand for "no specific selection" in
         * the selected-state checks.
         */
        const val DEFAULT_ALL_FILTER_ID = -100
        const val DEFAULT_STATE_ALL_FILTER_CODE = "All"
    }
}
