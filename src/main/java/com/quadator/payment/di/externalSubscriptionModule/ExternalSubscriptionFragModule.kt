/*
 * Asks Dagger Android for an ExternalSubscriptionFragment subcomponent that installs
 * ExternalSubscriptionFragmentModule, with its injector factory entered in the map under the
 * fragment class.
 */
package com.quadator.payment.di.externalSubscriptionModule

import com.quadator.payment.ui.fragment.ExternalSubscriptionFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ExternalSubscriptionFragModule {
    @ContributesAndroidInjector(modules = [ExternalSubscriptionFragmentModule::class])
    abstract fun contributesExternalSubscriptionFragment(): ExternalSubscriptionFragment
}
