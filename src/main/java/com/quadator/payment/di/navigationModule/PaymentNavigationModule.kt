/*
 * Dagger module that builds the payment navigation entry point by wrapping the injected web
 * navigation and URL constants in PaymentNavigationImpl.
 */
package com.quadator.payment.di.navigationModule

import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.payment.api.navigation.PaymentNavigation
import com.quadator.payment.navigation.PaymentNavigationImpl
import com.quadator.web.api.WebNavigation
import dagger.Module
import dagger.Provides

@Module
class PaymentNavigationModule {
    /**
     * The method has no scope annotation, so each injection site gets a new PaymentNavigationImpl.
     */
    @Provides
    fun providesPaymentNavigation(
        webNavigation: WebNavigation,
        urlConstantsInterface: URLConstantsInterface,
    ): PaymentNavigation = PaymentNavigationImpl(webNavigation, urlConstantsInterface)
}
