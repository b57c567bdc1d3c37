package com.quadator.payinparts.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.payinparts.repositories.PIPRepository
import com.quadator.payinparts.viewModel.PIPHomeViewModel
import com.quadator.payinparts.viewModel.PIPViewModel
import com.quadator.payment.api.interfaces.CardUtilsInterface
import com.quadator.payment.api.interfaces.NetbankingUtilsInterface
import com.quadator.payment.api.interfaces.WalletUtilsInterface
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that PayInPartsActivityModule gets from AppViewModelFactory, in the ViewModel
 * map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(PIPViewModel::class)
        fun providePIPViewModel(
            pipRepository: PIPRepository,
            userRepository: UserRepository,
            commonRepository: CommonRepository,
            cardUtils: CardUtilsInterface,
            netbankingUtils: NetbankingUtilsInterface,
            walletUtils: WalletUtilsInterface,
            offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
        ): ViewModel = PIPViewModel(
            pipRepository, userRepository, commonRepository, cardUtils, netbankingUtils, walletUtils,
            offlineCentreSubscriptionApi
        )

        @Provides
        @IntoMap
        @ViewModelKey(PIPHomeViewModel::class)
        fun providePIPHomeViewModel(pipRepository: PIPRepository, userRepository: UserRepository): ViewModel =
            PIPHomeViewModel(pipRepository, userRepository)
    }
}
