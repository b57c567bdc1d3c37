/*
 * Describes one navigation action and turns its six inputs into a Bundle keyed by snake_case
 * names. The companion factory is the way in: it builds an ActionDetailsToFullScheduleScreen, and
 * the navigation component then reads actionId and arguments from it. The store SKU value is
 * stored as Parcelable or Serializable, whichever the StoreSkuData type implements. equals and
 * hashCode use the same six fields.
 */
package com.quadator.testfeature.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData
import com.quadator.testfeature.R
import java.io.Serializable

/**
 * The private constructor means this outer class is never instantiated, so callers use only the
 * companion factory.
 */
public class TestSeriesDetailsFragmentDirections private constructor() {
    public class ActionDetailsToFullScheduleScreen(
        private val testSeriesUid: String? = null,
        private val testStoreSkuData: StoreSkuData? = null,
        private val isFromStorePurchase: Boolean = false,
        private val isTestSeriesIconic: Boolean = false,
        private val isTestSeriesSpecial: Boolean = false,
        private val hasTestSeriesAccess: Boolean = false,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_details_to_full_schedule_screen

        /**
         * Builds a fresh Bundle on every read and always writes test_series_uid and the four
         * flags, even when they hold null or false. A receiver can therefore rely on those keys
         * existing.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("test_series_uid", this.testSeriesUid)
                // Picks the put method from the StoreSkuData type, trying Parcelable first and
                // then Serializable. If the type is neither, test_store_sku_data is left out of
                // the bundle. A null testStoreSkuData is still written under the key in either
                // branch.
                if (Parcelable::class.java.isAssignableFrom(StoreSkuData::class.java)) {
                    result.putParcelable("test_store_sku_data", this.testStoreSkuData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(StoreSkuData::class.java)) {
                    result.putSerializable("test_store_sku_data", this.testStoreSkuData as Serializable?)
                }
                result.putBoolean("is_from_store_purchase", this.isFromStorePurchase)
                result.putBoolean("is_test_series_iconic", this.isTestSeriesIconic)
                result.putBoolean("is_test_series_special", this.isTestSeriesSpecial)
                result.putBoolean("has_test_series_access", this.hasTestSeriesAccess)
                return result
            }

        /**
         * Compares the six fields in the same order hashCode folds them, and testStoreSkuData is
         * compared through StoreSkuData's own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionDetailsToFullScheduleScreen) return false
            if (this.testSeriesUid != other.testSeriesUid) return false
            if (this.testStoreSkuData != other.testStoreSkuData) return false
            if (this.isFromStorePurchase != other.isFromStorePurchase) return false
            if (this.isTestSeriesIconic != other.isTestSeriesIconic) return false
            if (this.isTestSeriesSpecial != other.isTestSeriesSpecial) return false
            if (this.hasTestSeriesAccess != other.hasTestSeriesAccess) return false
            return true
        }

        override fun hashCode(): Int {
            var result = this.testSeriesUid?.hashCode() ?: 0
            result = 31 * result + (this.testStoreSkuData?.hashCode() ?: 0)
            result = 31 * result + (this.isFromStorePurchase.hashCode())
            result = 31 * result + (this.isTestSeriesIconic.hashCode())
            result = 31 * result + (this.isTestSeriesSpecial.hashCode())
            result = 31 * result + (this.hasTestSeriesAccess.hashCode())
            return result
        }

        /**
         * Lists every field, including testStoreSkuData through its own toString.
         */
        public override fun toString(): String {
            return "ActionDetailsToFullScheduleScreen(testSeriesUid=$testSeriesUid, testStoreSkuData=$testStoreSkuData, isFromStorePurchase=$isFromStorePurchase, isTestSeriesIconic=$isTestSeriesIconic, isTestSeriesSpecial=$isTestSeriesSpecial, hasTestSeriesAccess=$hasTestSeriesAccess)"
        }
    }

    public companion object {
        /**
         * The defaults mirror the class's own, so calling this with no arguments gives a bundle
         * with a null uid and all four flags false. The return type is NavDirections, so callers
         * see only actionId and arguments, not the concrete class.
         */
        public fun actionDetailsToFullScheduleScreen(
            testSeriesUid: String? = null,
            testStoreSkuData: StoreSkuData? = null,
            isFromStorePurchase: Boolean = false,
            isTestSeriesIconic: Boolean = false,
            isTestSeriesSpecial: Boolean = false,
            hasTestSeriesAccess: Boolean = false,
        ): NavDirections =
            ActionDetailsToFullScheduleScreen(
                testSeriesUid = testSeriesUid,
                testStoreSkuData = testStoreSkuData,
                isFromStorePurchase = isFromStorePurchase,
                isTestSeriesIconic = isTestSeriesIconic,
                isTestSeriesSpecial = isTestSeriesSpecial,
                hasTestSeriesAccess = hasTestSeriesAccess,
            )
    }
}
