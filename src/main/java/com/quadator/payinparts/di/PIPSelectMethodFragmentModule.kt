/*
 * Dagger module that builds a PIPPaymentMethodsController tied to the PIPSelectMethodFragment
 * instance the graph supplies; the unscoped provider makes a new controller for each injection.
 */
package com.quadator.payinparts.di

import com.quadator.payinparts.epoxy.controllers.PIPPaymentMethodsController
import com.quadator.payinparts.ui.fragment.PIPSelectMethodFragment
import dagger.Provides
import dagger.Module

@Module
class PIPSelectMethodFragmentModule {

    @Provides
    fun providePIPPaymentMethodsController(pipSelectMethodFragment: PIPSelectMethodFragment): PIPPaymentMethodsController {
        return PIPPaymentMethodsController(pipSelectMethodFragment)
    }
}
