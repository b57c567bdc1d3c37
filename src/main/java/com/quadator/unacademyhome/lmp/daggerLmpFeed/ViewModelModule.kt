package com.quadator.unacademyhome.lmp.daggerLmpFeed

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.unacademyhome.lmp.viewModel.LmpFeedViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * FeedActivityModule gets LmpFeedViewModel from AppViewModelFactory, which makes it from this map
 * entry, keyed by its class.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(LmpFeedViewModel::class)
    internal abstract fun bindLmpFeedViewModel(viewModel: LmpFeedViewModel): ViewModel
}
