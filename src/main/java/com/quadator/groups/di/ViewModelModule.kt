/*
 * Supplies the group view models as entries of a map from view model class to provider, and each
 * entry calls its view model's constructor with repositories and services from the graph.
 * GroupViewModel needs the most, with six dependencies, while the others take GroupRepository and
 * at most UserRepository. Every provider returns the ViewModel supertype, so the key is the only
 * thing that ties an entry to its class.
 */
package com.quadator.groups.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.groups.api.GroupsApi
import com.quadator.groups.data.GroupRepository
import com.quadator.groups.viewmodel.GroupChangeFeedbackViewModel
import com.quadator.groups.viewmodel.GroupCommentViewModel
import com.quadator.groups.viewmodel.GroupComplimentViewModel
import com.quadator.groups.viewmodel.GroupLeaveFeedbackViewModel
import com.quadator.groups.viewmodel.GroupLeaveValuePropViewModel
import com.quadator.groups.viewmodel.GroupViewModel
import com.quadator.profile.api.DailyActivityUseCase
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The group screens' view models in the ViewModel map, keyed by their classes: the screens' modules
 * get them from AppViewModelFactory through ViewModelProvider, so each entry builds its view model
 * from its dependencies instead of asking for the screen's own binding of it.
 */
@Module
class ViewModelModule {

    /**
     * Unscoped, so each call constructs a new GroupViewModel. Whether one instance is reused
     * depends on the ViewModelProvider store that asks for it, such as the invite sheet's.
     */
    @Provides
    @IntoMap
    @ViewModelKey(GroupViewModel::class)
    fun provideGroupViewModel(
        userRepository: UserRepository,
        commonRepository: CommonRepository,
        groupRepository: GroupRepository,
        groupsApi: GroupsApi,
        appSharedPreference: AppSharedPreference,
        dailyActivityUseCase: DailyActivityUseCase
    ): ViewModel = GroupViewModel(userRepository, commonRepository, groupRepository, groupsApi, appSharedPreference, dailyActivityUseCase)

    /**
     * Each key may appear only once in the map across all installed modules, so a duplicate
     * GroupComplimentViewModel entry stops the build.
     */
    @Provides
    @IntoMap
    @ViewModelKey(GroupComplimentViewModel::class)
    fun provideGroupComplimentViewModel(groupRepository: GroupRepository, userRepository: UserRepository): ViewModel =
        GroupComplimentViewModel(groupRepository, userRepository)

    @Provides
    @IntoMap
    @ViewModelKey(GroupCommentViewModel::class)
    fun provideGroupCommentViewModel(groupRepository: GroupRepository, userRepository: UserRepository): ViewModel =
        GroupCommentViewModel(groupRepository, userRepository)

    /**
     * The change-feedback, leave-feedback and leave value-prop view models need only
     * GroupRepository.
     */
    @Provides
    @IntoMap
    @ViewModelKey(GroupChangeFeedbackViewModel::class)
    fun provideGroupChangeFeedbackViewModel(groupRepository: GroupRepository): ViewModel =
        GroupChangeFeedbackViewModel(groupRepository)

    @Provides
    @IntoMap
    @ViewModelKey(GroupLeaveFeedbackViewModel::class)
    fun provideGroupLeaveFeedbackViewModel(groupRepository: GroupRepository): ViewModel =
        GroupLeaveFeedbackViewModel(groupRepository)

    @Provides
    @IntoMap
    @ViewModelKey(GroupLeaveValuePropViewModel::class)
    fun provideGroupLeaveValuePropViewModel(groupRepository: GroupRepository): ViewModel =
        GroupLeaveValuePropViewModel(groupRepository)
}
