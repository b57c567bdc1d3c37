/*
 * Dagger bindings that supply the checkout navigation and checkout API implementations. The API
 * implementation wraps a PaymentsCommonRepository, which Dagger must be able to provide.
 */
package com.quadator.checkout.dagger

import com.quadator.checkout.api.CheckoutApi
import com.quadator.checkout.api.CheckoutNavigation
import com.quadator.checkout.implementations.CheckoutApiImpl
import com.quadator.checkout.navigationhelpers.CheckoutNavigationImpl
import com.quadator.checkout.repository.PaymentsCommonRepository
import dagger.Module
import dagger.Provides

/**
 * Api module for providing checkout dependencies.
 */
@Module
class CheckoutApiModule {
    /**
     * With no scope annotation, a new instance is made for each injection.
     */
    @Provides
    fun provideCheckoutNavigation(): CheckoutNavigation = CheckoutNavigationImpl()

    @Provides
    fun provideCheckoutApi(
        paymentsCommonRepository: PaymentsCommonRepository
    ): CheckoutApi = CheckoutApiImpl(paymentsCommonRepository)
}
