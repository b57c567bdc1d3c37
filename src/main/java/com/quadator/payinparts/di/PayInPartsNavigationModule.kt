/*
 * Dagger module that binds the PayInPartsNavigation interface to PayInPartsNavigationImpl,
 * constructing a new implementation for each request.
 */
package com.quadator.payinparts.di

import com.quadator.payinparts.api.navigation.PayInPartsNavigation
import com.quadator.payinparts.navigation.PayInPartsNavigationImpl
import dagger.Provides
import dagger.Module

@Module
class PayInPartsNavigationModule {
    @Provides
    fun providesPaymentNavigation(): PayInPartsNavigation {
        return PayInPartsNavigationImpl()
    }
}
