/*
 * Model for one result entry: a mutable list of Datum items, optional extra block info read from
 * extra_block_info, and a type string.
 */
package com.quadator.consumption.entitiesModule.lmpInteractionPostSession

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum

@JsonClass(generateAdapter = true)
data class Result(var data: MutableList<Datum>?,
                  @Json(name = "extra_block_info")
                  var extraBlockInfo: ExtraBlockInfo?,
                  var type: String?)
