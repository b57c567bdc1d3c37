/*
 * Implements the store API as a thin layer over StoreHomeUtils and StoreMyPurchaseUtils, adding
 * only null handling and Epoxy model building. Feature checks, item mapping, card-type lookup and
 * purchase lookup delegate directly. Vertical item lists become one StoreItemModel_ per card,
 * added to the caller's controller.
 */
package com.quadator.store.navigation

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.baseRepos.orFalse
import com.quadator.consumption.entitiesModule.StoreMyPurchase.StorePurchasedItem
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.designsystem.platform.store.UnStoreCard.StoreCardType
import com.quadator.store.api.StoresApi
import com.quadator.store.api.data.StoreBatchType
import com.quadator.store.api.data.StoreHomeData
import com.quadator.store.api.data.response.StoreResponseItem
import com.quadator.store.epoxy.models.StoreItemModel_
import com.quadator.store.utils.StoreHomeUtils
import com.quadator.store.utils.StoreMyPurchaseUtils

class StoresApiImpl : StoresApi {
    override fun containsStoreBatchFeature(
        productFeatures: List<String>?,
        batchType: StoreBatchType
    ): Boolean {
        // A null feature list skips the check, and orFalse turns the resulting null into false.
        return productFeatures?.let {
            StoreHomeUtils.containsStoreBatchFeature(
                it,
                batchType
            )
        }.orFalse()
    }

    override fun mapStoreResponseToStoreItem(
        data: StoreResponseItem,
        context: Context,
        productFeatures: List<String>?,
        purchasePresent: StorePurchasedItem?
    ): StoreHomeData.StoreItem {
        return StoreHomeUtils.getStoreItemData(data, context, productFeatures, purchasePresent)
    }

    override fun addStoreItemEpoxyModelsVertically(
        controller: EpoxyController,
        uniqueCollectionKey: String,
        storeHomeCards: List<StoreHomeData.StoreItem>,
        itemClick: (storeItemPosition: Int, data: StoreHomeData.StoreItem) -> Unit?,
    ) {
        // Ids combine the index and the collection key. For example, index 2 with key home gives
        // "2 store_item_home", so ids stay distinct across lists in one controller as long as
        // their keys differ. Each click lambda captures its own index and item.
        storeHomeCards.forEachIndexed { itemIndex, data ->
            StoreItemModel_()
                .id("$itemIndex store_item_$uniqueCollectionKey")
                .data(data)
                .onCardClick { itemClick(itemIndex, data) }
                .addTo(controller)
        }
    }

    override fun getStoreItemCardType(purchaseLayout: Int?): StoreCardType {
        return StoreHomeUtils.getStoreItemDataType(purchaseLayout)
    }

    /**
     * Suspends while the utility builds the purchased-items map. A null user is passed through
     * unchanged.
     */
    override suspend fun getPurchasedStoreItems(
        privateUser: PrivateUser?,
        userCountry: String
    ): Map<String, StorePurchasedItem> {
        return StoreMyPurchaseUtils.getPurchasedStoreItemsMap(privateUser, userCountry)
    }
}
