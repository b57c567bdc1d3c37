/*
 * Shows the store purchase screen by setting its layout after the base activity's onCreate; it has
 * no other logic.
 */
package com.quadator.store.ui.activity

import android.os.Bundle

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.store.R

class StoreMyPurchaseActivity: UnAnalyticsAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_my_purchase)
    }
}
