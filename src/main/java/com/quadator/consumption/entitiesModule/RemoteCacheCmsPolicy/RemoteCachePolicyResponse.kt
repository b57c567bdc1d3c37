/*
 * Wraps an optional RemoteCachePolicyData under the JSON key experimentValue.
 */
package com.quadator.consumption.entitiesModule.RemoteCacheCmsPolicy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteCachePolicyResponse(
    val experimentValue: RemoteCachePolicyData?
)
