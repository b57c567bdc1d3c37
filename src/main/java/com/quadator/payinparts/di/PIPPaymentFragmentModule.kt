package com.quadator.payinparts.di

import com.quadator.payinparts.epoxy.controllers.PIPPaymentProgressController

class PIPPaymentFragmentModule {

    /**
     * Each call returns a new controller; nothing is cached here.
     */
    fun providePIPPaymentProgressController(): PIPPaymentProgressController {
        return PIPPaymentProgressController()
    }
}
