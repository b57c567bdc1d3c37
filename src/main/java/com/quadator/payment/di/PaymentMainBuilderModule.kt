/*
 * Declares the Dagger Android injectors for ten payment activities and the PriceSummaryBs bottom
 * sheet, each as its own subcomponent of whichever component installs this module. Each modules
 * list becomes that subcomponent's modules, so an activity's own module sits together with the
 * injector modules of the fragments it hosts. The fragment subcomponents declared by those
 * FragModules become children of the activity's subcomponent and can use its bindings. Entries
 * with no modules inject using only the parent component's bindings.
 */
package com.quadator.payment.di

import com.quadator.payment.PaymentsHomeActivity
import com.quadator.payment.di.card.CardActivityModule
import com.quadator.payment.di.emi.CardLessEmiTenureFragModule
import com.quadator.payment.di.emi.CreditCardEmiTenureFragModule
import com.quadator.payment.di.emi.DcEmiNumberValidationFragModule
import com.quadator.payment.di.emi.DebitCardEmiTenureFragModule
import com.quadator.payment.di.emi.EmiActivityModule
import com.quadator.payment.di.emi.EmiCardActivityModule
import com.quadator.payment.di.emi.EmiLandingFragModule
import com.quadator.payment.di.externalSubscriptionModule.ExternalSubscriptionFragModule
import com.quadator.payment.di.netbanking.NetbankingActivityModule
import com.quadator.payment.di.paymentsHome.CouponAndOfferFragModule
import com.quadator.payment.di.paymentsHome.PaymentDiscountCodeFragModule
import com.quadator.payment.di.paymentsHome.PaymentMethodsHomeFragModule
import com.quadator.payment.di.paymentsHome.PaymentsHomeActivityModule
import com.quadator.payment.di.postPaymentModule.PaymentProcessingFragModule
import com.quadator.payment.di.postPaymentModule.PostPaymentActivityModule
import com.quadator.payment.di.postPaymentModule.ThankYouFragModule
import com.quadator.payment.di.upi.UpiActivityModule
import com.quadator.payment.di.upi.UpiFragModule
import com.quadator.payment.di.upi.UpiWalletFragModule
import com.quadator.payment.di.wallet.WalletActivityModule
import com.quadator.payment.di.wallet.WalletListFragModule
import com.quadator.payment.di.wallet.WalletNumberInputFragModule
import com.quadator.payment.ui.activity.CardActivity
import com.quadator.payment.ui.activity.DortarixActivity
import com.quadator.payment.ui.activity.EmiActivity
import com.quadator.payment.ui.activity.EmiCardActivity
import com.quadator.payment.ui.activity.ExternalSubscriptionActivationActivity
import com.quadator.payment.ui.activity.NetbankingActivity
import com.quadator.payment.ui.activity.PostPaymentActivity
import com.quadator.payment.ui.activity.UpiActivity
import com.quadator.payment.ui.activity.WalletActivity
import com.quadator.payment.ui.bottomSheets.PriceSummaryBs
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Every subcomponent declared here is a direct child of the component that installs this module,
 * so their shared dependencies must be bound there.
 */
@Module
abstract class PaymentMainBuilderModule {
    /**
     * Installs EmiActivityModule plus five fragment injector modules, so those fragments can use
     * EmiActivityModule's bindings.
     */
    @ContributesAndroidInjector(modules = [
        EmiActivityModule::class, EmiLandingFragModule::class, CardLessEmiTenureFragModule::class,
        CreditCardEmiTenureFragModule::class, DebitCardEmiTenureFragModule::class, DcEmiNumberValidationFragModule::class
    ])
    abstract fun contributedEmiActivity(): EmiActivity

    /**
     * Lists only a fragment injector module and no activity module, so the activity itself is
     * injected from the parent component's bindings.
     */
    @ContributesAndroidInjector(modules = [ExternalSubscriptionFragModule::class])
    abstract fun contributedExternalSubscriptionActivity(): ExternalSubscriptionActivationActivity

    /**
     * Keyed by the returned type, PostPaymentActivity. PaymentProcessingFragModule and
     * ThankYouFragModule make their fragments children of this activity's subcomponent.
     */
    @ContributesAndroidInjector(modules = [PostPaymentActivityModule::class, PaymentProcessingFragModule::class, ThankYouFragModule::class])
    abstract fun contributedPostPaymentApi(): PostPaymentActivity

    /**
     * No modules, so DortarixActivity gets only the bindings of the component that installs this
     * module.
     */
    @ContributesAndroidInjector
    abstract fun contributedDortarixActivity(): DortarixActivity

    /**
     * Two fragment injector modules nest under WalletActivityModule's subcomponent.
     */
    @ContributesAndroidInjector(modules = [WalletActivityModule::class, WalletListFragModule::class, WalletNumberInputFragModule::class])
    abstract fun contributedWalletActivity(): WalletActivity

    /**
     * Activity module only; no fragment injectors are nested here.
     */
    @ContributesAndroidInjector(modules = [NetbankingActivityModule::class])
    abstract fun contributedNetbankingActivity(): NetbankingActivity

    /**
     * The bottom sheet is registered beside the activities rather than inside one of them, so its
     * injector cannot see any activity module's bindings.
     */
    @ContributesAndroidInjector
    abstract fun contributedPriceSummaryBs(): PriceSummaryBs

    /**
     * Activity module only, with no nested fragment injectors.
     */
    @ContributesAndroidInjector(modules = [CardActivityModule::class])
    abstract fun contributedCardActivity(): CardActivity

    /**
     * UpiFragModule and UpiWalletFragModule nest under UpiActivityModule's subcomponent.
     */
    @ContributesAndroidInjector(modules = [UpiActivityModule::class, UpiFragModule::class, UpiWalletFragModule::class])
    abstract fun contributedUpiActivity(): UpiActivity

    /**
     * Installs EmiCardActivityModule alone, separate from the EmiActivity subcomponent and its
     * bindings.
     */
    @ContributesAndroidInjector(modules = [EmiCardActivityModule::class])
    abstract fun contributedEmiCardActivity(): EmiCardActivity

    /**
     * Three fragment injector modules nest under PaymentsHomeActivityModule's subcomponent, so
     * those fragments can use its bindings.
     */
    @ContributesAndroidInjector(modules = [
        PaymentsHomeActivityModule::class, CouponAndOfferFragModule::class, PaymentMethodsHomeFragModule::class,
        PaymentDiscountCodeFragModule::class
    ])
    abstract fun contributedPaymentsHomeActivity(): PaymentsHomeActivity
}
