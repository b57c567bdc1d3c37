/*
 * Makes ThankYouFragment injectable by Dagger Android, with ThankYouFragmentModule installed in
 * its own injector subcomponent.
 */
package com.quadator.payment.di.postPaymentModule

import com.quadator.payment.ui.fragment.ThankYouFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ThankYouFragModule {
    @ContributesAndroidInjector(modules = [ThankYouFragmentModule::class])
    abstract fun contributesThankYouFragment(): ThankYouFragment
}
