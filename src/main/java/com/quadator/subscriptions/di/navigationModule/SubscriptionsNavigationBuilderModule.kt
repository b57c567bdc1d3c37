package com.quadator.subscriptions.di.navigationModule

import com.quadator.subscriptions.api.SubscriptionsNavigation
import com.quadator.subscriptions.navigation.SubscriptionsNavigationImpl

class SubscriptionsNavigationBuilderModule {
    fun providesSubscriptionsNavigation(): SubscriptionsNavigation {
        // Returns a new SubscriptionsNavigationImpl on every call; nothing is cached here.
        return SubscriptionsNavigationImpl()
    }
}
