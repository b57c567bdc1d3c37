package com.quadator.payinparts.di

import com.quadator.payinparts.PayInPartsActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * PayInPartsActivity's injector, with its activity module and the injectors of the fragments it hosts.
 */
@Module
abstract class PayInPartsBuilderModule {

    @ContributesAndroidInjector(modules = [PayInPartsActivityModule::class, PIPHomeFragModule::class, PIPPartSelectionFragModule::class, PIPPaymentFragModule::class, PIPPaymentSuccessFragModule::class, PIPSelectMethodFragModule::class])
    abstract fun contributesPayInPartsActivity(): PayInPartsActivity
}
