/*
 * Provides the tenure list controller for CardLessEmiTenureFragment, with the fragment itself as
 * the click handler. The fragment must therefore be bound in its Dagger subgraph.
 */
package com.quadator.payment.di.emi

import com.quadator.payment.epoxy.controllers.emi.TenureController
import com.quadator.payment.ui.fragment.CardLessEmiTenureFragment
import dagger.Provides
import dagger.Module

@Module
class CardLessEmiTenureFragmentModule {

    @Provides
    fun providesController(clickHandler: CardLessEmiTenureFragment): TenureController {
        return TenureController(clickHandler)
    }
}
