/*
 * Sends two analytics events through the injected IAnalyticsManager, one when a form is viewed and
 * one when it is submitted. Each puts the form type and the current goal's name and uid into a
 * HashMap, passing every string through sanitized(), so a null goal is handled there. The submit
 * event also records the validation result.
 */
package com.quadator.featureactivation.formflow.event

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import javax.inject.Inject

class FormEvents @Inject constructor(
    private val manager: IAnalyticsManager
) {
    fun sendFormViewedEvent(formType: String?, currentGoal: CurrentGoal?) {
        manager.send(
            "Form - Form Viewed",
            AnalyticsData().with {
                hashMapOf<String, Any>().apply {
                    put("form_type", formType.sanitized())
                    put("goal_name", currentGoal?.name.sanitized())
                    put("goal_uid", currentGoal?.uid.sanitized())
                }
            }
        )
    }

    fun sendFormSubmitEvent(formType: String?, currentGoal: CurrentGoal?, validationStatus: Boolean) {
        manager.send(
            "Form - Form Submit",
            AnalyticsData().with {
                hashMapOf<String, Any>().apply {
                    put("form_type", formType.sanitized())
                    // The Boolean is non-null, so it is stored as is rather than sanitized.
                    put("validation_status", validationStatus)
                    put("goal_name", currentGoal?.name.sanitized())
                    put("goal_uid", currentGoal?.uid.sanitized())
                }
            }
        )
    }
}
