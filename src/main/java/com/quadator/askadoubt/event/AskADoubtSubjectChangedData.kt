/*
 * Builds a new analytics property map for a doubt subject change. It records the goal, both
 * subject values, the subject selection and the demo or D7 session context.
 */
package com.quadator.askadoubt.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

class AskADoubtSubjectChangedData(
    private val currentGoal: CurrentGoal?,
    private val isDemo: Boolean?,
    private val subject: String?,
    private val doubtSubjectSelection: String?,
    private val d7Flow: Boolean,
    private val doubtSubject: String?
) : () -> HashMap<String, Any?>{

        override fun invoke(): HashMap<String, Any?> {
            val map:HashMap<String,Any?> = HashMap()
            // A null current goal yields an empty map, so every field, not just the goal ones,
            // depends on it.
            if (currentGoal !=null){
                with(map){
                    put("goal_uid",currentGoal.uid.sanitized())
                    put("goal_name",currentGoal.name.sanitized())
                    put("doubt_type","AAD".sanitized())
                    put("last_primary_source_section","Doubt solution")
                    put("flow_type",if(isDemo.sanitized()) "Demo" else "Non_Demo")
                    // The subject parameter fills doubt_subject_change while doubtSubject fills
                    // subject, so the two similarly named arguments must not be swapped at call
                    // sites.
                    put("doubt_subject_change",subject.sanitized())
                    put("doubt_subject_selection",doubtSubjectSelection.sanitized())
                    put("session_type",if(d7Flow) "Feature Activation - D7" else "NA")
                    put("subject",doubtSubject.sanitized())
                }
            }
            return map
        }


}
