/*
 * Wraps one Topology value taken from the JSON key topology.
 */
package com.quadator.openhouse.models

import com.squareup.moshi.Json

data class OHTopologyDatum(
    @Json(name = "topology") val topology: Topology
)
