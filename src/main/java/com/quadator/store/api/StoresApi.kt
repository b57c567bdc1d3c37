/*
 * Declares store data operations: fetching purchased items for a user and subscription, mapping
 * API responses into StoreHomeData items, choosing card types, checking batch features and adding
 * vertical item models to an Epoxy controller.
 */
package com.quadator.store.api

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.entitiesModule.StoreMyPurchase.StorePurchasedItem
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.designsystem.platform.store.UnStoreCard
import com.quadator.store.api.data.StoreBatchType
import com.quadator.store.api.data.StoreHomeData
import com.quadator.store.api.data.response.StoreResponseItem

interface StoresApi {
    /**
     * The map is keyed by String, and both the map and its values may be null, so callers must
     * handle missing entries.
     */
    suspend fun getPurchasedStoreItems(user: PrivateUser?, subscriptionId: String): Map<String, StorePurchasedItem?>?
    fun mapStoreResponseToStoreItem(response: StoreResponseItem, context: Context, storeUpdateVariantName: List<String>? = null, purchasedItemsMap: StorePurchasedItem?): StoreHomeData.StoreItem
    /**
     * categoryId is nullable, so an implementation has to return a card type even when no category
     * is given.
     */
    fun getStoreItemCardType(categoryId: Int?): UnStoreCard.StoreCardType
    fun containsStoreBatchFeature(featureList: List<String>?, storeBatchType: StoreBatchType): Boolean
    fun addStoreItemEpoxyModelsVertically(epoxyController: EpoxyController, title: String, list: List<StoreHomeData.StoreItem>, onClick: (position: Int, storeItem: StoreHomeData.StoreItem) -> Unit?)
}
