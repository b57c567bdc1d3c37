/*
 * Pairs a test count with a list of BatchTestData; the count is not derived from the list.
 */
package com.quadator.batch.customModels

data class PlaylistBatchTestCardData(val totalTests: Int, val tests: List<BatchTestData>)
