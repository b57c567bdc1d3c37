package com.quadator.payment.di.emi

import com.quadator.payment.epoxy.controllers.emi.TenureController
import com.quadator.payment.ui.fragment.CardLessEmiTenureFragment

class CardLessEmiTenureFragmentModule {

    /**
     * The fragment itself handles tenure clicks, and each call yields a new controller.
     */
    fun providesController(clickHandler: CardLessEmiTenureFragment): TenureController {
        return TenureController(clickHandler)
    }
}
