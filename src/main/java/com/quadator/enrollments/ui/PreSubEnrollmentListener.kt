/*
 * Declares the callbacks a pre-subscription enrollment screen raises for class, upcoming-class,
 * notify-me and see-all taps.
 */
package com.quadator.enrollments.ui

import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum

interface PreSubEnrollmentListener {
    fun onClassClick(datum: Datum)
    fun onUpcomingClassClick(datum: Datum)
    fun onNotifyMeClick(productSlug: String?)
    fun onSeeAllClassClick(title: String?, subtitle: String?, goalId: String)
}
