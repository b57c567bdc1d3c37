package com.quadator.payment.di.emi

import com.quadator.payment.epoxy.controllers.emi.CardLessController
import com.quadator.payment.epoxy.controllers.emi.CreditCardController
import com.quadator.payment.epoxy.controllers.emi.DebitCardController
import com.quadator.payment.ui.fragment.EmiLandingFragment

/**
 * All three controllers report clicks to the same EmiLandingFragment, so it has to handle
 * card-less, credit card and debit card events.
 */
class EmiLandingFragmentModule {

    fun providesCardLessController (clickHandler: EmiLandingFragment): CardLessController {
        return CardLessController(clickHandler)
    }

    fun providesCreditCardController (clickHandler: EmiLandingFragment): CreditCardController {
        return CreditCardController(clickHandler)
    }

    fun providesDebitCardController (clickHandler: EmiLandingFragment): DebitCardController {
        return DebitCardController(clickHandler)
    }
}
