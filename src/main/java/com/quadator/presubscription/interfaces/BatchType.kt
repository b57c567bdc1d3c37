/*
 * Pairs an optional lpss and batch Datum with a hero flag that defaults to false.
 */
package com.quadator.presubscription.interfaces

import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum

data class BatchType(val lpss: String? = null, val batch: Datum? = null, val isHeroBatch: Boolean = false)
