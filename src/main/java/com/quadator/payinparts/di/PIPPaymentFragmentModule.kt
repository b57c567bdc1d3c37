/*
 * Dagger module that supplies a dependency-free PIPPaymentProgressController, creating a fresh one
 * for each injection because no scope is declared.
 */
package com.quadator.payinparts.di

import com.quadator.payinparts.epoxy.controllers.PIPPaymentProgressController
import dagger.Provides
import dagger.Module

@Module
class PIPPaymentFragmentModule {

    @Provides
    fun providePIPPaymentProgressController(): PIPPaymentProgressController {
        return PIPPaymentProgressController()
    }
}
