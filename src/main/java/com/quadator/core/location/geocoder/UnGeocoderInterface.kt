/*
 * Reverse-geocodes coordinates into a flow of results, each either a list of places or a failure
 * with an optional cause.
 */
package com.quadator.core.location.geocoder

import kotlinx.coroutines.flow.Flow

interface UnGeocoderInterface {
	fun getPlacesFromCoordinates(
		latitude: Double, longitude: Double, maxResults: Int = 1, maxAddresses: Int = 1
	): Flow<Result>

	sealed class Result {
		data class Success(
			val places: List<UnGeoPlace>
		) : Result()

		data class Failure(val throwable: Throwable? = null) : Result()
	}
}
