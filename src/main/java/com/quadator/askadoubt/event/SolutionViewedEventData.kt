/*
 * Fills a caller-supplied map for a viewed solution. Most values come straight from constructor
 * arguments, with the view model's solution uid as a fallback. The source section is held in a
 * Ref.ObjectRef, so a caller can change it after construction and invoke stores whatever the
 * element holds at that time. watch_duration is always "NA".
 */
package com.quadator.askadoubt.event

import com.quadator.consumption.analyticsmodule.sanitized
import kotlin.jvm.internal.Ref

internal class SolutionViewedEventData(
    private val solutionUid: String?,
    private val events: AskADoubtEvents,
    private val doubtUid: String?,
    private val isDemo: Boolean?,
    private val lastPrimarySource: Ref.ObjectRef<String>,
    private val doubtType: String?,
    private val doubtSubjectSelection: String?,
    private val doubtInfo: String?,
    private val isImAutoplay: Boolean,
    private val isFastDoubts: Boolean,
    private val solutionRank: Int?,
    private val solutionTypes: String?
) : (MutableMap<String, Any>) -> Unit {
    override fun invoke(commonData: MutableMap<String, Any>) {
        // The elvis operator binds before sanitized(), so sanitized() is applied only to the
        // view-model fallback. A non-null solutionUid such as "s1" is stored as "s1" unchanged.
        commonData["solution_uid"] = solutionUid
            ?: events.aadViewModel.solutionUid.sanitized()
        commonData["doubt_id"] = doubtUid.sanitized()
        commonData["flow_type"] =
            if (isDemo.sanitized()) "Demo" else "Non_Demo"
        // The element is read at invoke time and stored without sanitized().
        commonData["last_primary_source_section"] = lastPrimarySource.element
        commonData["doubt_type"] = doubtType.sanitized()
        commonData["doubt_subject_selection"] = doubtSubjectSelection.sanitized()
        commonData["doubt_info"] = doubtInfo.sanitized()
        // true gives "Autoplay"; false gives "Solutions Screen".
        commonData["solution_view_type"] =
            if (isImAutoplay) "Autoplay" else "Solutions Screen"
        commonData["watch_duration"] = "NA"
        commonData["is_fast_doubt"] = isFastDoubts.sanitized()
        commonData["solution_rank"] = solutionRank.sanitized()
        commonData["solution_types"] = solutionTypes.sanitized()
    }

}
