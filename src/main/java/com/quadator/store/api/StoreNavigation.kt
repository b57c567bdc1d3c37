/*
 * Declares the store feature's navigation entry points: providing the store home fragment and
 * opening the purchases screen or an item's detail page from a given Context.
 */
package com.quadator.store.api

import android.content.Context
import androidx.fragment.app.Fragment
import com.quadator.consumption.entitiesModule.StoreMyPurchase.StoreMyPurchaseData
import com.quadator.store.api.data.StoreHomeData

interface StoreNavigation {
    fun getStoreHomeFragment(): Fragment
    fun goToStoreMyPurchase(context: Context, list: List<StoreMyPurchaseData>?)
    fun navigateToStoreItemDetailPage(context: Context, storeItem: StoreHomeData.StoreItem, categoryName: String?)
}
