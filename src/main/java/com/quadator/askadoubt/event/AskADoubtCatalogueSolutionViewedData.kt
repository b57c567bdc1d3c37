/*
 * Builds a new analytics property map each time a catalogue solution view is reported. It combines
 * goal, question, section and flow details with fixed placeholder values. When an educator name is
 * present, curated-doubt fields from the supplied events object are merged in last.
 */
package com.quadator.askadoubt.event

import com.quadator.askadoubt.helper.SectionType
import com.quadator.askadoubt.model.QuestionItem
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

class AskADoubtCatalogueSolutionViewedData(
    private val currentGoal: CurrentGoal?,
    private val questionItem : QuestionItem?,
    private val sectionType: SectionType?,
    private val isDemo : Boolean?,
    private val doubtType : String?,
    private val d7Flow : Boolean,
    private val doubtSubjectSelection :String?,
    private val solutionTypes:String?,
    private val educatorName:String?,

    private val events: AskADoubtEvents,
    private val questionNo:Int?,
    private val topic:String?,
    private val difficulty:String?,
) : () -> HashMap<String, Any?> {

        override fun invoke(): HashMap<String, Any?> {
            val map:HashMap<String,Any?> = HashMap()
            with(map) {
                put("goal_uid", currentGoal?.uid.sanitized())
                put("goal_name", currentGoal?.name.sanitized())
                put("solution_uid",questionItem?.solutionId.sanitized())
                put("doubt_id",questionItem?.id.sanitized())
                // Only SectionType.TEXT_BOOK maps to "Question Paper"; any other value, including
                // null, reports "Chapter".
                put("last_primary_source_section",if(sectionType==SectionType.TEXT_BOOK) "Question Paper" else "Chapter")
                put("flow_type",if(isDemo.sanitized()) "Demo" else "Non_Demo")
                put("doubt_type",doubtType.sanitized())
                put("session_type",if(d7Flow) "Feature Activation - D7" else "NA")
                put("doubt_subject_selection",doubtSubjectSelection.sanitized())
                put("solution_view_type","Solutions Screen".sanitized())
                // watch_duration, is_fast_doubt and solution_rank are constants here and do not
                // depend on any constructor argument.
                put("watch_duration","NA")
                put("is_fast_doubt",false)
                put("solution_rank","NA")
                put("solution_types",solutionTypes.sanitized())
            }
            // Curated-doubt fields are added only for a non-empty educator name. Because they are
            // merged after the puts above, any key they share with those puts replaces the earlier
            // value.
            if(!educatorName.isNullOrEmpty())
                map.putAll(events.getCommonCuratedDoubtsEventData(educatorName,questionNo,topic,difficulty))
            return map
        }


}
