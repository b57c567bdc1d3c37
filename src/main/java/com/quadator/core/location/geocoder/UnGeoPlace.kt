/*
 * Holds one geocoded address as all-nullable fields: coordinates, administrative levels, contact
 * details, postal and country data, and three address lines.
 */
package com.quadator.core.location.geocoder

data class UnGeoPlace(
	val index: Int?,
	val featureName: String?,
	val adminArea: String?,
	val subAdminArea: String?,
	val locality: String?,
	val subLocality: String?,
	val thoroughfare: String?,
	val premises: String?,
	val postalCode: String?,
	val countryCode: String?,
	val countryName: String?,
	val latitude: Double?,
	val longitude: Double?,
	val phone: String?,
	val url: String?,
	val addressLine0: String?,
	val addressLine1: String?,
	val addressLine2: String?
)
