/*
 * Describes the JSON body of an address form request, with each property mapped to a snake_case
 * key through Moshi annotations. Every property defaults to null, so a partly filled form can be
 * built. The address and contact fields are var and can be edited after construction, while the
 * goal, object and bundle identifiers are fixed.
 */
package com.quadator.setup.api.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressFormRequest(
    @Json(name = "address_line_1") var addressLine1: String? = null,
    @Json(name = "address_line_2") var addressLine2: String? = null,
    @Json(name = "city") var city: String? = null,
    @Json(name = "country_code") var countryCode: String? = null,
    @Json(name = "goal_uid") val goalUid: String? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "phone") var phoneNumber: String? = null,
    @Json(name = "pincode") var pincode: String? = null,
    @Json(name = "state") var state: StatesListItem? = null,
    @Json(name = "object_uid") val objectUid: String? = null,
    @Json(name = "object_type") val objectType: String? = null,
    @Json(name = "store_bundle_uid") val storeBundleUid: String? = null
)
