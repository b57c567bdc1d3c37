/*
 * Mutable holder of an availability flag, a timeout and optional image URLs.
 */
package com.quadator.consumption.entitiesModule.ttuLmpData

data class LmpData(
    var lmpAvailable: Boolean,
    var timeout: Long,
    var imageUrls: List<String>?
)
