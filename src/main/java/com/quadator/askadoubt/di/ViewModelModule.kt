package com.quadator.askadoubt.di

import androidx.lifecycle.ViewModel
import com.quadator.askadoubt.classrating.ClassRatingViewModel
import com.quadator.askadoubt.classrating.repository.ClassRatingRepository
import com.quadator.askadoubt.repo.PracticeRepository
import com.quadator.askadoubt.postclassrecommendation.PostClassRecommendationViewModel
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.plus.api.usecase.IsAIMentorEnabled
import com.quadator.practice.api.PracticeNavigation
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view model that AskADoubtActivity gets from AppViewModelFactory (AadActivityModule), in the
 * ViewModel map, keyed by its class.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(AadViewModel::class)
    internal abstract fun bindAadViewModel(viewModel: AadViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PostClassRecommendationViewModel::class)
    internal abstract fun bindPostClassRecommendationViewModel(viewModel: PostClassRecommendationViewModel): ViewModel

    companion object {
        /**
         * Constructed here rather than bound: the class-rating screens' subcomponent also provides
         * ClassRatingViewModel through ViewModelProvider(activity, factory), which reads this map.
         */
        @Provides
        @IntoMap
        @ViewModelKey(ClassRatingViewModel::class)
        fun provideClassRatingViewModel(
            repository: ClassRatingRepository,
            commonRepository: CommonRepository,
            appSharedPreference: AppSharedPreference,
            navigationHelper: NavigationInterface,
            practiceRepository: PracticeRepository,
            practiceNavigation: PracticeNavigation,
            isAiMentorEnabled: IsAIMentorEnabled
        ): ViewModel = ClassRatingViewModel(
            repository, commonRepository, appSharedPreference, navigationHelper, practiceRepository,
            practiceNavigation, isAiMentorEnabled
        )
    }
}
