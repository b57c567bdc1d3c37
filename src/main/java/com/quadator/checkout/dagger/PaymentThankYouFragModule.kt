package com.quadator.checkout.dagger

import com.quadator.checkout.PaymentThankYouFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The thank-you fragment's injector, inside PaymentThankYouActivity's subcomponent: the fragment
 * gets the activity's PaymentThankYouViewModel and PaymentEvents.
 */
@Module
abstract class PaymentThankYouFragModule {

    @ContributesAndroidInjector
    abstract fun contributePaymentThankYouFragment(): PaymentThankYouFragment
}
