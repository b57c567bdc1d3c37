/*
 * Pairs a TTU LMP payload with the goal id it was loaded for.
 */
package com.quadator.consumption.baseRepos

import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.ttuLmpData.TtuLmpData

@JsonClass(generateAdapter = true)
data class TtuLmpGoalData(val data : TtuLmpData?, val goalUid : String?)
