/*
 * Holds a location string plus optional predicted city, state and country, each null unless given.
 */
package com.quadator.presubscription.api.offlineCentre.data

data class OfflineCentreUserLocationData(
    val learnerLocationLatLong: String,
    val cityPredicted: String? = null,
    val statePredicted: String? = null,
    val countryPredicted: String? = null
)
