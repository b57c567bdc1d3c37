package com.quadator.payinparts.di

import com.quadator.payinparts.api.navigation.PayInPartsNavigation
import com.quadator.payinparts.navigation.PayInPartsNavigationImpl

class PayInPartsNavigationModule {
    /**
     * Callers see only the PayInPartsNavigation interface, not the implementation class.
     */
    fun providesPaymentNavigation(): PayInPartsNavigation {
        return PayInPartsNavigationImpl()
    }
}
