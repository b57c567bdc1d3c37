package com.quadator.unacademyhome.lmp.daggerLmpFeed

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.unacademyhome.lmp.repository.LmpFeedRepository
import com.quadator.unacademyhome.lmp.viewModel.LmpFeedViewModel
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * FeedActivityModule gets LmpFeedViewModel from AppViewModelFactory, which makes it from this map
 * entry, keyed by its class.
 */
@Module
abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(LmpFeedViewModel::class)
        fun provideLmpFeedViewModel(
            lmpFeedRepository: LmpFeedRepository,
            commonRepository: CommonRepository,
            ttuCommonRepository: TtuCommonRepo,
            userRepository: UserRepository,
            miscHelper: MiscHelperInterface,
            moshi: Moshi
        ): ViewModel = LmpFeedViewModel(
            lmpFeedRepository, commonRepository, ttuCommonRepository, userRepository, miscHelper, moshi
        )
    }
}
