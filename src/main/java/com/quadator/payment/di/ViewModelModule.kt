package com.quadator.payment.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.payment.viewModel.CardViewModel
import com.quadator.payment.viewModel.EmiLandingViewModel
import com.quadator.payment.viewModel.NetbankingViewModel
import com.quadator.payment.viewModel.PaymentProcessingViewModel
import com.quadator.payment.viewModel.PaymentsViewModel
import com.quadator.payment.viewModel.WalletViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that the payment screens' activity modules (payments home, card, netbanking, wallet, EMI,
 * post-payment) get from AppViewModelFactory through ViewModelProvider, in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PaymentsViewModel::class)
    internal abstract fun bindPaymentsViewModel(viewModel: PaymentsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CardViewModel::class)
    internal abstract fun bindCardViewModel(viewModel: CardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NetbankingViewModel::class)
    internal abstract fun bindNetbankingViewModel(viewModel: NetbankingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WalletViewModel::class)
    internal abstract fun bindWalletViewModel(viewModel: WalletViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EmiLandingViewModel::class)
    internal abstract fun bindEmiLandingViewModel(viewModel: EmiLandingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentProcessingViewModel::class)
    internal abstract fun bindPaymentProcessingViewModel(viewModel: PaymentProcessingViewModel): ViewModel
}
