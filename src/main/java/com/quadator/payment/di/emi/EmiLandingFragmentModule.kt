/*
 * Builds the three EMI option list controllers for EmiLandingFragment: cardless, credit card and
 * debit card. Each controller takes the fragment as its click handler. No provider is scoped, so
 * each injection creates a fresh controller.
 */
package com.quadator.payment.di.emi

import com.quadator.payment.epoxy.controllers.emi.CardLessController
import com.quadator.payment.epoxy.controllers.emi.CreditCardController
import com.quadator.payment.epoxy.controllers.emi.DebitCardController
import com.quadator.payment.ui.fragment.EmiLandingFragment
import dagger.Provides
import dagger.Module

@Module
class EmiLandingFragmentModule {

    @Provides
    fun providesCardLessController (clickHandler: EmiLandingFragment): CardLessController {
        return CardLessController(clickHandler)
    }

    @Provides
    fun providesCreditCardController (clickHandler: EmiLandingFragment): CreditCardController {
        return CreditCardController(clickHandler)
    }

    @Provides
    fun providesDebitCardController (clickHandler: EmiLandingFragment): DebitCardController {
        return DebitCardController(clickHandler)
    }
}
