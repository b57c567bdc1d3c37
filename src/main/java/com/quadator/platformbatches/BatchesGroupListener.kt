/*
 * Callback contract for a batch list: one call reports a tapped Datum, the other a FilterBatch
 * tapped at a position.
 */
package com.quadator.platformbatches

import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.platformbatches.util.FilterBatch

interface BatchesGroupListener {
    fun onItemClick(datum: Datum)
    fun onFilterClick(position: Int, batch: FilterBatch)
}
