/*
 * Builds a new analytics property map for a class feedback choice on each invoke. It combines the
 * feedback value, what triggered it, educator and lesson details from the feedback response, and
 * goal identity.
 */
package com.quadator.askadoubt.event

import com.quadator.askadoubt.model.classdoubts.ClassFeedbackDetailResponse
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

class ClassFeedbackSelectedData(
    private val currentGoal: CurrentGoal?,
    private val classFeedback: String?,
    private val hasClassEnded: Boolean,
    private val isSuccessfulWatch: Boolean,
    private val classFeedbackDetailResponse: ClassFeedbackDetailResponse?,
    private val primarySource: String?
) : () -> HashMap<String, Any?>{

        override fun invoke(): HashMap<String, Any?> {
            val map:HashMap<String,Any?> = HashMap()
            // Without a current goal nothing is recorded, even though the feedback and response
            // fields do not need the goal.
            if(currentGoal!=null){
                with(map){
                    put("class_feedback",classFeedback.sanitized())
                    // hasClassEnded picks the source, true for "Class End" and false for "Class
                    // Drop"; isSuccessfulWatch picks high or low watch time the same way.
                    put("class_feedback_source",if(hasClassEnded) "Class End" else "Class Drop")
                    put("class_feedback_type",if(isSuccessfulWatch) "High Watchtime" else "Low Watchtime")
                    // The response, author and programme are all read with safe calls, so a null
                    // at any level passes null to sanitized() rather than throwing.
                    put("educator_uid",classFeedbackDetailResponse?.author?.uid.sanitized())
                    put("educator_username",classFeedbackDetailResponse?.author?.username.sanitized())
                    put("goal_uid",currentGoal.uid.sanitized())
                    put("goal_name",currentGoal.name.sanitized())
                    put("is_enrolled",classFeedbackDetailResponse?.programme?.isEnrolled.sanitized())
                    put("is_special",classFeedbackDetailResponse?.programme?.isSpecial.sanitized())
                    put("last_primary_source_section",primarySource.sanitized())
                    put("lesson_title",classFeedbackDetailResponse?.name.sanitized())
                    put("lesson_uid",classFeedbackDetailResponse?.uid.sanitized())
                    put("flow_type","Non_Demo")
                    put("doubt_type","Live Class Doubts")
                }
            }
            return map
        }

}
