/*
 * Sets the view model's store notification dot flag to true once the store tab is selected and the
 * flag is still false.
 */
package com.quadator.unacademyhome

import com.quadator.home.api.data.TabItemType

internal class CheckAndSetStoreNotificationViewedDataAction(private val selectedTab: TabItemType,
                                                            private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        if (selectedTab == TabItemType.STORE && !viewModel.storeNotificationDot) {
            viewModel.storeNotificationDot = true
        }
    }
}
