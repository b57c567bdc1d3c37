/*
 * Event that holds optional planner sync metadata; the payload may be null.
 */
package com.quadator.planner.data.local

import com.quadator.planner.data.remote.PlannerSyncMeta

data class PlannerSyncEvent(val payload: PlannerSyncMeta?)
