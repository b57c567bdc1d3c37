package com.quadator.profile.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.profile.ProfileViewModel
import com.quadator.profile.achievements.AchievementsViewModel
import com.quadator.profile.credit.viewmodel.CreditsHistoryViewModel
import com.quadator.profile.goalremoval.ProfileGoalRemovalViewModel
import com.quadator.profile.goalremoval.ProfileGoalViewModel
import com.quadator.profile.managesubscription.ManageSubscriptionViewModel
import com.quadator.profile.myeducator.MyEducatorsViewModel
import com.quadator.profile.weeklysummery.WeeklySummaryViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models of profile that AppViewModelFactory makes (the screens' builder modules ask it
 * through ViewModelProvider), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    internal abstract fun bindProfileViewModel(viewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AchievementsViewModel::class)
    internal abstract fun bindAchievementsViewModel(viewModel: AchievementsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreditsHistoryViewModel::class)
    internal abstract fun bindCreditsHistoryViewModel(viewModel: CreditsHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ManageSubscriptionViewModel::class)
    internal abstract fun bindManageSubscriptionViewModel(viewModel: ManageSubscriptionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyEducatorsViewModel::class)
    internal abstract fun bindMyEducatorsViewModel(viewModel: MyEducatorsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileGoalViewModel::class)
    internal abstract fun bindProfileGoalViewModel(viewModel: ProfileGoalViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileGoalRemovalViewModel::class)
    internal abstract fun bindProfileGoalRemovalViewModel(viewModel: ProfileGoalRemovalViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WeeklySummaryViewModel::class)
    internal abstract fun bindWeeklySummaryViewModel(viewModel: WeeklySummaryViewModel): ViewModel
}
