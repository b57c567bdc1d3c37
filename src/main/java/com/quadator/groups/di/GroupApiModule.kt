/*
 * Dagger module that binds the groups feature's public interfaces to implementations. Navigation
 * is built with no inputs, while the API wraps the repository and the analytics events that
 * GroupRepositoryModule provides.
 */
package com.quadator.groups.di

import com.quadator.groups.api.GroupNavigation
import com.quadator.groups.api.GroupsApi
import com.quadator.groups.data.GroupRepository
import com.quadator.groups.event.GroupEvents
import com.quadator.groups.repository.GroupsApiImpl
import com.quadator.groups.utils.GroupNavigationImpl
import dagger.Module
import dagger.Provides

@Module
class GroupApiModule {

    @Provides
    fun provideGroupsNavigation(): GroupNavigation {
        // Unscoped, so each injection point gets its own instance.
        return GroupNavigationImpl()
    }

    @Provides
    fun provideGroupsApi(repository: GroupRepository, events: GroupEvents): GroupsApi {
        return GroupsApiImpl(repository, events)
    }
}
