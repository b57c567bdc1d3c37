/*
 * Declares the Retrofit endpoints behind the address-capture repository. Each one returns a
 * NetworkResponse that carries either the typed body or an ErrorResponse. Several paths are
 * declared twice: once with only the goal uid, and once with extra object, bundle or type
 * parameters. The overload the repository calls decides which query parameters are sent.
 */
package com.quadator.consumption.setup.addresscapture.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.setup.api.data.remote.AddressFormRequest
import com.quadator.setup.api.data.remote.AddressNotesPreferenceItem
import com.quadator.setup.api.data.remote.AddressPreferenceRequest
import com.quadator.setup.api.data.remote.DeliveryStatusResponse
import com.quadator.setup.api.data.remote.PhysicalNotesDetails
import com.quadator.setup.api.data.remote.PinCodeResponse
import com.quadator.setup.api.data.remote.StatesListItem
import com.quadator.setup.api.data.remote.TrackingTimelineResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AddressCollectionService {
    /**
     * The country code is fixed in the query.
     */
    @GET("api/v1/internationalization/states?country_code=in")
    suspend fun fetchStatesList(): NetworkResponse<List<StatesListItem>, ErrorResponse>

    @GET("api/v1/common/postcode")
    suspend fun fetchPinDetails(
        @Query("postcode") pinCode: String
    ): NetworkResponse<PinCodeResponse, ErrorResponse>

    @GET("api/v1/onboarding/post_subscription_onboarding_steps/")
    suspend fun fetchOnboadingSteps(@Query("goal_uid") goalUId: String, @Query("store_bundle_uid") storeBundleUid: String): NetworkResponse<List<String>, ErrorResponse>

    @GET("api/v1/onboarding/post_subscription_onboarding_steps/")
    suspend fun fetchOnboadingSteps(@Query("goal_uid") goalUId: String): NetworkResponse<List<String>, ErrorResponse>

    @GET("api/v1/ua_cart/address/")
    suspend fun getAddress(@Query("goal_uid") goalUId: String):
            NetworkResponse<AddressFormRequest, ErrorResponse>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null objectUid drops
     * object_uid from the URL, while object_type is always sent.
     */
    @GET("api/v1/ua_cart/address/")
    suspend fun getAddress(@Query("goal_uid") goalUId: String , @Query("object_uid") objectUid: String? ,
                           @Query("object_type") objectType: Int ):
                                       NetworkResponse<AddressFormRequest, ErrorResponse>

    @POST("api/v1/ua_cart/address/")
    suspend fun submitAddress(
        @Body addressRequest: AddressFormRequest
    ): NetworkResponse<AddressFormRequest, ErrorResponse>

    /**
     * The address goes in the request body, while goal, object and type travel as query
     * parameters. Null uids are left out of the URL.
     */
    @POST("api/v1/ua_cart/address/")
    suspend fun submitAddress(
        @Body addressRequest: AddressFormRequest, @Query("goal_uid") goalUId:String? ,
        @Query("object_uid") objectUid: String? , @Query("object_type") objectType: Int ):
        NetworkResponse<AddressFormRequest, ErrorResponse>

    @GET("api/v1/ua_cart/physical_notes/preferences/")
    suspend fun getNotesPreferences(@Query("goal_uid") goalUID: String):
            NetworkResponse<List<AddressNotesPreferenceItem>, ErrorResponse>

    @POST("api/v1/ua_cart/physical_notes/preferences/")
    suspend fun submitNotesPreferences(
        @Body addressPreferenceRequest: AddressPreferenceRequest
    ): NetworkResponse<List<AddressNotesPreferenceItem>, ErrorResponse>

    /**
     * A null storeUId sends the request with goal_uid only.
     */
    @GET("api/v1/ua_cart/physical_notes/delivery_status/")
    suspend fun fetchPackages(
        @Query("goal_uid") goalUid: String,
        @Query("store_bundle_uid") storeUId: String?
    ): NetworkResponse<DeliveryStatusResponse, ErrorResponse>

    /**
     * Callers that omit contentTypeId send 400. The repository passes a goal uid here as
     * objectUid.
     */
    @GET("api/v1/ua_cart/physical_notes/details/")
    suspend fun fetchPhysicalNotesDetails(
        @Query("object_uid") objectUid: String,
        @Query("content_type_id") contentTypeId: Int = 400
    ): NetworkResponse<PhysicalNotesDetails, ErrorResponse>

    /**
     * Unlike the other physical-notes calls, this one sends no goal uid; only awb_number is in the
     * query.
     */
    @GET("api/v1/ua_cart/physical_notes/tracking_details/")
    suspend fun fetchTrackingDetails(
        @Query("awb_number") awbNumber: String
    ): NetworkResponse<TrackingTimelineResponse, ErrorResponse>
}
