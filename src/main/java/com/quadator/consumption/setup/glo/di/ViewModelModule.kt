package com.quadator.consumption.setup.glo.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.setup.glo.events.OnboardingEvents
import com.quadator.consumption.setup.glo.helper.GoalHelper
import com.quadator.consumption.setup.glo.repository.GLORepository
import com.quadator.consumption.setup.glo.viewmodels.GLOBlockerViewModel
import com.quadator.consumption.setup.glo.viewmodels.GLOGoalWelcomeViewModel
import com.quadator.consumption.setup.glo.viewmodels.GLOViewModel
import com.quadator.consumption.setup.glo.viewmodels.GoalSelectionViewModel
import com.quadator.consumption.setup.offlineCentre.viewmodel.OfflineCentreOnboardingViewModel
import com.quadator.profile.api.FollowedGoalsUseCase
import com.quadator.profile.api.ProfileGoalFlowUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that the goal-onboarding screens (GLO, blocker, goal welcome, goal selection, offline-centre
 * onboarding) get from AppViewModelFactory through ViewModelProvider, in the ViewModel map, keyed by their classes.
 * GoalSelectionModule binds GoalSelectionViewModel itself through ViewModelProvider and this factory, so its entry
 * builds it from its dependencies instead of asking for that key, which would call the activity's binding again.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(GLOViewModel::class)
    internal abstract fun bindGLOViewModel(viewModel: GLOViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GLOBlockerViewModel::class)
    internal abstract fun bindGLOBlockerViewModel(viewModel: GLOBlockerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GLOGoalWelcomeViewModel::class)
    internal abstract fun bindGLOGoalWelcomeViewModel(viewModel: GLOGoalWelcomeViewModel): ViewModel

    companion object {
        @Provides
        @IntoMap
        @ViewModelKey(GoalSelectionViewModel::class)
        fun bindGoalSelectionViewModel(
            gloRepository: GLORepository,
            userRepository: UserRepository,
            commonRepository: CommonRepository,
            goalHelper: GoalHelper,
            onboardingEvents: OnboardingEvents,
            profileGoalFlowUseCase: ProfileGoalFlowUseCase,
            followedGoalsUseCase: FollowedGoalsUseCase
        ): ViewModel = GoalSelectionViewModel(gloRepository, userRepository, commonRepository, goalHelper, onboardingEvents, profileGoalFlowUseCase, followedGoalsUseCase)
    }

    @Binds
    @IntoMap
    @ViewModelKey(OfflineCentreOnboardingViewModel::class)
    internal abstract fun bindOfflineCentreOnboardingViewModel(viewModel: OfflineCentreOnboardingViewModel): ViewModel
}
