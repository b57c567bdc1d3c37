/*
 * Routes store navigation. It returns the home fragment instance and opens the purchase activity
 * with purchase data as an intent extra. Batch and test items go to a web URL through the injected
 * navigation interface. Other card types are ignored, so detail navigation does nothing for them.
 */
package com.quadator.store.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.consumption.entitiesModule.StoreMyPurchase.MyPurchaseIntentData
import com.quadator.consumption.entitiesModule.StoreMyPurchase.StoreMyPurchaseData
import com.quadator.designsystem.platform.store.UnStoreCard.StoreCardType
import com.quadator.store.api.StoreNavigation
import com.quadator.store.api.data.StoreHomeData
import com.quadator.store.ui.activity.StoreMyPurchaseActivity
import com.quadator.store.ui.fragment.StoreHomeFragment

/**
 * Only the appNavigation member of the injected interface is used, for URL-based screens.
 */
class StoreNavigationImpl(private val navigation: NavigationInterface) : StoreNavigation {
    override fun getStoreHomeFragment(): Fragment {
        return StoreHomeFragment.getInstance()
    }

    /**
     * The list may be null. It is wrapped in MyPurchaseIntentData under the key my_purchase_data,
     * so the receiving activity has to read the extra with that same key.
     */
    override fun goToStoreMyPurchase(context: Context, data: List<StoreMyPurchaseData>?) {
        context.startActivity(
            Intent(context, StoreMyPurchaseActivity::class.java).putExtra(
                "my_purchase_data",
                MyPurchaseIntentData(data)
            )

        )
    }

    override fun navigateToStoreItemDetailPage(
        context: Context,
        storeItem: StoreHomeData.StoreItem,
        lastPrimarySource: String?
    ) {
        // Assigned only inside the two handled branches. Any new branch that navigates must also
        // set it.
        val url: String
        // Both uid and lastPrimarySource are interpolated as they are, so a null source becomes
        // the literal text null in the query string. For example, uid abc with a null source ends
        // in /abc?last_primary_source_section=null.
        when (storeItem.type) {
            StoreCardType.BATCH -> {
                url =
                    "https://learning-store.example/store/batch/-/${storeItem.uid}?last_primary_source_section=$lastPrimarySource"
                navigation.appNavigation.goToScreenWithURL(context, ScreenNavData(url))
            }

            StoreCardType.TEST -> {
                url =
                    "https://learning-store.example/store/test-series/-/${storeItem.uid}?last_primary_source_section=$lastPrimarySource"
                navigation.appNavigation.goToScreenWithURL(context, ScreenNavData(url))
            }

            else -> {}
        }

    }
}
