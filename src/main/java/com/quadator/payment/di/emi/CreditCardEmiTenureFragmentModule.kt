/*
 * Builds a TenureController for CreditCardEmiTenureFragment, with that fragment as its click
 * handler. A new controller is made on each injection.
 */
package com.quadator.payment.di.emi

import com.quadator.payment.epoxy.controllers.emi.TenureController
import com.quadator.payment.ui.fragment.CreditCardEmiTenureFragment
import dagger.Provides
import dagger.Module

@Module
class CreditCardEmiTenureFragmentModule {

    @Provides
    fun providesTenureController(clickHandler: CreditCardEmiTenureFragment): TenureController {
        return TenureController(clickHandler)
    }
}
