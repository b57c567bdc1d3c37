package com.quadator.icons.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.icons.network.mvi.IconsRepository
import com.quadator.icons.network.mvi.IconsViewModel
import com.quadator.icons.profile.IconsProfileViewModel
import com.quadator.profile.api.DailyActivityUseCase
import com.quadator.profile.api.ProfileApi
import com.quadator.profile.api.ProfileGoalFlowUseCase
import com.quadator.profile.api.ProfileNavigation
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The icons screens get their view models from AppViewModelFactory (activityViewModels { factory }),
 * so each one is put into the factory's map under its class. A new instance is made per request;
 * the ViewModelStore of the activity keeps it.
 */
@Module(includes = [IconsNetworkModule::class])
class IconsViewModelModule {

    @Provides
    @IntoMap
    @ViewModelKey(IconsViewModel::class)
    fun providesIconsViewModel(application: Application, repository: IconsRepository): ViewModel =
        IconsViewModel(application, repository)

    @Provides
    @IntoMap
    @ViewModelKey(IconsProfileViewModel::class)
    fun providesIconsProfileViewModel(
        profileApi: ProfileApi,
        userRepository: UserRepository,
        commonRepository: CommonRepository,
        profileNavigation: ProfileNavigation,
        profileGoalFlowUseCase: ProfileGoalFlowUseCase,
        dailyActivityUseCase: DailyActivityUseCase,
    ): ViewModel = IconsProfileViewModel(
        profileApi,
        userRepository,
        commonRepository,
        profileNavigation,
        profileGoalFlowUseCase,
        dailyActivityUseCase
    )
}
