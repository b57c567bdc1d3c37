/*
 * Holds mutable progress state shared by one free-time transformation pass.
 */
package com.quadator.planner.workers.helper

/**
 * processedIndex walks the input list, while newModelProcessedIndex runs ahead as headers and
 * dividers are inserted.
 */
internal data class ModelTransFormerVolatileInfo(
		var shouldProcess: Boolean = true,
		var processedIndex: Int = 0,
		var newModelProcessedIndex: Int = 0
)
