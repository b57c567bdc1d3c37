/*
 * Pairs a slug with a course Datum, and neither field is nullable.
 */
package com.quadator.presubscription.interfaces

import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum

data class PlusCourseLandingType(val slug: String, val course: Datum)
