/*
 * Passes each store request straight to StoreService and returns the service's result unchanged.
 * It covers filter metadata for an identifier, the identifier's purchases, and paged listings
 * fetched with or without a filter payload.
 */
package com.quadator.store.repository

import com.quadator.consumption.entitiesModule.StoreMyPurchase.StoreMyPurchaseData
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.store.data.remote.FilterPayloadData
import com.quadator.store.data.remote.FilterRemoteData
import com.quadator.store.data.remote.StoreListingPageResponse
import com.quadator.store.networking.StoreService

class StoreRepository(private val storeService: StoreService) {
    suspend fun getStoreFilterData(identifier: String): NetworkResponse<FilterRemoteData, ErrorResponse> =
        storeService.getStoreFilterData(identifier)

    suspend fun fetchStoreMyPurchase(identifier: String): NetworkResponse<List<StoreMyPurchaseData>?, ErrorResponse> =
        storeService.getStoreMyPurchase(identifier)

    /**
     * Takes page before limit but passes limit before page to the service. The overload below
     * differs only in having no filter payload.
     */
    suspend fun getStoreListingPageData(identifier: String, page: Int, limit: Int, data: FilterPayloadData) =
        storeService.getStoreListingPageData(identifier, limit, page, data)

    suspend fun getStoreListingPageData(identifier: String, page: Int, limit: Int) =
        storeService.getStoreListingPageData(identifier, limit, page)
}
