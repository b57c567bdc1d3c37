/*
 * Dagger module that binds the SubscriptionsNavigation interface to a newly built
 * SubscriptionsNavigationImpl on each request.
 */
package com.quadator.subscriptions.di.navigationModule

import com.quadator.subscriptions.api.SubscriptionsNavigation
import com.quadator.subscriptions.navigation.SubscriptionsNavigationImpl
import dagger.Module
import dagger.Provides

@Module
class SubscriptionsNavigationBuilderModule {
    @Provides
    fun providesSubscriptionsNavigation(): SubscriptionsNavigation {
        return SubscriptionsNavigationImpl()
    }
}
