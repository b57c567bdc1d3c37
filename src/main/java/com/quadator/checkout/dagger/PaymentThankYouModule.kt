package com.quadator.checkout.dagger

import com.quadator.checkout.PaymentThankYouActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * PaymentThankYouActivity's injector, with its activity module and its fragment's injector.
 */
@Module
abstract class PaymentThankYouModule {

    @ContributesAndroidInjector(modules = [PaymentThankYouActivityModule::class, PaymentThankYouFragModule::class])
    abstract fun providePaymentThankYouActivity(): PaymentThankYouActivity
}
