package com.quadator.consumption.setup.glo.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.setup.glo.viewmodels.GLOBlockerViewModel
import com.quadator.consumption.setup.glo.viewmodels.GLOGoalWelcomeViewModel
import com.quadator.consumption.setup.glo.viewmodels.GLOViewModel
import com.quadator.consumption.setup.glo.viewmodels.GoalSelectionViewModel
import com.quadator.consumption.setup.offlineCentre.viewmodel.OfflineCentreOnboardingViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that the goal-onboarding screens (GLO, blocker, goal welcome, goal selection, offline-centre
 * onboarding) get from AppViewModelFactory through ViewModelProvider, in the ViewModel map, keyed by their classes.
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

    @Binds
    @IntoMap
    @ViewModelKey(GoalSelectionViewModel::class)
    internal abstract fun bindGoalSelectionViewModel(viewModel: GoalSelectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OfflineCentreOnboardingViewModel::class)
    internal abstract fun bindOfflineCentreOnboardingViewModel(viewModel: OfflineCentreOnboardingViewModel): ViewModel
}
