/*
 * Mutable processing flag and two index counters, both starting at zero.
 */
package com.quadator.unacademyhome

internal data class ModelTransFormerVolatileInfo(
    var shouldProcess: Boolean = true,
    var processedIndex: Int = 0,
    var newModelProcessedIndex: Int = 0
)
