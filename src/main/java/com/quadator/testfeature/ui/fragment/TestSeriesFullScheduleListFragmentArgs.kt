/*
 * Holds the navigation arguments for the full schedule list screen and rebuilds them from a
 * Bundle. fromBundle checks each key on its own, so any missing key falls back to the
 * constructor's default: null for the uid and SKU data, false for the four flags. The SKU data is
 * read untyped and then cast to StoreSkuData.
 */
package com.quadator.testfeature.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData
import java.io.Serializable

data class TestSeriesFullScheduleListFragmentArgs(
    val testSeriesUid: String? = null,
    val testStoreSkuData: StoreSkuData? = null,
    val isFromStorePurchase: Boolean = false,
    val isTestSeriesIconic: Boolean = false,
    val isTestSeriesSpecial: Boolean = false,
    val hasTestSeriesAccess: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TestSeriesFullScheduleListFragmentArgs {
            // Set before any read so the parcelled StoreSkuData can be rebuilt with this class's
            // loader.
            bundle.classLoader = TestSeriesFullScheduleListFragmentArgs::class.java.classLoader
            val __testSeriesUid: String?
            if (bundle.containsKey("test_series_uid")) {
                __testSeriesUid = bundle.getString("test_series_uid")
            } else {
                __testSeriesUid = null
            }
            val __testStoreSkuData: StoreSkuData?
            if (bundle.containsKey("test_store_sku_data")) {
                // This tests the class, not the stored value, so it either always passes or always
                // throws; a stored value of another type fails the cast instead.
                if (Parcelable::class.java.isAssignableFrom(StoreSkuData::class.java) ||
                    Serializable::class.java.isAssignableFrom(StoreSkuData::class.java)
                ) {
                    __testStoreSkuData = bundle.get("test_store_sku_data") as StoreSkuData?
                } else {
                    throw UnsupportedOperationException(
                        StoreSkuData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __testStoreSkuData = null
            }
            val __isFromStorePurchase: Boolean
            // getBoolean also returns false when the stored value is not a Boolean, matching the
            // absent-key default.
            if (bundle.containsKey("is_from_store_purchase")) {
                __isFromStorePurchase = bundle.getBoolean("is_from_store_purchase")
            } else {
                __isFromStorePurchase = false
            }
            val __isTestSeriesIconic: Boolean
            if (bundle.containsKey("is_test_series_iconic")) {
                __isTestSeriesIconic = bundle.getBoolean("is_test_series_iconic")
            } else {
                __isTestSeriesIconic = false
            }
            val __isTestSeriesSpecial: Boolean
            if (bundle.containsKey("is_test_series_special")) {
                __isTestSeriesSpecial = bundle.getBoolean("is_test_series_special")
            } else {
                __isTestSeriesSpecial = false
            }
            val __hasTestSeriesAccess: Boolean
            if (bundle.containsKey("has_test_series_access")) {
                __hasTestSeriesAccess = bundle.getBoolean("has_test_series_access")
            } else {
                __hasTestSeriesAccess = false
            }
            // Passed positionally, so the order must match the constructor; swapping two flags
            // would still compile.
            return TestSeriesFullScheduleListFragmentArgs(
                __testSeriesUid, __testStoreSkuData, __isFromStorePurchase, __isTestSeriesIconic,
                __isTestSeriesSpecial, __hasTestSeriesAccess
            )
        }
    }
}
