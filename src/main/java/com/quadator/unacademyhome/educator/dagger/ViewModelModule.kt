package com.quadator.unacademyhome.educator.dagger

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.unacademyhome.educator.repository.EducatorFollowListRepository
import com.quadator.unacademyhome.educator.viewmodel.EducatorFollowListViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * EducatorFollowListActivityModule gets EducatorFollowListViewModel from AppViewModelFactory, which
 * makes it from this map entry, keyed by its class.
 */
@Module
abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(EducatorFollowListViewModel::class)
        fun provideEducatorFollowListViewModel(
            educatorFollowListRepository: EducatorFollowListRepository,
            commonRepository: CommonRepository,
            userRepository: UserRepository
        ): ViewModel = EducatorFollowListViewModel(educatorFollowListRepository, commonRepository, userRepository)
    }
}
