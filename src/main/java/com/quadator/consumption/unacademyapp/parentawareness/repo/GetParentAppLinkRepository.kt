/*
 * Passes parent app link requests straight to the injected GetParentAppLinkService, with no
 * caching, mapping or error handling, so callers get its NetworkResponse unchanged.
 */
package com.quadator.consumption.unacademyapp.parentawareness.repo

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.getParentAppLink.GetAppLinkModel
import com.quadator.consumption.entitiesModule.userModel.CountryInfo
import com.quadator.consumption.networkingModule.apiServices.GetParentAppLinkService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import javax.inject.Inject

class GetParentAppLinkRepository @Inject constructor(
    private val getParentAppLinkService: GetParentAppLinkService
) {

    /**
     * The success type allows a null list and null entries, so callers must handle both.
     */
    suspend fun fetchCountryCodes(): NetworkResponse<out List<CountryInfo?>?, ErrorResponse> = getParentAppLinkService.fetchCountryCodes()

    /**
     * Success arrives as an untyped map whose values may be null.
     */
    suspend fun getAppLink(getAppLinkModel: GetAppLinkModel):
            NetworkResponse<Map<String,Any?>, ErrorResponse> = getParentAppLinkService.getAppLink(getAppLinkModel)


}
