/*
 * Declares two Retrofit calls. One posts a GetAppLinkModel to the parent app-link endpoint and
 * returns a loosely typed map. The other fetches the list of countries, where both the list and
 * its entries may be null.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.getParentAppLink.GetAppLinkModel
import com.quadator.consumption.entitiesModule.userModel.CountryInfo
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface GetParentAppLinkService {

    @POST("/api/v1/parent/send_app_link/")
    suspend fun getAppLink(
        @Body getAppLinkModel: GetAppLinkModel
    ): NetworkResponse<out Map<String, Any>, ErrorResponse>


    /**
     * The path has no leading slash, so it resolves under the base URL's path.
     */
    @GET("v2/internationalization/countries/")
    suspend fun fetchCountryCodes() : NetworkResponse<out List<CountryInfo?>?, ErrorResponse>
}
