/*
 * Holds a user's optional coordinates and address parts, each defaulting to null.
 */
package com.quadator.consumption.entitiesModule.userModel

data class UserLocation(
    val lat: Double? = null,
    val long: Double? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    val pincode: String? = null,
)
